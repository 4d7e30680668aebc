/*
 * Declares the binding type for the detailed post row layout, rv_item_post_detailed_view. It holds
 * final references to the layout's seventeen views and six bindable variables: post, media player
 * accessor, download accessor, action handler, link click listener and playlist type. Setters are
 * abstract, so a subclass writes the protected fields and updates the views. Getters return the
 * stored values directly. The static inflate and bind methods build or attach a binding for that
 * layout through ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.listener.PostActionsHandler;
import com.selrovex.core.api.Post;
import com.selrovex.core.listener.TextLinkClickListener;
import com.selrovex.core.media.MediaPlayerService;
import com.selrovex.core.media.MediaPlayerServiceAccessor;
import com.selrovex.core.service.DownloadServiceAccessor;

public abstract class RvItemPostDetailedViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAddOrRemovePlaylistItem;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivComments;

  @NonNull
  public final AppCompatImageView ivDoubleTapLike;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivPostActions;

  @NonNull
  public final AppCompatImageView ivPostImage;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivShowLyrics;

  @NonNull
  public final AppCompatImageView ivTogglePlayPause;

  @NonNull
  public final RelativeLayout rlImageWrapper;

  @NonNull
  public final AppCompatTextView tvCaption;

  @NonNull
  public final AppCompatTextView tvComments;

  @NonNull
  public final AppCompatTextView tvCreatedAt;

  @NonNull
  public final AppCompatTextView tvLikesCount;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatTextView txtOwnerUsername;

  /**
   * These protected fields are the state the abstract setters write; each getter returns one
   * unchanged, so it is null until its setter has run.
   */
  @Bindable
  protected Post mPost;

  @Bindable
  protected MediaPlayerServiceAccessor mMpAccessor;

  @Bindable
  protected DownloadServiceAccessor mDlAccessor;

  @Bindable
  protected PostActionsHandler mHandler;

  @Bindable
  protected TextLinkClickListener mTextClickListener;

  @Bindable
  protected MediaPlayerService.PlaylistTypes mPlaylistType;

  /**
   * A subclass finds the views and passes them in here; _localFieldCount goes to ViewDataBinding
   * unchanged, and each reference is stored once and never replaced.
   */
  protected RvItemPostDetailedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAddOrRemovePlaylistItem, AppCompatImageView ivAvatar,
      AppCompatImageView ivComments, AppCompatImageView ivDoubleTapLike,
      AppCompatImageView ivLike, AppCompatImageView ivPostActions, AppCompatImageView ivPostImage,
      AppCompatImageView ivSend, AppCompatImageView ivShowLyrics,
      AppCompatImageView ivTogglePlayPause, RelativeLayout rlImageWrapper,
      AppCompatTextView tvCaption, AppCompatTextView tvComments, AppCompatTextView tvCreatedAt,
      AppCompatTextView tvLikesCount, AppCompatTextView tvUsername,
      AppCompatTextView txtOwnerUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddOrRemovePlaylistItem = ivAddOrRemovePlaylistItem;
    this.ivAvatar = ivAvatar;
    this.ivComments = ivComments;
    this.ivDoubleTapLike = ivDoubleTapLike;
    this.ivLike = ivLike;
    this.ivPostActions = ivPostActions;
    this.ivPostImage = ivPostImage;
    this.ivSend = ivSend;
    this.ivShowLyrics = ivShowLyrics;
    this.ivTogglePlayPause = ivTogglePlayPause;
    this.rlImageWrapper = rlImageWrapper;
    this.tvCaption = tvCaption;
    this.tvComments = tvComments;
    this.tvCreatedAt = tvCreatedAt;
    this.tvLikesCount = tvLikesCount;
    this.tvUsername = tvUsername;
    this.txtOwnerUsername = txtOwnerUsername;
  }

  /**
   * Its implementation must store the post in mPost and schedule a rebind of the views that depend
   * on it; getPost only reads that field.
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

  public abstract void setDlAccessor(@Nullable DownloadServiceAccessor dlAccessor);

  @Nullable
  public DownloadServiceAccessor getDlAccessor() {
    return mDlAccessor;
  }

  public abstract void setHandler(@Nullable PostActionsHandler handler);

  @Nullable
  public PostActionsHandler getHandler() {
    return mHandler;
  }

  public abstract void setTextClickListener(@Nullable TextLinkClickListener textClickListener);

  @Nullable
  public TextLinkClickListener getTextClickListener() {
    return mTextClickListener;
  }

  /**
   * Accepts a MediaPlayerService.PlaylistTypes value, or null; getPlaylistType returns whatever
   * was last passed in.
   */
  public abstract void setPlaylistType(
      @Nullable MediaPlayerService.PlaylistTypes playlistType);

  @Nullable
  public MediaPlayerService.PlaylistTypes getPlaylistType() {
    return mPlaylistType;
  }

  @NonNull
  public static RvItemPostDetailedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the process-wide default component from DataBindingUtil; the overload taking an
    // explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPostDetailedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated row, and attachToRoot decides whether the
    // row is also added to it, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_post_detailed_view, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemPostDetailedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPostDetailedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_post_detailed_view, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating one, again with the default component.
   */
  public static RvItemPostDetailedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemPostDetailedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_item_post_detailed_view, because that layout
    // id is what the base bind is given.
    return (RvItemPostDetailedViewBinding)bind(component, view, R.layout.rv_item_post_detailed_view);
  }
}
