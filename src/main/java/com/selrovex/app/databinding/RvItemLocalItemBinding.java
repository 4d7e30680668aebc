/*
 * Declares the binding for the rv_item_local_item row: two public image views plus five bindable
 * values (post, media player accessor, actions handler, playlist type, playlist), each read
 * through a getter and written through an abstract setter that RvItemLocalItemBindingImpl
 * implements. The static inflate and bind overloads create or attach the binding, using
 * DataBindingUtil's default component unless one is passed.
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
import com.selrovex.core.PlaylistItems;
import com.selrovex.core.api.Post;
import com.selrovex.core.media.MediaPlayerService;
import com.selrovex.core.media.MediaPlayerServiceAccessor;

public abstract class RvItemLocalItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivActions;

  @NonNull
  public final AppCompatImageView ivPostImage;

  /**
   * Holds the last value handed to setPost; the implementing setter assigns it before marking it
   * dirty, so the next binding pass reads the new post.
   */
  @Bindable
  protected Post mPost;

  @Bindable
  protected MediaPlayerServiceAccessor mMpAccessor;

  @Bindable
  protected PostActionsHandler mHandler;

  @Bindable
  protected MediaPlayerService.PlaylistTypes mPlaylistType;

  @Bindable
  protected PlaylistItems mPlaylist;

  /**
   * Passes the root and the number of observed local fields to ViewDataBinding and keeps the two
   * image views taken from the inflated layout.
   */
  protected RvItemLocalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivActions, AppCompatImageView ivPostImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActions = ivActions;
    this.ivPostImage = ivPostImage;
  }

  /**
   * The subclass stores the post, flags it changed and requests a rebind; getPost only returns the
   * stored field and may return null.
   */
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

  public abstract void setHandler(@Nullable PostActionsHandler handler);

  @Nullable
  public PostActionsHandler getHandler() {
    return mHandler;
  }

  public abstract void setPlaylistType(@Nullable MediaPlayerService.PlaylistTypes playlistType);

  @Nullable
  public MediaPlayerService.PlaylistTypes getPlaylistType() {
    return mPlaylistType;
  }

  public abstract void setPlaylist(@Nullable PlaylistItems playlist);

  @Nullable
  public PlaylistItems getPlaylist() {
    return mPlaylist;
  }

  @NonNull
  public static RvItemLocalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemLocalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.rv_item_local_item under root, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<RvItemLocalItemBinding>inflateInternal(inflater, R.layout.rv_item_local_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemLocalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemLocalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned row is not added to any view group.
    return ViewDataBinding.<RvItemLocalItemBinding>inflateInternal(inflater, R.layout.rv_item_local_item, null, false, component);
  }

  public static RvItemLocalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemLocalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from rv_item_local_item; the cast only fits a view of that
    // layout.
    return (RvItemLocalItemBinding)bind(component, view, R.layout.rv_item_local_item);
  }
}
