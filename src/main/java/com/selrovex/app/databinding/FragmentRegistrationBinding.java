/*
 * Declares the typed binding for the fragment_registration layout: it exposes the register button
 * and the terms-and-policy text view, and holds the bindable view model that a subclass pushes
 * into the views. Static inflate and bind factories create or attach a binding for that layout id.
 * The overloads without a component use DataBindingUtil's default component and delegate to the
 * overloads that take one.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.viewmodel.loginregister.RegistrationViewModel;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton register;

  @NonNull
  public final AppCompatTextView tvTermsAndPolicy;

  /**
   * mVm backs getVm; in FragmentRegistrationBindingImpl, setVm assigns it and then schedules a
   * rebind.
   */
  @Bindable
  protected RegistrationViewModel mVm;

  /**
   * _localFieldCount is the number of observed slots the subclass registers;
   * FragmentRegistrationBindingImpl passes 1 for its loading LiveData.
   */
  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton register, AppCompatTextView tvTermsAndPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.register = register;
    this.tvTermsAndPolicy = tvTermsAndPolicy;
  }

  @Nullable
  public RegistrationViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable RegistrationViewModel vm);

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot follows LayoutInflater, adding the inflated views to root
    // only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the layout id fragment_registration and casts the
    // result to this type.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
