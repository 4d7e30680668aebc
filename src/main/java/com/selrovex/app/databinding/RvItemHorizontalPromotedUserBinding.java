/*
 * Declares the binding for the horizontal promoted user row. Callers can reach the action button
 * and the avatar view, and there are two bindable variables: the user and the
 * PostOrPromotableItemActionListener that receives clicks. The setters are abstract and are
 * implemented by RvItemHorizontalPromotedUserBindingImpl, while the getters return the stored
 * fields. The static inflate and bind methods forward this layout resource to ViewDataBinding,
 * using the default component when none is passed.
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
import com.selrovex.app.listener.PostOrPromotableItemActionListener;
import com.selrovex.core.api.User;

public abstract class RvItemHorizontalPromotedUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @Bindable
  protected User mUser;

  @Bindable
  protected PostOrPromotableItemActionListener mPostOrPromotableItemActionHandler;

  /**
   * The implementation passes 0 local fields because nothing in this row is observed; the views
   * arrive already located in the inflated layout.
   */
  protected RvItemHorizontalPromotedUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAction, AppCompatImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivAvatar = ivAvatar;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setPostOrPromotableItemActionHandler(
      @Nullable PostOrPromotableItemActionListener postOrPromotableItemActionHandler);

  @Nullable
  public PostOrPromotableItemActionListener getPostOrPromotableItemActionHandler() {
    return mPostOrPromotableItemActionHandler;
  }

  @NonNull
  public static RvItemHorizontalPromotedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemHorizontalPromotedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RvItemHorizontalPromotedUserBinding>inflateInternal(inflater, R.layout.rv_item_horizontal_promoted_user, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemHorizontalPromotedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemHorizontalPromotedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so parent layout parameters apply only after the row is added
    // somewhere.
    return ViewDataBinding.<RvItemHorizontalPromotedUserBinding>inflateInternal(inflater, R.layout.rv_item_horizontal_promoted_user, null, false, component);
  }

  public static RvItemHorizontalPromotedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemHorizontalPromotedUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing row view, casting the binding returned for this layout id.
    return (RvItemHorizontalPromotedUserBinding)bind(component, view, R.layout.rv_item_horizontal_promoted_user);
  }
}
