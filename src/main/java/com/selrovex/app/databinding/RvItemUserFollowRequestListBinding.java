/*
 * Declares the binding for a follow-request list row, exposing accept and reject buttons, an
 * avatar and top and bottom text lines from rv_item_user_follow_request_list. The concrete
 * subclass locates these views and passes them to the protected constructor. The static factories
 * inflate or bind that layout, and the overloads without a component forward to those that take
 * DataBindingUtil's default component.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RvItemUserFollowRequestListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both buttons are exposed as fields, so click handling is wired by the code that holds this
     * binding, not through bound variables.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonAccept;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonReject;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTop;

    protected RvItemUserFollowRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonAccept, androidx.appcompat.widget.AppCompatButton buttonReject, androidx.appcompat.widget.AppCompatImageView ivAvatar, androidx.appcompat.widget.AppCompatTextView textViewBottom, androidx.appcompat.widget.AppCompatTextView textViewTop) {
        // The local field count comes from the subclass, which passes 0 because this layout
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter order (accept, reject, avatar, bottom, top) differs from the subclass's
        // slot order, so its casts follow this signature.
        this.buttonAccept = buttonAccept;
        this.buttonReject = buttonReject;
        this.ivAvatar = ivAvatar;
        this.textViewBottom = textViewBottom;
        this.textViewTop = textViewTop;
    }

    @NonNull
    public static RvItemUserFollowRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemUserFollowRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the LayoutInflater rule: when true, the inflated layout is added to
        // root.
        return androidx.databinding.ViewDataBinding.<RvItemUserFollowRequestListBinding>inflateInternal(inflater, com.selrovex.app.R.layout.rv_item_user_follow_request_list, root, attachToRoot, component);
    }
    @NonNull
    public static RvItemUserFollowRequestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemUserFollowRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the returned row is not attached
        // anywhere.
        return androidx.databinding.ViewDataBinding.<RvItemUserFollowRequestListBinding>inflateInternal(inflater, com.selrovex.app.R.layout.rv_item_user_follow_request_list, null, false, component);
    }
    public static RvItemUserFollowRequestListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvItemUserFollowRequestListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding class to build for the given view.
        return (RvItemUserFollowRequestListBinding)bind(component, view, com.selrovex.app.R.layout.rv_item_user_follow_request_list);
    }
}
