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
 * Binding for fragment_hotlist: the app bar with the search box, the pull-to-refresh layout and the promotion lists, with the vm and hotlistFragmentHandler variables.
 */
public abstract class FragmentHotlistBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPromotionLists;

    @Bindable
    protected com.selrovex.app.viewmodel.HotlistViewModel mVm;

    @Bindable
    protected com.selrovex.app.view.HotlistFragment.HotlistFragmentHandler mHotlistFragmentHandler;

    protected FragmentHotlistBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvPromotionLists) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.refreshLayout = refreshLayout;
        this.rvPromotionLists = rvPromotionLists;
    }

    public abstract void setVm(@Nullable com.selrovex.app.viewmodel.HotlistViewModel vm);

    @Nullable
    public com.selrovex.app.viewmodel.HotlistViewModel getVm() {
        return mVm;
    }

    public abstract void setHotlistFragmentHandler(@Nullable com.selrovex.app.view.HotlistFragment.HotlistFragmentHandler hotlistFragmentHandler);

    @Nullable
    public com.selrovex.app.view.HotlistFragment.HotlistFragmentHandler getHotlistFragmentHandler() {
        return mHotlistFragmentHandler;
    }

    @NonNull
    public static FragmentHotlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHotlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHotlistBinding>inflateInternal(inflater, R.layout.fragment_hotlist, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHotlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHotlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and nothing attached, so the caller adds the root view.
        return ViewDataBinding.<FragmentHotlistBinding>inflateInternal(inflater, R.layout.fragment_hotlist, null, false, component);
    }

    @NonNull
    public static FragmentHotlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHotlistBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_hotlist.
        return (FragmentHotlistBinding)bind(component, view, R.layout.fragment_hotlist);
    }
}
