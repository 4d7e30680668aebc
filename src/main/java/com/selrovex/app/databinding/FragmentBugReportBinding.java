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
import com.selrovex.app.viewmodel.setting.BugReportViewModel;

/**
 * Binding for fragment_bug_report with one variable, vm. getVm returns null until setVm is called.
 */
public abstract class FragmentBugReportBinding extends ViewDataBinding {
  @Bindable
  protected BugReportViewModel mVm;

  protected FragmentBugReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable BugReportViewModel vm);

  @Nullable
  public BugReportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBugReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBugReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBugReportBinding>inflateInternal(inflater, R.layout.fragment_bug_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBugReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBugReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBugReportBinding>inflateInternal(inflater, R.layout.fragment_bug_report, null, false, component);
  }

  @NonNull
  public static FragmentBugReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBugReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_bug_report layout.
    return (FragmentBugReportBinding)bind(component, view, R.layout.fragment_bug_report);
  }
}
