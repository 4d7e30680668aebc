/*
 * Declares the typed holder for the lyrics layout. It exposes the tvLyrics text view and holds two
 * bindable values, the lyrics string and a LyricsFragment.LyricsHandler, each with a plain getter
 * and an abstract setter for a concrete subclass to implement. The static inflate and bind
 * overloads all resolve to R.layout.fragment_lyrics, and the plain ones fill in DataBindingUtil's
 * default component.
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

import com.selrovex.app.R;
import com.selrovex.app.view.LyricsFragment;

public abstract class FragmentLyricsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvLyrics;

  @Bindable
  protected String mLyrics;

  @Bindable
  protected LyricsFragment.LyricsHandler mLyricsHandler;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and fixes the number of observable
   * slots a subclass can use.
   */
  protected FragmentLyricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvLyrics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLyrics = tvLyrics;
  }

  public abstract void setLyrics(@Nullable String lyrics);

  @Nullable
  public String getLyrics() {
    return mLyrics;
  }

  public abstract void setLyricsHandler(@Nullable LyricsFragment.LyricsHandler lyricsHandler);

  @Nullable
  public LyricsFragment.LyricsHandler getLyricsHandler() {
    return mLyricsHandler;
  }

  @NonNull
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only a source of layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<FragmentLyricsBinding>inflateInternal(inflater, R.layout.fragment_lyrics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached.
    return ViewDataBinding.<FragmentLyricsBinding>inflateInternal(inflater, R.layout.fragment_lyrics, null, false, component);
  }

  @NonNull
  public static FragmentLyricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyricsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_lyrics layout.
    return (FragmentLyricsBinding)bind(component, view, R.layout.fragment_lyrics);
  }
}
