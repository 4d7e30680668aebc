/*
 * Declares the binding type for the verification-code layout: it holds the bindable view model in
 * mVm, leaves setVm to the implementation and offers static inflate and bind entry points. Each
 * overload without a component argument forwards to the matching deprecated one with
 * DataBindingUtil's default component.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.viewmodel.loginregister.ConfirmVerificationCodeViewModel;

public abstract class FragmentConfirmVerificationCodeBinding extends ViewDataBinding {
        /**
         * Only the implementation's setVm writes this field and getVm only returns it, so it stays
         * null until a view model is set.
         */
        @Bindable
        protected ConfirmVerificationCodeViewModel mVm;
    protected FragmentConfirmVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable ConfirmVerificationCodeViewModel Vm);
    @Nullable
    public ConfirmVerificationCodeViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentConfirmVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfirmVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentConfirmVerificationCodeBinding>inflateInternal(inflater, com.selrovex.app.R.layout.fragment_confirm_verification_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentConfirmVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfirmVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached from any container.
        return androidx.databinding.ViewDataBinding.<FragmentConfirmVerificationCodeBinding>inflateInternal(inflater, com.selrovex.app.R.layout.fragment_confirm_verification_code, null, false, component);
    }
    public static FragmentConfirmVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id keeps the returned binding tied to this layout before the result
        // is cast to this type.
        return (FragmentConfirmVerificationCodeBinding)bind(component, view, com.selrovex.app.R.layout.fragment_confirm_verification_code);
    }
}
