package com.selrovex.app.ui.carouselview.ui.transformer;

/**
 * Cover flow: side items turned away about their vertical axis, smaller, and pulled in so they
 * tuck behind the centred item.
 */
public class CoverFlowViewTransformer extends ParameterizableViewTransformer {
    public CoverFlowViewTransformer() {
        super(0.2f, 0.6f, 0.25f, 45f, 0f, 1f);
        maxRotationY = 60f;
    }
}
