/*
 * Declares the data-binding contract for the download_from_buttons layout: six source-name buttons
 * and two ConstraintLayout barriers. The layout has no bindable variables and therefore no
 * setters. The library's inflate and bind paths build the concrete subclass, which passes each
 * view into the protected constructor, and the fields never change afterwards.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public abstract class DownloadFromButtonsBinding extends ViewDataBinding {
  /**
   * Barrier is a ConstraintLayout helper rather than a visible widget; it is exposed here like any
   * other view with an ID.
   */
  @NonNull
  public final Barrier barrierFirst;

  @NonNull
  public final Barrier barrierSecond;

  @NonNull
  public final AppCompatButton buttonFifthSourceName;

  @NonNull
  public final AppCompatButton buttonFirstSourceName;

  @NonNull
  public final AppCompatButton buttonFourthSourceName;

  @NonNull
  public final AppCompatButton buttonSecondSourceName;

  @NonNull
  public final AppCompatButton buttonSixthSourceName;

  @NonNull
  public final AppCompatButton buttonThirdSourceName;

  /**
   * The arguments are sorted by field name rather than first through sixth, so
   * buttonFifthSourceName comes before buttonFirstSourceName. Callers must follow this order
   * exactly, because all six buttons share one type.
   */
  protected DownloadFromButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierFirst, Barrier barrierSecond, AppCompatButton buttonFifthSourceName,
      AppCompatButton buttonFirstSourceName, AppCompatButton buttonFourthSourceName,
      AppCompatButton buttonSecondSourceName, AppCompatButton buttonSixthSourceName,
      AppCompatButton buttonThirdSourceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFirst = barrierFirst;
    this.barrierSecond = barrierSecond;
    this.buttonFifthSourceName = buttonFifthSourceName;
    this.buttonFirstSourceName = buttonFirstSourceName;
    this.buttonFourthSourceName = buttonFourthSourceName;
    this.buttonSecondSourceName = buttonSecondSourceName;
    this.buttonSixthSourceName = buttonSixthSourceName;
    this.buttonThirdSourceName = buttonThirdSourceName;
  }

  @NonNull
  public static DownloadFromButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that the deprecated four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFromButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end here or in the no-parent variant, and each names
    // R.layout.download_from_buttons.
    return ViewDataBinding.<DownloadFromButtonsBinding>inflateInternal(inflater, R.layout.download_from_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadFromButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFromButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, with no parent and no attachment.
    return ViewDataBinding.<DownloadFromButtonsBinding>inflateInternal(inflater, R.layout.download_from_buttons, null, false, component);
  }

  @NonNull
  public static DownloadFromButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadFromButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from download_from_buttons for the cast to hold.
    return (DownloadFromButtonsBinding)bind(component, view, R.layout.download_from_buttons);
  }
}
