/*
 * Declares the binding for the privacy-status layout: it holds the privacy switch and the bindable
 * view model slot, and provides static factories. Those factories either inflate
 * R.layout.fragment_change_privacy_status or bind an already inflated view, falling back to the
 * default binding component when none is given. A concrete subclass supplies setVm and the logic
 * that updates the views.
 */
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
import com.selrovex.app.viewmodel.setting.ChangePrivacyStatusViewModel;

public abstract class FragmentChangePrivacyStatusBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the concrete binding will watch; the
     * switch is passed in already looked up from the layout.
     */
    protected FragmentChangePrivacyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat swPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swPrivacy = swPrivacy;
    }

    /**
     * Marked bindable so a change of view model can be announced through notifyPropertyChanged.
     */
    @Bindable
    protected ChangePrivacyStatusViewModel mVm;

    public abstract void setVm(@Nullable com.selrovex.app.viewmodel.setting.ChangePrivacyStatusViewModel vm);

    @Nullable
    public com.selrovex.app.viewmodel.setting.ChangePrivacyStatusViewModel getVm() {
        return mVm;
    }

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swPrivacy;

    /**
     * attachToRoot decides whether the inflated layout is added to root or only measured against
     * it.
     */
    public static FragmentChangePrivacyStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePrivacyStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentChangePrivacyStatusBinding>inflateInternal(inflater, R.layout.fragment_change_privacy_status, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChangePrivacyStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePrivacyStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller places the returned root view
        // itself.
        return ViewDataBinding.<FragmentChangePrivacyStatusBinding>inflateInternal(inflater, R.layout.fragment_change_privacy_status, null, false, component);
    }
    public static FragmentChangePrivacyStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangePrivacyStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the result is cast to this binding type.
        return (FragmentChangePrivacyStatusBinding)bind(component, view, R.layout.fragment_change_privacy_status);
    }
}
