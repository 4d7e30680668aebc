/*
 * Declares the settings insight row binding. It exposes five views (a cash-out button, two total
 * layouts, and insight and report text views) as public final fields, set once through the
 * constructor. A SettingInfo item and a SettingsItemSelectionListener are held as bindable
 * variables, each with a getter and an abstract setter. The static inflate and bind overloads
 * resolve to the rv_item_setting_insight layout, using DataBindingUtil's default component when
 * none is given.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RvItemSettingInsightBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCashOut;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutTotalAmount;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutTotalPay;
    @NonNull
    public final android.widget.TextView txtInsight;
    @NonNull
    public final android.widget.TextView txtReport;
    // variables
    @androidx.databinding.Bindable
    protected com.selrovex.core.api.SettingInfo mItem;
    @androidx.databinding.Bindable
    protected com.selrovex.app.listener.SettingsItemSelectionListener mSelectionListener;

    protected RvItemSettingInsightBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnCashOut, androidx.appcompat.widget.LinearLayoutCompat linearLayoutTotalAmount, androidx.appcompat.widget.LinearLayoutCompat linearLayoutTotalPay, android.widget.TextView txtInsight, android.widget.TextView txtReport
    ) {
        // _localFieldCount goes to ViewDataBinding, and the five views are kept in the order they
        // are passed.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.btnCashOut = btnCashOut;
        this.linearLayoutTotalAmount = linearLayoutTotalAmount;
        this.linearLayoutTotalPay = linearLayoutTotalPay;
        this.txtInsight = txtInsight;
        this.txtReport = txtReport;
    }
    /**
     * Abstract so the concrete binding decides which refresh a new item triggers.
     */
    public abstract void setItem(@Nullable com.selrovex.core.api.SettingInfo Item);
    @Nullable
    public com.selrovex.core.api.SettingInfo getItem() {
        return mItem;
    }
    /**
     * Abstract for the same reason as setItem, covering the listener variable.
     */
    public abstract void setSelectionListener(@Nullable com.selrovex.app.listener.SettingsItemSelectionListener SelectionListener);
    @Nullable
    public com.selrovex.app.listener.SettingsItemSelectionListener getSelectionListener() {
        return mSelectionListener;
    }


    @NonNull
    public static RvItemSettingInsightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static RvItemSettingInsightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RvItemSettingInsightBinding>inflateInternal(inflater, com.selrovex.app.R.layout.rv_item_setting_insight, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemSettingInsightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static RvItemSettingInsightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the row is inflated without a parent.
        return androidx.databinding.ViewDataBinding.<RvItemSettingInsightBinding>inflateInternal(inflater, com.selrovex.app.R.layout.rv_item_setting_insight, null, false, component);
    }

    public static RvItemSettingInsightBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #bind(View)}.
     */
    @Deprecated
    public static RvItemSettingInsightBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view should come from the
        // rv_item_setting_insight layout.
        return (RvItemSettingInsightBinding)bind(component, view, com.selrovex.app.R.layout.rv_item_setting_insight);
    }

}
