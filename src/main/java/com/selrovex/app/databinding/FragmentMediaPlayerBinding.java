/*
 * Abstract binding for the media player playlist layout. It exposes the swipe refresh layout and
 * the RecyclerView as public fields and holds two bindable values, a PlaylistItemsViewModel and a
 * playlist handler. It leaves their setters to the concrete class, which must mark them dirty.
 * Static inflate and bind methods create or attach the binding for R.layout.fragment_media_player.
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
import com.selrovex.app.view.media.MediaPlayerFragment;
import com.selrovex.app.viewmodel.PlaylistItemsViewModel;

public abstract class FragmentMediaPlayerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMediaPlayer;
    /**
     * Read through getVm. It is written only by the subclass's setVm so that the dirty bit and
     * property notification stay in step with the field.
     */
    @Bindable
    protected PlaylistItemsViewModel mVm;
    @Bindable
    protected MediaPlayerFragment.PlaylistHandler mPlaylistHandler;

    /**
     * The view references come from the subclass, which has already found them in the inflated
     * hierarchy. _localFieldCount sets how many observable slots the base class tracks.
     */
    protected FragmentMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvMediaPlayer
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvMediaPlayer = rvMediaPlayer;
    }
    /**
     * Implementations must store the value, flag it for rebinding and notify listeners. Assigning
     * mVm directly would skip the view update.
     */
    public abstract void setVm(@Nullable PlaylistItemsViewModel vm);
    @Nullable
    public PlaylistItemsViewModel getVm() {
        return mVm;
    }
    public abstract void setPlaylistHandler(@Nullable MediaPlayerFragment.PlaylistHandler playlistHandler);
    @Nullable
    public MediaPlayerFragment.PlaylistHandler getPlaylistHandler() {
        return mPlaylistHandler;
    }

    @NonNull
    public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so any custom adapters registered there are
        // applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_media_player and returns its binding. With attachToRoot false, root
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentMediaPlayerBinding>inflateInternal(inflater, R.layout.fragment_media_player, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMediaPlayerBinding>inflateInternal(inflater, R.layout.fragment_media_player, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMediaPlayerBinding bind(@NonNull View view) {
        // Attaches a binding to a view that was inflated without data binding. The view must be
        // the root of fragment_media_player.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view's layout is fragment_media_player.
        return (FragmentMediaPlayerBinding)bind(bindingComponent, view, R.layout.fragment_media_player);
    }
}
