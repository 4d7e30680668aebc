/*
 * Abstract base for a radio station row binding with a banner image and a play/pause image. It
 * holds those two views, the bindable RadioStation and the MediaPlayerServiceAccessor, and
 * supplies inflate and bind factories for rv_item_radio_station_detail. Setters are abstract, so a
 * subclass decides how setting a station or accessor reaches the views. Getters return the last
 * stored value, which is null before any set.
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
import com.selrovex.core.api.RadioStation;
import com.selrovex.core.media.MediaPlayerServiceAccessor;

@SuppressWarnings("unchecked")
public abstract class RvItemRadioStationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivTogglePlayPause;

  @Bindable
  protected RadioStation mStation;

  @Bindable
  protected MediaPlayerServiceAccessor mMpAccessor;

  /**
   * The subclass passes in both image views already resolved; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected RvItemRadioStationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBanner, AppCompatImageView ivTogglePlayPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivTogglePlayPause = ivTogglePlayPause;
  }

  public abstract void setStation(@Nullable RadioStation station);

  @Nullable
  public RadioStation getStation() {
    return mStation;
  }

  public abstract void setMpAccessor(@Nullable MediaPlayerServiceAccessor mpAccessor);

  @Nullable
  public MediaPlayerServiceAccessor getMpAccessor() {
    return mMpAccessor;
  }

  /**
   * Uses DataBindingUtil's default component, then delegates to the component overload below.
   */
  @NonNull
  public static RvItemRadioStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemRadioStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemRadioStationDetailBinding>inflateInternal(inflater, R.layout.rv_item_radio_station_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemRadioStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemRadioStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<RvItemRadioStationDetailBinding>inflateInternal(inflater, R.layout.rv_item_radio_station_detail, null, false, component);
  }

  @NonNull
  public static RvItemRadioStationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemRadioStationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated rv_item_radio_station_detail view and casts the result to this
    // base type.
    return (RvItemRadioStationDetailBinding)bind(component, view, R.layout.rv_item_radio_station_detail);
  }
}
