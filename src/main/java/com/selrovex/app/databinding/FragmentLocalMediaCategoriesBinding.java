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
 * Binding for fragment_local_media_categories: the category grid, its loading view and the
 * empty state whose button asks categoriesViewHandler to create the first category.
 */
public abstract class FragmentLocalMediaCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCreateYourFirstPlaylist;

  @NonNull
  public final android.widget.RelativeLayout rlLoading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLocalMediaCategories;

  @Bindable
  protected com.selrovex.app.view.media.LocalMediaCategoriesFragment.LocalMediaCategoriesViewHandler mCategoriesViewHandler;

  protected FragmentLocalMediaCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llCreateYourFirstPlaylist, android.widget.RelativeLayout rlLoading, androidx.recyclerview.widget.RecyclerView rvLocalMediaCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCreateYourFirstPlaylist = llCreateYourFirstPlaylist;
    this.rlLoading = rlLoading;
    this.rvLocalMediaCategories = rvLocalMediaCategories;
  }

  public abstract void setCategoriesViewHandler(@Nullable com.selrovex.app.view.media.LocalMediaCategoriesFragment.LocalMediaCategoriesViewHandler categoriesViewHandler);

  @Nullable
  public com.selrovex.app.view.media.LocalMediaCategoriesFragment.LocalMediaCategoriesViewHandler getCategoriesViewHandler() {
    return mCategoriesViewHandler;
  }

  @NonNull
  public static FragmentLocalMediaCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalMediaCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalMediaCategoriesBinding>inflateInternal(inflater, R.layout.fragment_local_media_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalMediaCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalMediaCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalMediaCategoriesBinding>inflateInternal(inflater, R.layout.fragment_local_media_categories, null, false, component);
  }

  public static FragmentLocalMediaCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalMediaCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocalMediaCategoriesBinding)bind(component, view, R.layout.fragment_local_media_categories);
  }
}
