package com.selrovex.app.ui.carouselview.ui.transformer;

/**
 * The centred item at full size, its neighbours shrunk and slightly faded, so the centre one
 * stands out.
 */
public class CenterZoomTransformer extends ParameterizableViewTransformer {
    public CenterZoomTransformer() {
        super(0.15f, 0.7f, 0f, 0f, 0.3f, 0.4f);
    }
}
