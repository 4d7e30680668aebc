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
 * Binding for rv_item_highlighted_post, a highlighted post shown as a round picture with its title. It exposes no views, only the highlightedPost and postActionsHandler variables.
 */
public abstract class RvItemHighlightedPostBinding extends ViewDataBinding {

    @Bindable
    protected com.selrovex.core.api.HighlightedPost mHighlightedPost;

    @Bindable
    protected com.selrovex.app.listener.PostActionsHandler mPostActionsHandler;

    protected RvItemHighlightedPostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHighlightedPost(@Nullable com.selrovex.core.api.HighlightedPost highlightedPost);

    @Nullable
    public com.selrovex.core.api.HighlightedPost getHighlightedPost() {
        return mHighlightedPost;
    }

    public abstract void setPostActionsHandler(@Nullable com.selrovex.app.listener.PostActionsHandler postActionsHandler);

    @Nullable
    public com.selrovex.app.listener.PostActionsHandler getPostActionsHandler() {
        return mPostActionsHandler;
    }

    @NonNull
    public static RvItemHighlightedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemHighlightedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvItemHighlightedPostBinding>inflateInternal(inflater, R.layout.rv_item_highlighted_post, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemHighlightedPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemHighlightedPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and nothing attached, so the caller adds the root view.
        return ViewDataBinding.<RvItemHighlightedPostBinding>inflateInternal(inflater, R.layout.rv_item_highlighted_post, null, false, component);
    }

    @NonNull
    public static RvItemHighlightedPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemHighlightedPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of rv_item_highlighted_post.
        return (RvItemHighlightedPostBinding)bind(component, view, R.layout.rv_item_highlighted_post);
    }
}
