/*
 * Declares a music-row binding with six inputs: a media-player accessor, a Post, a playlist type,
 * a post-actions handler, playlist items and a display mode. Each input has a protected @Bindable
 * field returned by a getter, and an abstract setter that the concrete subclass implements to
 * store the value, flag it and schedule a rebind. The static inflate and bind factories route
 * through ViewDataBinding for R.layout.rv_item_simple_music, falling back to DataBindingUtil's
 * default component.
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
import com.selrovex.app.listener.PostActionsHandler;
import com.selrovex.core.PlaylistItems;
import com.selrovex.core.api.Post;
import com.selrovex.core.media.MediaPlayerService;
import com.selrovex.core.media.MediaPlayerServiceAccessor;
import com.selrovex.core.type.PromotionListShowAsType;

public abstract class RvItemSimpleMusicBinding extends ViewDataBinding {
  /**
   * The subclass's click callbacks read these fields at the moment they fire, so each click uses
   * whatever value was set last.
   */
  @Bindable
  protected MediaPlayerServiceAccessor mMpAccessor;

  @Bindable
  protected Post mPost;

  @Bindable
  protected MediaPlayerService.PlaylistTypes mPlaylistType;

  @Bindable
  protected PostActionsHandler mHandler;

  @Bindable
  protected PlaylistItems mPlaylist;

  /**
   * In the implementation, this value chooses both the row icon and what a click or long click
   * does.
   */
  @Bindable
  protected PromotionListShowAsType mShowAs;

  protected RvItemSimpleMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract so the implementation can pair each assignment with its own dirty bit
   * and a rebind request.
   */
  public abstract void setMpAccessor(
      @Nullable MediaPlayerServiceAccessor mpAccessor);

  @Nullable
  public MediaPlayerServiceAccessor getMpAccessor() {
    return mMpAccessor;
  }

  public abstract void setPost(@Nullable Post Post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  public abstract void setPlaylistType(@Nullable MediaPlayerService.PlaylistTypes playlistType);

  @Nullable
  public MediaPlayerService.PlaylistTypes getPlaylistType() {
    return mPlaylistType;
  }

  public abstract void setHandler(@Nullable PostActionsHandler Handler);

  @Nullable
  public PostActionsHandler getHandler() {
    return mHandler;
  }

  public abstract void setPlaylist(@Nullable PlaylistItems Playlist);

  @Nullable
  public PlaylistItems getPlaylist() {
    return mPlaylist;
  }

  public abstract void setShowAs(@Nullable PromotionListShowAsType showAs);

  @Nullable
  public PromotionListShowAsType getShowAs() {
    return mShowAs;
  }

  @NonNull
  public static RvItemSimpleMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSimpleMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rv_item_simple_music under root. Whether the view is attached depends on
    // attachToRoot.
    return ViewDataBinding.<RvItemSimpleMusicBinding>inflateInternal(inflater, R.layout.rv_item_simple_music, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemSimpleMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSimpleMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller decides where the view goes.
    return ViewDataBinding.<RvItemSimpleMusicBinding>inflateInternal(inflater, R.layout.rv_item_simple_music, null, false, component);
  }

  public static RvItemSimpleMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSimpleMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast expects the view to have been inflated from
    // rv_item_simple_music.
    return (RvItemSimpleMusicBinding)bind(component, view, R.layout.rv_item_simple_music);
  }
}
