/*
 * Exposes the banner image view of the rv_item_promoted_banner layout together with four bindable
 * values: the banner item, an actions handler, and a width and height as nullable Float.
 * Subclasses implement the abstract setters; the getters return the protected fields as stored.
 * The static inflate and bind overloads create or attach a binding through ViewDataBinding for
 * this one layout id.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.listener.PromotionListActionsHandler;
import com.selrovex.core.api.PromotionBannerItem;

public abstract class RvItemPromotedBannerBinding extends ViewDataBinding {
    /**
     * The only view exposed; the root is not held in a field here.
     */
    @NonNull
    public final AppCompatImageView imageViewBanner;
    @Bindable
    protected PromotionBannerItem mBanner;
    @Bindable
    protected PromotionListActionsHandler mPromotionListActionsHandler;
    /**
     * Boxed Float, so an unset size is null rather than 0.
     */
    @Bindable
    protected Float mBannerWidth;
    @Bindable
    protected Float mBannerHeight;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores the image view.
     */
    protected RvItemPromotedBannerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView imageViewBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBanner = imageViewBanner;
    }

    public abstract void setBanner(@Nullable PromotionBannerItem Banner);

    @Nullable
    public PromotionBannerItem getBanner() {
        // Returns the last stored value, or null before any setter call.
        return mBanner;
    }

    public abstract void setBannerWidth(@Nullable Float BannerWidth);

    @Nullable
    public Float getBannerWidth() {
        return mBannerWidth;
    }

    public abstract void setBannerHeight(@Nullable Float BannerHeight);

    @Nullable
    public Float getBannerHeight() {
        return mBannerHeight;
    }

    public abstract void setPromotionListActionsHandler(
        @Nullable PromotionListActionsHandler PromotionListActionsHandler);

    @Nullable
    public PromotionListActionsHandler getPromotionListActionsHandler() {
        return mPromotionListActionsHandler;
    }

    @NonNull
    public static RvItemPromotedBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RvItemPromotedBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<RvItemPromotedBannerBinding>inflateInternal(inflater, R.layout.rv_item_promoted_banner, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemPromotedBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RvItemPromotedBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment; the caller must add the returned root view.
        return ViewDataBinding.<RvItemPromotedBannerBinding>inflateInternal(inflater, R.layout.rv_item_promoted_banner, null, false, component);
    }

    public static RvItemPromotedBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvItemPromotedBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an existing view inflated from this layout, casting
        // ViewDataBinding's result.
        return (RvItemPromotedBannerBinding)bind(component, view, R.layout.rv_item_promoted_banner);
    }
}
