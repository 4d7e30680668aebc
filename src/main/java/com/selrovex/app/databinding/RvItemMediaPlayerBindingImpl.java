/*
 * Binds a media player layout to a MediaPlayerServiceAccessor, two handler objects, a cover size
 * and a playlist type, and routes its button and seek bar events back to them. Each setter or
 * observed LiveData change sets a bit in a shared dirty mask and requests a rebind.
 * executeBindings later takes and clears that mask, reads only the inputs whose bits are set, and
 * updates only the views that depend on them. Nine accessor LiveData values are watched through
 * numbered slots 0 to 8. Listeners are built once and read the current accessor and handlers only
 * when an event arrives.
 */
package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.selrovex.app.generated.callback.OnClickListener;
import com.selrovex.app.generated.callback.OnProgressChanged;
import com.selrovex.app.generated.callback.OnStartTrackingTouch;
import com.selrovex.app.generated.callback.OnStopTrackingTouch;
import com.selrovex.app.listener.PostActionsHandler;
import com.selrovex.app.view.media.MediaPlayerFragment;
import com.selrovex.core.MediaPlayerProgress;
import com.selrovex.core.api.Post;
import com.selrovex.core.binding.ImageBindingKt;
import com.selrovex.core.binding.LayoutSizeBinding;
import com.selrovex.core.binding.MediaPlayerBinding;
import com.selrovex.core.binding.MediaPlayerBindingKt;
import com.selrovex.core.media.MediaPlayerService;
import com.selrovex.core.media.MediaPlayerServiceAccessor;
import com.selrovex.core.media.RepeatMode;
import com.selrovex.core.type.PostType;
import com.selrovex.core.util.SingleLiveEvent;

/**
 * Implements the four callback listener interfaces itself, so each listener object created in the
 * constructor carries a numeric source id and calls back into one of the _internalCallback methods
 * below.
 */
public class RvItemMediaPlayerBindingImpl extends RvItemMediaPlayerBinding implements OnClickListener.Listener, OnProgressChanged.Listener, OnStartTrackingTouch.Listener, OnStopTrackingTouch.Listener {

    /**
     * Both tables stay null, so mapBindings finds views only through their tags, with no included
     * layouts and no id-only lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final AppCompatImageView mboundView1;
    /**
     * Container whose visibility follows the playlist type: GONE for DOWNLOADED, visible for any
     * other value including null.
     */
    @NonNull
    private final RelativeLayout mboundView19;
    /**
     * Image that requests full-screen mode through click id 1 and is visible only while the
     * accessor reports a video playing.
     */
    @NonNull
    private final AppCompatImageView mboundView3;
    /**
     * Text view that shows the total duration taken from the current progress value.
     */
    @NonNull
    private final AppCompatTextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback47;
    /**
     * The seek bar callbacks carry ids 2, 3 and 4, and the click listeners carry ids 1 and 5 to
     * 14; the id, not the field name, selects the branch in _internalCallbackOnClick.
     */
    private final SeekBarBindingAdapter.OnProgressChanged mCallback43;
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final SeekBarBindingAdapter.OnStartTrackingTouch mCallback44;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback49;
    private final SeekBarBindingAdapter.OnStopTrackingTouch mCallback45;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;

