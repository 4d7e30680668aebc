/*
 * Declares the binding for the rv_item_user_playlist layout. It exposes no views but holds two
 * bindable values, a User and a PromotionListActionsHandler. The setters are abstract, so storing
 * a value and scheduling any rebind belong to the subclass, while the getters return the protected
 * fields as last stored. Static inflate and bind methods create the binding, and the overloads
 * without a component forward to DataBindingUtil's default component.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RvItemUserPlaylistBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.selrovex.core.api.User mUser;
    @Bindable
    protected com.selrovex.app.listener.PromotionListActionsHandler mPromotionListActionsHandler;


    protected RvItemUserPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Unlike the other row bindings, no view references are passed up, so views in this layout
        // are reached only through the root or bound expressions.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Whether and how the views update is left to the implementation.
     */
    public abstract void setUser(@Nullable com.selrovex.core.api.User User);
    @Nullable
    public com.selrovex.core.api.User getUser() {
        // Returns the value the subclass setter last stored, or null before any set.
        return mUser;
    }
    public abstract void setPromotionListActionsHandler(@Nullable com.selrovex.app.listener.PromotionListActionsHandler PromotionListActionsHandler);
    @Nullable
    public com.selrovex.app.listener.PromotionListActionsHandler getPromotionListActionsHandler() {
        // Returns the stored handler without any check, so a caller gets null until a handler is
        // set.
        return mPromotionListActionsHandler;
    }

    @NonNull
    public static RvItemUserPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemUserPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvItemUserPlaylistBinding>inflateInternal(inflater, com.selrovex.app.R.layout.rv_item_user_playlist, root, attachToRoot, component);
    }
    @NonNull
    public static RvItemUserPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemUserPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the returned root view is detached.
        return androidx.databinding.ViewDataBinding.<RvItemUserPlaylistBinding>inflateInternal(inflater, com.selrovex.app.R.layout.rv_item_user_playlist, null, false, component);
    }
    public static RvItemUserPlaylistBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvItemUserPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding class to build for this view.
        return (RvItemUserPlaylistBinding)bind(component, view, com.selrovex.app.R.layout.rv_item_user_playlist);
    }
}
