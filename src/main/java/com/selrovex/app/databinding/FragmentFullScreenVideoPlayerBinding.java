package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

/**
 * Binding for fragment_full_screen_video_player: the player view inside the box the fragment
 * turns sideways.
 */
public abstract class FragmentFullScreenVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView pvFullScreen;

  @NonNull
  public final android.widget.RelativeLayout rlMain;

  protected FragmentFullScreenVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.exoplayer2.ui.PlayerView pvFullScreen, android.widget.RelativeLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvFullScreen = pvFullScreen;
    this.rlMain = rlMain;
  }

  @NonNull
  public static FragmentFullScreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullScreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFullScreenVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_full_screen_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullScreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullScreenVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFullScreenVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_full_screen_video_player, null, false, component);
  }

  public static FragmentFullScreenVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullScreenVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFullScreenVideoPlayerBinding)bind(component, view, R.layout.fragment_full_screen_video_player);
  }
}
