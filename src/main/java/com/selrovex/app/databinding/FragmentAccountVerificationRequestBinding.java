/*
 * Declares the data-binding contract for the fragment_account_verification_request layout. It
 * exposes one view, ivIdCard, and two bindable variables: a view model and the fragment's
 * Handlers. The setters are abstract and left to the library-built subclass; the getters here only
 * read the protected fields, which are null until a setter runs. inflate and bind pass the layout
 * id to ViewDataBinding.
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
import com.selrovex.app.view.setting.AccountVerificationRequestFragment;
import com.selrovex.app.viewmodel.setting.AccountVerificationRequestViewModel;

public abstract class FragmentAccountVerificationRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIdCard;

  @Bindable
  protected AccountVerificationRequestViewModel mVm;

  /**
   * Starts as null because the constructor leaves it unassigned; getHandlers returns whatever was
   * last stored here.
   */
  @Bindable
  protected AccountVerificationRequestFragment.Handlers mHandlers;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields.
   */
  protected FragmentAccountVerificationRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIdCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIdCard = ivIdCard;
  }

  /**
   * Abstract so the generated subclass decides how a new view model triggers a rebind.
   */
  public abstract void setVm(@Nullable AccountVerificationRequestViewModel vm);

  @Nullable
  public AccountVerificationRequestViewModel getVm() {
    return mVm;
  }

  public abstract void setHandlers(@Nullable AccountVerificationRequestFragment.Handlers handlers);

  @Nullable
  public AccountVerificationRequestFragment.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentAccountVerificationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountVerificationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the library-built binding for the layout, cast to this type.
    return ViewDataBinding.<FragmentAccountVerificationRequestBinding>inflateInternal(inflater, R.layout.fragment_account_verification_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountVerificationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountVerificationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached result, with no parent and no attachment.
    return ViewDataBinding.<FragmentAccountVerificationRequestBinding>inflateInternal(inflater, R.layout.fragment_account_verification_request, null, false, component);
  }

  @NonNull
  public static FragmentAccountVerificationRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountVerificationRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_account_verification_request for the cast to
    // hold.
    return (FragmentAccountVerificationRequestBinding)bind(component, view, R.layout.fragment_account_verification_request);
  }
}
