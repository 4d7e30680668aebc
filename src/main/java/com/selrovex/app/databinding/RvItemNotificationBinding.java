/*
 * Exposes the views of the rv_item_notification layout: avatar and notification images, title and
 * subtitle texts, accept and reject buttons, and a constraint Barrier. It also holds bindable
 * notification, item handler and text click listener variables. The static factories inflate or
 * bind that layout and return this abstract type, and a subclass implements the setters that feed
 * the layout expressions.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.view.NotificationsFragment;
import com.selrovex.core.api.Notification;
import com.selrovex.core.listener.TextLinkClickListener;

/**
 * Callers program against this type, and the getters here return only the last stored value, or
 * null before any setter call.
 */
public abstract class RvItemNotificationBinding extends ViewDataBinding {
  /**
   * The Barrier is a ConstraintLayout helper used for positioning other views; it draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton buttonAccept;

  @NonNull
  public final AppCompatButton buttonReject;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivNotificationImage;

  @NonNull
  public final AppCompatTextView textViewSubTitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * This stays null until setNotification runs, and the getter returns whatever was stored last.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * NotificationItemHandler is a type nested in NotificationsFragment, so this binding depends on
   * that fragment class.
   */
  @Bindable
  protected NotificationsFragment.NotificationItemHandler mHandler;

  @Bindable
  protected TextLinkClickListener mTextClickListener;

  /**
   * Each view is stored once in a final field, so these references stay fixed for the lifetime of
   * the binding.
   */
  protected RvItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatButton buttonAccept, AppCompatButton buttonReject,
      AppCompatImageView ivAvatar, AppCompatImageView ivNotificationImage,
      AppCompatTextView textViewSubTitle, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.buttonAccept = buttonAccept;
    this.buttonReject = buttonReject;
    this.ivAvatar = ivAvatar;
    this.ivNotificationImage = ivNotificationImage;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  public abstract void setHandler(@Nullable NotificationsFragment.NotificationItemHandler handler);

  @Nullable
  public NotificationsFragment.NotificationItemHandler getHandler() {
    return mHandler;
  }

  public abstract void setTextClickListener(@Nullable TextLinkClickListener textClickListener);

  @Nullable
  public TextLinkClickListener getTextClickListener() {
    return mTextClickListener;
  }

  /**
   * Passes the default component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static RvItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.rv_item_notification and returns the binding typed as this
    // class.
    return ViewDataBinding.<RvItemNotificationBinding>inflateInternal(inflater, R.layout.rv_item_notification, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, because the deprecated overload passes null and false.
   */
  @NonNull
  public static RvItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemNotificationBinding>inflateInternal(inflater, R.layout.rv_item_notification, null, false, component);
  }

  /**
   * The view must be the root of rv_item_notification, because the result of bind is cast to this
   * class.
   */
  public static RvItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemNotificationBinding)bind(component, view, R.layout.rv_item_notification);
  }
}
