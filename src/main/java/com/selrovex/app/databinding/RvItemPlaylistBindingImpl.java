/*
 * Binds one playlist row to a playlist and a handler, and forwards a tap or a long press on the
 * row to the handler. Setters record bits in mDirtyFlags and request a rebind. executeBindings
 * clears those bits and reloads the image and title when the playlist bit or the full-invalidation
 * bit is set. It attaches the two listeners on a full invalidation only. Both callbacks read the
 * current handler and playlist when the gesture happens.
 */
package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public class RvItemPlaylistBindingImpl extends RvItemPlaylistBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener, com.selrovex.app.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RvItemPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root, the image and the title, in indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivPlaylistImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback149 = new com.selrovex.app.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x6 test and the listener test in executeBindings,
                // so one pass sets everything up.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15: handler, 37: playlist
        if (15 == variableId) {
            setHandler((com.selrovex.app.view.PlaylistsFragment.PlaylistHandler) variable);
        }
        else if (37 != variableId) {
            // An id other than the two handled returns false without changing any state.
            variableSet = false;
        } else {
            setPlaylist((com.selrovex.core.Playlist) variable);
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.selrovex.app.view.PlaylistsFragment.PlaylistHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1; a new handler is picked up at the next
            // gesture because the callbacks read mHandler then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPlaylist(@Nullable com.selrovex.core.Playlist Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set by setters that run during binding for the
            // following pass.
            mDirtyFlags = 0;
        }
        com.selrovex.app.view.PlaylistsFragment.PlaylistHandler handler = mHandler;
        com.selrovex.core.Playlist playlist = mPlaylist;
        java.lang.String playlistTitle = null;
        java.lang.String playlistPreferredImage = null;

        // The mask 0x6 is 0x2 or 0x4, so either a new playlist or a full invalidation reloads the
        // row; a handler change alone (0x1) does not.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null playlist, the image source and the title both stay null and are
                // passed on that way.
                if (playlist != null) {
                    // read playlist.getPreferredImage()
                    playlistPreferredImage = playlist.getPreferredImage();
                    // read playlist.getTitle()
                    playlistTitle = playlist.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The background colour is resolved from the image view's own resources each time this
            // branch runs.
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivPlaylistImage, playlistPreferredImage, false, false, false, (java.lang.Float) null, getColorFromResource(this.ivPlaylistImage, R.color.PlaylistSearchBackground), (java.lang.Float) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, playlistTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Click and long-click listeners are both attached to the root, so the whole row
            // responds to either gesture.
            this.mboundView0.setOnClickListener(mCallback148);
            this.mboundView0.setOnLongClickListener(mCallback149);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback148;
    private final android.view.View.OnLongClickListener mCallback149;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.selrovex.app.view.PlaylistsFragment.PlaylistHandler handler = mHandler;
        // playlist
        com.selrovex.core.Playlist playlist = mPlaylist;



        handlerJavaLangObjectNull = (handler) != (null);
        // Without a handler, a tap is ignored.
        if (handlerJavaLangObjectNull) {


            handler.doItemAction(playlist);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.selrovex.app.view.PlaylistsFragment.PlaylistHandler handler = mHandler;
        // playlist
        com.selrovex.core.Playlist playlist = mPlaylist;
        // handler.showPlaylistActions(playlist)
        boolean handlerShowPlaylistActionsArg0 = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



                    handlerShowPlaylistActionsArg0 = handler.showPlaylistActions(playlist);
        }
        // False is returned when no handler is set, which tells Android the long press was not
        // consumed.
        return handlerShowPlaylistActionsArg0;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