    /**
     * mapBindings walks the inflated root and fills an array of 21 slots, one per tagged view,
     * which the private constructor then casts into fields.
     */
    public RvItemMediaPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RvItemMediaPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching localFieldId values 0 to 8 in
        // onFieldChange; each cast assumes a fixed array index for its view.
        super(bindingComponent, root, 9
            , (AppCompatTextView) bindings[18]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[16]
            , (LinearLayout) bindings[0]
            , (ProgressBar) bindings[12]
            , (PlayerView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatSeekBar) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // The tags that mapBindings used to locate each view are cleared once the view has been
        // found.
        this.btnChangePlaybackSpeed.setTag(null);
        this.btnNext.setTag(null);
        this.btnPrevious.setTag(null);
        this.btnRepeat.setTag(null);
        this.btnSeekBackward.setTag(null);
        this.btnSeekForward.setTag(null);
        this.btnShuffle.setTag(null);
        this.btnTogglePlayPause.setTag(null);
        this.ivActions.setTag(null);
        this.ivSleepTimer.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pbMainBuffering.setTag(null);
        this.playerView.setTag(null);
        this.progressText.setTag(null);
        this.seekBar.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 6);
        mCallback43 = new OnProgressChanged(this, 2);
        mCallback55 = new OnClickListener(this, 14);
        mCallback42 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 9);
        mCallback48 = new OnClickListener(this, 7);
        mCallback44 = new OnStartTrackingTouch(this, 3);
        mCallback51 = new OnClickListener(this, 10);
        mCallback49 = new OnClickListener(this, 8);
        mCallback45 = new OnStopTrackingTouch(this, 4);
        mCallback52 = new OnClickListener(this, 11);
        mCallback46 = new OnClickListener(this, 5);
        mCallback54 = new OnClickListener(this, 13);
        mCallback53 = new OnClickListener(this, 12);
        // Marks everything dirty and schedules the first bind. Bit 0x4000 is set only here and by
        // the -1 starting value, so the listeners below are attached on that first pass.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the mask with 0x4000. That bit is part of every test mask in
     * executeBindings, so any narrower pending bits are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports a pending bind whenever any dirty bit is set, which is the case between a setter or
     * LiveData change and the next executeBindings, which resets the mask to 0.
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
     * Setter keyed by binding variable id. The five known ids go to the typed setters below. Any
     * other id leaves all state untouched and returns false. A value of the wrong type under a
     * known id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setMediaPlayerHandler((MediaPlayerFragment.MediaPlayerHandler) variable);
        }
        else if (12 == variableId) {
            setCoverSize((Integer) variable);
        }
        else if (39 == variableId) {
            setPlaylistType((MediaPlayerService.PlaylistTypes) variable);
        }
        else if (31 == variableId) {
            setMpAccessor((MediaPlayerServiceAccessor) variable);
        }
        else if (15 == variableId) {
            setHandler((PostActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores its field, sets its bit under the lock, announces the property id and
     * requests a rebind. The bits are 0x200 here, 0x400 cover size, 0x800 playlist type, 0x1000
     * accessor and 0x2000 post actions handler. No test mask in executeBindings contains 0x200,
     * because this handler is read only when a click arrives.
     */
    @Override
    public void setMediaPlayerHandler(@Nullable MediaPlayerFragment.MediaPlayerHandler MediaPlayerHandler) {
        this.mMediaPlayerHandler = MediaPlayerHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setCoverSize(@Nullable Integer CoverSize) {
        this.mCoverSize = CoverSize;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPlaylistType(@Nullable MediaPlayerService.PlaylistTypes PlaylistType) {
        this.mPlaylistType = PlaylistType;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in every accessor mask, so a new accessor re-reads and re-registers eight
     * LiveData slots on the next pass. isSeeking, in slot 4, is re-read only when the state is 2.
     */
    @Override
    public void setMpAccessor(@Nullable MediaPlayerServiceAccessor MpAccessor) {
        this.mMpAccessor = MpAccessor;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Like the media player handler, this one is read only inside the click branch for id 14, so
     * no view update depends on bit 0x2000.
     */
    @Override
    public void setHandler(@Nullable PostActionsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so case n must match the slot
     * used for the same accessor property in executeBindings. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMpAccessorPlayingItem((MutableLiveData<Post>) object, fieldId);
            case 1 :
                return onChangeMpAccessorRepeatMode((MutableLiveData<RepeatMode>) object, fieldId);
            case 2 :
                return onChangeMpAccessorState((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeMpAccessorPlaybackSpeed((MutableLiveData<Float>) object, fieldId);
            case 4 :
                return onChangeMpAccessorIsSeeking((SingleLiveEvent<Boolean>) object, fieldId);
            case 5 :
                return onChangeMpAccessorIsPlayingVideo((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeMpAccessorIsShuffleModeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeMpAccessorProgress((MutableLiveData<MediaPlayerProgress>) object, fieldId);
            case 8 :
                return onChangeMpAccessorIsSleepTimerEnabledLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * All nine handlers react only to fieldId 0 and set one bit each, doubling per slot from 0x1
     * for the playing item to 0x100 for the sleep timer. Returning true tells the base binding
     * that a rebind is needed.
     */
    private boolean onChangeMpAccessorPlayingItem(MutableLiveData<Post> MpAccessorPlayingItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorRepeatMode(MutableLiveData<RepeatMode> MpAccessorRepeatMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorState(MutableLiveData<Integer> MpAccessorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorPlaybackSpeed(MutableLiveData<Float> MpAccessorPlaybackSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorIsSeeking(SingleLiveEvent<Boolean> MpAccessorIsSeeking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorIsPlayingVideo(MutableLiveData<Boolean> MpAccessorIsPlayingVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorIsShuffleModeEnabled(MutableLiveData<Boolean> MpAccessorIsShuffleModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorProgress(MutableLiveData<MediaPlayerProgress> MpAccessorProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorIsSleepTimerEnabledLiveData(MutableLiveData<Boolean> MpAccessorIsSleepTimerEnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each test mask combines 0x4000 for a full invalidate, usually 0x1000 for a new accessor, and
     * the bit of one input. Bits from 0x8000 upward are set only in the local copy to record which
     * side of a condition was taken; 0x100000 and 0x800000 are read again further down.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the same lock the setters use. A change that
        // arrives while the views are being updated therefore sets a fresh bit and leads to
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every block in this pass works from the same
        // snapshot.
        MediaPlayerFragment.MediaPlayerHandler mediaPlayerHandler = mMediaPlayerHandler;
        Integer coverSize = mCoverSize;
        MediaPlayerService.PlaylistTypes playlistType = mPlaylistType;
        MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        PostActionsHandler handler = mHandler;
        // Each view update below is guarded by the same mask as the block that computes its local.
        // These starting values show through only where a block leaves a local unassigned, such as
        // position and duration staying 0 when the progress value is null.
        int coverSizeValue = 0;
        int playlistTypeVisibility = 0;
        MutableLiveData<Post> mpAccessorPlayingItem = null;
        Post mpAccessorPlayingItemValue = null;
        String mpAccessorPlayingItemImage = null;
        PostType mpAccessorPlayingItemPostableType = null;
        int coverImageVisibility = 0;
        int playerViewVisibility = 0;
        MutableLiveData<RepeatMode> mpAccessorRepeatMode = null;
        RepeatMode mpAccessorRepeatModeValue = null;
        MutableLiveData<Integer> mpAccessorState = null;
        int mpAccessorStateValue = 0;
        boolean isBuffering = false;
        boolean isNotBuffering = false;
        MutableLiveData<Float> mpAccessorPlaybackSpeed = null;
        Float mpAccessorPlaybackSpeedValue = null;
        MutableLiveData<Boolean> mpAccessorIsPlayingVideo = null;
        int fullScreenButtonVisibility = 0;
        MutableLiveData<Boolean> mpAccessorIsShuffleModeEnabled = null;
        boolean mpAccessorIsShuffleModeEnabledValue = false;
        MutableLiveData<MediaPlayerProgress> mpAccessorProgress = null;
        MediaPlayerProgress mpAccessorProgressValue = null;
        long progressPosition = 0L;
        long progressDuration = 0L;
        MutableLiveData<Boolean> mpAccessorIsSleepTimerEnabledLiveData = null;
        boolean mpAccessorIsSleepTimerEnabledValue = false;
        SingleLiveEvent<Boolean> mpAccessorIsSeeking = null;
        boolean mpAccessorIsSeekingValue = false;
        boolean showBuffering = false;
        boolean showTogglePlayPause = false;
        int togglePlayPauseVisibility = 0;
        int bufferingVisibility = 0;

        if ((dirtyFlags & 0x4400L) != 0) {
                // safeUnbox turns a null cover size into 0, which then becomes a layout height of
                // 0 for both the cover image and the player view.
                coverSizeValue = ViewDataBinding.safeUnbox(coverSize);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

                // downloaded playlists hide the bottom bar
                boolean isDownloaded = playlistType == MediaPlayerService.PlaylistTypes.DOWNLOADED;
                if (isDownloaded) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // Example: DOWNLOADED gives View.GONE; any other value, including null, gives 0,
                // which is View.VISIBLE.
                playlistTypeVisibility = isDownloaded ? View.GONE : 0;
        }
        if ((dirtyFlags & 0x5001L) != 0) {


                if (mpAccessor != null) {
                    // read mpAccessor.playingItem
                    mpAccessorPlayingItem = mpAccessor.getPlayingItem();
                }
                // Registering slot 0 on every pass, even with a null LiveData, replaces whatever
                // was registered there, so after an accessor change only the new playingItem is
                // observed.
                updateLiveDataRegistration(0, mpAccessorPlayingItem);


                if (mpAccessorPlayingItem != null) {
                    // read mpAccessor.playingItem.getValue()
                    mpAccessorPlayingItemValue = mpAccessorPlayingItem.getValue();
                }


                // With no accessor, no LiveData or no current value, the image and type stay null
                // and the item counts as not a video.
                if (mpAccessorPlayingItemValue != null) {
                    mpAccessorPlayingItemImage = mpAccessorPlayingItemValue.getImage();
                    mpAccessorPlayingItemPostableType = mpAccessorPlayingItemValue.getPostableType();
                }


                // videos are shown in the player view, everything else as a cover image
                boolean isVideo = mpAccessorPlayingItemPostableType == PostType.VIDEO;
                if (isVideo) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
                // Example: a VIDEO item gives a GONE cover and a VISIBLE player view; any other
                // type, or no item at all, gives the reverse.
                coverImageVisibility = isVideo ? View.GONE : 0;
                playerViewVisibility = isVideo ? 0 : View.GONE;
        }
        if ((dirtyFlags & 0x5002L) != 0) {


                if (mpAccessor != null) {
                    // read mpAccessor.repeatMode
                    mpAccessorRepeatMode = mpAccessor.getRepeatMode();
                }
                updateLiveDataRegistration(1, mpAccessorRepeatMode);


                if (mpAccessorRepeatMode != null) {
                    // read mpAccessor.repeatMode.getValue()
                    mpAccessorRepeatModeValue = mpAccessorRepeatMode.getValue();
                }
        }
        // Mask 0x5014 includes isSeeking's bit 0x10, so a change in the seeking state also
        // re-reads the state and recomputes the buffering flags.
        if ((dirtyFlags & 0x5014L) != 0) {


                if (mpAccessor != null) {
                    // read mpAccessor.state
                    mpAccessorState = mpAccessor.getState();
                }
                updateLiveDataRegistration(2, mpAccessorState);


                // A null state unboxes to 0, which is not 2, so a missing accessor counts as not
                // buffering.
                mpAccessorStateValue = ViewDataBinding.safeUnbox(mpAccessorState != null ? mpAccessorState.getValue() : null);
                // state 2 is buffering
                isBuffering = mpAccessorStateValue == 2;
                isNotBuffering = mpAccessorStateValue != 2;
                // Both branch bits recorded here, 0x100000 when buffering and 0x800000 when
                // isNotBuffering is false, mean state == 2. Together they form the 0x900000 test
                // below that decides whether isSeeking is read.
                if (isBuffering) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                if (isNotBuffering) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
        }
        if ((dirtyFlags & 0x5008L) != 0) {


                if (mpAccessor != null) {
                    // read mpAccessor.playbackSpeed
                    mpAccessorPlaybackSpeed = mpAccessor.getPlaybackSpeed();
                }
                updateLiveDataRegistration(3, mpAccessorPlaybackSpeed);


                // A null LiveData or value leaves the speed null, and that null is passed
                // unchanged to the playbackSpeed adapter.
                if (mpAccessorPlaybackSpeed != null) {
                    // read mpAccessor.playbackSpeed.getValue()
                    mpAccessorPlaybackSpeedValue = mpAccessorPlaybackSpeed.getValue();
                }
        }
        if ((dirtyFlags & 0x5020L) != 0) {


                if (mpAccessor != null) {
                    // read mpAccessor.isPlayingVideo
                    mpAccessorIsPlayingVideo = mpAccessor.isPlayingVideo();
                }
                updateLiveDataRegistration(5, mpAccessorIsPlayingVideo);


                // A null isPlayingVideo value counts as false, so the full-screen image is hidden.
                boolean mpAccessorIsPlayingVideoValue = ViewDataBinding.safeUnbox(mpAccessorIsPlayingVideo != null ? mpAccessorIsPlayingVideo.getValue() : null);
                if (mpAccessorIsPlayingVideoValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }


                // INVISIBLE rather than GONE keeps the full-screen image's space in the layout
                // while it is hidden.
                fullScreenButtonVisibility = mpAccessorIsPlayingVideoValue ? 0 : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x5040L) != 0) {


                if (mpAccessor != null) {
                    // read mpAccessor.isShuffleModeEnabled
                    mpAccessorIsShuffleModeEnabled = mpAccessor.isShuffleModeEnabled();
                }
                updateLiveDataRegistration(6, mpAccessorIsShuffleModeEnabled);


                // A null shuffle value unboxes to false, shown as shuffle off.
                mpAccessorIsShuffleModeEnabledValue = ViewDataBinding.safeUnbox(mpAccessorIsShuffleModeEnabled != null ? mpAccessorIsShuffleModeEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x5080L) != 0) {


                if (mpAccessor != null) {
                    // read mpAccessor.progress
                    mpAccessorProgress = mpAccessor.getProgress();
                }
                updateLiveDataRegistration(7, mpAccessorProgress);


                if (mpAccessorProgress != null) {
                    // read mpAccessor.progress.getValue()
                    mpAccessorProgressValue = mpAccessorProgress.getValue();
                }


                // A null progress value keeps position and duration at 0, while the seek bar
                // adapter still receives the null object itself.
                if (mpAccessorProgressValue != null) {
                    progressPosition = mpAccessorProgressValue.getProgress();
                    progressDuration = mpAccessorProgressValue.getDuration();
                }
        }
        if ((dirtyFlags & 0x5100L) != 0) {


                if (mpAccessor != null) {
                    // read mpAccessor.isSleepTimerEnabledLiveData
                    mpAccessorIsSleepTimerEnabledLiveData = mpAccessor.isSleepTimerEnabledLiveData();
                }
                updateLiveDataRegistration(8, mpAccessorIsSleepTimerEnabledLiveData);


                // A null sleep timer value unboxes to false.
                mpAccessorIsSleepTimerEnabledValue = ViewDataBinding.safeUnbox(mpAccessorIsSleepTimerEnabledLiveData != null ? mpAccessorIsSleepTimerEnabledLiveData.getValue() : null);
        }
        // the seeking state is only needed while buffering
        if ((dirtyFlags & 0x900000L) != 0) {


                // This is reached only in a pass where the state block ran and found state 2.
                // Otherwise slot 4 keeps its earlier registration and the seeking value stays
                // false.
                if (mpAccessor != null) {
                    // read mpAccessor.isSeeking
                    mpAccessorIsSeeking = mpAccessor.isSeeking();
                }
                // Slot 4 holds a SingleLiveEvent, but it is registered and read the same way as
                // the MutableLiveData slots.
                updateLiveDataRegistration(4, mpAccessorIsSeeking);


                mpAccessorIsSeekingValue = ViewDataBinding.safeUnbox(mpAccessorIsSeeking != null ? mpAccessorIsSeeking.getValue() : null);
                // 0x100000 is always set in this block, because only state 2 reaches it, so
                // showBuffering becomes the inverse of the seeking flag.
                if ((dirtyFlags & 0x100000L) != 0) {
                    showBuffering = !mpAccessorIsSeekingValue;
                }
        }
        if ((dirtyFlags & 0x5014L) != 0) {

                // buffering indicator replaces the play/pause button unless the user is seeking
                showBuffering = isBuffering && showBuffering;
                // Worked cases: state 2 without seeking shows the progress bar and hides
                // play/pause; state 2 while seeking does the opposite; any other state hides the
                // progress bar and shows the button, because isNotBuffering is true.
                showTogglePlayPause = isNotBuffering || mpAccessorIsSeekingValue;
                if (showBuffering) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if (showTogglePlayPause) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                bufferingVisibility = showBuffering ? 0 : View.GONE;
                togglePlayPauseVisibility = showTogglePlayPause ? 0 : View.GONE;
        }

        // Listeners are installed only on a full invalidate. They read the accessor and handlers
        // at event time, so replacing those variables needs no listener rebinding.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.btnChangePlaybackSpeed.setOnClickListener(mCallback54);
            this.btnNext.setOnClickListener(mCallback50);
            this.btnPrevious.setOnClickListener(mCallback46);
            this.btnRepeat.setOnClickListener(mCallback53);
            this.btnSeekBackward.setOnClickListener(mCallback47);
            this.btnSeekForward.setOnClickListener(mCallback49);
            this.btnShuffle.setOnClickListener(mCallback51);
            this.btnTogglePlayPause.setOnClickListener(mCallback48);
            this.ivActions.setOnClickListener(mCallback55);
            this.ivSleepTimer.setOnClickListener(mCallback52);
            this.mboundView3.setOnClickListener(mCallback42);
            // The seek bar gets start, stop and progress callbacks but no inverse listener, so its
            // position is not written back into any variable.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, mCallback44, mCallback45, mCallback43, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            // The repeat, shuffle, speed and sleep timer buttons each update only when their own
            // LiveData bit, a new accessor or a full invalidate is set.
            MediaPlayerBindingKt.playbackSpeed(this.btnChangePlaybackSpeed, mpAccessorPlaybackSpeedValue);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            MediaPlayerBindingKt.repeatMode(this.btnRepeat, mpAccessorRepeatModeValue);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            MediaPlayerBindingKt.shuffleMode(this.btnShuffle, mpAccessorIsShuffleModeEnabledValue);
        }
        // Both visibilities are written together so the progress bar and play/pause button always
        // come from the same state and seeking values.
        if ((dirtyFlags & 0x5014L) != 0) {

            this.btnTogglePlayPause.setVisibility(togglePlayPauseVisibility);
            this.pbMainBuffering.setVisibility(bufferingVisibility);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            // The raw state number goes to the playState adapter, with the four trailing arguments
            // passed as null.
            MediaPlayerBinding.playState(this.btnTogglePlayPause, mpAccessorStateValue, (Post) null, (Post) null, (Integer) null, (Integer) null);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            MediaPlayerBindingKt.isSleepTimerEnabled(this.ivSleepTimer, mpAccessorIsSleepTimerEnabledValue);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            // Both media surfaces take the same cover height, so switching between image and video
            // keeps the row at one height.
            LayoutSizeBinding.setLayoutHeight(this.mboundView1, (float) coverSizeValue);
            LayoutSizeBinding.setLayoutHeight(this.playerView, (float) coverSizeValue);
        }
        // All five updates depend on the playing item, so a new item or a new accessor refreshes
        // the cover, player visibility, artist and title together.
        if ((dirtyFlags & 0x5001L) != 0) {

            this.mboundView1.setVisibility(coverImageVisibility);
            // The image is loaded on each playing-item change, including video items whose cover
            // view is GONE; the image value is null when there is no item.
            ImageBindingKt.loadImage(this.mboundView1, mpAccessorPlayingItemImage, false, false, false, (Float) null, (Integer) null, (Float) null);
            this.playerView.setVisibility(playerViewVisibility);
            MediaPlayerBindingKt.setArtist(this.tvArtist, mpAccessorPlayingItemValue);
            MediaPlayerBindingKt.setTitle(this.tvTitle, mpAccessorPlayingItemValue);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            this.mboundView19.setVisibility(playlistTypeVisibility);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            this.mboundView3.setVisibility(fullScreenButtonVisibility);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            // mboundView8 gets the total duration and progressText the current position, both
            // through the same duration adapter; the seek bar receives the whole progress object.
            MediaPlayerBindingKt.duration(this.mboundView8, progressDuration);
            MediaPlayerBindingKt.duration(this.progressText, progressPosition);
            MediaPlayerBindingKt.durationProgress(this.seekBar, mpAccessorProgressValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mpAccessor
        MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        // mpAccessor != null
        boolean mpAccessorJavaLangObjectNull = false;
        // handler
        PostActionsHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // mpAccessor != null
        boolean mpAccessorJavaLangObjectNull_1 = false;
        // mpAccessor.playingItem
        MutableLiveData<Post> mpAccessorPlayingItem = null;
        // mpAccessor.playingItem != null
        boolean mpAccessorPlayingItemJavaLangObjectNull = false;
        // mediaPlayerHandler
        MediaPlayerFragment.MediaPlayerHandler mediaPlayerHandler = mMediaPlayerHandler;
        // mediaPlayerHandler != null
        boolean mediaPlayerHandlerJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor. Every branch
        // re-checks its target for null because the listeners stay attached while variables are
        // unset.
        switch(sourceId) {
            // Id 1, the image in mboundView3, asks the media player handler for full-screen mode.
            case 1: {
                // mediaPlayerHandler != null
                mediaPlayerHandlerJavaLangObjectNull = (mediaPlayerHandler) != (null);
                if (mediaPlayerHandlerJavaLangObjectNull) {


                    mediaPlayerHandler.gotoFullScreenMode();
                }
                break;
            }
            // Ids 5 and 9 are the previous and next buttons and call prev and next on the
            // accessor.
            case 5: {
                // mpAccessor != null
                mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull) {


                    mpAccessor.prev();
                }
                break;
            }
            // Ids 6 and 8 are the backward and forward buttons, passing -15 and 15 to seekBy.
            case 6: {
                // mpAccessor != null
                mpAccessorJavaLangObjectNull_1 = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull_1) {


                    mpAccessor.seekBy(-15L);
                }
                break;
            }
            // Id 7 is the play/pause button, whose visibility is controlled by the buffering logic
            // in executeBindings.
            case 7: {
                // mpAccessor != null
                mpAccessorJavaLangObjectNull_1 = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull_1) {


                    mpAccessor.exchangePlayStatus();
                }
                break;
            }
            case 8: {
                // mpAccessor != null
                mpAccessorJavaLangObjectNull_1 = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull_1) {


                    mpAccessor.seekBy(15L);
                }
                break;
            }
            case 9: {
                // mpAccessor != null
                mpAccessorJavaLangObjectNull_1 = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull_1) {


                    mpAccessor.next();
                }
                break;
            }
            // Ids 10, 12 and 13 ask the accessor to change shuffle, repeat and playback speed; the
            // new values come back through LiveData slots 6, 1 and 3.
            case 10: {
                // mpAccessor != null
                mpAccessorJavaLangObjectNull_1 = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull_1) {


                    mpAccessor.changeShuffleMode();
                }
                break;
            }
            // Id 11, the sleep timer icon, goes to the media player handler rather than the
            // accessor.
            case 11: {
                // mediaPlayerHandler != null
                mediaPlayerHandlerJavaLangObjectNull = (mediaPlayerHandler) != (null);
                if (mediaPlayerHandlerJavaLangObjectNull) {


                    mediaPlayerHandler.showSleepTimer();
                }
                break;
            }
            case 12: {
                // mpAccessor != null
                mpAccessorJavaLangObjectNull_1 = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull_1) {


                    mpAccessor.changeRepeatMode();
                }
                break;
            }
            case 13: {
                // mpAccessor != null
                mpAccessorJavaLangObjectNull_1 = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull_1) {


                    mpAccessor.changePlaybackSpeed();
                }
                break;
            }
            // Id 14, the actions icon, needs both the post actions handler and the accessor; if
            // either is missing, the click does nothing.
            case 14: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // mpAccessor != null
                mpAccessorJavaLangObjectNull_1 = (mpAccessor) != (null);
                // ((handler != null) && (mpAccessor != null))
                mpAccessorJavaLangObjectNull = ((handlerJavaLangObjectNull) && (mpAccessorJavaLangObjectNull_1));
                if (mpAccessorJavaLangObjectNull) {

                    // mpAccessor.playingItem
                    mpAccessorPlayingItem = mpAccessor.getPlayingItem();
                    // mpAccessor.playingItem != null
                    mpAccessorPlayingItemJavaLangObjectNull = (mpAccessorPlayingItem) != (null);
                    if (mpAccessorPlayingItemJavaLangObjectNull) {


                        // Only the LiveData is null-checked here, so its current value is passed
                        // to showPostActions as is, even when it is null.
                        handler.showPostActions(mpAccessorPlayingItem.getValue());
                    }
                }
                break;
            }
        }
    }
    /**
     * Only one progress listener exists, so sourceId is not consulted; the seek bar, new progress
     * and fromUser flag are forwarded unchanged.
     */
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // mpAccessor
        MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        // mpAccessor != null
        boolean mpAccessorJavaLangObjectNull = false;



        // mpAccessor != null
        mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
        if (mpAccessorJavaLangObjectNull) {


            mpAccessor.onSeekBarValueChanged(callbackArg_0, callbackArg_1, callbackArg_2);

        }
    }
    /**
     * The start and stop touch events are forwarded to the accessor so it sees where a drag begins
     * and ends; without an accessor they are dropped.
     */
    @Override
    public final void _internalCallbackOnStartTrackingTouch(int sourceId , SeekBar callbackArg_0) {
        // mpAccessor != null
        boolean mpAccessorJavaLangObjectNull = false;
        // mpAccessor
        MediaPlayerServiceAccessor mpAccessor = mMpAccessor;



        // mpAccessor != null
        mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
        if (mpAccessorJavaLangObjectNull) {


            mpAccessor.onSeekBarStartTrackingTouch(callbackArg_0);
        }
    }
    /**
     * The stop event uses the same null check as the start event, so the accessor receives
     * matching start and stop calls only while it is set.
     */
    @Override
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , SeekBar callbackArg_0) {
        // mpAccessor != null
        boolean mpAccessorJavaLangObjectNull = false;
        // mpAccessor
        MediaPlayerServiceAccessor mpAccessor = mMpAccessor;



        // mpAccessor != null
        mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
        if (mpAccessorJavaLangObjectNull) {


            mpAccessor.onSeekBarStopTrackingTouch(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
