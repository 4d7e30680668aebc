/*
 * Declares the binding type for the header row, which holds its one header text view and offers
 * factories that inflate or bind the rv_item_user_follow_header layout. The inflate overloads
 * without a component forward to the ones that take DataBindingUtil's default component. Those
 * call inflateInternal with the layout id, while bind casts the result of the base bind for an
 * existing view.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RvItemUserFollowHeaderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewHeaderText;

    protected RvItemUserFollowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView textViewHeaderText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the view it found in its bindings array; the field is final, so the
        // reference stays fixed for the life of the binding.
        this.textViewHeaderText = textViewHeaderText;
    }

    @NonNull
    public static RvItemUserFollowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemUserFollowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the LayoutInflater rule: when true, the inflated layout is added to
        // root.
        return androidx.databinding.ViewDataBinding.<RvItemUserFollowHeaderBinding>inflateInternal(inflater, com.selrovex.app.R.layout.rv_item_user_follow_header, root, attachToRoot, component);
    }
    @NonNull
    public static RvItemUserFollowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemUserFollowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the returned root view is not
        // attached anywhere.
        return androidx.databinding.ViewDataBinding.<RvItemUserFollowHeaderBinding>inflateInternal(inflater, com.selrovex.app.R.layout.rv_item_user_follow_header, null, false, component);
    }
    public static RvItemUserFollowHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvItemUserFollowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding class to build for this existing view.
        return (RvItemUserFollowHeaderBinding)bind(component, view, com.selrovex.app.R.layout.rv_item_user_follow_header);
    }
}
