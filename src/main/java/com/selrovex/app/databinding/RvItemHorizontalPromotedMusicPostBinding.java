/*
 * Declares the binding for the horizontal promoted music post row. Callers can reach two image
 * views directly, and there are four bindable variables: the post, the media player accessor, the
 * action handler and the playlist type. Their setters are abstract and are implemented by
 * RvItemHorizontalPromotedMusicPostBindingImpl, while the getters only return the stored fields.
 * The static inflate and bind methods hand this layout resource to ViewDataBinding, using the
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
import com.selrovex.app.listener.PostActionsHandler;
import com.selrovex.core.api.Post;
import com.selrovex.core.media.MediaPlayerService;
import com.selrovex.core.media.MediaPlayerServiceAccessor;

public abstract class RvItemHorizontalPromotedMusicPostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivActions;

  @NonNull
  public final AppCompatImageView ivPostImage;

  @Bindable
  protected Post mPost;

  @Bindable
  protected MediaPlayerServiceAccessor mMpAccessor;

  @Bindable
  protected PostActionsHandler mHandler;

  @Bindable
  protected MediaPlayerService.PlaylistTypes mPlaylistType;

  /**
   * Receives views already located in the inflated layout; _localFieldCount tells the base class
   * how many observable fields the subclass may register, and the implementation passes 2.
   */
  protected RvItemHorizontalPromotedMusicPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivActions, AppCompatImageView ivPostImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActions = ivActions;
    this.ivPostImage = ivPostImage;
  }

  /**
   * Abstract so the implementation can flag which part of the row is stale; the matching getter
   * just returns mPost.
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

  @NonNull
  public static RvItemHorizontalPromotedMusicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemHorizontalPromotedMusicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the music post row under the given parent; with attachToRoot true the row is added
    // to root at once, otherwise root only supplies layout parameters.
    return ViewDataBinding.<RvItemHorizontalPromotedMusicPostBinding>inflateInternal(inflater, R.layout.rv_item_horizontal_promoted_music_post, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemHorizontalPromotedMusicPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemHorizontalPromotedMusicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the row gets parent layout parameters only once a
    // caller adds it somewhere.
    return ViewDataBinding.<RvItemHorizontalPromotedMusicPostBinding>inflateInternal(inflater, R.layout.rv_item_horizontal_promoted_music_post, null, false, component);
  }

  public static RvItemHorizontalPromotedMusicPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemHorizontalPromotedMusicPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated row view, casting the generic binding returned for this layout id.
    return (RvItemHorizontalPromotedMusicPostBinding)bind(component, view, R.layout.rv_item_horizontal_promoted_music_post);
  }
}
