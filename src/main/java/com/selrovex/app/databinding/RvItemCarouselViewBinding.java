/*
 * Declares the binding contract for the rv_item_carousel_view layout. Its only exposed view is the
 * CarouselView cvItems, and it holds four bindable variables: a title and an icon as strings, and
 * a height and an extra height as boxed Floats. Getters return the protected fields directly,
 * while the setters are abstract. All static inflate and bind overloads resolve through
 * ViewDataBinding with this layout id and cast the framework's result to this type, defaulting the
 * component to DataBindingUtil.getDefaultComponent().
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
import com.selrovex.app.ui.carouselview.ui.widget.CarouselView;

public abstract class RvItemCarouselViewBinding extends ViewDataBinding {
  @NonNull
  public final CarouselView cvItems;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mIcon;

  /**
   * Boxed, so it may be null; getHeight returns null until a value is set.
   */
  @Bindable
  protected Float mHeight;

  @Bindable
  protected Float mExtraHeight;

  protected RvItemCarouselViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CarouselView cvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItems = cvItems;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setHeight(@Nullable Float height);

  @Nullable
  public Float getHeight() {
    return mHeight;
  }

  public abstract void setExtraHeight(@Nullable Float extraHeight);

  @Nullable
  public Float getExtraHeight() {
    return mExtraHeight;
  }

  @NonNull
  public static RvItemCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; the cast relies on the framework
    // mapping this layout to a subclass of this type.
    return (RvItemCarouselViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_carousel_view, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without container layout params.
    return (RvItemCarouselViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_carousel_view, null, false, component);
  }

  @NonNull
  public static RvItemCarouselViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCarouselViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (RvItemCarouselViewBinding)bind(component, view, R.layout.rv_item_carousel_view);
  }
}
