/*
 * Binds the fragment_update_post layout to an UpdatePostViewModel and an
 * UpdatePostFragment.UpdatePostHandler, and exposes the podcast switch as a typed field. Callers
 * get an instance from one of the inflate or bind factories and then pass in the view model and
 * the handler through the setters. The setters are abstract, so a concrete subclass decides how a
 * new value reaches the views. The getters only return the last value stored in the protected
 * fields.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.view.UpdatePostFragment;
import com.selrovex.app.viewmodel.UpdatePostViewModel;

public abstract class FragmentUpdatePostBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat swIsPodcast;

  /**
   * Holds the last view model passed to setVm; it is null until a setter stores one, and getVm
   * returns it unchanged.
   */
  @Bindable
  protected UpdatePostViewModel mVm;

  @Bindable
  protected UpdatePostFragment.UpdatePostHandler mUpdatePostHandler;

  /**
   * The local field count goes straight to ViewDataBinding and fixes how many observable values
   * the subclass can watch.
   */
  protected FragmentUpdatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat swIsPodcast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swIsPodcast = swIsPodcast;
  }

  public abstract void setVm(@Nullable UpdatePostViewModel vm);

  @Nullable
  public UpdatePostViewModel getVm() {
    return mVm;
  }

  public abstract void setUpdatePostHandler(
      @Nullable UpdatePostFragment.UpdatePostHandler updatePostHandler);

  @Nullable
  public UpdatePostFragment.UpdatePostHandler getUpdatePostHandler() {
    return mUpdatePostHandler;
  }

  /**
   * Each inflate overload without a component argument supplies DataBindingUtil's default
   * component and forwards to the overload that does the inflation.
   */
  @NonNull
  public static FragmentUpdatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdatePostBinding>inflateInternal(inflater, R.layout.fragment_update_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdatePostBinding>inflateInternal(inflater, R.layout.fragment_update_post, null, false, component);
  }

  @NonNull
  public static FragmentUpdatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdatePostBinding)bind(component, view, R.layout.fragment_update_post);
  }
}
