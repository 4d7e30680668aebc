/*
 * Declares a settings-row binding that holds a SettingItem and a SettingsItemSelectionListener in
 * protected fields, which the concrete subclass writes in its setters. The getters return those
 * fields directly. Every static inflate and bind factory goes through ViewDataBinding for
 * R.layout.rv_item_setting_item, using DataBindingUtil's default component when none is given.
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
import com.selrovex.app.listener.SettingsItemSelectionListener;
import com.selrovex.core.util.SettingItem;

public abstract class RvItemSettingItemBinding extends ViewDataBinding {
  /**
   * These fields are protected so the subclass's setters can assign them before flagging a rebind.
   * The subclass's executeBindings and click callback read them.
   */
  @Bindable
  protected SettingItem mItem;

  @Bindable
  protected SettingsItemSelectionListener mSelectionListener;

  protected RvItemSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both setters are abstract because an implementation must also mark its dirty state and
   * schedule a rebind, not only store the value.
   */
  public abstract void setItem(@Nullable SettingItem item);

  @Nullable
  public SettingItem getItem() {
    return mItem;
  }

  public abstract void setSelectionListener(@Nullable SettingsItemSelectionListener selectionListener);

  @Nullable
  public SettingsItemSelectionListener getSelectionListener() {
    return mSelectionListener;
  }

  @NonNull
  public static RvItemSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates rv_item_setting_item and returns the binding created for that view.
    return ViewDataBinding.<RvItemSettingItemBinding>inflateInternal(inflater, R.layout.rv_item_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned view is not attached anywhere.
    return ViewDataBinding.<RvItemSettingItemBinding>inflateInternal(inflater, R.layout.rv_item_setting_item, null, false, component);
  }

  public static RvItemSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast expects that view to come from
    // rv_item_setting_item.
    return (RvItemSettingItemBinding)bind(component, view, R.layout.rv_item_setting_item);
  }
}
