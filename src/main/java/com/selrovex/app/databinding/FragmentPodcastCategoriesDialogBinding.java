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
 * Binding for fragment_podcast_categories_dialog: the search box, reported through listener,
 * and the category list.
 */
public abstract class FragmentPodcastCategoriesDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCategories;

  @Bindable
  protected com.selrovex.core.listener.OnEditorAnyActionListener mListener;

  protected FragmentPodcastCategoriesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategories = rvCategories;
  }

  public abstract void setListener(@Nullable com.selrovex.core.listener.OnEditorAnyActionListener listener);

  @Nullable
  public com.selrovex.core.listener.OnEditorAnyActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentPodcastCategoriesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastCategoriesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastCategoriesDialogBinding>inflateInternal(inflater, R.layout.fragment_podcast_categories_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastCategoriesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastCategoriesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastCategoriesDialogBinding>inflateInternal(inflater, R.layout.fragment_podcast_categories_dialog, null, false, component);
  }

  public static FragmentPodcastCategoriesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastCategoriesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPodcastCategoriesDialogBinding)bind(component, view, R.layout.fragment_podcast_categories_dialog);
  }
}
