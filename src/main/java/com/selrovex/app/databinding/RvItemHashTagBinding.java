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
 * Binding for rv_item_hash_tag, a hashtag row with its name and post count. It exposes no views, only the hashTag and handler variables.
 */
public abstract class RvItemHashTagBinding extends ViewDataBinding {

    @Bindable
    protected com.selrovex.core.api.HashTag mHashTag;

    @Bindable
    protected com.selrovex.app.listener.HashtagItemActionsHandler mHandler;

    protected RvItemHashTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHashTag(@Nullable com.selrovex.core.api.HashTag hashTag);

    @Nullable
    public com.selrovex.core.api.HashTag getHashTag() {
        return mHashTag;
    }

    public abstract void setHandler(@Nullable com.selrovex.app.listener.HashtagItemActionsHandler handler);

    @Nullable
    public com.selrovex.app.listener.HashtagItemActionsHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static RvItemHashTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemHashTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvItemHashTagBinding>inflateInternal(inflater, R.layout.rv_item_hash_tag, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemHashTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemHashTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and nothing attached, so the caller adds the root view.
        return ViewDataBinding.<RvItemHashTagBinding>inflateInternal(inflater, R.layout.rv_item_hash_tag, null, false, component);
    }

    @NonNull
    public static RvItemHashTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemHashTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of rv_item_hash_tag.
        return (RvItemHashTagBinding)bind(component, view, R.layout.rv_item_hash_tag);
    }
}
