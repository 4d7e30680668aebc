/*
 * Declares the binding for the comments layout: it exposes the comment input, the swipe-to-refresh
 * container, the editor box and the comments list, together with a bindable CommentsViewModel
 * slot. Static factories inflate R.layout.fragment_comments or bind an existing root view, and use
 * the default binding component when none is passed. A concrete subclass supplies setVm and the
 * view updates.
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
import com.selrovex.app.viewmodel.CommentsViewModel;

public abstract class FragmentCommentsBinding extends ViewDataBinding {

    /**
     * The views arrive already looked up from the layout and are stored once; the argument order
     * must match the order the concrete binding passes them in.
     */
    protected FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etCommentText, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.RelativeLayout rlEditorBox, androidx.recyclerview.widget.RecyclerView rvComments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCommentText = etCommentText;
        this.refreshLayout = refreshLayout;
        this.rlEditorBox = rlEditorBox;
        this.rvComments = rvComments;
    }

    /**
     * Bindable, so replacing the view model can be announced to observers of this binding.
     */
    @Bindable
    protected CommentsViewModel mVm;

    public abstract void setVm(@Nullable com.selrovex.app.viewmodel.CommentsViewModel vm);

    @Nullable
    public com.selrovex.app.viewmodel.CommentsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etCommentText;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlEditorBox;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvComments;

    /**
     * attachToRoot decides whether the inflated layout is added to root or only measured against
     * it.
     */
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching; the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentCommentsBinding>inflateInternal(inflater, R.layout.fragment_comments, null, false, component);
    }
    public static FragmentCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the result is cast to this binding type.
        return (FragmentCommentsBinding)bind(component, view, R.layout.fragment_comments);
    }
}
