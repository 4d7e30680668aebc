/*
 * Declares the binding for a follow-request row and exposes five views from
 * rv_item_user_follow_request: the avatar, top and bottom text lines, a count text and a point
 * view. The concrete subclass finds these views and hands them to the protected constructor. The
 * static inflate and bind methods build that subclass, and the overloads without a component
 * forward to those that take DataBindingUtil's default component.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RvItemUserFollowRequestBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewBottom;
    @NonNull
    public final android.widget.TextView textViewCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTop;
    /**
     * A plain View rather than a text or image widget, so callers can set only generic View
     * properties on it.
     */
    @NonNull
    public final android.view.View viewPoint;

    protected RvItemUserFollowRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivAvatar, androidx.appcompat.widget.AppCompatTextView textViewBottom, android.widget.TextView textViewCount, androidx.appcompat.widget.AppCompatTextView textViewTop, android.view.View viewPoint) {
        // The local field count comes from the subclass, which passes 0 because this layout
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter order here (avatar, bottom, count, top, point) differs from the slot order
        // in the subclass, so the casts there must follow this signature and not the slot numbers.
        this.ivAvatar = ivAvatar;
        this.textViewBottom = textViewBottom;
        this.textViewCount = textViewCount;
        this.textViewTop = textViewTop;
        this.viewPoint = viewPoint;
    }

    @NonNull
    public static RvItemUserFollowRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemUserFollowRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvItemUserFollowRequestBinding>inflateInternal(inflater, com.selrovex.app.R.layout.rv_item_user_follow_request, root, attachToRoot, component);
    }
    @NonNull
    public static RvItemUserFollowRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemUserFollowRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the row is returned detached, ready
        // to be added by the caller.
        return androidx.databinding.ViewDataBinding.<RvItemUserFollowRequestBinding>inflateInternal(inflater, com.selrovex.app.R.layout.rv_item_user_follow_request, null, false, component);
    }
    public static RvItemUserFollowRequestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvItemUserFollowRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding class to build for the given view.
        return (RvItemUserFollowRequestBinding)bind(component, view, com.selrovex.app.R.layout.rv_item_user_follow_request);
    }
}
