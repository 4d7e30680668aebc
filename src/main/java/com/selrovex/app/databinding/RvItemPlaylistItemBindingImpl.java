/*
 * Binds one playlist row to its post, playlist type, click handler and a media player accessor
 * whose playback LiveData it observes. Setters and LiveData change callbacks only record dirty
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The row background comes from a chain of state,
 * playing-item and seeking checks, and each step records its branch as an extra bit so the next
 * step knows which values were computed. Clicks go through two OnClickListener callbacks that read
 * the current fields when the click happens.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovex.app.R;

public class RvItemPlaylistItemBindingImpl extends RvItemPlaylistItemBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    /**
     * Both values are null: the layout has no included layouts and no views looked up by id alone,
     * so mapBindings fills the array only from tagged views.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Click callback with source id 1, attached to the root row; it reaches
     * _internalCallbackOnClick through this class's Listener implementation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Click callback with source id 2, attached to ivActions.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    /**
     * Scans root for 7 bound views: slot 0 is the row, 1 the post image, 2 to 5 the text views and
     * 6 the actions icon, matching the casts in the private constructor.
     */
    public RvItemPlaylistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvItemPlaylistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local slots: 0, 1 and 2, used by
        // updateLiveDataRegistration and onFieldChange for playingItem, state and isSeeking.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Each captured view's layout tag is cleared once it is held in a field; setRootTag then
        // marks root as belonging to this binding.
        this.ivActions.setTag(null);
        this.ivPostImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and schedules the first
        // bind.
        invalidateAll();
    }

    /**
     * Setting only 0x80 is enough for a full rebind, because every base mask in executeBindings
     * (0x9f, 0x90, 0xc0, 0x80) contains it. It is also the only bit that attaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any input or invalidation bit is waiting for executeBindings, which resets the
     * field to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by id to its typed setter; a false return tells the caller this layout has no
     * such variable. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 31 mpAccessor, 41 post, 15 handler, 39 playlistType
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its own bit, notifies observers of this binding and
     * schedules a rebind. Bit 0x8 falls in mask 0x9f, so a new accessor recomputes the background
     * and moves the LiveData registrations to its objects.
     */
    public void setMpAccessor(@Nullable com.selrovex.core.media.MediaPlayerServiceAccessor MpAccessor) {
        this.mMpAccessor = MpAccessor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x9f and 0x90, so a new post redraws the image, texts and count, and
     * also redoes the playing-item id check.
     */
    public void setPost(@Nullable com.selrovex.core.api.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in no block mask, so a new handler updates no view; the actions-icon click reads
     * mHandler when it happens.
     */
    public void setHandler(@Nullable com.selrovex.app.listener.PostActionsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in mask 0xc0, which only sets the visibility of ivActions, mboundView4 and
     * mboundView5.
     */
    public void setPlaylistType(@Nullable com.selrovex.core.media.MediaPlayerService.PlaylistTypes PlaylistType) {
        this.mPlaylistType = PlaylistType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits; localFieldId is the slot that was passed to
     * updateLiveDataRegistration. Unknown slots return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only fieldId 0, a change of the whole value, counts. Bits 0x1, 0x2 and 0x4 all fall in mask
     * 0x9f, so any of the three emissions redoes only the background chain. Returning true makes
     * the base class request a rebind.
     */
    private boolean onChangeMpAccessorPlayingItem(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post> MpAccessorPlayingItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeMpAccessorState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MpAccessorState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Same pattern with bit 0x4; slot 2 is registered only from the 0x800 branch of
     * executeBindings.
     */
    private boolean onChangeMpAccessorIsSeeking(com.selrovex.core.util.SingleLiveEvent<java.lang.Boolean> MpAccessorIsSeeking, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Works on a local copy of the dirty bits and adds branch bits to that copy as it goes, so
     * later blocks run only when an earlier condition chose them. The member field never receives
     * these branch bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter or emission that arrives
        // mid-bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        com.selrovex.core.api.Post post = mPost;
        com.selrovex.app.listener.PostActionsHandler handler = mHandler;
        android.graphics.drawable.Drawable mboundView0Background = null;
        com.selrovex.core.media.MediaPlayerService.PlaylistTypes playlistType = mPlaylistType;
        java.lang.String postGetImagePost = null;
        int postGetListensOrViewsCount = 0;
        java.lang.String stringValueOfPostGetListensOrViewsCount = null;
        boolean notMpAccessorIsSeekingValue = false;
        boolean boolMpAccessorStateUnboxIntState_3 = false;
        boolean boolMpAccessorStateUnboxIntState_2 = false;
        boolean boolMpAccessorStateUnboxIntState_3OrState_2 = false;
        boolean boolPlaylistTypeDOWNLOADED = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mpAccessorState = null;
        androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post> mpAccessorPlayingItem = null;
        com.selrovex.core.util.SingleLiveEvent<java.lang.Boolean> mpAccessorIsSeeking = null;
        java.lang.Integer mpAccessorStateValue = null;
        java.lang.Boolean mpAccessorIsSeekingGetValue = null;
        int mpAccessorStateUnboxInt = 0;
        int PlaylistTypesDOWNLOADEDViewINVISIBLEViewVISIBLE = 0;
        boolean boolMpAccessorPlayingItemValueIdPostId = false;
        boolean boolMpAccessorStateUnboxIntState_3__postMpAccessorPlayingItemValue = false;
        long postGetId = 0;
        long mpAccessorPlayingItemValueGetId = 0;
        com.selrovex.core.api.Post mpAccessorPlayingItemGetValue = null;
        boolean boolMpAccessorIsSeekingGetValue__boolMpAccessorStateUnboxIntState_3__postMpAccessorPlayingItemValue = false;

        // State is read on any accessor, post or LiveData change. A null accessor, LiveData or
        // value unboxes to 0, which matches neither 3 nor 2.
        if ((dirtyFlags & 0x9fL) != 0) {

                if (mpAccessor != null) {
                    // read mpAccessor.state
                    mpAccessorState = mpAccessor.getState();
                }
                // Registering slot 1 here moves the observer to the current accessor's state
                // LiveData; with null it drops the old registration.
                updateLiveDataRegistration(1, mpAccessorState);

                if (mpAccessorState != null) {
                    // read mpAccessor.state.getValue()
                    mpAccessorStateValue = mpAccessorState.getValue();
                }

                // read safeUnbox(mpAccessor.state.getValue())
                mpAccessorStateUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(mpAccessorStateValue);

                // read safeUnbox(mpAccessor.state.getValue()) == 3
                boolMpAccessorStateUnboxIntState_3 = (mpAccessorStateUnboxInt) == (3);
        // 0x8000 / 0x4000 record whether state was 3; the 0x4000 block below computes the state ==
        // 2 test only when it was not.
        if((dirtyFlags & 0x9fL) != 0) {
            if(boolMpAccessorStateUnboxIntState_3) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        }
        // A null post leaves the image null and the count 0, so mboundView4 gets the text "0".
        if ((dirtyFlags & 0x90L) != 0) {

                if (post != null) {
                    // read post.listensOrViewsCount
                    postGetListensOrViewsCount = post.getListensOrViewsCount();
                    // read post.image
                    postGetImagePost = post.getImage();
                }
                stringValueOfPostGetListensOrViewsCount = java.lang.String.valueOf(postGetListensOrViewsCount);
        }
        // A null playlistType is not DOWNLOADED, so the three views stay VISIBLE; INVISIBLE keeps
        // their space in the RelativeLayout.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read playlistType == PlaylistTypes.DOWNLOADED
                boolPlaylistTypeDOWNLOADED = (playlistType) == (com.selrovex.core.media.MediaPlayerService.PlaylistTypes.DOWNLOADED);
        if((dirtyFlags & 0xc0L) != 0) {
            if(boolPlaylistTypeDOWNLOADED) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

                // read playlistType == PlaylistTypes.DOWNLOADED ? View.INVISIBLE : View.VISIBLE
                PlaylistTypesDOWNLOADEDViewINVISIBLEViewVISIBLE = (boolPlaylistTypeDOWNLOADED) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // Runs only when state was not 3, since 0x4000 is set only in that branch.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read safeUnbox(mpAccessor.state.getValue()) == 2
                boolMpAccessorStateUnboxIntState_2 = (mpAccessorStateUnboxInt) == (2);
        }
        // Example: state 2 gives false for 3 and true for 2, so 0x200 is set and the playing item
        // is read next; state 5 sets 0x100, the id check is skipped and its result stays false.
        if ((dirtyFlags & 0x9fL) != 0) {

                // read state == 3 ? true : state == 2
                boolMpAccessorStateUnboxIntState_3OrState_2 = (boolMpAccessorStateUnboxIntState_3) ? (true) : (boolMpAccessorStateUnboxIntState_2);
        if((dirtyFlags & 0x9fL) != 0) {
            if(boolMpAccessorStateUnboxIntState_3OrState_2) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        }
        // The playing-item LiveData is read and observed only while state is 3 or 2; otherwise
        // slot 0 keeps whatever registration it had.
        if ((dirtyFlags & 0x200L) != 0) {

                if (mpAccessor != null) {
                    // read mpAccessor.playingItem
                    mpAccessorPlayingItem = mpAccessor.getPlayingItem();
                }
                updateLiveDataRegistration(0, mpAccessorPlayingItem);

                if (mpAccessorPlayingItem != null) {
                    // read mpAccessor.playingItem.getValue()
                    mpAccessorPlayingItemGetValue = mpAccessorPlayingItem.getValue();
                }
                if (post != null) {
                    // read post.id
                    postGetId = post.getId();
                }
                // A missing playing-item value or post leaves its id at 0 for the comparison.
                if (mpAccessorPlayingItemGetValue != null) {
                    // read mpAccessor.playingItem.getValue().id
                    mpAccessorPlayingItemValueGetId = mpAccessorPlayingItemGetValue.getId();
                }

                // read mpAccessor.playingItem.getValue().id == post.id
                boolMpAccessorPlayingItemValueIdPostId = (mpAccessorPlayingItemValueGetId) == (postGetId);
        }
        // Combined test: state is 3 or 2 and this row's post is the playing one. Example: state 3
        // with playing id 42 and post id 42 sets 0x800; post id 7 sets 0x400.
        if ((dirtyFlags & 0x9fL) != 0) {

                boolMpAccessorStateUnboxIntState_3__postMpAccessorPlayingItemValue = (boolMpAccessorStateUnboxIntState_3OrState_2) ? (boolMpAccessorPlayingItemValueIdPostId) : (false);
        if((dirtyFlags & 0x9fL) != 0) {
            if(boolMpAccessorStateUnboxIntState_3__postMpAccessorPlayingItemValue) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        }
        // isSeeking is read and observed only for the playing row. A null LiveData or value
        // unboxes to false, so the negation becomes true.
        if ((dirtyFlags & 0x800L) != 0) {

                if (mpAccessor != null) {
                    // read mpAccessor.isSeeking
                    mpAccessorIsSeeking = mpAccessor.isSeeking();
                }
                updateLiveDataRegistration(2, mpAccessorIsSeeking);

                if (mpAccessorIsSeeking != null) {
                    // read mpAccessor.isSeeking.getValue()
                    mpAccessorIsSeekingGetValue = mpAccessorIsSeeking.getValue();
                }

                // read !safeUnbox(mpAccessor.isSeeking.getValue())
                notMpAccessorIsSeekingValue = !androidx.databinding.ViewDataBinding.safeUnbox(mpAccessorIsSeekingGetValue);
        }
        // Final choice: playing row and not seeking. Continuing the example, state 3 with ids 42
        // and 42 and isSeeking false gives true and 0x20000; isSeeking true gives 0x10000 and the
        // normal background.
        if ((dirtyFlags & 0x9fL) != 0) {

                boolMpAccessorIsSeekingGetValue__boolMpAccessorStateUnboxIntState_3__postMpAccessorPlayingItemValue = (boolMpAccessorStateUnboxIntState_3__postMpAccessorPlayingItemValue) ? (notMpAccessorIsSeekingValue) : (false);
        if((dirtyFlags & 0x9fL) != 0) {
            if(boolMpAccessorIsSeekingGetValue__boolMpAccessorStateUnboxIntState_3__postMpAccessorPlayingItemValue) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

                // the playing item gets its own background unless a seek is in progress
                mboundView0Background = (boolMpAccessorIsSeekingGetValue__boolMpAccessorStateUnboxIntState_3__postMpAccessorPlayingItemValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.playlist_playing_item_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.playlist_item_bg));
        }
        // Listeners are attached only on full invalidation. The callback objects never change and
        // read the fields at click time, so later setter calls need no reattach.
        if ((dirtyFlags & 0x80L) != 0) {

                this.ivActions.setOnClickListener(mCallback83);
                this.mboundView0.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                this.ivActions.setVisibility(PlaylistTypesDOWNLOADEDViewINVISIBLEViewVISIBLE);
                this.mboundView4.setVisibility(PlaylistTypesDOWNLOADEDViewINVISIBLEViewVISIBLE);
                this.mboundView5.setVisibility(PlaylistTypesDOWNLOADEDViewINVISIBLEViewVISIBLE);
        }
        // setText on mboundView4 runs after setTitle on the same view, so the count string
        // replaces any text setTitle put there.
        if ((dirtyFlags & 0x90L) != 0) {

                com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivPostImage, postGetImagePost, false, false, false, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null);
                com.selrovex.core.binding.MediaPlayerBindingKt.setArtist(this.mboundView2, post);
                com.selrovex.core.binding.MediaPlayerBindingKt.setTitle(this.mboundView3, post);
                com.selrovex.core.binding.MediaPlayerBindingKt.setTitle(this.mboundView4, post);
                this.mboundView4.setText(stringValueOfPostGetListensOrViewsCount);
                com.selrovex.core.binding.MediaPlayerBindingKt.duration(this.mboundView5, post);
        }
        // The background is set whenever the chain ran, including when it resolved to the normal
        // drawable, so a row that stops being the playing one is reset.
        if ((dirtyFlags & 0x9fL) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Source id 1 is the row click and 2 the actions icon. Fields are read now, not at bind
        // time, so the latest accessor, post and type are used. A null accessor or handler makes
        // the click do nothing, while a null post is passed on as is.
        switch(sourceId) {
            case 1: {
                com.selrovex.core.media.MediaPlayerService.PlaylistTypes PlaylistType = mPlaylistType;
                com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
                com.selrovex.core.api.Post post = mPost;

                if(androidx.databinding.ViewDataBinding.safeUnbox(mpAccessor != null)) {
                    mpAccessor.play(post, PlaylistType);
                }
                break;
            }
            case 2: {
                com.selrovex.app.listener.PostActionsHandler handler = mHandler;
                com.selrovex.core.api.Post post = mPost;

                if(androidx.databinding.ViewDataBinding.safeUnbox(handler != null)) {
                    handler.showPostActions(post);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mpAccessor.playingItem
        0x2L: mpAccessor.state
        0x4L: mpAccessor.isSeeking
        0x8L: mpAccessor
        0x10L: post
        0x20L: handler
        0x40L: playlistType
        0x80L: null
        0x100L / 0x200L: state == 3 || state == 2 (false / true)
        0x400L / 0x800L: the above and playingItem.id == post.id (false / true)
        0x1000L / 0x2000L: playlistType == PlaylistTypes.DOWNLOADED (false / true)
        0x4000L / 0x8000L: state == 3 (false / true)
        0x10000L / 0x20000L: playing item background (false / true)
    flag mapping end*/
}
