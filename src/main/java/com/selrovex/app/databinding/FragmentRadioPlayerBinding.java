/*
 * Declares the binding for the fragment_radio_player layout. It exposes six views as final fields:
 * two CarouselViews, a RelativeLayout wrapper and three text views. It also holds one bindable
 * RadioViewModel variable, whose setter is left to the implementation. The static factories
 * inflate or bind R.layout.fragment_radio_player, and supply the default DataBindingComponent when
 * the caller gives none.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.ui.carouselview.ui.widget.CarouselView;
import com.selrovex.app.viewmodel.media.RadioViewModel;

public abstract class FragmentRadioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final CarouselView carouselStationDetails;

  @NonNull
  public final CarouselView carouselStationIcons;

  @NonNull
  public final RelativeLayout rlDetailsWrapper;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * getVm returns this field; it stays null until setVm is called.
   */
  @Bindable
  protected RadioViewModel mVm;

  /**
   * The implementation passes the views it mapped from the inflated layout; each argument fills
   * the public field of the same name and cannot be reassigned later.
   */
  protected FragmentRadioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarouselView carouselStationDetails, CarouselView carouselStationIcons,
      RelativeLayout rlDetailsWrapper, AppCompatTextView tvDescription,
      AppCompatTextView tvName, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselStationDetails = carouselStationDetails;
    this.carouselStationIcons = carouselStationIcons;
    this.rlDetailsWrapper = rlDetailsWrapper;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable RadioViewModel vm);

  @Nullable
  public RadioViewModel getVm() {
    return mVm;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the new view
   * is also added to root.
   */
  @NonNull
  public static FragmentRadioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRadioPlayerBinding>inflateInternal(inflater, R.layout.fragment_radio_player, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentRadioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRadioPlayerBinding>inflateInternal(inflater, R.layout.fragment_radio_player, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_radio_player instead of inflating a new one.
   */
  public static FragmentRadioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for this layout id to this type.
   */
  @Deprecated
  public static FragmentRadioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRadioPlayerBinding)bind(component, view, R.layout.fragment_radio_player);
  }
}
