/*
 * Declares the binding for a playlist row: the image and title views, plus the handler and
 * playlist variables that the row binds to. Setters are abstract and left to the subclass, and the
 * getters return the stored fields. Each inflate and bind factory ends in inflateInternal or bind
 * with the rv_item_playlist layout. Overloads that take no component use the default component
 * from DataBindingUtil.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public abstract class RvItemPlaylistBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivPlaylistImage;
    @NonNull
    public final AppCompatTextView textViewTitle;

    /**
     * Marked bindable so that notifyPropertyChanged with this variable's id reaches any registered
     * observers.
     */
    @Bindable
    protected com.selrovex.app.view.PlaylistsFragment.PlaylistHandler mHandler;
    @Bindable
    protected com.selrovex.core.Playlist mPlaylist;

    /**
     * The views are handed in already located and cast, so these final fields are set once and
     * never change.
     */
    protected RvItemPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivPlaylistImage, AppCompatTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlaylistImage = ivPlaylistImage;
        this.textViewTitle = textViewTitle;
    }
    public abstract void setHandler(@Nullable com.selrovex.app.view.PlaylistsFragment.PlaylistHandler Handler);
    @Nullable
    public com.selrovex.core.Playlist getPlaylist() {
        return mPlaylist;
    }
    public abstract void setPlaylist(@Nullable com.selrovex.core.Playlist Playlist);

    @Nullable
    public com.selrovex.app.view.PlaylistsFragment.PlaylistHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static RvItemPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component so callers need only the inflater, the parent and the attach
        // flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new layout is added to root; the returned binding still
        // refers to the inflated row.
        return (RvItemPlaylistBinding)ViewDataBinding.<RvItemPlaylistBinding>inflateInternal(inflater, R.layout.rv_item_playlist, root, attachToRoot, component);
    }
    @NonNull
    public static RvItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, leaving the caller to add the row to a view
        // hierarchy.
        return (RvItemPlaylistBinding)ViewDataBinding.<RvItemPlaylistBinding>inflateInternal(inflater, R.layout.rv_item_playlist, null, false, component);
    }
    @NonNull
    public static RvItemPlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from rv_item_playlist; the layout id is passed so the
        // right binding type is chosen.
        return (RvItemPlaylistBinding)bind(component, view, R.layout.rv_item_playlist);
    }
}
