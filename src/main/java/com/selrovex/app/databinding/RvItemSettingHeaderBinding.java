/*
 * Declares the settings header row binding, with a single bindable SettingItem. A subclass stores
 * the item and shows its title. The static inflate and bind overloads resolve to the
 * rv_item_setting_header layout. They supply DataBindingUtil's default component when no component
 * is given.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RvItemSettingHeaderBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.selrovex.core.util.SettingItem mItem;

    /**
     * _localFieldCount is passed straight through to ViewDataBinding as the number of observed
     * slots.
     */
    protected RvItemSettingHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount

        ) {
        super(_bindingComponent, _root, _localFieldCount
        );


    }
    /**
     * Abstract so the concrete binding can mark the item dirty and request a rebind; getItem only
     * returns the stored field.
     */
    public abstract void setItem(@Nullable com.selrovex.core.util.SettingItem Item);
    @Nullable
    public com.selrovex.core.util.SettingItem getItem() {
        return mItem;
    }


    @NonNull
    public static RvItemSettingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static RvItemSettingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvItemSettingHeaderBinding>inflateInternal(inflater, com.selrovex.app.R.layout.rv_item_setting_header, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemSettingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static RvItemSettingHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the header is inflated without a parent.
        return androidx.databinding.ViewDataBinding.<RvItemSettingHeaderBinding>inflateInternal(inflater, com.selrovex.app.R.layout.rv_item_setting_header, null, false, component);
    }

    public static RvItemSettingHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #bind(View)}.
     */
    @Deprecated
    public static RvItemSettingHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The returned binding is cast to this type, so the view should come from the
        // rv_item_setting_header layout.
        return (RvItemSettingHeaderBinding)bind(component, view, com.selrovex.app.R.layout.rv_item_setting_header);
    }

}
