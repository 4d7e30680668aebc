/*
 * Declares the one bound view and five bindable variables of the simple post row, with getters,
 * abstract setters and static factories that inflate or bind the rv_item_post_simple_view layout.
 * Subclasses implement each setter, so a change can schedule a rebind.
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
import com.selrovex.app.listener.PostActionsHandler;
import com.selrovex.core.api.Post;
import com.selrovex.core.media.MediaPlayerService;
import com.selrovex.core.media.MediaPlayerServiceAccessor;

public abstract class RvItemPostSimpleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPostImage;

  @Bindable
  protected Post mPost;

  @Bindable
  protected MediaPlayerServiceAccessor mMpAccessor;

  @Bindable
  protected MediaPlayerService.PlaylistTypes mPlaylistType;

  @Bindable
  protected PostActionsHandler mHandler;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mShowTitle;

  /**
   * _localFieldCount is the number of observable fields a subclass watches, passed straight to
   * ViewDataBinding.
   */
  protected RvItemPostSimpleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPostImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPostImage = ivPostImage;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  public abstract void setMpAccessor(@Nullable MediaPlayerServiceAccessor mpAccessor);

  @Nullable
  public MediaPlayerServiceAccessor getMpAccessor() {
    return mMpAccessor;
  }

  public abstract void setPlaylistType(@Nullable MediaPlayerService.PlaylistTypes playlistType);

  @Nullable
  public MediaPlayerService.PlaylistTypes getPlaylistType() {
    return mPlaylistType;
  }

  public abstract void setHandler(@Nullable PostActionsHandler handler);

  @Nullable
  public PostActionsHandler getHandler() {
    return mHandler;
  }

  public abstract void setShowTitle(@Nullable Boolean showTitle);

  @Nullable
  public Boolean getShowTitle() {
    return mShowTitle;
  }

  @NonNull
  public static RvItemPostSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default on DataBindingUtil; the deprecated overloads take an
    // explicit component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPostSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, the
    // new view is not added to root.
    return ViewDataBinding.<RvItemPostSimpleViewBinding>inflateInternal(inflater, R.layout.rv_item_post_simple_view, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemPostSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPostSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated on its own and not attached anywhere.
    return ViewDataBinding.<RvItemPostSimpleViewBinding>inflateInternal(inflater, R.layout.rv_item_post_simple_view, null, false, component);
  }

  @NonNull
  public static RvItemPostSimpleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPostSimpleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (RvItemPostSimpleViewBinding)bind(component, view, R.layout.rv_item_post_simple_view);
  }
}
