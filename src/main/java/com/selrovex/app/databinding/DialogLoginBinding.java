/*
 * Declares the data-binding contract for the dialog_login layout. It exposes no named views and
 * carries one bindable variable, a LoginDialog handler. The static inflate and bind methods route
 * to ViewDataBinding with that layout id, and the library returns the concrete implementation.
 */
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
import com.selrovex.app.view.dialog.LoginDialog;

public abstract class DialogLoginBinding extends ViewDataBinding {
  /**
   * getHandler reads this field; the subclass's setHandler writes it.
   */
  @Bindable
  protected LoginDialog.LoginRequiredOperationsHandler mHandler;

  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can mark the binding dirty and request a rebind after it stores
   * the handler.
   */
  public abstract void setHandler(@Nullable LoginDialog.LoginRequiredOperationsHandler handler);

  @Nullable
  public LoginDialog.LoginRequiredOperationsHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the dialog layout comes back as a standalone tree.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for dialog_login.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
