package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovex.app.R;
import com.selrovex.app.viewmodel.setting.NotificationsForPushViewModel;

/**
 * Binding for fragment_notifications_setting. The only view field is rvNotifications, the list of
 * push-notification switches, and the only variable is vm.
 */
public abstract class FragmentNotificationsSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNotifications;

  @Bindable
  protected NotificationsForPushViewModel mVm;

  protected FragmentNotificationsSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotifications = rvNotifications;
  }

  public abstract void setVm(@Nullable NotificationsForPushViewModel vm);

  @Nullable
  public NotificationsForPushViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNotificationsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsSettingBinding>inflateInternal(inflater, R.layout.fragment_notifications_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsSettingBinding>inflateInternal(inflater, R.layout.fragment_notifications_setting, null, false, component);
  }

  @NonNull
  public static FragmentNotificationsSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_notifications_setting layout.
    return (FragmentNotificationsSettingBinding)bind(component, view, R.layout.fragment_notifications_setting);
  }
}
