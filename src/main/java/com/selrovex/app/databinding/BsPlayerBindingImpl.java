/*
 * Binds a media-player sheet layout to a MediaPlayerServiceAccessor and a
 * MainActivity.BsPlayerHandler. Setters, LiveData changes and invalidateAll only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes those bits, reads the accessor's
 * ten LiveData values and pushes visibility, images, text and button state into the views. Every
 * LiveData the accessor returns is registered in a fixed slot from 0 to 9, so a later value change
 * comes back through onFieldChange as a dirty bit. Clicks and seek-bar events come back through
 * the _internalCallback methods, which dispatch on the source id fixed in the constructor.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovex.app.R;

/**
 * Acts as the single receiver for all four callback kinds; each wrapper object created in the
 * constructor calls back here with its own source id, so one method per event kind can serve many
 * views.
 */
public class BsPlayerBindingImpl extends BsPlayerBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener, com.selrovex.app.generated.callback.OnProgressChanged.Listener, com.selrovex.app.generated.callback.OnStopTrackingTouch.Listener, com.selrovex.app.generated.callback.OnStartTrackingTouch.Listener {

    /**
     * No included layouts, so mapBindings only walks the views of this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an ID but no binding expression are placed by this table: llMusicInfo
        // lands in slot 22 and timeLayout in slot 23 of the bindings array, just past the 22 slots
        // from 0 to 21 that hold bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMusicInfo, 22);
        sViewsWithIds.put(R.id.timeLayout, 23);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    // callbacks
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Each listener field wraps this object plus a source id. Click ids are 1 to 3 and 7 to 12,
     * and seek-bar ids are 4 to 6, so the switch in _internalCallbackOnClick must use the same
     * numbers as these constructor calls.
     */
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback113;
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback109;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback114;
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch mCallback110;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback115;
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch mCallback111;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 24 slots (indices 0 to 23). The private
     * constructor then casts each slot to its view type, so the order of the casts must match the
     * layout's slot numbering.
     */
    public BsPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the superclass is the number of observable slots, matching the registration
     * indices 0 to 9 used in executeBindings and the cases in onFieldChange.
     */
    private BsPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, leaving
        // the tag free for other use.
        this.bsPlayerView.setTag(null);
        this.btnNext.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnPrevious.setTag(null);
        this.btnRepeat.setTag(null);
        this.btnShuffle.setTag(null);
        this.btnTogglePlayPause.setTag(null);
        this.ivBackground.setTag(null);
        this.ivPostImage.setTag(null);
        this.ivSleepTimer.setTag(null);
        this.ivStop.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.pbBuffering.setTag(null);
        this.pbMainBuffering.setTag(null);
        this.pbMusicCurrentPosition.setTag(null);
        this.progressText.setTag(null);
        this.rlTopBox.setTag(null);
        this.seekBar.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback116 = new com.selrovex.app.generated.callback.OnClickListener(this, 11);
        // Source ids map to views as follows: 1 rlTopBox, 2 btnPlayPause, 3 ivStop, 4 to 6 the
        // seek bar, 7 btnPrevious, 8 btnTogglePlayPause, 9 btnNext, 10 btnShuffle, 11
        // ivSleepTimer, 12 btnRepeat.
        mCallback112 = new com.selrovex.app.generated.callback.OnClickListener(this, 7);
        mCallback108 = new com.selrovex.app.generated.callback.OnClickListener(this, 3);
        mCallback117 = new com.selrovex.app.generated.callback.OnClickListener(this, 12);
        mCallback113 = new com.selrovex.app.generated.callback.OnClickListener(this, 8);
        mCallback109 = new com.selrovex.app.generated.callback.OnProgressChanged(this, 4);
        mCallback106 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback114 = new com.selrovex.app.generated.callback.OnClickListener(this, 9);
        mCallback110 = new com.selrovex.app.generated.callback.OnStopTrackingTouch(this, 5);
        mCallback107 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.selrovex.app.generated.callback.OnClickListener(this, 10);
        mCallback111 = new com.selrovex.app.generated.callback.OnStartTrackingTouch(this, 6);
        // The first pass must carry the 0x1000 bit, because only that bit attaches the click and
        // seek-bar listeners in executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 rather than OR-ing it in; this is enough because 0x1000 is part of every mask
     * tested in executeBindings, so one pass refreshes every view and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the initial -1L from the field initialiser, counts as pending work
     * until executeBindings takes the flags and clears them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 31 selects the accessor and 15 the handler; any other id returns false and
        // changes nothing. A value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (31 == variableId) {
            setMpAccessor((com.selrovex.core.media.MediaPlayerServiceAccessor) variable);
        }
        else if (15 == variableId) {
            setHandler((com.selrovex.app.view.MainActivity.BsPlayerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is in every value mask of executeBindings, so a new accessor rereads all ten
     * LiveData values and moves each registration slot to the new accessor's objects; passing null
     * clears every slot.
     */
    @Override
    public void setMpAccessor(@Nullable com.selrovex.core.media.MediaPlayerServiceAccessor MpAccessor) {
        this.mMpAccessor = MpAccessor;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is outside the 0x17ff test in executeBindings, so a new handler causes no view
     * updates; the click callbacks read mHandler at click time, so the new handler takes effect on
     * the next click anyway.
     */
    @Override
    public void setHandler(@Nullable com.selrovex.app.view.MainActivity.BsPlayerHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 playingItem, 1 repeatMode,
     * 2 state, 3 time, 4 isSeeking, 5 isPlayingVideo, 6 shuffle, 7 progress, 8 sleep timer, 9
     * radio. A slot outside 0 to 9 returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMpAccessorPlayingItem((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post>) object, fieldId);
            case 1 :
                return onChangeMpAccessorRepeatMode((androidx.lifecycle.MutableLiveData<com.selrovex.core.media.RepeatMode>) object, fieldId);
            case 2 :
                return onChangeMpAccessorState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMpAccessorTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMpAccessorIsSeeking((com.selrovex.core.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMpAccessorIsPlayingVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMpAccessorIsShuffleModeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMpAccessorProgress((androidx.lifecycle.MutableLiveData<com.selrovex.core.MediaPlayerProgress>) object, fieldId);
            case 8 :
                return onChangeMpAccessorIsSleepTimerEnabledLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMpAccessorIsPlayingRadio((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method reacts only to fieldId 0, which stands for the whole LiveData value,
     * and sets its own bit from 0x1 (slot 0) doubling up to 0x200 (slot 9). Returning true tells
     * the caller to schedule a rebind; any other fieldId returns false and is ignored.
     */
    private boolean onChangeMpAccessorPlayingItem(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post> MpAccessorPlayingItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorRepeatMode(androidx.lifecycle.MutableLiveData<com.selrovex.core.media.RepeatMode> MpAccessorRepeatMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MpAccessorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorTime(androidx.lifecycle.MutableLiveData<java.lang.String> MpAccessorTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorIsSeeking(com.selrovex.core.util.SingleLiveEvent<java.lang.Boolean> MpAccessorIsSeeking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorIsPlayingVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MpAccessorIsPlayingVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorIsShuffleModeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MpAccessorIsShuffleModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorProgress(androidx.lifecycle.MutableLiveData<com.selrovex.core.MediaPlayerProgress> MpAccessorProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorIsSleepTimerEnabledLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MpAccessorIsSleepTimerEnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorIsPlayingRadio(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MpAccessorIsPlayingRadio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x200 mark the LiveData slots, 0x400 the accessor, 0x800 the handler and 0x1000
     * a full refresh. Each block tests its own bit together with 0x400 and 0x1000, for example
     * 0x1402 for repeat mode. Bits from 0x2000 upward are added to the local copy only while this
     * pass runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change that arrives while views
        // are being updated sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mMpAccessor once keeps every block of this pass on the same accessor, even if
        // setMpAccessor runs on another thread meanwhile.
        com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        com.selrovex.core.api.Post mpAccessorPlayingItemGetValue = null;
        java.lang.String mpAccessorPlayingItemImage = null;
        com.selrovex.core.media.RepeatMode mpAccessorRepeatModeGetValue = null;
        int mpAccessorStateGetValue = 0;
        boolean stateIsTwo = false;
        boolean stateIsNotTwo = false;
        java.lang.String mpAccessorTimeGetValue = null;
        int playerViewVisibility = 0;
        int postImageVisibility = 0;
        boolean isShuffleModeEnabledGetValue = false;
        com.selrovex.core.MediaPlayerProgress mpAccessorProgressGetValue = null;
        long progressValue = 0L;
        long durationValue = 0L;
        boolean isSleepTimerEnabledGetValue = false;
        int tvTimeVisibility = 0;
        int tvArtistVisibility = 0;
        boolean mpAccessorIsSeekingGetValue = false;
        boolean showBuffering = false;
        int bufferingVisibility = 0;
        int playPauseVisibility = 0;

        // 0x17ff covers bits 0x1 to 0x400 and 0x1000 but not 0x800, so a pass caused only by a
        // handler change skips all value reads.
        if ((dirtyFlags & 0x17ffL) != 0) {
            // 0x1401 fires on a full refresh, a new accessor, or a playingItem change; with no
            // accessor or no current item, both the item and its image stay null.
            if ((dirtyFlags & 0x1401L) != 0) {
                androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post> mpAccessorPlayingItem = null;
                if (mpAccessor != null) {
                    // read mpAccessor.playingItem
                    mpAccessorPlayingItem = mpAccessor.getPlayingItem();
                }
                // Passing null here drops whatever LiveData was registered in slot 0; passing a
                // new object moves the observer to it, so later value changes call onFieldChange
                // with slot 0.
                updateLiveDataRegistration(0, mpAccessorPlayingItem);

                if (mpAccessorPlayingItem != null) {
                    // read mpAccessor.playingItem.getValue()
                    mpAccessorPlayingItemGetValue = mpAccessorPlayingItem.getValue();
                }

                // read (mpAccessor.playingItem.getValue()) == null ? null : (mpAccessor.playingItem.getValue().getImage())
                mpAccessorPlayingItemImage = ((mpAccessorPlayingItemGetValue) == (null)) ? (null) : (mpAccessorPlayingItemGetValue.getImage());
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                androidx.lifecycle.MutableLiveData<com.selrovex.core.media.RepeatMode> mpAccessorRepeatMode = null;
                if (mpAccessor != null) {
                    // read mpAccessor.repeatMode
                    mpAccessorRepeatMode = mpAccessor.getRepeatMode();
                }
                updateLiveDataRegistration(1, mpAccessorRepeatMode);

                if (mpAccessorRepeatMode != null) {
                    // read mpAccessor.repeatMode.getValue()
                    mpAccessorRepeatModeGetValue = mpAccessorRepeatMode.getValue();
                }
            }
            // The mask 0x1414 includes the isSeeking bit 0x10 as well as state 0x4, so a seeking
            // change also rereads state, and the visibility rules below always combine the latest
            // state with seeking.
            if ((dirtyFlags & 0x1414L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> mpAccessorState = null;
                if (mpAccessor != null) {
                    // read mpAccessor.state
                    mpAccessorState = mpAccessor.getState();
                }
                updateLiveDataRegistration(2, mpAccessorState);

                // read safeUnbox(mpAccessor.state.getValue())
                mpAccessorStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox((mpAccessorState != null) ? (mpAccessorState.getValue()) : (null));

                // read safeUnbox(mpAccessor.state.getValue()) == 2
                stateIsTwo = (mpAccessorStateGetValue) == (2);
                // read safeUnbox(mpAccessor.state.getValue()) != 2
                stateIsNotTwo = (mpAccessorStateGetValue) != (2);
                // These bits only steer the isSeeking block below: 0x1000000 is set when state
                // equals 2 and 0x8000000 when it is not unequal to 2, so both mean the same state
                // value 2.
                if(stateIsTwo) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                if(stateIsNotTwo) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // With no accessor or no time LiveData, the text stays null and is passed to tvTime as
            // null.
            if ((dirtyFlags & 0x1408L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mpAccessorTime = null;
                if (mpAccessor != null) {
                    // read mpAccessor.time
                    mpAccessorTime = mpAccessor.getTime();
                }
                updateLiveDataRegistration(3, mpAccessorTime);

                if (mpAccessorTime != null) {
                    // read mpAccessor.time.getValue()
                    mpAccessorTimeGetValue = mpAccessorTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> mpAccessorIsPlayingVideo = null;
                if (mpAccessor != null) {
                    // read mpAccessor.isPlayingVideo
                    mpAccessorIsPlayingVideo = mpAccessor.isPlayingVideo();
                }
                updateLiveDataRegistration(5, mpAccessorIsPlayingVideo);

                // read safeUnbox(mpAccessor.isPlayingVideo.getValue())
                boolean isPlayingVideoGetValue = androidx.databinding.ViewDataBinding.safeUnbox((mpAccessorIsPlayingVideo != null) ? (mpAccessorIsPlayingVideo.getValue()) : (null));
                // safeUnbox turns a missing Boolean into false. So with no accessor,
                // postImageVisibility is VISIBLE and playerViewVisibility is GONE; a true value
                // swaps them, with ivPostImage kept INVISIBLE so it still takes up its layout
                // space.
                if(isPlayingVideoGetValue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
                // read safeUnbox(mpAccessor.isPlayingVideo.getValue()) ? View.INVISIBLE : View.VISIBLE
                postImageVisibility = ((isPlayingVideoGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read safeUnbox(mpAccessor.isPlayingVideo.getValue()) ? View.VISIBLE : View.GONE
                playerViewVisibility = ((isPlayingVideoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A missing shuffle value unboxes to false before it is handed to shuffleMode.
            if ((dirtyFlags & 0x1440L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> mpAccessorIsShuffleModeEnabled = null;
                if (mpAccessor != null) {
                    // read mpAccessor.isShuffleModeEnabled
                    mpAccessorIsShuffleModeEnabled = mpAccessor.isShuffleModeEnabled();
                }
                updateLiveDataRegistration(6, mpAccessorIsShuffleModeEnabled);

                // read safeUnbox(mpAccessor.isShuffleModeEnabled.getValue())
                isShuffleModeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox((mpAccessorIsShuffleModeEnabled != null) ? (mpAccessorIsShuffleModeEnabled.getValue()) : (null));
            }
            // 0x1480 is the progress bit 0x80 with the accessor and full-refresh bits.
            if ((dirtyFlags & 0x1480L) != 0) {
                androidx.lifecycle.MutableLiveData<com.selrovex.core.MediaPlayerProgress> mpAccessorProgress = null;
                if (mpAccessor != null) {
                    // read mpAccessor.progress
                    mpAccessorProgress = mpAccessor.getProgress();
                }
                updateLiveDataRegistration(7, mpAccessorProgress);

                if (mpAccessorProgress != null) {
                    // read mpAccessor.progress.getValue()
                    mpAccessorProgressGetValue = mpAccessorProgress.getValue();
                }

                // A null progress object leaves both progressValue and durationValue at 0L, so the
                // text views receive 0 while the two progress views receive the null object
                // itself.
                if (mpAccessorProgressGetValue != null) {
                    // read mpAccessor.progress.getValue().progress and .duration
                    progressValue = mpAccessorProgressGetValue.getProgress();
                    durationValue = mpAccessorProgressGetValue.getDuration();
                }
            }
            // A missing sleep-timer value unboxes to false.
            if ((dirtyFlags & 0x1500L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> isSleepTimerEnabledLiveData = null;
                if (mpAccessor != null) {
                    // read mpAccessor.isSleepTimerEnabledLiveData
                    isSleepTimerEnabledLiveData = mpAccessor.isSleepTimerEnabledLiveData();
                }
                updateLiveDataRegistration(8, isSleepTimerEnabledLiveData);

                // read safeUnbox(mpAccessor.isSleepTimerEnabledLiveData.getValue())
                isSleepTimerEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox((isSleepTimerEnabledLiveData != null) ? (isSleepTimerEnabledLiveData.getValue()) : (null));
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> isPlayingRadio = null;
                if (mpAccessor != null) {
                    // read mpAccessor.isPlayingRadio
                    isPlayingRadio = mpAccessor.isPlayingRadio();
                }
                updateLiveDataRegistration(9, isPlayingRadio);

                // read safeUnbox(mpAccessor.isPlayingRadio.getValue())
                boolean isPlayingRadioGetValue = androidx.databinding.ViewDataBinding.safeUnbox((isPlayingRadio != null) ? (isPlayingRadio.getValue()) : (null));
                // The 0x4000/0x400000 and 0x2000/0x200000 bits only record which branch was taken
                // in this pass; the visibilities below are computed directly from the Boolean.
                if(isPlayingRadioGetValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                // read safeUnbox(mpAccessor.isPlayingRadio.getValue()) ? View.VISIBLE : View.GONE
                tvTimeVisibility = ((isPlayingRadioGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(mpAccessor.isPlayingRadio.getValue()) ? View.GONE : View.VISIBLE
                tvArtistVisibility = ((isPlayingRadioGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only when state equals 2 in this pass (either steering bit from the state block),
        // so isSeeking is read and registered only in that case; otherwise
        // mpAccessorIsSeekingGetValue stays false.
        if ((dirtyFlags & 0x9000000L) != 0) {
                com.selrovex.core.util.SingleLiveEvent<java.lang.Boolean> mpAccessorIsSeeking = null;
                if (mpAccessor != null) {
                    // read mpAccessor.isSeeking
                    mpAccessorIsSeeking = mpAccessor.isSeeking();
                }
                updateLiveDataRegistration(4, mpAccessorIsSeeking);

                // read safeUnbox(mpAccessor.isSeeking.getValue())
                mpAccessorIsSeekingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((mpAccessorIsSeeking != null) ? (mpAccessorIsSeeking.getValue()) : (null));
            // Bit 0x1000000 repeats the state check: showBuffering becomes the opposite of seeking
            // only when state equals 2.
            if((dirtyFlags & 0x1000000L) != 0) {
                showBuffering = !mpAccessorIsSeekingGetValue;
            }
        }
        // Worked cases: state 2 and not seeking gives buffering VISIBLE and play/pause GONE; state
        // 2 while seeking gives buffering GONE and play/pause VISIBLE; any other state, including
        // 0 when no accessor is set, gives buffering GONE and play/pause VISIBLE.
        if ((dirtyFlags & 0x1414L) != 0) {
                // read (safeUnbox(mpAccessor.state.getValue()) == 2) ? !safeUnbox(mpAccessor.isSeeking.getValue()) : false
                showBuffering = stateIsTwo && showBuffering;
                // read (safeUnbox(mpAccessor.state.getValue()) != 2) ? true : safeUnbox(mpAccessor.isSeeking.getValue())
                boolean showPlayPause = stateIsNotTwo || mpAccessorIsSeekingGetValue;
            dirtyFlags |= showBuffering ? 0x10000L : 0x8000L;
            dirtyFlags |= showPlayPause ? 0x100000L : 0x80000L;
                // Both visibilities use GONE rather than INVISIBLE, so hidden views give up their
                // layout space.
                bufferingVisibility = ((showBuffering) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                playPauseVisibility = ((showPlayPause) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The player view and the post image switch together from the same isPlayingVideo value.
        if ((dirtyFlags & 0x1420L) != 0) {
            this.bsPlayerView.setVisibility(playerViewVisibility);
            this.ivPostImage.setVisibility(postImageVisibility);
        }
        // Listeners are attached only on a full refresh (bit 0x1000). They route through
        // mMpAccessor and mHandler at event time, so replacing either variable needs no
        // reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            // The inverse listener is null, so the seek bar is not bound two-way; user seeks reach
            // the accessor only through the three callbacks.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, mCallback111, mCallback110, mCallback109, (androidx.databinding.InverseBindingListener)null);
            this.btnNext.setOnClickListener(mCallback114);
            this.btnPlayPause.setOnClickListener(mCallback107);
            this.btnPrevious.setOnClickListener(mCallback112);
            this.btnRepeat.setOnClickListener(mCallback117);
            this.btnShuffle.setOnClickListener(mCallback115);
            this.btnTogglePlayPause.setOnClickListener(mCallback113);
            this.ivSleepTimer.setOnClickListener(mCallback116);
            this.ivStop.setOnClickListener(mCallback108);
            this.rlTopBox.setOnClickListener(mCallback106);
        }
        // Both play/pause buttons share one visibility and both buffering bars share the other, so
        // each pair always changes together.
        if ((dirtyFlags & 0x1414L) != 0) {
            this.btnPlayPause.setVisibility(playPauseVisibility);
            this.btnTogglePlayPause.setVisibility(playPauseVisibility);
            this.pbBuffering.setVisibility(bufferingVisibility);
            this.pbMainBuffering.setVisibility(bufferingVisibility);
        }
        // 0x1404 leaves out the isSeeking bit, so the icon state depends only on the state value;
        // with no accessor it is passed as 0.
        if ((dirtyFlags & 0x1404L) != 0) {
            com.selrovex.core.binding.MediaPlayerBinding.playState(this.btnPlayPause, mpAccessorStateGetValue, null, null, null, null);
            com.selrovex.core.binding.MediaPlayerBinding.playState(this.btnTogglePlayPause, mpAccessorStateGetValue, null, null, null, null);
        }
        // With no accessor or no value, repeatMode receives null.
        if ((dirtyFlags & 0x1402L) != 0) {
            com.selrovex.core.binding.MediaPlayerBindingKt.repeatMode(this.btnRepeat, mpAccessorRepeatModeGetValue);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            com.selrovex.core.binding.MediaPlayerBindingKt.shuffleMode(this.btnShuffle, isShuffleModeEnabledGetValue);
        }
        // The same image string feeds both image views; the two calls differ only in their fourth
        // argument, true for ivBackground and false for ivPostImage. Title and artist receive the
        // whole Post, which may be null.
        if ((dirtyFlags & 0x1401L) != 0) {
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivBackground, mpAccessorPlayingItemImage, false, true, false, null, null, null);
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivPostImage, mpAccessorPlayingItemImage, false, false, false, null, null, null);
            com.selrovex.core.binding.MediaPlayerBindingKt.setTitle(this.tvTitle, mpAccessorPlayingItemGetValue);
            com.selrovex.core.binding.MediaPlayerBindingKt.setArtist(this.tvArtist, mpAccessorPlayingItemGetValue);
        }
        // ivSleepTimer reflects the unboxed sleep-timer flag, which is false when missing.
        if ((dirtyFlags & 0x1500L) != 0) {
            com.selrovex.core.binding.MediaPlayerBindingKt.isSleepTimerEnabled(this.ivSleepTimer, isSleepTimerEnabledGetValue);
        }
        // mboundView14 shows the total duration and progressText the current position, both
        // through duration; for example, a null progress object makes both show 0.
        if ((dirtyFlags & 0x1480L) != 0) {
            com.selrovex.core.binding.MediaPlayerBindingKt.duration(this.mboundView14, durationValue);
            com.selrovex.core.binding.MediaPlayerBindingKt.durationProgress(this.pbMusicCurrentPosition, mpAccessorProgressGetValue);
            com.selrovex.core.binding.MediaPlayerBindingKt.duration(this.progressText, progressValue);
            com.selrovex.core.binding.MediaPlayerBindingKt.durationProgress(this.seekBar, mpAccessorProgressGetValue);
        }
        // tvArtist and tvTime visibility follow the radio value.
        if ((dirtyFlags & 0x1600L) != 0) {
            this.tvArtist.setVisibility(tvArtistVisibility);
            this.tvTime.setVisibility(tvTimeVisibility);
        }
        // tvTime gets its text whenever the time value changes, whether or not the radio value
        // currently makes it visible.
        if ((dirtyFlags & 0x1408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, mpAccessorTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mpAccessor
        com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        // mpAccessor != null
        boolean mpAccessorJavaLangObjectNull = false;
        // handler
        com.selrovex.app.view.MainActivity.BsPlayerHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Each case reads the handler or accessor copied at the top and does nothing when it is
        // null, so a click before setVariable is silently dropped. Ids 2 and 8 both call
        // exchangePlayStatus, since btnPlayPause and btnTogglePlayPause are two buttons for the
        // same action.
        switch(sourceId) {
            // Source 11 is ivSleepTimer and goes to the handler, not to the accessor.
            case 11: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.showSleepTimer();
                }
                break;
            }
            // Source 7 is btnPrevious.
            case 7: {
                // mpAccessor != null
                mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull) {



                    mpAccessor.prev();
                }
                break;
            }
            case 8: {
                // mpAccessor != null
                mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull) {



                    mpAccessor.exchangePlayStatus();
                }
                break;
            }
            // Source 3 is ivStop, which goes to the handler's close.
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.close();
                }
                break;
            }
            // Source 1 is rlTopBox, which goes to the handler's gotoPlayer.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.gotoPlayer();
                }
                break;
            }
            // Source 12 is btnRepeat; the new mode returns to the view only if the accessor
            // updates its repeatMode LiveData, which sets bit 0x2.
            case 12: {
                // mpAccessor != null
                mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull) {



                    mpAccessor.changeRepeatMode();
                }
                break;
            }
            // Source 9 is btnNext.
            case 9: {
                // mpAccessor != null
                mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull) {



                    mpAccessor.next();
                }
                break;
            }
            case 2: {
                // mpAccessor != null
                mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull) {



                    mpAccessor.exchangePlayStatus();
                }
                break;
            }
            // Source 10 is btnShuffle; as with repeat, the icon changes only through the shuffle
            // LiveData, which sets bit 0x40.
            case 10: {
                // mpAccessor != null
                mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull) {



                    mpAccessor.changeShuffleMode();
                }
                break;
            }
        }
    }
    /**
     * Passes the seek bar, the new progress and the user-initiated flag through unchanged;
     * sourceId is always 4 here, so it is not checked.
     */
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // mpAccessor != null
        boolean mpAccessorJavaLangObjectNull = false;
        // mpAccessor
        com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;



        // mpAccessor != null
        mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
        if (mpAccessorJavaLangObjectNull) {



            mpAccessor.onSeekBarValueChanged(callbackArg_0, callbackArg_1, callbackArg_2);
        }
    }
    /**
     * Only mCallback110 (source 5) reaches this method, so sourceId is not checked; without an
     * accessor the touch release is ignored.
     */
    @Override
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0) {
        // localize variables for thread safety
        // mpAccessor
        com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        // mpAccessor != null
        boolean mpAccessorJavaLangObjectNull = false;



        // mpAccessor != null
        mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
        if (mpAccessorJavaLangObjectNull) {



            mpAccessor.onSeekBarStopTrackingTouch(callbackArg_0);
        }
    }
    /**
     * Only mCallback111 (source 6) reaches this method; a null accessor makes the touch start a
     * no-op.
     */
    @Override
    public final void _internalCallbackOnStartTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0) {
        // localize variables for thread safety
        // mpAccessor != null
        boolean mpAccessorJavaLangObjectNull = false;
        // mpAccessor
        com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;



        // mpAccessor != null
        mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
        if (mpAccessorJavaLangObjectNull) {



            mpAccessor.onSeekBarStartTrackingTouch(callbackArg_0);
        }
    }
}
