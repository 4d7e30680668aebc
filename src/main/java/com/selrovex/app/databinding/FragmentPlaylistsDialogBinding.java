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

/**
 * Binding for fragment_playlists_dialog: the sheet title, the search box (reported through
 * listener), the "new playlist" entry (handler.createNewPlaylist) and the playlist row.
 */
public abstract class FragmentPlaylistsDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCreate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUsers;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewTitle;

  @Bindable
  protected com.selrovex.app.listener.PlaylistPostItemActionsHandler mHandler;

  @Bindable
  protected com.selrovex.core.listener.OnEditorAnyActionListener mListener;

  protected FragmentPlaylistsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnCreate, androidx.recyclerview.widget.RecyclerView rvUsers, androidx.appcompat.widget.AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.rvUsers = rvUsers;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setHandler(@Nullable com.selrovex.app.listener.PlaylistPostItemActionsHandler handler);

  @Nullable
  public com.selrovex.app.listener.PlaylistPostItemActionsHandler getHandler() {
    return mHandler;
  }

  public abstract void setListener(@Nullable com.selrovex.core.listener.OnEditorAnyActionListener listener);

  @Nullable
  public com.selrovex.core.listener.OnEditorAnyActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentPlaylistsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistsDialogBinding>inflateInternal(inflater, R.layout.fragment_playlists_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistsDialogBinding>inflateInternal(inflater, R.layout.fragment_playlists_dialog, null, false, component);
  }

  public static FragmentPlaylistsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaylistsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaylistsDialogBinding)bind(component, view, R.layout.fragment_playlists_dialog);
  }
}
