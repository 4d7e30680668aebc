/*
 * Binds the fragment_upload_post layout and gives typed access to its caption and lyrics fields,
 * post image, voice-recording and play-pause icons, and podcast switch. Five bindable variables
 * feed the layout's expressions: a view model, a ContentResolver, an
 * UploadPostFragment.UploadPostHandler, a Post and a MediaPlayerServiceAccessor. Each variable has
 * an abstract setter, implemented by a concrete subclass, and a getter that returns the protected
 * field as last stored, or null until it is set. Instances come only from the static inflate and
 * bind factories, which all resolve to the same layout resource.
 */
package com.selrovex.app.databinding;

import android.content.ContentResolver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.view.UploadPostFragment;
import com.selrovex.app.viewmodel.UploadPostViewModel;
import com.selrovex.core.api.Post;
import com.selrovex.core.media.MediaPlayerServiceAccessor;

public abstract class FragmentUploadPostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCaption;

  @NonNull
  public final AppCompatEditText etLyrics;

  @NonNull
  public final AppCompatImageView ivPostImage;

  @NonNull
  public final AppCompatImageView ivStartStopVoiceRecording;

  @NonNull
  public final AppCompatImageView ivTogglePlayPause;

  @NonNull
  public final SwitchCompat swIsPodcast;

  /**
   * The subclass setters write these bindable fields. Reading them through the getters only
   * returns the stored value and triggers no view update.
   */
  @Bindable
  protected UploadPostViewModel mVm;

  @Bindable
  protected ContentResolver mContentResolver;

  @Bindable
  protected UploadPostFragment.UploadPostHandler mUploadPostHandler;

  @Bindable
  protected Post mPlayablePost;

  @Bindable
  protected MediaPlayerServiceAccessor mMpAccessor;

  /**
   * The six view references arrive already resolved and are stored once. They are final, so the
   * same widgets are used for the whole life of the binding.
   */
  protected FragmentUploadPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCaption, AppCompatEditText etLyrics, AppCompatImageView ivPostImage,
      AppCompatImageView ivStartStopVoiceRecording, AppCompatImageView ivTogglePlayPause,
      SwitchCompat swIsPodcast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCaption = etCaption;
    this.etLyrics = etLyrics;
    this.ivPostImage = ivPostImage;
    this.ivStartStopVoiceRecording = ivStartStopVoiceRecording;
    this.ivTogglePlayPause = ivTogglePlayPause;
    this.swIsPodcast = swIsPodcast;
  }

  public abstract void setVm(@Nullable UploadPostViewModel vm);

  @Nullable
  public UploadPostViewModel getVm() {
    return mVm;
  }

  public abstract void setContentResolver(@Nullable ContentResolver contentResolver);

  @Nullable
  public ContentResolver getContentResolver() {
    return mContentResolver;
  }

  public abstract void setUploadPostHandler(
      @Nullable UploadPostFragment.UploadPostHandler uploadPostHandler);

  @Nullable
  public UploadPostFragment.UploadPostHandler getUploadPostHandler() {
    return mUploadPostHandler;
  }

  public abstract void setPlayablePost(@Nullable Post playablePost);

  @Nullable
  public Post getPlayablePost() {
    return mPlayablePost;
  }

  public abstract void setMpAccessor(@Nullable MediaPlayerServiceAccessor mpAccessor);

  @Nullable
  public MediaPlayerServiceAccessor getMpAccessor() {
    return mMpAccessor;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With false, the inflater uses
   * root only to build layout parameters.
   */
  @NonNull
  public static FragmentUploadPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadPostBinding>inflateInternal(inflater, R.layout.fragment_upload_post, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated with a null root and left unattached, and the
   * caller must add the root view itself.
   */
  @NonNull
  public static FragmentUploadPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadPostBinding>inflateInternal(inflater, R.layout.fragment_upload_post, null, false, component);
  }

  @NonNull
  public static FragmentUploadPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind receives the fragment_upload_post layout id for the lookup, and the cast relies on the
   * binding for the view being of that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentUploadPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUploadPostBinding)bind(component, view, R.layout.fragment_upload_post);
  }
}
