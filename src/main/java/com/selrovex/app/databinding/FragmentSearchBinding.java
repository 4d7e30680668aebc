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
 * Binding for fragment_search: the search field, the tab strip and the pager of result tabs, with the vm variable.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSearch;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlSearch;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpSearch;

    @Bindable
    protected com.selrovex.app.viewmodel.SearchViewModel mVm;

    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etSearch, com.google.android.material.tabs.TabLayout tlSearch, androidx.viewpager2.widget.ViewPager2 vpSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.tlSearch = tlSearch;
        this.vpSearch = vpSearch;
    }

    public abstract void setVm(@Nullable com.selrovex.app.viewmodel.SearchViewModel vm);

    @Nullable
    public com.selrovex.app.viewmodel.SearchViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and nothing attached, so the caller adds the root view.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_search.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
