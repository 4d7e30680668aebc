package com.selrovex.app.ui.carouselview.ui.transformer;

/**
 * Items side by side at full size, as in a plain horizontal list.
 */
public class LinearViewTransformer extends ParameterizableViewTransformer {
    public LinearViewTransformer() {
        super(0f, 1f, 0f, 0f, 0f, 1f);
    }
}
