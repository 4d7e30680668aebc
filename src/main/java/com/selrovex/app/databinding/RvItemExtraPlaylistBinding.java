/*
 * Declares the binding contract for the rv_item_extra_playlist layout. It exposes one image view
 * and holds two bindable variables, a PromotionList and a PromotionListActionsHandler, each with
 * an abstract setter and a getter that returns the stored field. The inflate overloads without a
 * component pass in DataBindingUtil's default component. The remaining overloads hand
 * R.layout.rv_item_extra_playlist to ViewDataBinding.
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
import com.selrovex.app.listener.PromotionListActionsHandler;
import com.selrovex.core.api.PromotionList;

public abstract class RvItemExtraPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivExtraPlaylistImage;

  /**
   * Null until the matching setter runs; the getters return the stored value without starting a
   * rebind.
   */
  @Bindable
  protected PromotionList mPromotionList;

  @Bindable
  protected PromotionListActionsHandler mPromotionListActionsHandler;

  /**
   * Only the image view goes to this class; the subclass keeps the layout's other views privately.
   */
  protected RvItemExtraPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivExtraPlaylistImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExtraPlaylistImage = ivExtraPlaylistImage;
  }

  /**
   * Abstract so the subclass can flag the change and schedule a rebind.
   */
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

  @NonNull
  public static RvItemExtraPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemExtraPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvItemExtraPlaylistBinding)ViewDataBinding.<RvItemExtraPlaylistBinding>inflateInternal(inflater, R.layout.rv_item_extra_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemExtraPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemExtraPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attach false, the view is returned detached for the caller to add.
    return (RvItemExtraPlaylistBinding)ViewDataBinding.<RvItemExtraPlaylistBinding>inflateInternal(inflater, R.layout.rv_item_extra_playlist, null, false, component);
  }

  public static RvItemExtraPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemExtraPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemExtraPlaylistBinding)bind(component, view, R.layout.rv_item_extra_playlist);
  }
}
