/*
 * Declares the typed binding for the playlist list row: its two image views, the bindable handler
 * and playlist fields, and static methods that inflate the layout or bind an existing view of it.
 * RvItemPlaylistListViewBindingImpl implements the abstract setters, storing values in mHandler
 * and mPlaylist and marking them dirty. The getters here only read those fields, so they return
 * null until a setter has run.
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

public abstract class RvItemPlaylistListViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlaylistImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlaylistImage2;

    /**
     * Protected so the subclass setters can write them directly.
     */
    @Bindable
    protected com.selrovex.app.listener.PlaylistPostItemActionsHandler mHandler;
    @Bindable
    protected com.selrovex.core.Playlist mPlaylist;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers;
     * RvItemPlaylistListViewBindingImpl passes 0.
     */
    protected RvItemPlaylistListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivPlaylistImage, androidx.appcompat.widget.AppCompatImageView ivPlaylistImage2) {
            super(_bindingComponent, _root, _localFieldCount);
            this.ivPlaylistImage = ivPlaylistImage;
            this.ivPlaylistImage2 = ivPlaylistImage2;
    }
    public abstract void setHandler(@Nullable com.selrovex.app.listener.PlaylistPostItemActionsHandler Handler);
    @Nullable
    public com.selrovex.app.listener.PlaylistPostItemActionsHandler getHandler() {
        return mHandler;
    }

    public abstract void setPlaylist(@Nullable com.selrovex.core.Playlist Playlist);
    @Nullable
    public com.selrovex.core.Playlist getPlaylist() {
        return mPlaylist;
    }

    /**
     * Short form that uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static RvItemPlaylistListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given binding component, passed as Object.
     */
    @Deprecated
    @NonNull
    public static RvItemPlaylistListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates rv_item_playlist_list_view and returns its binding; with attachToRoot false,
        // root only supplies layout params and the view is not added to it.
        return ViewDataBinding.<RvItemPlaylistListViewBinding>inflateInternal(inflater, R.layout.rv_item_playlist_list_view, root, attachToRoot, component);
    }
    @NonNull
    public static RvItemPlaylistListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent, with the given binding component passed as Object.
     */
    @Deprecated
    @NonNull
    public static RvItemPlaylistListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container.
        return ViewDataBinding.<RvItemPlaylistListViewBinding>inflateInternal(inflater, R.layout.rv_item_playlist_list_view, null, false, component);
    }
    @NonNull
    public static RvItemPlaylistListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view with the given binding component, passed as Object.
     */
    @Deprecated
    @NonNull
    public static RvItemPlaylistListViewBinding bind(@NonNull View view, @Nullable Object component) {
        // view must have been inflated from rv_item_playlist_list_view; the result is cast to this
        // type.
        return (RvItemPlaylistListViewBinding)bind(component, view, R.layout.rv_item_playlist_list_view);
    }
}
