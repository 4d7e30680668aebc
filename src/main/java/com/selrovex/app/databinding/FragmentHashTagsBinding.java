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
 * Binding for fragment_hash_tags: the pull-to-refresh layout and the hashtag list inside it. It has no variables.
 */
public abstract class FragmentHashTagsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHashTags;

    protected FragmentHashTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvHashTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvHashTags = rvHashTags;
    }

    @NonNull
    public static FragmentHashTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHashTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHashTagsBinding>inflateInternal(inflater, R.layout.fragment_hash_tags, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHashTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHashTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and nothing attached, so the caller adds the root view.
        return ViewDataBinding.<FragmentHashTagsBinding>inflateInternal(inflater, R.layout.fragment_hash_tags, null, false, component);
    }

    @NonNull
    public static FragmentHashTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHashTagsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_hash_tags.
        return (FragmentHashTagsBinding)bind(component, view, R.layout.fragment_hash_tags);
    }
}
