/*
 * Gives typed access to the avatar view of the rv_item_promoted_user layout and two bindable
 * values: the user and a PromotionListActionsHandler. A subclass implements the abstract setters,
 * while the getters just return the stored fields. The static inflate and bind methods build or
 * attach this binding through ViewDataBinding, using the default component unless one is given.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.listener.PromotionListActionsHandler;
import com.selrovex.core.api.User;

/**
 * The avatar image is the only view this type exposes.
 */
public abstract class RvItemPromotedUserBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivAvatar;
    /**
     * Set through the subclass setters; null until then.
     */
    @Bindable
    protected User mUser;
    @Bindable
    protected PromotionListActionsHandler mPromotionListActionsHandler;

    /**
     * Passes the first three arguments to ViewDataBinding and keeps the avatar view.
     */
    protected RvItemPromotedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    /**
     * Abstract; the subclass decides what a new user refreshes.
     */
    public abstract void setUser(@Nullable User User);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setPromotionListActionsHandler(
        @Nullable PromotionListActionsHandler PromotionListActionsHandler);

    @Nullable
    public PromotionListActionsHandler getPromotionListActionsHandler() {
        return mPromotionListActionsHandler;
    }

    @NonNull
    public static RvItemPromotedUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RvItemPromotedUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<RvItemPromotedUserBinding>inflateInternal(inflater, R.layout.rv_item_promoted_user, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemPromotedUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RvItemPromotedUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent; the caller attaches the root view.
        return ViewDataBinding.<RvItemPromotedUserBinding>inflateInternal(inflater, R.layout.rv_item_promoted_user, null, false, component);
    }

    public static RvItemPromotedUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvItemPromotedUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view of this layout and casts ViewDataBinding's result.
        return (RvItemPromotedUserBinding)bind(component, view, R.layout.rv_item_promoted_user);
    }
}
