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

/**
 * Binding for fragment_report_content, with the vm variable. It exposes no views: the layout binds the description field, the send button and the progress bar to vm.
 */
public abstract class FragmentReportContentBinding extends ViewDataBinding {

    @Bindable
    protected com.selrovex.app.viewmodel.ReportContentViewModel mVm;

    protected FragmentReportContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.selrovex.app.viewmodel.ReportContentViewModel vm);

    @Nullable
    public com.selrovex.app.viewmodel.ReportContentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentReportContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportContentBinding>inflateInternal(inflater, R.layout.fragment_report_content, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReportContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and nothing attached, so the caller adds the root view.
        return ViewDataBinding.<FragmentReportContentBinding>inflateInternal(inflater, R.layout.fragment_report_content, null, false, component);
    }

    @NonNull
    public static FragmentReportContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_report_content.
        return (FragmentReportContentBinding)bind(component, view, R.layout.fragment_report_content);
    }
}
