/*
 * Declares the typed binding for a podcast category row: the select button, the bindable category
 * and handler, and static methods that inflate rv_item_podcast_category_view or bind an existing
 * view of it. The setters are abstract and left to a subclass, and the getters only return the
 * stored fields, which are null before any setter runs.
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

public abstract class RvItemPodcastCategoryViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSelectCategory;

    /**
     * Protected so a subclass setter can store values directly.
     */
    @Bindable
    protected com.selrovex.core.api.PodcastCategory mCategory;
    @Bindable
    protected com.selrovex.app.listener.PodcastCategorySelectionActionsHandler mHandler;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected RvItemPodcastCategoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton btnSelectCategory) {
            super(_bindingComponent, _root, _localFieldCount);
            this.btnSelectCategory = btnSelectCategory;
    }
    public abstract void setCategory(@Nullable com.selrovex.core.api.PodcastCategory Category);
    @Nullable
    public com.selrovex.core.api.PodcastCategory getCategory() {
        return mCategory;
    }

    public abstract void setHandler(@Nullable com.selrovex.app.listener.PodcastCategorySelectionActionsHandler Handler);
    @Nullable
    public com.selrovex.app.listener.PodcastCategorySelectionActionsHandler getHandler() {
        return mHandler;
    }

    /**
     * Short form that uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static RvItemPodcastCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given binding component, passed as Object.
     */
    @Deprecated
    @NonNull
    public static RvItemPodcastCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<RvItemPodcastCategoryViewBinding>inflateInternal(inflater, R.layout.rv_item_podcast_category_view, root, attachToRoot, component);
    }
    @NonNull
    public static RvItemPodcastCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent, with the given binding component passed as Object.
     */
    @Deprecated
    @NonNull
    public static RvItemPodcastCategoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return ViewDataBinding.<RvItemPodcastCategoryViewBinding>inflateInternal(inflater, R.layout.rv_item_podcast_category_view, null, false, component);
    }
    @NonNull
    public static RvItemPodcastCategoryViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view with the given binding component, passed as Object.
     */
    @Deprecated
    @NonNull
    public static RvItemPodcastCategoryViewBinding bind(@NonNull View view, @Nullable Object component) {
        // view must have been inflated from rv_item_podcast_category_view; the result is cast to
        // this type.
        return (RvItemPodcastCategoryViewBinding)bind(component, view, R.layout.rv_item_podcast_category_view);
    }
}
