/*
 * Declares the typed binding for the rv_item_simple_playlist row layout: six bindable variables
 * that the row's expressions read, their getters, and setters left abstract for a generated
 * subclass, which also keeps the dirty-flag bookkeeping. The static inflate and bind overloads are
 * the entry points. Each one either inflates the layout or attaches to an already-inflated view,
 * and returns the binding as this type; the shorter overloads fill in the default binding
 * component before delegating.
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
import com.selrovex.app.listener.PostActionsHandler;
import com.selrovex.app.listener.PromotionListActionsHandler;
import com.selrovex.core.api.PromotedPlaylist;
import com.selrovex.core.media.MediaPlayerService;
import com.selrovex.core.media.MediaPlayerServiceAccessor;
import com.selrovex.core.type.PromotionListShowAsType;

/**
 * Holds only state and factories. No view is exposed as a field, so callers reach the views
 * through getRoot().
 */
public abstract class RvItemSimplePlaylistBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can read them in executeBindings and in its click callback; each
     * stays null until its setter runs.
     */
    @Bindable protected PromotedPlaylist mPromotedPlaylist;
    @Bindable protected PromotionListActionsHandler mPromotionListActionsHandler;
    @Bindable protected MediaPlayerService.PlaylistTypes mPlaylistType;
    @Bindable protected PostActionsHandler mHandler;
    @Bindable protected MediaPlayerServiceAccessor mMpAccessor;
    @Bindable protected PromotionListShowAsType mShowAs;

    /**
     * Forwarded unchanged to ViewDataBinding; the playlist implementation passes 0 here.
     */
    protected RvItemSimplePlaylistBinding(Object obj, View view, int vId) {
        super(obj, view, vId);
    }

    /**
     * The implementation decides whether a variable triggers a rebind, so setting one does not by
     * itself refresh the views.
     */
    public abstract void setHandler(@Nullable PostActionsHandler handler);

    public abstract void setMpAccessor(@Nullable MediaPlayerServiceAccessor mpAccessor);

    public abstract void setPlaylistType(@Nullable MediaPlayerService.PlaylistTypes playlistType);

    public abstract void setPromotedPlaylist(@Nullable PromotedPlaylist promotedPlaylist);

    public abstract void setPromotionListActionsHandler(
        @Nullable PromotionListActionsHandler promotionListActionsHandler);

    public abstract void setShowAs(@Nullable PromotionListShowAsType showAs);

    @Nullable
    public MediaPlayerServiceAccessor getMpAccessor() {
        return mMpAccessor;
    }

    @Nullable
    public PromotedPlaylist getPromotedPlaylist() {
        return mPromotedPlaylist;
    }

    @Nullable
    public PromotionListActionsHandler getPromotionListActionsHandler() {
        return mPromotionListActionsHandler;
    }

    @Nullable
    public MediaPlayerService.PlaylistTypes getPlaylistType() {
        return mPlaylistType;
    }

    @Nullable
    public PostActionsHandler getHandler() {
        return mHandler;
    }

    @Nullable
    public PromotionListShowAsType getShowAs() {
        return mShowAs;
    }

    /**
     * Inflates the row into viewGroup with the default binding component, and attaches it only
     * when b is true.
     */
    @NonNull
    public static RvItemSimplePlaylistBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemSimplePlaylistBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean b, @Nullable Object obj) {
        return inflateInternal(layoutInflater, R.layout.rv_item_simple_playlist, viewGroup, b, obj);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static RvItemSimplePlaylistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemSimplePlaylistBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable Object obj) {
        return inflateInternal(layoutInflater, R.layout.rv_item_simple_playlist, null, false, obj);
    }

    /**
     * Binds to a view already inflated from rv_item_simple_playlist; the layout id lets the
     * library match the view to this binding.
     */
    @NonNull
    public static RvItemSimplePlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemSimplePlaylistBinding bind(@NonNull View view, @Nullable Object obj) {
        return (RvItemSimplePlaylistBinding) bind(obj, view, R.layout.rv_item_simple_playlist);
    }
}
