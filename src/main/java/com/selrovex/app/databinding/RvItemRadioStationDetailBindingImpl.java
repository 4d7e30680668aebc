/*
 * Binds one radio-station row: a banner image loaded from the station's banner, and a play/pause
 * image whose look follows the media player accessor's state and playing item, compared with the
 * station's post. Setters and LiveData change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, then refreshes only the
 * views whose bits are set. The bits are 0x1 for the state LiveData, 0x2 for the playing item, 0x4
 * for the station, 0x8 for the accessor and 0x10 for a full invalidate. A tap on the play/pause
 * image goes through mCallback to _internalCallbackOnClick, which asks the accessor to play the
 * station's post.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvItemRadioStationDetailBindingImpl extends RvItemRadioStationDetailBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RvItemRadioStationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root RelativeLayout, and 1 and 2 are the
        // two image views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemRadioStationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching local ids 0 (state) and 1
        // (playing item) used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivBanner.setTag(null);
        this.ivTogglePlayPause.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills both images and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the 0x1f and 0x14 masks, so every view block runs; it is
                // also the only bit that attaches the click listener.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id this layout does not declare, so the caller can tell the value
        // was ignored; 60 is station and 31 is mpAccessor.
        boolean variableSet = true;
        // station
        if (60 == variableId) {
            setStation((com.selrovex.core.api.RadioStation) variable);
        }
        // mpAccessor
        else if (31 == variableId) {
            setMpAccessor((com.selrovex.core.media.MediaPlayerServiceAccessor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.selrovex.core.api.RadioStation Station) {
        this.mStation = Station;
        synchronized(this) {
            // 0x4 lies in both the 0x14 banner mask and the 0x1f play-state mask, so a new station
            // refreshes both images.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setMpAccessor(@Nullable com.selrovex.core.media.MediaPlayerServiceAccessor MpAccessor) {
        this.mMpAccessor = MpAccessor;
        synchronized(this) {
            // 0x8 lies only in the 0x1f mask, so a new accessor re-registers its LiveData and
            // refreshes the play state but leaves the banner alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings;
        // unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMpAccessorState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMpAccessorPlayingItem((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMpAccessorState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MpAccessorState, int fieldId) {
        // 0 is the id for any change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in the 0x1f mask only, so a state change redraws the play/pause
                    // image but skips the banner.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorPlayingItem(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post> MpAccessorPlayingItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 behaves like 0x1, but for the playing item.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during binding sets fresh bits
        // and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.core.api.RadioStation station = mStation;
        java.lang.String stationBanner = null;
        com.selrovex.core.api.Post mpAccessorPlayingItemValueStationPost = null;
        com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        com.selrovex.core.api.Post mpAccessorPlayingItemValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mpAccessorState = null;
        java.lang.Integer mpAccessorStateValue = null;
        androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post> mpAccessorPlayingItem = null;

        // 0x1f covers all five bits, so any change re-reads the station's post and the accessor's
        // two LiveData objects.
        if ((dirtyFlags & 0x1fL) != 0) {

                    if (station != null) {
                        // read station.post
                        mpAccessorPlayingItemValueStationPost = station.getPost();
                    }

                    if (mpAccessor != null) {
                        // read mpAccessor.state
                        mpAccessorState = mpAccessor.getState();
                        // read mpAccessor.playingItem
                        mpAccessorPlayingItem = mpAccessor.getPlayingItem();
                    }

            // Registration runs on every pass, so observation moves to whatever LiveData the
            // current accessor returns; with a null accessor, null is passed for both slots.
            updateLiveDataRegistration(0, mpAccessorState);
            updateLiveDataRegistration(1, mpAccessorPlayingItem);

                    if (mpAccessorState != null) {
                        // read mpAccessor.state.getValue()
                        mpAccessorStateValue = mpAccessorState.getValue();
                    }
                    if (mpAccessorPlayingItem != null) {
                        // read mpAccessor.playingItem.getValue()
                        mpAccessorPlayingItemValue = mpAccessorPlayingItem.getValue();
                    }

            // The banner is read only for a station change or a full invalidate; for a state-only
            // change, 0x1 & 0x14 is 0, so it is skipped.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (station != null) {
                        // read station.banner
                        stationBanner = station.getBanner();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivBanner, stationBanner, false, false, false, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivTogglePlayPause.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // safeUnbox turns a missing state value into 0, so playState gets a primitive even
            // before the LiveData holds a value.
            com.selrovex.core.binding.MediaPlayerBinding.playState(this.ivTogglePlayPause, androidx.databinding.ViewDataBinding.safeUnbox(mpAccessorStateValue), mpAccessorPlayingItemValue, mpAccessorPlayingItemValueStationPost, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selrovex.core.api.RadioStation station = mStation;
        // station != null
        boolean stationJavaLangObjectNull = false;
        // mpAccessor != null
        boolean mpAccessorJavaLangObjectNull = false;
        com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;



        // Both null checks run before playing, so a tap with no station or no accessor does
        // nothing.
        mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
        stationJavaLangObjectNull = (station) != (null);
        if (stationJavaLangObjectNull) {



            if (mpAccessorJavaLangObjectNull) {
                // The station's post is passed as it stands, even if it is null.
                mpAccessor.play(station.getPost());
            }
        }
    }
}
