/*
 * Declares the binding contract for the rv_item_circle_user layout. It exposes an avatar image and
 * a username text view as fields, and holds a UserItemActionsHandler and a User as bindable
 * variables behind abstract setters. Static inflate and bind overloads forward to ViewDataBinding
 * with this layout id and cast the framework's result to this type. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.listener.UserItemActionsHandler;
import com.selrovex.core.api.User;

public abstract class RvItemCircleUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * Read by the subclass only when the row is clicked; null until setHandler is called.
   */
  @Bindable
  protected UserItemActionsHandler mHandler;

  /**
   * Source for the avatar, name, verified flag and follow-state styling in the subclass; null
   * until setUser.
   */
  @Bindable
  protected User mUser;

  protected RvItemCircleUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvUsername = tvUsername;
  }

  public abstract void setHandler(@Nullable UserItemActionsHandler handler);

  @Nullable
  public UserItemActionsHandler getHandler() {
    return mHandler;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static RvItemCircleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCircleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is the framework's instance for this layout, cast to this type;
    // attachToRoot adds it to root when true.
    return (RvItemCircleUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_circle_user, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemCircleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCircleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return (RvItemCircleUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_circle_user, null, false, component);
  }

  @NonNull
  public static RvItemCircleUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCircleUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds existing views from this layout instead of inflating new ones.
    return (RvItemCircleUserBinding)bind(component, view, R.layout.rv_item_circle_user);
  }
}
