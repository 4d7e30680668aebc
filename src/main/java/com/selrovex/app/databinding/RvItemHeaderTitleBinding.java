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
 * Binding for rv_item_header_title, a section title row. It exposes no views, only the title variable.
 */
public abstract class RvItemHeaderTitleBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.String mTitle;

    protected RvItemHeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static RvItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvItemHeaderTitleBinding>inflateInternal(inflater, R.layout.rv_item_header_title, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and nothing attached, so the caller adds the root view.
        return ViewDataBinding.<RvItemHeaderTitleBinding>inflateInternal(inflater, R.layout.rv_item_header_title, null, false, component);
    }

    @NonNull
    public static RvItemHeaderTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemHeaderTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of rv_item_header_title.
        return (RvItemHeaderTitleBinding)bind(component, view, R.layout.rv_item_header_title);
    }
}
