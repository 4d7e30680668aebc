/*
 * Exposes the user row's button and avatar views and five bindable inputs: a user, a click handler
 * and three Boolean switches, which the concrete binding turns into view state. Callers inflate or
 * bind the rv_item_user layout through the static factories and then call the abstract setters.
 * The getters only return the stored fields, so a value read back is whatever was last set,
 * possibly null. Each factory resolves to ViewDataBinding.inflateInternal or bind with that layout
 * id.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.listener.UserItemActionsHandler;
import com.selrovex.core.api.User;

public abstract class RvItemUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @Bindable
  protected UserItemActionsHandler mHandler;

  @Bindable
  protected Boolean mHideButton;

  @Bindable
  protected Boolean mShowBg;

  @Bindable
  protected Boolean mShowName;

  @Bindable
  protected User mUser;

  /**
   * Only the two views that callers reach directly are stored here. The row's other views stay
   * private to the concrete binding.
   */
  protected RvItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, AppCompatImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivAvatar = ivAvatar;
  }

  /**
   * The type is Boolean rather than boolean so that null can be passed. The concrete binding
   * unboxes null as false.
   */
  public abstract void setShowBg(@Nullable Boolean showBg);

  public abstract void setShowName(@Nullable Boolean showName);

  public abstract void setHideButton(@Nullable Boolean hideButton);

  public abstract void setHandler(@Nullable UserItemActionsHandler handler);

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public UserItemActionsHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public Boolean getShowName() {
    return mShowName;
  }

  @Nullable
  public Boolean getShowBg() {
    return mShowBg;
  }

  @Nullable
  public Boolean getHideButton() {
    return mHideButton;
  }

  @NonNull
  public static RvItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the inflated row without
    // adding it.
    return ViewDataBinding.<RvItemUserBinding>inflateInternal(inflater, R.layout.rv_item_user, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemUserBinding>inflateInternal(inflater, R.layout.rv_item_user, null, false, component);
  }

  public static RvItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an rv_item_user layout. The cast narrows the plain
    // ViewDataBinding that the base bind returns.
    return (RvItemUserBinding)bind(component, view, R.layout.rv_item_user);
  }
}
