package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.viewmodel.loginregister.PasswordResetViewModel;

/**
 * Binding for the fragment_password_reset layout. No view is looked up from code; the password
 * reset view model is the one bindable variable.
 */
public abstract class FragmentPasswordResetBinding extends ViewDataBinding {
  @Bindable
  protected PasswordResetViewModel mVm;

  protected FragmentPasswordResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable PasswordResetViewModel vm);

  @Nullable
  public PasswordResetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordResetBinding>inflateInternal(inflater, R.layout.fragment_password_reset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordResetBinding>inflateInternal(inflater, R.layout.fragment_password_reset, null, false, component);
  }

  @NonNull
  public static FragmentPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPasswordResetBinding)bind(component, view, R.layout.fragment_password_reset);
  }
}
