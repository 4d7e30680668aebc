/*
 * Typed binding for the rv_item_simple_radio row. It exposes the logo image, the go-live text and
 * the name text as public view fields, and holds three bindable variables with getters. Its
 * setters are left abstract for a generated subclass. The static overloads inflate the layout or
 * attach to an existing view, and the shorter ones supply the default binding component.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.listener.PromotionListActionsHandler;
import com.selrovex.core.api.RadioStation;
import com.selrovex.core.media.MediaPlayerServiceAccessor;

public abstract class RvItemSimpleRadioBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once by the constructor from views the subclass looks up, and is
     * public so callers can reach it directly.
     */
    @NonNull
    public final AppCompatImageView imageViewLogo;

    @NonNull
    public final TextView textViewGoLive;

    @NonNull
    public final TextView textViewName;

    @Bindable
    protected MediaPlayerServiceAccessor mMpAccessor;

    @Bindable
    protected PromotionListActionsHandler mPromotionListActionsHandler;

    @Bindable
    protected RadioStation mRadio;

    /**
     * The views are stored by position: imageView, then textView as go-live, then textView2 as
     * name. A subclass must pass them in that order.
     */
    protected RvItemSimpleRadioBinding(Object obj, View view, int vId, AppCompatImageView imageView,
        TextView textView, TextView textView2) {
        super(obj, view, vId);
        imageViewLogo = imageView;
        textViewGoLive = textView;
        textViewName = textView2;
    }

    public abstract void setMpAccessor(@Nullable MediaPlayerServiceAccessor mpAccessor);

    public abstract void setPromotionListActionsHandler(
        @Nullable PromotionListActionsHandler promotionListActionsHandler);

    /**
     * The implementation decides whether a setter refreshes the views.
     */
    public abstract void setRadio(@Nullable RadioStation radio);

    @Nullable
    public MediaPlayerServiceAccessor getMpAccessor() {
        return mMpAccessor;
    }

    @Nullable
    public RadioStation getRadio() {
        return mRadio;
    }

    @Nullable
    public PromotionListActionsHandler getPromotionListActionsHandler() {
        return mPromotionListActionsHandler;
    }

    /**
     * Inflates into viewGroup and attaches only when b is true.
     */
    @NonNull
    public static RvItemSimpleRadioBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemSimpleRadioBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean b, @Nullable Object obj) {
        return (RvItemSimpleRadioBinding) inflateInternal(layoutInflater, R.layout.rv_item_simple_radio, viewGroup, b, obj);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static RvItemSimpleRadioBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemSimpleRadioBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable Object obj) {
        return (RvItemSimpleRadioBinding) inflateInternal(layoutInflater, R.layout.rv_item_simple_radio, null, false, obj);
    }

    /**
     * Attaches to a view already inflated from rv_item_simple_radio.
     */
    @NonNull
    public static RvItemSimpleRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemSimpleRadioBinding bind(@NonNull View view, @Nullable Object obj) {
        return (RvItemSimpleRadioBinding) bind(obj, view, R.layout.rv_item_simple_radio);
    }
}
