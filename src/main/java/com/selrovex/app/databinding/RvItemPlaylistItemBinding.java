/*
 * Declares the binding for a row in a playlist's item list, with an actions icon, a post image and
 * four bindable variables: a post, a media player service accessor, a post actions handler and a
 * playlist type. Setters are abstract and implemented by the subclass, and the getters only return
 * the stored fields. Every inflate and bind factory targets the rv_item_playlist_item layout,
 * using the default DataBindingUtil component unless one is given.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public abstract class RvItemPlaylistItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivActions;
    @NonNull
    public final AppCompatImageView ivPostImage;

    /**
     * Bindable fields let notifyPropertyChanged for each variable's id reach any observers.
     */
    @Bindable
    protected com.selrovex.core.api.Post mPost;
    @Bindable
    protected com.selrovex.core.media.MediaPlayerServiceAccessor mMpAccessor;
    @Bindable
    protected com.selrovex.app.listener.PostActionsHandler mHandler;
    @Bindable
    protected com.selrovex.core.media.MediaPlayerService.PlaylistTypes mPlaylistType;

    /**
     * Both views arrive already located by the caller and are stored in final fields, so they stay
     * fixed for the binding's life.
     */
    protected RvItemPlaylistItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivActions, AppCompatImageView ivPostImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActions = ivActions;
        this.ivPostImage = ivPostImage;
    }
    public abstract void setPost(@Nullable com.selrovex.core.api.Post Post);
    @Nullable
    public com.selrovex.core.api.Post getPost() {
        return mPost;
    }
    public abstract void setMpAccessor(@Nullable com.selrovex.core.media.MediaPlayerServiceAccessor MpAccessor);
    public abstract void setHandler(@Nullable com.selrovex.app.listener.PostActionsHandler Handler);

    @Nullable
    public com.selrovex.core.media.MediaPlayerServiceAccessor getMpAccessor() {
        return mMpAccessor;
    }

    @Nullable
    public com.selrovex.app.listener.PostActionsHandler getHandler() {
        return mHandler;
    }

    @Nullable
    public com.selrovex.core.media.MediaPlayerService.PlaylistTypes getPlaylistType() {
        return mPlaylistType;
    }

    /**
     * The variable only holds a playlist type value; how it affects the row depends on the
     * implementing subclass.
     */
    public abstract void setPlaylistType(@Nullable com.selrovex.core.media.MediaPlayerService.PlaylistTypes PlaylistType);
    @NonNull
    public static RvItemPlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers give only the inflater, the parent and the
        // attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemPlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root; otherwise root is used
        // only for layout parameters.
        return (RvItemPlaylistItemBinding)ViewDataBinding.<RvItemPlaylistItemBinding>inflateInternal(inflater, R.layout.rv_item_playlist_item, root, attachToRoot, component);
    }
    @NonNull
    public static RvItemPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemPlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and does not attach, so the caller adds the row to a view
        // hierarchy.
        return (RvItemPlaylistItemBinding)ViewDataBinding.<RvItemPlaylistItemBinding>inflateInternal(inflater, R.layout.rv_item_playlist_item, null, false, component);
    }
    @NonNull
    public static RvItemPlaylistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemPlaylistItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from rv_item_playlist_item; the layout id selects the
        // binding class to create.
        return (RvItemPlaylistItemBinding)bind(component, view, R.layout.rv_item_playlist_item);
    }
}
