/*
 * Declares the typed holder for the login layout. It exposes the login button, the two text inputs
 * and a helper text view as public final fields, and keeps the view model in mVm behind an
 * abstract setter. The static inflate and bind methods all pass R.layout.fragment_login to
 * ViewDataBinding, and the plain overloads fill in DataBindingUtil's default component. A concrete
 * subclass decides how a new mVm reaches the views.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.viewmodel.loginregister.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final AppCompatTextView tvAudioHelper;

  @NonNull
  public final AppCompatEditText tvLoginPassword;

  @NonNull
  public final AppCompatEditText tvLoginUsername;

  @Bindable
  protected LoginViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots the
   * subclass may register. The four views arrive already cast by the caller.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton login, AppCompatTextView tvAudioHelper, AppCompatEditText tvLoginPassword,
      AppCompatEditText tvLoginUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.tvAudioHelper = tvAudioHelper;
    this.tvLoginPassword = tvLoginPassword;
    this.tvLoginUsername = tvLoginUsername;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_login layout, since bind looks the binding
    // up by that layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
