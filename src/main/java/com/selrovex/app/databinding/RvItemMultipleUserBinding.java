/*
 * Exposes the views of the rv_item_multiple_user layout: one center image, four surrounding images
 * and two sentence texts. It also holds bindable user, multiple-user and promotion-list handler
 * variables. The static factories inflate or bind that layout and return this abstract type, while
 * RvItemMultipleUserBindingImpl supplies the setters and the binding work.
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
import com.selrovex.app.listener.PromotionListActionsHandler;
import com.selrovex.core.MultipleUser;
import com.selrovex.core.api.User;

/**
 * Callers hold this type, and the behaviour of each setter, including which ones refresh views, is
 * implemented in RvItemMultipleUserBindingImpl.
 */
public abstract class RvItemMultipleUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivInsideFirstLeft;

  @NonNull
  public final AppCompatImageView ivInsideFirstRight;

  @NonNull
  public final AppCompatImageView ivInsideSecondLeft;

  @NonNull
  public final AppCompatImageView ivInsideSecondRight;

  @NonNull
  public final AppCompatTextView tvFirstSentence;

  @NonNull
  public final AppCompatTextView tvSecondSentence;

  /**
   * This stays null until setUser runs, and getUser returns it unchanged.
   */
  @Bindable
  protected User mUser;

  /**
   * Supplies the five users whose avatars fill the image views when the subclass binds.
   */
  @Bindable
  protected MultipleUser mMultipleUser;

  /**
   * The subclass reads this at click time to call gotoPromotedUsers.
   */
  @Bindable
  protected PromotionListActionsHandler mPromotionListActionsHandler;

  /**
   * The subclass casts the views from its bindings array before passing them in. The order of
   * these parameters must match the array indexes it uses.
   */
  protected RvItemMultipleUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCenter, AppCompatImageView ivInsideFirstLeft,
      AppCompatImageView ivInsideFirstRight, AppCompatImageView ivInsideSecondLeft,
      AppCompatImageView ivInsideSecondRight, AppCompatTextView tvFirstSentence,
      AppCompatTextView tvSecondSentence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.ivInsideFirstLeft = ivInsideFirstLeft;
    this.ivInsideFirstRight = ivInsideFirstRight;
    this.ivInsideSecondLeft = ivInsideSecondLeft;
    this.ivInsideSecondRight = ivInsideSecondRight;
    this.tvFirstSentence = tvFirstSentence;
    this.tvSecondSentence = tvSecondSentence;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setMultipleUser(@Nullable MultipleUser multipleUser);

  @Nullable
  public MultipleUser getMultipleUser() {
    return mMultipleUser;
  }

  public abstract void setPromotionListActionsHandler(
      @Nullable PromotionListActionsHandler promotionListActionsHandler);

  @Nullable
  public PromotionListActionsHandler getPromotionListActionsHandler() {
    return mPromotionListActionsHandler;
  }

  /**
   * Passes the default component, and attachToRoot decides whether the inflated row is added to
   * root.
   */
  @NonNull
  public static RvItemMultipleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMultipleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemMultipleUserBinding>inflateInternal(inflater, R.layout.rv_item_multiple_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, because the deprecated overload passes null and
   * false.
   */
  @NonNull
  public static RvItemMultipleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMultipleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemMultipleUserBinding>inflateInternal(inflater, R.layout.rv_item_multiple_user, null, false, component);
  }

  /**
   * The view must be the root of rv_item_multiple_user, because the result of bind is cast to this
   * class.
   */
  public static RvItemMultipleUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMultipleUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemMultipleUserBinding)bind(component, view, R.layout.rv_item_multiple_user);
  }
}
