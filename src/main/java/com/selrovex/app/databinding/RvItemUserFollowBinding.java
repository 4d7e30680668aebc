/*
 * Exposes four views of the rv_item_user_follow row (a button, an avatar and two text views) plus
 * a bindable user and click handler, whose setters are left abstract. The static factories inflate
 * or bind that layout through ViewDataBinding with R.layout.rv_item_user_follow. The getters
 * return the last values set, possibly null.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.listener.UserItemActionsHandler;
import com.selrovex.core.api.User;

public abstract class RvItemUserFollowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView textViewBottom;

  @NonNull
  public final AppCompatTextView textViewTop;

  @Bindable
  protected UserItemActionsHandler mHandler;

  @Bindable
  protected User mUser;

  /**
   * Stores the four views as given. The argument order must match the caller's, because the two
   * text views share a type and a swap would still compile.
   */
  protected RvItemUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, AppCompatImageView ivAvatar, AppCompatTextView textViewBottom,
      AppCompatTextView textViewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivAvatar = ivAvatar;
    this.textViewBottom = textViewBottom;
    this.textViewTop = textViewTop;
  }

  /**
   * Abstract, so the implementing binding decides how the user reaches the views. null is
   * accepted.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setHandler(@Nullable UserItemActionsHandler handler);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public UserItemActionsHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static RvItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the inflated row without
    // adding it.
    return ViewDataBinding.<RvItemUserFollowBinding>inflateInternal(inflater, R.layout.rv_item_user_follow, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row root has no layout params from a container.
    return ViewDataBinding.<RvItemUserFollowBinding>inflateInternal(inflater, R.layout.rv_item_user_follow, null, false, component);
  }

  public static RvItemUserFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemUserFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an rv_item_user_follow layout. The cast narrows the plain
    // ViewDataBinding that the base bind returns.
    return (RvItemUserFollowBinding)bind(component, view, R.layout.rv_item_user_follow);
  }
}
