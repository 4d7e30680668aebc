package com.selrovex.app.ui.carouselview.ui.transformer;

/**
 * Items along the rim of a wheel: side items tilt outwards, drop lower the further they are from
 * the centre, and get smaller and fainter.
 */
public class WheelViewTransformer extends ParameterizableViewTransformer {
    public WheelViewTransformer() {
        super(0.12f, 0.5f, 0f, 0f, 0.25f, 0.3f);
        rotationStep = 12f;
        offsetYStep = 0.12f;
    }
}
