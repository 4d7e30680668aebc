/*
 * Declares the radio-station icon row binding. It holds three bindable variables (the media player
 * accessor, the radio view model and the station), each with a getter and an abstract setter that
 * a subclass implements. Every static inflate and bind method resolves to the
 * rv_item_radio_station_icon layout. The overloads without a component fill in DataBindingUtil's
 * default component.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RvItemRadioStationIconBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.selrovex.core.media.MediaPlayerServiceAccessor mMpAccessor;
    @androidx.databinding.Bindable
    protected com.selrovex.app.viewmodel.media.RadioViewModel mVm;
    @androidx.databinding.Bindable
    protected com.selrovex.core.api.RadioStation mStation;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected RvItemRadioStationIconBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount

        ) {
        super(_bindingComponent, _root, _localFieldCount
        );


    }
    /**
     * Abstract so the concrete binding can decide which dirty bits and notifications a new station
     * triggers.
     */
    public abstract void setStation(@Nullable com.selrovex.core.api.RadioStation Station);
    @Nullable
    public com.selrovex.core.api.RadioStation getStation() {
        return mStation;
    }
    public abstract void setMpAccessor(@Nullable com.selrovex.core.media.MediaPlayerServiceAccessor MpAccessor);
    @Nullable
    public com.selrovex.core.media.MediaPlayerServiceAccessor getMpAccessor() {
        return mMpAccessor;
    }
    public abstract void setVm(@Nullable com.selrovex.app.viewmodel.media.RadioViewModel Vm);
    @Nullable
    public com.selrovex.app.viewmodel.media.RadioViewModel getVm() {
        return mVm;
    }


    @NonNull
    public static RvItemRadioStationIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static RvItemRadioStationIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated; the result is typed as this binding.
        return androidx.databinding.ViewDataBinding.<RvItemRadioStationIconBinding>inflateInternal(inflater, com.selrovex.app.R.layout.rv_item_radio_station_icon, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemRadioStationIconBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static RvItemRadioStationIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated without being attached to any
        // parent.
        return androidx.databinding.ViewDataBinding.<RvItemRadioStationIconBinding>inflateInternal(inflater, com.selrovex.app.R.layout.rv_item_radio_station_icon, null, false, component);
    }

    public static RvItemRadioStationIconBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #bind(View)}.
     */
    @Deprecated
    public static RvItemRadioStationIconBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view should come from the
        // rv_item_radio_station_icon layout.
        return (RvItemRadioStationIconBinding)bind(component, view, com.selrovex.app.R.layout.rv_item_radio_station_icon);
    }

}
