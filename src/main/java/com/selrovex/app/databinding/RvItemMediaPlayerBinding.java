/*
 * Holds typed references to the views of the rv_item_media_player layout, together with five
 * bindable variables that its layout expressions read: a service accessor, a media player handler,
 * a post actions handler, a playlist type and a cover size. The static inflate and bind methods
 * create or attach an instance for that layout through ViewDataBinding. A subclass implements the
 * setters, and each getter returns only what the matching setter last stored, or null before any
 * call.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.selrovex.app.R;
import com.selrovex.app.listener.PostActionsHandler;
import com.selrovex.app.view.media.MediaPlayerFragment;
import com.selrovex.core.media.MediaPlayerService;
import com.selrovex.core.media.MediaPlayerServiceAccessor;

/**
 * Callers hold this abstract type, while the setters declared below are implemented by a subclass
 * that decides which views each change refreshes.
 */
public abstract class RvItemMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnChangePlaybackSpeed;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final AppCompatImageView btnRepeat;

  @NonNull
  public final AppCompatImageView btnSeekBackward;

  @NonNull
  public final AppCompatImageView btnSeekForward;

  @NonNull
  public final AppCompatImageView btnShuffle;

  @NonNull
  public final AppCompatImageView btnTogglePlayPause;

  @NonNull
  public final AppCompatImageView ivActions;

  @NonNull
  public final AppCompatImageView ivSleepTimer;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbMainBuffering;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The bindable variables are protected so the subclass's setters can write them, and each stays
   * null until its setter runs.
   */
  @Bindable
  protected MediaPlayerServiceAccessor mMpAccessor;

  @Bindable
  protected MediaPlayerFragment.MediaPlayerHandler mMediaPlayerHandler;

  @Bindable
  protected PostActionsHandler mHandler;

  @Bindable
  protected MediaPlayerService.PlaylistTypes mPlaylistType;

  /**
   * This is a boxed Integer, so a cover size that was never set reads as null rather than 0.
   */
  @Bindable
  protected Integer mCoverSize;

  /**
   * The subclass passes each view it found in the inflated layout, and _localFieldCount is
   * forwarded unchanged to ViewDataBinding. Every view field is final, so these references cannot
   * change after construction.
   */
  protected RvItemMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnChangePlaybackSpeed, AppCompatImageView btnNext,
      AppCompatImageView btnPrevious, AppCompatImageView btnRepeat,
      AppCompatImageView btnSeekBackward, AppCompatImageView btnSeekForward,
      AppCompatImageView btnShuffle, AppCompatImageView btnTogglePlayPause,
      AppCompatImageView ivActions, AppCompatImageView ivSleepTimer, LinearLayout llRoot,
      ProgressBar pbMainBuffering, PlayerView playerView, AppCompatTextView progressText,
      AppCompatSeekBar seekBar, AppCompatTextView tvArtist, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePlaybackSpeed = btnChangePlaybackSpeed;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnRepeat = btnRepeat;
    this.btnSeekBackward = btnSeekBackward;
    this.btnSeekForward = btnSeekForward;
    this.btnShuffle = btnShuffle;
    this.btnTogglePlayPause = btnTogglePlayPause;
    this.ivActions = ivActions;
    this.ivSleepTimer = ivSleepTimer;
    this.llRoot = llRoot;
    this.pbMainBuffering = pbMainBuffering;
    this.playerView = playerView;
    this.progressText = progressText;
    this.seekBar = seekBar;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass defines what storing the accessor triggers, and getMpAccessor simply reads back
   * the stored value.
   */
  public abstract void setMpAccessor(@Nullable MediaPlayerServiceAccessor mpAccessor);

  @Nullable
  public MediaPlayerServiceAccessor getMpAccessor() {
    return mMpAccessor;
  }

  public abstract void setMediaPlayerHandler(
      @Nullable MediaPlayerFragment.MediaPlayerHandler mediaPlayerHandler);

  @Nullable
  public MediaPlayerFragment.MediaPlayerHandler getMediaPlayerHandler() {
    return mMediaPlayerHandler;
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

  public abstract void setCoverSize(@Nullable Integer coverSize);

  @Nullable
  public Integer getCoverSize() {
    return mCoverSize;
  }

  /**
   * This overload supplies the default binding component. With attachToRoot false, the root only
   * provides layout parameters and the row is not added to it.
   */
  @NonNull
  public static RvItemMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.rv_item_media_player and returns the binding typed as this
    // class.
    return ViewDataBinding.<RvItemMediaPlayerBinding>inflateInternal(inflater, R.layout.rv_item_media_player, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the item view is inflated detached and without parent layout
   * parameters.
   */
  @NonNull
  public static RvItemMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemMediaPlayerBinding>inflateInternal(inflater, R.layout.rv_item_media_player, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of rv_item_media_player,
   * because the deprecated overload casts the result to this class.
   */
  public static RvItemMediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMediaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemMediaPlayerBinding)bind(component, view, R.layout.rv_item_media_player);
  }
}
