/*
 * Abstract base for the promotion list row binding. It holds the three id'd views (item list,
 * see-more text, title) and three bindable variables: the PromotionList, the actions handler and a
 * see-more flag. Setters are abstract, so a concrete subclass decides how each value reaches the
 * views; getters return the last stored value, or null before any set. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with the rv_item_promotion_list layout,
 * and the non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovex.app.R;
import com.selrovex.app.listener.PromotionListActionsHandler;
import com.selrovex.core.api.PromotionList;

@SuppressWarnings("unchecked")
public abstract class RvItemPromotionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPromotionListItems;

  @NonNull
  public final AppCompatTextView tvPromotionListSeeMore;

  @NonNull
  public final AppCompatTextView tvPromotionListTitle;

  @Bindable
  protected PromotionList mPromotionList;

  @Bindable
  protected PromotionListActionsHandler mPromotionListActionsHandler;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mShowSeeMore;

  /**
   * The subclass passes in views it has already found in the mapped bindings array.
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected RvItemPromotionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPromotionListItems, AppCompatTextView tvPromotionListSeeMore,
      AppCompatTextView tvPromotionListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPromotionListItems = rvPromotionListItems;
    this.tvPromotionListSeeMore = tvPromotionListSeeMore;
    this.tvPromotionListTitle = tvPromotionListTitle;
  }

  public abstract void setPromotionList(@Nullable PromotionList promotionList);

  @Nullable
  public PromotionList getPromotionList() {
    return mPromotionList;
  }

  public abstract void setPromotionListActionsHandler(
      @Nullable PromotionListActionsHandler promotionListActionsHandler);

  @Nullable
  public PromotionListActionsHandler getPromotionListActionsHandler() {
    return mPromotionListActionsHandler;
  }

  public abstract void setShowSeeMore(@Nullable Boolean showSeeMore);

  @Nullable
  public Boolean getShowSeeMore() {
    return mShowSeeMore;
  }

  /**
   * With attachToRoot true the inflated root is added to root. Variables still have to be set
   * before any data appears.
   */
  @NonNull
  public static RvItemPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemPromotionListBinding>inflateInternal(inflater, R.layout.rv_item_promotion_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no parent layout params are
    // applied.
    return ViewDataBinding.<RvItemPromotionListBinding>inflateInternal(inflater, R.layout.rv_item_promotion_list, null, false, component);
  }

  @NonNull
  public static RvItemPromotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPromotionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated rv_item_promotion_list view in a binding, using the given
    // component.
    return (RvItemPromotionListBinding)bind(component, view, R.layout.rv_item_promotion_list);
  }
}
