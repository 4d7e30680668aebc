/*
 * Declares the typed holder for the login-or-register screen. It exposes the SignInButton and a
 * helper text view as public final fields, and keeps a LoginRegisterFragment.LoginRegisterHandler
 * in mLoginRegisterHandler behind an abstract setter. The static inflate and bind overloads all
 * resolve to R.layout.fragment_login_register, and the plain ones fill in DataBindingUtil's
 * default component.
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

import com.google.android.gms.common.SignInButton;
import com.selrovex.app.R;
import com.selrovex.app.view.loginregister.LoginRegisterFragment;

public abstract class FragmentLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final SignInButton googleSignInButton;

  @NonNull
  public final AppCompatTextView tvAudioHelper;

  /**
   * FragmentLoginRegisterBindingImpl reads this field at click time, so whichever handler is
   * stored when a tap happens is the one called.
   */
  @Bindable
  protected LoginRegisterFragment.LoginRegisterHandler mLoginRegisterHandler;

  /**
   * _localFieldCount is passed on unchanged and fixes how many observable slots the subclass can
   * register.
   */
  protected FragmentLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignInButton googleSignInButton, AppCompatTextView tvAudioHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleSignInButton = googleSignInButton;
    this.tvAudioHelper = tvAudioHelper;
  }

  public abstract void setLoginRegisterHandler(@Nullable LoginRegisterFragment.LoginRegisterHandler loginRegisterHandler);

  @Nullable
  public LoginRegisterFragment.LoginRegisterHandler getLoginRegisterHandler() {
    return mLoginRegisterHandler;
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_login_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached.
    return ViewDataBinding.<FragmentLoginRegisterBinding>inflateInternal(inflater, R.layout.fragment_login_register, null, false, component);
  }

  @NonNull
  public static FragmentLoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_login_register layout.
    return (FragmentLoginRegisterBinding)bind(component, view, R.layout.fragment_login_register);
  }
}
