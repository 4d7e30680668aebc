/*
 * Declares the typed handle for the fragment_setting_root layout, exposing the settings
 * RecyclerView and a bindable SettingRootViewModel. The concrete subclass fills in the abstract
 * setVm, recording the change and scheduling a rebind; getVm reads the field that subclass writes.
 * All the static inflate and bind overloads end in the ViewDataBinding lookup keyed by the layout
 * id. The component argument is either the default one or one the caller passes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrovex.app.R;
import com.selrovex.app.viewmodel.setting.SettingRootViewModel;

public abstract class FragmentSettingRootBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSetting;

  @Bindable
  protected SettingRootViewModel mVm;

  protected FragmentSettingRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSetting = rvSetting;
  }

  public abstract void setVm(@Nullable SettingRootViewModel vm);

  @Nullable
  public SettingRootViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered with DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingRootBinding>inflateInternal(inflater, R.layout.fragment_setting_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentSettingRootBinding>inflateInternal(inflater, R.layout.fragment_setting_root, null, false, component);
  }

  public static FragmentSettingRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_setting_root for this cast to hold.
    return (FragmentSettingRootBinding)bind(component, view, R.layout.fragment_setting_root);
  }
}
