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
import com.selrovex.app.view.loginregister.SelectAvatarFragment;
import com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel;

/**
 * Binding for the fragment_select_avatar layout. No view is looked up from code; the bindable
 * variables are the avatar view model and the fragment's click handler.
 */
public abstract class FragmentSelectAvatarBinding extends ViewDataBinding {
  @Bindable
  protected EditProfileSelectAvatarViewModel mVm;

  @Bindable
  protected SelectAvatarFragment.SelectAvatarHandler mSelectAvatarHandler;

  protected FragmentSelectAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable EditProfileSelectAvatarViewModel vm);

  @Nullable
  public EditProfileSelectAvatarViewModel getVm() {
    return mVm;
  }

  public abstract void setSelectAvatarHandler(
      @Nullable SelectAvatarFragment.SelectAvatarHandler selectAvatarHandler);

  @Nullable
  public SelectAvatarFragment.SelectAvatarHandler getSelectAvatarHandler() {
    return mSelectAvatarHandler;
  }

  @NonNull
  public static FragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectAvatarBinding>inflateInternal(inflater, R.layout.fragment_select_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectAvatarBinding>inflateInternal(inflater, R.layout.fragment_select_avatar, null, false, component);
  }

  @NonNull
  public static FragmentSelectAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectAvatarBinding)bind(component, view, R.layout.fragment_select_avatar);
  }
}
