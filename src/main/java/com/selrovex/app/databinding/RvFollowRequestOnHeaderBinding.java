/*
 * Declares the binding contract for the rv_follow_request_on_header layout: two buttons and two
 * text views as public fields, plus a User and a ProfileActionsHandler held as bindable variables
 * whose setters are abstract. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The data binding
 * framework picks the concrete binding for that layout, and the result is cast back to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.view.ProfileFragment;
import com.selrovex.core.api.User;

public abstract class RvFollowRequestOnHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonAccept;

  @NonNull
  public final AppCompatButton buttonReject;

  @NonNull
  public final AppCompatTextView textViewText;

  @NonNull
  public final AppCompatTextView textViewUser;

  /**
   * Backing value for getUser; only a subclass setter writes it, so reading it before setUser
   * returns null.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected ProfileFragment.ProfileActionsHandler mActionsHandler;

  protected RvFollowRequestOnHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonAccept, AppCompatButton buttonReject, AppCompatTextView textViewText,
      AppCompatTextView textViewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonReject = buttonReject;
    this.textViewText = textViewText;
    this.textViewUser = textViewUser;
  }

  /**
   * Storing the value and scheduling the view refresh are left to the subclass.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setActionsHandler(
      @Nullable ProfileFragment.ProfileActionsHandler actionsHandler);

  @Nullable
  public ProfileFragment.ProfileActionsHandler getActionsHandler() {
    return mActionsHandler;
  }

  @NonNull
  public static RvFollowRequestOnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFollowRequestOnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the framework maps this layout id to a subclass of this type; root
    // and attachToRoot follow LayoutInflater rules.
    return (RvFollowRequestOnHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_follow_request_on_header, root, attachToRoot, component);
  }

  @NonNull
  public static RvFollowRequestOnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFollowRequestOnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return (RvFollowRequestOnHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_follow_request_on_header, null, false, component);
  }

  @NonNull
  public static RvFollowRequestOnHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFollowRequestOnHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the view must come from this
    // layout.
    return (RvFollowRequestOnHeaderBinding)bind(component, view, R.layout.rv_follow_request_on_header);
  }
}
