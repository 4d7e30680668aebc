/*
 * Declares the binding type for the confirmation dialog layout. It keeps the ivHandle view and
 * five bindable values: the title, question, negative and positive strings and a
 * ConfirmationQuestionListener. The setters are abstract and left to the implementation, while the
 * getters return the stored fields, which stay null until set. Static inflate and bind overloads
 * create or attach the binding, and the ones without a component argument use DataBindingUtil's
 * default component.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.listener.ConfirmationQuestionListener;

public abstract class FragmentConfirmationDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHandle;
        @Bindable
        protected String mTitle;
        @Bindable
        protected String mQuestion;
        @Bindable
        protected String mNegative;
        @Bindable
        protected String mPositive;
        @Bindable
        protected ConfirmationQuestionListener mListener;
    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it goes
     * straight to ViewDataBinding.
     */
    protected FragmentConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivHandle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHandle = ivHandle;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setQuestion(@Nullable String Question);
    @Nullable
    public String getQuestion() {
        return mQuestion;
    }
    public abstract void setNegative(@Nullable String Negative);
    @Nullable
    public String getNegative() {
        return mNegative;
    }
    public abstract void setPositive(@Nullable String Positive);
    @Nullable
    public String getPositive() {
        return mPositive;
    }
    public abstract void setListener(@Nullable ConfirmationQuestionListener Listener);
    @Nullable
    public ConfirmationQuestionListener getListener() {
        return mListener;
    }
    @NonNull
    public static FragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentConfirmationDialogBinding>inflateInternal(inflater, com.selrovex.app.R.layout.fragment_confirmation_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<FragmentConfirmationDialogBinding>inflateInternal(inflater, com.selrovex.app.R.layout.fragment_confirmation_dialog, null, false, component);
    }
    public static FragmentConfirmationDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast assumes that the view came from
        // fragment_confirmation_dialog.
        return (FragmentConfirmationDialogBinding)bind(component, view, com.selrovex.app.R.layout.fragment_confirmation_dialog);
    }
}
