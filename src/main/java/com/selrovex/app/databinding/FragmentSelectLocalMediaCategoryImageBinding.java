/*
 * Declares the typed handle for the fragment_select_local_media_category_image layout. It exposes
 * the image view and three bindable variables: a click handler, a category name and a view model.
 * Its static factories inflate or attach that layout through the ViewDataBinding machinery. The
 * setters are abstract so the concrete subclass can record which variable changed and schedule a
 * rebind, while the getters here just read the protected fields that subclass writes. Callers get
 * an instance from inflate or bind and then set the variables; the views update on the next
 * binding pass, not at the setter call.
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
import com.selrovex.app.view.media.SelectLocalMediaCategoryImageFragment;
import com.selrovex.app.viewmodel.media.SelectLocalMediaCategoryImageViewModel;

public abstract class FragmentSelectLocalMediaCategoryImageBinding extends ViewDataBinding {
  /**
   * Image view found in the layout; the subclass attaches a click listener to it and loads the
   * view model's image string into it.
   */
  @NonNull
  public final AppCompatImageView ivCategoryImage;

  /**
   * The subclass reads this at click time, so replacing it changes what a click does without
   * redrawing any view.
   */
  @Bindable
  protected SelectLocalMediaCategoryImageFragment.SelectLocalMediaCategoryImageHandler mSelectLocalMediaCategoryImageHandler;

  @Bindable
  protected String mCategoryName;

  @Bindable
  protected SelectLocalMediaCategoryImageViewModel mVm;

  protected FragmentSelectLocalMediaCategoryImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCategoryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryImage = ivCategoryImage;
  }

  public abstract void setSelectLocalMediaCategoryImageHandler(
      @Nullable SelectLocalMediaCategoryImageFragment.SelectLocalMediaCategoryImageHandler selectLocalMediaCategoryImageHandler);

  @Nullable
  public SelectLocalMediaCategoryImageFragment.SelectLocalMediaCategoryImageHandler getSelectLocalMediaCategoryImageHandler(
      ) {
    return mSelectLocalMediaCategoryImageHandler;
  }

  public abstract void setCategoryName(@Nullable String categoryName);

  @Nullable
  public String getCategoryName() {
    return mCategoryName;
  }

  public abstract void setVm(@Nullable SelectLocalMediaCategoryImageViewModel vm);

  @Nullable
  public SelectLocalMediaCategoryImageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSelectLocalMediaCategoryImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered with DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLocalMediaCategoryImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLocalMediaCategoryImageBinding>inflateInternal(inflater, R.layout.fragment_select_local_media_category_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLocalMediaCategoryImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLocalMediaCategoryImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return ViewDataBinding.<FragmentSelectLocalMediaCategoryImageBinding>inflateInternal(inflater, R.layout.fragment_select_local_media_category_image, null, false, component);
  }

  public static FragmentSelectLocalMediaCategoryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLocalMediaCategoryImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the lookup keyed by this layout id; the view must be the root of this
    // layout.
    return (FragmentSelectLocalMediaCategoryImageBinding)bind(component, view, R.layout.fragment_select_local_media_category_image);
  }
}
