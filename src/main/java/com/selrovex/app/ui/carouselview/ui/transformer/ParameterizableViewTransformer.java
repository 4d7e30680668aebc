package com.selrovex.app.ui.carouselview.ui.transformer;

import android.view.View;

import androidx.annotation.NonNull;

import com.selrovex.app.ui.carouselview.ui.widget.CarouselView;

/**
 * A transformer driven by a few numbers, each applied per item width of distance from the centre
 * (position 0 = centred, -1 = one item left, 1 = one item right):
 * <ul>
 * <li>scaleStep: how much smaller an item gets, down to minScale;</li>
 * <li>translationStep: how far (in item widths) an item is pulled towards the centre, so side
 * items overlap the centred one;</li>
 * <li>rotationYStep: degrees an item turns about its vertical axis, up to maxRotationY;</li>
 * <li>rotationStep: degrees an item turns in the screen plane, and offsetYStep: how far (in
 * item heights) it drops, growing with the square of the distance;</li>
 * <li>alphaStep: how much an item fades, down to minAlpha.</li>
 * </ul>
 * Centred items get no change; every property is set on each call, so recycled views never keep
 * an old look.
 */
public class ParameterizableViewTransformer implements CarouselView.ViewTransformer {

    protected float scaleStep = 0f;
    protected float minScale = 0f;
    protected float translationStep = 0f;
    protected float rotationYStep = 0f;
    protected float maxRotationY = 90f;
    protected float rotationStep = 0f;
    protected float offsetYStep = 0f;
    protected float alphaStep = 0f;
    protected float minAlpha = 0f;

    public ParameterizableViewTransformer() {
    }

    public ParameterizableViewTransformer(float scaleStep, float minScale, float translationStep,
                                          float rotationYStep, float alphaStep, float minAlpha) {
        this.scaleStep = scaleStep;
        this.minScale = minScale;
        this.translationStep = translationStep;
        this.rotationYStep = rotationYStep;
        this.alphaStep = alphaStep;
        this.minAlpha = minAlpha;
    }

    @Override
    public void transform(@NonNull View view, float position) {
        float distance = Math.abs(position);
        int width = view.getWidth();
        int height = view.getHeight();

        view.setPivotX(width / 2f);
        view.setPivotY(height / 2f);

        float scale = Math.max(minScale, 1f - distance * scaleStep);
        view.setScaleX(scale);
        view.setScaleY(scale);

        view.setTranslationX(-position * width * translationStep);
        view.setTranslationY(position * position * height * offsetYStep);

        float rotationY = Math.min(maxRotationY, distance * rotationYStep);
        view.setRotationY(position < 0 ? rotationY : -rotationY);
        view.setRotation(position * rotationStep);

        view.setAlpha(Math.max(minAlpha, 1f - distance * alphaStep));
    }

    public float getScaleStep() { return scaleStep; }
    public void setScaleStep(float scaleStep) { this.scaleStep = scaleStep; }
    public float getMinScale() { return minScale; }
    public void setMinScale(float minScale) { this.minScale = minScale; }
    public float getTranslationStep() { return translationStep; }
    public void setTranslationStep(float translationStep) { this.translationStep = translationStep; }
    public float getRotationYStep() { return rotationYStep; }
    public void setRotationYStep(float rotationYStep) { this.rotationYStep = rotationYStep; }
    public float getMaxRotationY() { return maxRotationY; }
    public void setMaxRotationY(float maxRotationY) { this.maxRotationY = maxRotationY; }
    public float getRotationStep() { return rotationStep; }
    public void setRotationStep(float rotationStep) { this.rotationStep = rotationStep; }
    public float getOffsetYStep() { return offsetYStep; }
    public void setOffsetYStep(float offsetYStep) { this.offsetYStep = offsetYStep; }
    public float getAlphaStep() { return alphaStep; }
    public void setAlphaStep(float alphaStep) { this.alphaStep = alphaStep; }
    public float getMinAlpha() { return minAlpha; }
    public void setMinAlpha(float minAlpha) { this.minAlpha = minAlpha; }
}
