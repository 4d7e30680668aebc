/*
 * Binds one playlist row: it shows a post's image, artist and title, paints the row background by
 * whether the media player accessor reports this post as the playing item, and sends a row click
 * to play the post and an actions icon click to the handler. Setters and LiveData change callbacks
 * set bits in mDirtyFlags; executeBindings takes and clears them, recomputes only what those bits
 * touch, and observes the accessor's state, playingItem and isSeeking LiveData so later changes
 * come back through onFieldChange. Handler, playlist type and playlist matter only when a click
 * arrives.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

/**
 * Implementing OnClickListener.Listener lets both click listeners funnel into
 * _internalCallbackOnClick, told apart by source id.
 */
public class RvItemLocalItemBindingImpl extends RvItemLocalItemBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 receives the post's artist and mboundView3 its title, through setArtist and
     * setTitle.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * mCallback30 (source id 1) sits on the row root and mCallback31 (source id 2) on ivActions.
     */
    private final android.view.View.OnClickListener mCallback31;

    public RvItemLocalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvItemLocalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved for the state, playingItem and isSeeking
        // observations; bindings[4] is ivActions and bindings[1] ivPostImage.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivActions.setTag(null);
        this.ivPostImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        // Only the 0x100 bit attaches the click listeners and no setter sets it, so without this
        // call the row would never respond to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x100 lies in every input mask of executeBindings,
                // so this bit alone forces a full recompute.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter, invalidateAll or LiveData change has left a bit that
            // executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each variable id routes to one setter; an unknown id stores nothing and returns false,
        // and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (31 == variableId) {
            setMpAccessor((com.selrovex.core.media.MediaPlayerServiceAccessor) variable);
        }
        else if (41 == variableId) {
            setPost((com.selrovex.core.api.Post) variable);
        }
        else if (15 == variableId) {
            setHandler((com.selrovex.app.listener.PostActionsHandler) variable);
        }
        else if (39 == variableId) {
            setPlaylistType((com.selrovex.core.media.MediaPlayerService.PlaylistTypes) variable);
        }
        else if (37 == variableId) {
            setPlaylist((com.selrovex.core.PlaylistItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMpAccessor(@Nullable com.selrovex.core.media.MediaPlayerServiceAccessor MpAccessor) {
        // The field is written before the bit so the next pass sees the new accessor; 0x8 lies in
        // mask 0x11f, so the state, playing-item and seeking observations are registered again
        // against it.
        this.mMpAccessor = MpAccessor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable com.selrovex.core.api.Post Post) {
        // Bit 0x10 falls in 0x110 (image, artist, title) and in 0x11f (background), because the
        // post id is compared with the playing item's id.
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.selrovex.app.listener.PostActionsHandler Handler) {
        // Bit 0x20 is tested by no block in executeBindings, so a new handler changes no view; it
        // is read when the actions icon is clicked.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPlaylistType(@Nullable com.selrovex.core.media.MediaPlayerService.PlaylistTypes playlistType) {
        // Like the handler, bits 0x40 here and 0x80 in setPlaylist update no view; both values
        // reach play only on a row click.
        this.mPlaylistType = playlistType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPlaylist(@Nullable com.selrovex.core.PlaylistItems Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 playingItem, 1 state, 2
        // isSeeking; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMpAccessorPlayingItem((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post>) object, fieldId);
            case 1 :
                return onChangeMpAccessorState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMpAccessorIsSeeking((com.selrovex.core.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMpAccessorPlayingItem(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post> MpAccessorPlayingItem, int fieldId) {
        // fieldId 0 marks a new value of the LiveData itself; bit 0x1 lies in 0x11f, so the whole
        // highlight chain is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MpAccessorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorIsSeeking(com.selrovex.core.util.SingleLiveEvent<java.lang.Boolean> MpAccessorIsSeeking, int fieldId) {
        // Bit 0x4 can only change the highlight, which also needs this post to be the playing
        // item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass leaves
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        com.selrovex.core.api.Post post = mPost;
        com.selrovex.app.listener.PostActionsHandler handler = mHandler;
        com.selrovex.core.media.MediaPlayerService.PlaylistTypes playlistType = mPlaylistType;
        com.selrovex.core.PlaylistItems playlist = mPlaylist;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mpAccessorState = null;
        java.lang.Integer mpAccessorStateGetValue = null;
        int mpAccessorStateValue = 0;
        boolean mpAccessorStateIs3 = false;
        boolean mpAccessorStateIs2 = false;
        boolean mpAccessorStateActive = false;
        java.lang.String postImage = null;
        androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post> mpAccessorPlayingItem = null;
        com.selrovex.core.api.Post mpAccessorPlayingItemGetValue = null;
        boolean isPlayingItem = false;
        com.selrovex.core.util.SingleLiveEvent<java.lang.Boolean> mpAccessorIsSeeking = null;
        boolean mpAccessorNotSeeking = false;
        boolean isHighlighted = false;
        android.graphics.drawable.Drawable background = null;

        if ((dirtyFlags & 0x11fL) != 0) {
                if (mpAccessor != null) {
                    // read mpAccessor.state
                    mpAccessorState = mpAccessor.getState();
                }
                // Observes the state LiveData in slot 1 so a later value change reaches
                // onChangeMpAccessorState.
                updateLiveDataRegistration(1, mpAccessorState);

                if (mpAccessorState != null) {
                    // read mpAccessor.state.getValue()
                    mpAccessorStateGetValue = mpAccessorState.getValue();
                }

                // A missing accessor, LiveData or value unboxes to 0, which matches neither 3 nor
                // 2, so the row is treated as inactive.
                mpAccessorStateValue = androidx.databinding.ViewDataBinding.safeUnbox(mpAccessorStateGetValue);

                // read mpAccessor.state.getValue() == 3
                mpAccessorStateIs3 = mpAccessorStateValue == 3;
                // The derived bit picks the branch: 0x4000 when state is 3, otherwise 0x2000,
                // which alone enables the == 2 test below.
                if (mpAccessorStateIs3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {
                if (post != null) {
                    // read post.image
                    postImage = post.getImage();
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // read mpAccessor.state.getValue() == 2
                mpAccessorStateIs2 = mpAccessorStateValue == 2;
        }
        if ((dirtyFlags & 0x11fL) != 0) {
                // Example: state 2 gives is3 false, bit 0x2000, is2 true, active true and bit
                // 0x400; state 1 gives active false and bit 0x200, so playingItem is not read.
                mpAccessorStateActive = mpAccessorStateIs3 ? true : mpAccessorStateIs2;
                if (mpAccessorStateActive) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // Only when active is the playing item observed in slot 0 and compared; when inactive this
        // pass leaves slot 0 as it was.
        if ((dirtyFlags & 0x400L) != 0) {
                if (mpAccessor != null) {
                    // read mpAccessor.playingItem
                    mpAccessorPlayingItem = mpAccessor.getPlayingItem();
                }
                updateLiveDataRegistration(0, mpAccessorPlayingItem);

                if (mpAccessorPlayingItem != null) {
                    // read mpAccessor.playingItem.getValue()
                    mpAccessorPlayingItemGetValue = mpAccessorPlayingItem.getValue();
                }

                long postId = 0L;
                if (post != null) {
                    // read post.id
                    postId = post.getId();
                }

                long mpAccessorPlayingItemId = 0L;
                if (mpAccessorPlayingItemGetValue != null) {
                    // read mpAccessor.playingItem.getValue().id
                    mpAccessorPlayingItemId = mpAccessorPlayingItemGetValue.getId();
                }

                // Example: post id 42 and playing item id 42 give true; any other playing id gives
                // false.
                isPlayingItem = mpAccessorPlayingItemId == postId;
        }
        if ((dirtyFlags & 0x11fL) != 0) {
                // True only when state is 2 or 3 and the ids match; bit 0x1000 then enables the
                // seeking read.
                isPlayingItem = mpAccessorStateActive ? isPlayingItem : false;
                if (isPlayingItem) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                if (mpAccessor != null) {
                    // read mpAccessor.isSeeking
                    mpAccessorIsSeeking = mpAccessor.isSeeking();
                }
                updateLiveDataRegistration(2, mpAccessorIsSeeking);

                // A missing accessor, event or value unboxes to false, so notSeeking becomes true
                // and the playing row stays highlighted.
                mpAccessorNotSeeking = !androidx.databinding.ViewDataBinding.safeUnbox(mpAccessorIsSeeking != null ? mpAccessorIsSeeking.getValue() : null);
        }
        if ((dirtyFlags & 0x11fL) != 0) {
                // Example: state 3, matching ids and isSeeking true give isPlayingItem true but
                // notSeeking false, so isHighlighted is false and the row keeps playlist_item_bg.
                isHighlighted = isPlayingItem ? mpAccessorNotSeeking : false;
                if (isHighlighted) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read (isHighlighted) ? (@drawable/playlist_playing_item_bg) : (@drawable/playlist_item_bg)
                background = ((isHighlighted) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.playlist_playing_item_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.playlist_item_bg)));
        }
        // Listeners are attached only on the 0x100 pass; since they read the fields at click time,
        // later setter calls need no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ivActions.setOnClickListener(mCallback31);
            this.mboundView0.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Image, artist and title depend only on the post, so player state changes do not
            // reload them.
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivPostImage, postImage, false, false, false, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null);
            com.selrovex.core.binding.MediaPlayerBindingKt.setArtist(this.mboundView2, post);
            com.selrovex.core.binding.MediaPlayerBindingKt.setTitle(this.mboundView3, post);
        }
        if ((dirtyFlags & 0x11fL) != 0) {
            // The background is reapplied for any bit in 0x11f, including state, playing item and
            // seeking changes.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selrovex.app.listener.PostActionsHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        // Fields are read at click time, so a click uses the latest setter values even before
        // executeBindings has run.
        com.selrovex.core.api.Post post = mPost;
        com.selrovex.core.media.MediaPlayerService.PlaylistTypes playlistType = mPlaylistType;
        com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        com.selrovex.core.PlaylistItems playlist = mPlaylist;
        boolean mpAccessorJavaLangObjectNull = false;

        // Source 1 (row root) plays the post within its playlist and playlist type; source 2
        // (ivActions) opens the post actions. A null accessor or handler makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull) {
                    mpAccessor.play(post, playlistType, playlist);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showPostActions(post);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mpAccessor.playingItem
        flag 1 (0x2L): mpAccessor.state
        flag 2 (0x4L): mpAccessor.isSeeking
        flag 3 (0x8L): mpAccessor
        flag 4 (0x10L): post
        flag 5 (0x20L): handler
        flag 6 (0x40L): playlistType
        flag 7 (0x80L): playlist
        flag 8 (0x100L): null
        flag 9 (0x200L): mpAccessor.state.getValue() == 3 || mpAccessor.state.getValue() == 2 is false
        flag 10 (0x400L): mpAccessor.state.getValue() == 3 || mpAccessor.state.getValue() == 2 is true
        flag 11 (0x800L): post is the playing item (while state is 2 or 3) is false
        flag 12 (0x1000L): post is the playing item (while state is 2 or 3) is true
        flag 13 (0x2000L): mpAccessor.state.getValue() == 3 is false
        flag 14 (0x4000L): mpAccessor.state.getValue() == 3 is true
        flag 15 (0x8000L): highlighted background is false
        flag 16 (0x10000L): highlighted background is true
    flag mapping end*/
}
