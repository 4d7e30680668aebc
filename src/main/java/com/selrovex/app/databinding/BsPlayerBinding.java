/*
 * Declares the data-binding contract for the bs_player layout. It gives typed references to the
 * layout's player view, playback buttons, progress bars, seek bar and text views, plus two
 * bindable variables: a media player service accessor and a handler from MainActivity. Callers get
 * an instance through inflate or bind, which hand the layout resource to the ViewDataBinding
 * machinery; that machinery builds the concrete subclass and passes each view into the protected
 * constructor. The setters are abstract, so any rebinding work after a variable changes belongs to
 * the subclass, while the getters here just read the protected fields.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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
import com.selrovex.app.view.MainActivity;
import com.selrovex.core.media.MediaPlayerServiceAccessor;

/**
 * Abstract because the data-binding library supplies the concrete class. The view fields are final
 * and assigned once in the constructor, so they keep the same widgets for the binding's whole
 * lifetime.
 */
public abstract class BsPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView bsPlayerView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final AppCompatImageView btnRepeat;

  @NonNull
  public final AppCompatImageView btnShuffle;

  @NonNull
  public final AppCompatImageView btnTogglePlayPause;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivPostImage;

  @NonNull
  public final AppCompatImageView ivSleepTimer;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final LinearLayout llMusicInfo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbBuffering;

  @NonNull
  public final ProgressBar pbMainBuffering;

  @NonNull
  public final ProgressBar pbMusicCurrentPosition;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final RelativeLayout rlTopBox;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected MediaPlayerServiceAccessor mMpAccessor;

  /**
   * Starts as null because the constructor leaves it unassigned; getHandler returns whatever was
   * last stored here.
   */
  @Bindable
  protected MainActivity.BsPlayerHandler mHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored in the
   * order listed. Ten of the arguments share the AppCompatImageView type, so a caller that swaps
   * two of them would put the wrong widget in a field without any compile error.
   */
  protected BsPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView bsPlayerView, AppCompatImageView btnNext, AppCompatImageView btnPlayPause,
      AppCompatImageView btnPrevious, AppCompatImageView btnRepeat,
      AppCompatImageView btnShuffle, AppCompatImageView btnTogglePlayPause,
      AppCompatImageView ivBackground, AppCompatImageView ivPostImage,
      AppCompatImageView ivSleepTimer, AppCompatImageView ivStop, LinearLayout llMusicInfo,
      LinearLayout llRoot, ProgressBar pbBuffering, ProgressBar pbMainBuffering,
      ProgressBar pbMusicCurrentPosition, AppCompatTextView progressText,
      RelativeLayout rlTopBox, AppCompatSeekBar seekBar, LinearLayout timeLayout,
      AppCompatTextView tvArtist, AppCompatTextView tvTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsPlayerView = bsPlayerView;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.btnRepeat = btnRepeat;
    this.btnShuffle = btnShuffle;
    this.btnTogglePlayPause = btnTogglePlayPause;
    this.ivBackground = ivBackground;
    this.ivPostImage = ivPostImage;
    this.ivSleepTimer = ivSleepTimer;
    this.ivStop = ivStop;
    this.llMusicInfo = llMusicInfo;
    this.llRoot = llRoot;
    this.pbBuffering = pbBuffering;
    this.pbMainBuffering = pbMainBuffering;
    this.pbMusicCurrentPosition = pbMusicCurrentPosition;
    this.progressText = progressText;
    this.rlTopBox = rlTopBox;
    this.seekBar = seekBar;
    this.timeLayout = timeLayout;
    this.tvArtist = tvArtist;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setMpAccessor(@Nullable MediaPlayerServiceAccessor mpAccessor);

  @Nullable
  public MediaPlayerServiceAccessor getMpAccessor() {
    return mMpAccessor;
  }

  public abstract void setHandler(@Nullable MainActivity.BsPlayerHandler handler);

  @Nullable
  public MainActivity.BsPlayerHandler getHandler() {
    return mHandler;
  }

  /**
   * Passes the process-wide default DataBindingComponent to the deprecated overload. root and
   * attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static BsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bs_player and returns the binding the library builds for
    // it, cast to this type.
    return ViewDataBinding.<BsPlayerBinding>inflateInternal(inflater, R.layout.bs_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against a
   * container and the view comes back detached.
   */
  @NonNull
  public static BsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BsPlayerBinding>inflateInternal(inflater, R.layout.bs_player, null, false, component);
  }

  /**
   * Wraps a view already inflated from bs_player instead of inflating a new one.
   */
  @NonNull
  public static BsPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id, which lets the library pick
    // the binding class registered for bs_player.
    return (BsPlayerBinding)bind(component, view, R.layout.bs_player);
  }
}
