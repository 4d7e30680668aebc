/*
 * Declares the binding for the enter-mobile layout: it holds the tvTermsAndPolicy view and the
 * view model field mVm, and its static inflate and bind methods produce a concrete subclass for
 * that layout through ViewDataBinding. Subclasses implement setVm, and getVm returns mVm.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.viewmodel.loginregister.EnterMobileViewModel;

public abstract class FragmentEnterMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTermsAndPolicy;

  @Bindable
  protected EnterMobileViewModel mVm;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass uses.
   */
  protected FragmentEnterMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTermsAndPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTermsAndPolicy = tvTermsAndPolicy;
  }

  public abstract void setVm(@Nullable EnterMobileViewModel vm);

  /**
   * Returns whatever mVm holds, null before a model is stored.
   */
  @Nullable
  public EnterMobileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEnterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overloads accept any component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_enter_mobile into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentEnterMobileBinding>inflateInternal(inflater, R.layout.fragment_enter_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached.
    return ViewDataBinding.<FragmentEnterMobileBinding>inflateInternal(inflater, R.layout.fragment_enter_mobile, null, false, component);
  }

  @NonNull
  public static FragmentEnterMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentEnterMobileBinding)bind(component, view, R.layout.fragment_enter_mobile);
  }
}
