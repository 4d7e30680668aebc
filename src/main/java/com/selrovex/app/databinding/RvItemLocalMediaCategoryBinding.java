/*
 * Declares the binding for the rv_item_local_media_category row: one public category image view
 * and two bindable values, a DownloadedPostCategory and a LocalMediaCategoriesHandler, with
 * getters here and setters left abstract for RvItemLocalMediaCategoryBindingImpl. The static
 * inflate and bind overloads either inflate the layout or attach to an existing view, using the
 * default binding component when none is passed.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.view.media.LocalMediaCategoriesFragment;
import com.selrovex.core.database.entity.DownloadedPostCategory;

public abstract class RvItemLocalMediaCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCategoryImage;

  @Bindable
  protected DownloadedPostCategory mCategory;

  @Bindable
  protected LocalMediaCategoriesFragment.LocalMediaCategoriesHandler mHandler;

  /**
   * Passes the local field count to ViewDataBinding and stores the image view taken from the
   * inflated layout.
   */
  protected RvItemLocalMediaCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCategoryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryImage = ivCategoryImage;
  }

  /**
   * The subclass stores the category and schedules a rebind; getCategory returns what was last
   * set, possibly null.
   */
  public abstract void setCategory(@Nullable DownloadedPostCategory category);

  @Nullable
  public DownloadedPostCategory getCategory() {
    return mCategory;
  }

  public abstract void setHandler(@Nullable LocalMediaCategoriesFragment.LocalMediaCategoriesHandler handler);

  @Nullable
  public LocalMediaCategoriesFragment.LocalMediaCategoriesHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static RvItemLocalMediaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemLocalMediaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemLocalMediaCategoryBinding>inflateInternal(inflater, R.layout.rv_item_local_media_category, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemLocalMediaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemLocalMediaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root where it belongs.
    return ViewDataBinding.<RvItemLocalMediaCategoryBinding>inflateInternal(inflater, R.layout.rv_item_local_media_category, null, false, component);
  }

  public static RvItemLocalMediaCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemLocalMediaCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from rv_item_local_media_category; the cast only fits that
    // layout.
    return (RvItemLocalMediaCategoryBinding)bind(component, view, R.layout.rv_item_local_media_category);
  }
}
