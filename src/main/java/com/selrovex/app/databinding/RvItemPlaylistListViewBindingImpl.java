/*
 * Binds one playlist list row to a Playlist and a PlaylistPostItemActionsHandler. Setters mark
 * bits 0x1 and 0x2 and request a rebind. executeBindings then loads the preferred image, shows the
 * title, and shows the second image only when the playlist includes the selected post. A tap calls
 * the handler's addOrRemovePostFrom and a long press calls editPlaylist, both with the playlist
 * read at that moment. No LiveData is observed, so a change inside the same Playlist object shows
 * only after setPlaylist or invalidateAll.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvItemPlaylistListViewBindingImpl extends RvItemPlaylistListViewBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener, com.selrovex.app.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Click source id 1 and long-click source id 2; both are attached to the root layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback130;

    /**
     * Finds 4 views: slot 0 the root, 1 and 2 the images, 3 the title text.
     */
    public RvItemPlaylistListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvItemPlaylistListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local slots, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivPlaylistImage.setTag(null);
        this.ivPlaylistImage2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.selrovex.app.generated.callback.OnLongClickListener(this, 2);
        // Sets the flag word to 0x4, which both block masks, 0x6 and 0x4, include, so the first
        // bind fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable ids: 15 handler, 37 playlist
        if (15 == variableId) {
            setHandler((com.selrovex.app.listener.PlaylistPostItemActionsHandler) variable);
        }
        else if (37 == variableId) {
            setPlaylist((com.selrovex.core.Playlist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in no block mask: the handler affects no view and is read only when a click
     * happens.
     */
    public void setHandler(@Nullable com.selrovex.app.listener.PlaylistPostItemActionsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in mask 0x6, so a new playlist redraws the image, the title and the second
     * image's visibility.
     */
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

    /**
     * Takes and clears the dirty bits under the lock, so a setter call made during the bind
     * schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.app.listener.PlaylistPostItemActionsHandler handler = mHandler;
        com.selrovex.core.Playlist playlist = mPlaylist;
        java.lang.String playlistGetPreferredImage = null;
        int playlistIsIncludedSelectedPostViewVISIBLEViewGONE = 0;
        java.lang.String playlistGetTitle = null;
        java.lang.Boolean playlistIsIncludedSelectedPost = null;
        boolean playlistIsIncludedSelectedPostBoolean = false;

        // A null playlist leaves image, title and the included flag null. safeUnbox turns the null
        // flag into false, so ivPlaylistImage2 becomes GONE and takes no space; a true flag makes
        // it VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {


                if (playlist != null) {
                    // read playlist.preferredImage
                    playlistGetPreferredImage = playlist.getPreferredImage();
                    // read playlist.isIncludedSelectedPost
                    playlistIsIncludedSelectedPost = playlist.isIncludedSelectedPost();
                    // read playlist.title
                    playlistGetTitle = playlist.getTitle();
                }


                // read safeUnbox(playlist.isIncludedSelectedPost)
                playlistIsIncludedSelectedPostBoolean = androidx.databinding.ViewDataBinding.safeUnbox(playlistIsIncludedSelectedPost);
            if((dirtyFlags & 0x6L) != 0) {
                if(playlistIsIncludedSelectedPostBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(playlist.isIncludedSelectedPost) ? View.VISIBLE : View.GONE
                playlistIsIncludedSelectedPostViewVISIBLEViewGONE = (playlistIsIncludedSelectedPostBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivPlaylistImage, playlistGetPreferredImage, false, false, false, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null);
            this.ivPlaylistImage2.setVisibility(playlistIsIncludedSelectedPostViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, playlistGetTitle);
        }
        // Listeners are attached only with the full-invalidation bit, since their objects never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

                this.mboundView0.setOnClickListener(mCallback129);
                this.mboundView0.setOnLongClickListener(mCallback130);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // sourceId is ignored because the click path has a single source; a null handler makes the
        // tap do nothing.
        com.selrovex.app.listener.PlaylistPostItemActionsHandler handler = mHandler;
        com.selrovex.core.Playlist playlist = mPlaylist;

        if(androidx.databinding.ViewDataBinding.safeUnbox(handler != null)) {
            handler.addOrRemovePostFrom(playlist);
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {


        boolean returnResult = false;
        com.selrovex.app.listener.PlaylistPostItemActionsHandler handler = mHandler;
        com.selrovex.core.Playlist playlist = mPlaylist;

        if(androidx.databinding.ViewDataBinding.safeUnbox(handler != null)) {
            // The long press counts as handled only when editPlaylist returns true; with no
            // handler this returns false, so the view does not consume the press.
            returnResult = handler.editPlaylist(playlist) ? true : false;
        }

        return returnResult;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: handler
        0x2L: playlist
        0x4L: null
        0x8L / 0x10L: safeUnbox(playlist.isIncludedSelectedPost) (false / true)
    flag mapping end*/
}
