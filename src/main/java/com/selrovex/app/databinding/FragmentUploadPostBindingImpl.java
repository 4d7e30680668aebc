/*
 * Keeps the upload-post screen's views in step with an UploadPostViewModel, a
 * MediaPlayerServiceAccessor, a playable Post, a click handler and a ContentResolver. Setters and
 * LiveData observers only set bits in two dirty-flag words and request a rebind. executeBindings
 * later takes and clears those words, reads the values the set bits name, derives visibilities,
 * texts and enabled states, and writes only the views whose bits were set. Edits to three text
 * fields and the podcast switch flow back into the view model through inverse binding listeners.
 * Seven numbered click listeners route to _internalCallbackOnClick, which forwards to the handler,
 * the view model or the media accessor.
 */
package com.selrovex.app.databinding;

import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selrovex.app.R;
import com.selrovex.app.view.UploadPostFragment;
import com.selrovex.app.viewmodel.UploadPostViewModel;
import com.selrovex.core.api.FileUploadedFromUrl;
import com.selrovex.core.api.PodcastCategory;
import com.selrovex.core.api.Post;
import com.selrovex.core.api.UploadPodcastInfo;
import com.selrovex.core.binding.AudioRecorderDuration;
import com.selrovex.core.binding.MediaPlayerBinding;
import com.selrovex.core.media.MediaPlayerServiceAccessor;
import com.selrovex.core.type.ApiResponseStatus;
import com.selrovex.core.type.FileForUploadType;
import com.selrovex.core.util.SingleLiveEvent;

import java.util.List;

public class FragmentUploadPostBindingImpl extends FragmentUploadPostBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: no other bound layouts are included and no view is located by id
     * alone, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Title text; shows upload_from_url, share_your_photo, share_your_music or share_your_voice
     * according to the file-for-upload type.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Container around the post image; VISIBLE only when the type is IMAGE, GONE for every other
     * type and for a null type.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Shows the recorder timer value, formatted by AudioRecorderDuration.audioRecordingDuration.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Delete-recording button; VISIBLE once the recorder timer is above 0, and its click (source
     * id 4) calls deleteRecordedVoice on the handler.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    /**
     * Share button; enabled exactly while isLoading is false, its text switches between check and
     * share, and its click (source id 6) fetches or uploads.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView15;
    /**
     * Progress bar shown while isLoading is true; its progress is set from uploadPercentage.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView16;
    /**
     * Second progress indicator; it shares the loading visibility but is given no progress value.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView17;
    /**
     * Container for the podcast-category load state; INVISIBLE on SUCCESS, VISIBLE for LOADING,
     * ERROR and a null state.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    /**
     * Spinner that is VISIBLE only while the category load state is LOADING.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView19;
    /**
     * Retry button, VISIBLE only on ERROR; its click (source id 7) calls loadUploadPodcastInfo.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView20;
    /**
     * Music URL field; two-way bound to musicUrl, VISIBLE only for the URL type, and enabled only
     * while no file has been fetched from the URL.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    /**
     * Container of the is-podcast switch; see the visibility rule near the end of executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Category chooser row; its click (source id 3) opens the podcast categories dialog.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Label showing the podcast_category string followed by the selected category's title.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback field wraps this binding with a fixed source id set in the constructor;
     * _internalCallbackOnClick switches on that id, so the id, not the field's number, decides the
     * action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Called by the text watcher attached during a full rebind whenever etCaption's text changes;
     * copies the text into the view model, and drops it while no view model is set.
     */
    private InverseBindingListener etCaptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.caption
            //         is vm.setCaption(((java.lang.String) callbackArg_0))
            String vmCaption = TextViewBindingAdapter.getTextString(FragmentUploadPostBindingImpl.this.etCaption);
            // localize variables for thread safety
            // vm
            UploadPostViewModel vm = FragmentUploadPostBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setCaption(vmCaption);
            }
        }
    };
    /**
     * Same write-back as the caption listener, for etLyrics into vm.setLyrics.
     */
    private InverseBindingListener etLyricsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.lyrics
            //         is vm.setLyrics(((java.lang.String) callbackArg_0))
            String vmLyrics = TextViewBindingAdapter.getTextString(FragmentUploadPostBindingImpl.this.etLyrics);
            // localize variables for thread safety
            // vm
            UploadPostViewModel vm = FragmentUploadPostBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setLyrics(vmLyrics);
            }
        }
    };
    /**
     * Same write-back for the music URL field into vm.setMusicUrl; the field is disabled once a
     * file has been fetched from the URL, so edits stop then.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.musicUrl
            //         is vm.setMusicUrl(((java.lang.String) callbackArg_0))
            String vmMusicUrl = TextViewBindingAdapter.getTextString(FragmentUploadPostBindingImpl.this.mboundView4);
            // localize variables for thread safety
            // vm
            UploadPostViewModel vm = FragmentUploadPostBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setMusicUrl(vmMusicUrl);
            }
        }
    };
    /**
     * Copies the switch's checked state into the isPodcast LiveData. setValue in turn fires the
     * observer registered as field 6, which sets dirty bit 0x40 and schedules a rebind that
     * re-applies the same checked state and re-evaluates the category chooser.
     */
    private InverseBindingListener swIsPodcastandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPodcast
            //         is vm.isPodcast.setValue(((java.lang.Boolean) callbackArg_0))
            boolean swIsPodcastChecked = FragmentUploadPostBindingImpl.this.swIsPodcast.isChecked();
            // localize variables for thread safety
            // vm
            UploadPostViewModel vm = FragmentUploadPostBindingImpl.this.mVm;

            // Both the view model and its isPodcast LiveData are null-checked; with either missing
            // the toggle is not stored anywhere.
            if (vm != null) {
                // vm.isPodcast
                MutableLiveData<Boolean> vmIsPodcast = vm.isPodcast();
                if (vmIsPodcast != null) {
                    vmIsPodcast.setValue(swIsPodcastChecked);
                }
            }
        }
    };

    // Dirty flag: bits 0-13 track the observed live data, bits 14-18 the variables,
    // bit 19 a full rebind; the higher bits hold the state of intermediate conditions
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second word of branch-state bits: 1 or 2 for music-or-podcast false or true, 4 or 8 for
     * check-URL-first false or true, 16 or 32 for image false or true, 64 or 128 for URL false or
     * true. Both words start at all ones, so hasPendingBindings reports true until the
     * constructor's invalidateAll resets them.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and returns 21 slots, indices 0 to 20, one per tagged view;
     * the private constructor casts each slot to its view type.
     */
    public FragmentUploadPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentUploadPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of LiveData fields this binding observes, matching localFieldId 0 to 13
        // in onFieldChange; the six cast views become the named fields used below as etCaption,
        // etLyrics, ivPostImage, ivStartStopVoiceRecording, ivTogglePlayPause and swIsPodcast.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            );
        // Clearing each tag after mapBindings has located the view leaves the tag free; setRootTag
        // then ties the root view to this binding.
        this.etCaption.setTag(null);
        this.etLyrics.setTag(null);
        this.ivPostImage.setTag(null);
        this.ivStartStopVoiceRecording.setTag(null);
        this.ivTogglePlayPause.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ProgressBar) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.swIsPodcast.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.selrovex.app.generated.callback.OnClickListener(this, 5);
        mCallback17 = new com.selrovex.app.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.selrovex.app.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.selrovex.app.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.selrovex.app.generated.callback.OnClickListener(this, 4);
        // Requests a full rebind so the first executeBindings reads every variable and LiveData
        // and attaches all listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x80000 is the full-rebind bit and every mask that guards a view write includes it,
        // so this single bit makes every section run. The second word is cleared because its bits
        // are recomputed during the pass.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending whenever either word has any bit set; after executeBindings clears both and
        // nothing new arrives, this returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter and returns false for an unknown id, telling the
        // caller the variable is not part of this layout. A wrong object type for a known id fails
        // with ClassCastException at the cast.
        boolean variableSet = true;
        if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.UploadPostViewModel) variable);
        }
        else if (36 == variableId) {
            setPlayablePost((com.selrovex.core.api.Post) variable);
        }
        else if (31 == variableId) {
            setMpAccessor((com.selrovex.core.media.MediaPlayerServiceAccessor) variable);
        }
        else if (66 == variableId) {
            setUploadPostHandler((com.selrovex.app.view.UploadPostFragment.UploadPostHandler) variable);
        }
        else if (11 == variableId) {
            setContentResolver((android.content.ContentResolver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrovex.app.viewmodel.UploadPostViewModel Vm) {
        // Bit 0x4000 is in every view-writing mask except the listener-attach and media-player
        // ones, so a new view model recomputes nearly every view and re-registers each of its
        // LiveData fields. notifyPropertyChanged(70) tells observers of this binding that the vm
        // property changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setPlayablePost(@Nullable com.selrovex.core.api.Post PlayablePost) {
        // Bit 0x8000 is only in the play-state mask 0x98480, so a new post only re-runs
        // MediaPlayerBinding.playState; the play/pause click reads the field directly at click
        // time.
        this.mPlayablePost = PlayablePost;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setMpAccessor(@Nullable com.selrovex.core.media.MediaPlayerServiceAccessor MpAccessor) {
        // Bit 0x10000 is also in mask 0x98480; the next pass re-registers the accessor's
        // playingItem and state LiveData as fields 7 and 10.
        this.mMpAccessor = MpAccessor;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setUploadPostHandler(@Nullable com.selrovex.app.view.UploadPostFragment.UploadPostHandler UploadPostHandler) {
        // Bit 0x20000 guards no section in executeBindings; the handler is read only when a click
        // arrives, so a new handler takes effect on the next click.
        this.mUploadPostHandler = UploadPostHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setContentResolver(@Nullable android.content.ContentResolver ContentResolver) {
        // Like the handler, bit 0x40000 guards no section; the resolver is read only by the share
        // button's click and passed to uploadPost.
        this.mContentResolver = ContentResolver;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called from the LiveData observers registered through updateLiveDataRegistration, with
     * localFieldId being the id given at registration. Each handler sets that field's bit, 1
     * shifted left by the id (id 5 gives 0x20), and returns true to ask for a rebind; an unknown
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFileUploadedFromUrl((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.FileUploadedFromUrl>) object, fieldId);
            case 1 :
                return onChangeVmIsRecordingLive((com.selrovex.core.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowIsPodcastSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmUploadPodcastInfo((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.UploadPodcastInfo>) object, fieldId);
            case 4 :
                return onChangeVmFileForUploadType((com.selrovex.core.util.SingleLiveEvent<com.selrovex.core.type.FileForUploadType>) object, fieldId);
            case 5 :
                return onChangeVmUploadPercentage((com.selrovex.core.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmIsPodcast((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMpAccessorPlayingItem((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post>) object, fieldId);
            case 8 :
                return onChangeVmPodcastCategoriesLoadState((androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus>) object, fieldId);
            case 9 :
                return onChangeVmSelectedPodcastCategory((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.PodcastCategory>) object, fieldId);
            case 10 :
                return onChangeMpAccessorState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmRecorderTimer((com.selrovex.core.util.SingleLiveEvent<java.lang.Long>) object, fieldId);
            case 12 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmIsUploadingPlayableFile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's value as a whole, is acted on; any other id
     * returns false and requests no rebind. Bit 0x1 drives the music URL field's enabled state and
     * the share button text.
     */
    private boolean onChangeVmFileUploadedFromUrl(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.FileUploadedFromUrl> VmFileUploadedFromUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * SingleLiveEvent is observed like any LiveData here; bit 0x2 drives the start/stop recording
     * icon.
     */
    private boolean onChangeVmIsRecordingLive(com.selrovex.core.util.SingleLiveEvent<java.lang.Boolean> VmIsRecordingLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the switch container's and the category chooser's visibility.
     */
    private boolean onChangeVmShowIsPodcastSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowIsPodcastSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the pass re-read the podcast category list used to decide whether any
     * categories exist.
     */
    private boolean onChangeVmUploadPodcastInfo(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.UploadPodcastInfo> VmUploadPodcastInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches most derived values: titles, share button text, lyrics, URL field, image
     * container and the podcast rows.
     */
    private boolean onChangeVmFileForUploadType(com.selrovex.core.util.SingleLiveEvent<com.selrovex.core.type.FileForUploadType> VmFileForUploadType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only updates the progress value of the upload progress bar.
     */
    private boolean onChangeVmUploadPercentage(com.selrovex.core.util.SingleLiveEvent<java.lang.Integer> VmUploadPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 sets the switch's checked state and, through the podcast-switched-on branch, the
     * category chooser.
     */
    private boolean onChangeVmIsPodcast(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPodcast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 sits in mask 0x98480 and re-runs the play-state adapter with the accessor's current
     * playing item.
     */
    private boolean onChangeMpAccessorPlayingItem(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post> MpAccessorPlayingItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 sets the three load-state views: container, spinner and retry button.
     */
    private boolean onChangeVmPodcastCategoriesLoadState(androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> VmPodcastCategoriesLoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 rebuilds the category label text.
     */
    private boolean onChangeVmSelectedPodcastCategory(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.PodcastCategory> VmSelectedPodcastCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 sits in mask 0x98480 and passes the new player state to the play-state adapter.
     */
    private boolean onChangeMpAccessorState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MpAccessorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 updates the duration text and the delete button's visibility.
     */
    private boolean onChangeVmRecorderTimer(com.selrovex.core.util.SingleLiveEvent<java.lang.Long> VmRecorderTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the share button's enabled state and both progress bars' visibility.
     */
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the play/pause button's visibility.
     */
    private boolean onChangeVmIsUploadingPlayableFile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUploadingPlayableFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending rebind in three phases: take and clear the flags under the lock, derive the
     * needed values from the set bits, then write the views whose guard masks match. Sections also
     * set higher branch bits that later sections test, so their order here matters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and clearing under the same lock the setters and observers use means a change
        // arriving during the pass sets fresh bits and triggers another rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        UploadPostViewModel vm = mVm;
        // Fields are copied to locals once, so a setter running during the pass only affects the
        // next pass.
        Post playablePost = mPlayablePost;
        MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        UploadPostFragment.UploadPostHandler uploadPostHandler = mUploadPostHandler;
        ContentResolver contentResolver = mContentResolver;
        Drawable vmStartStopVoiceRecordingIcon;
        String vmCaption;
        String vmMusicUrl;
        String vmLyrics;
        MutableLiveData<Boolean> vmIsPodcast;
        FileUploadedFromUrl vmFileUploadedFromUrlValue;
        SingleLiveEvent<FileForUploadType> vmFileForUploadType;
        Boolean vmIsPodcastValue;
        PodcastCategory vmSelectedPodcastCategoryValue;
        boolean selectedPodcastCategoryNull;
        int musicUrlVisibility;
        int postImageContainerVisibility;
        boolean isUrlType;
        boolean isImageType;
        int uploadPercentage;
        int retryButtonVisibility;
        int deleteRecordingVisibility;
        long recorderTimerValue;
        FileForUploadType vmFileForUploadTypeValue;
        boolean isMusicType;
        boolean fileUploadedFromUrlNull;
        int togglePlayPauseVisibility;
        boolean isPodcastChecked;
        int loadStateContainerVisibility;
        int categoriesLoadingVisibility;
        MutableLiveData<FileUploadedFromUrl> vmFileUploadedFromUrl;
        int uploadProgressVisibility;
        boolean shareButtonEnabled;

        // 0x87b7f is the full-rebind bit, the vm bit and every view-model LiveData bit (bits 0 to
        // 13 except 7 and 10, which belong to the media accessor); with none set, nothing
        // vm-derived is recomputed.
        if ((dirtyFlags & 0x87b7fL) != 0) {
            // Each mask below is 0x84000 (full rebind or new vm) plus the LiveData bit its section
            // reads; 0x84001 adds fileUploadedFromUrl.
            if ((dirtyFlags & 0x84001L) != 0) {
                if (vm != null) {
                    // read vm.fileUploadedFromUrl
                    vmFileUploadedFromUrl = vm.getFileUploadedFromUrl();
                } else {
                    vmFileUploadedFromUrl = null;
                }
                // Registration moves the field-0 observer to the current LiveData, or drops it
                // when null, so a replaced view model stops driving this binding.
                updateLiveDataRegistration(0, vmFileUploadedFromUrl);
                if (vmFileUploadedFromUrl != null) {
                    vmFileUploadedFromUrlValue = vmFileUploadedFromUrl.getValue();
                } else {
                    vmFileUploadedFromUrlValue = null;
                }
                // A null value means nothing has been fetched from the URL yet; this keeps the URL
                // field enabled and, for the URL type, makes the share button read check.
                fileUploadedFromUrlNull = vmFileUploadedFromUrlValue == null;
            } else {
                vmFileUploadedFromUrl = null;
                vmFileUploadedFromUrlValue = null;
                fileUploadedFromUrlNull = false;
            }
            if ((dirtyFlags & 0x84002L) != 0) {
                SingleLiveEvent<Boolean> vmIsRecordingLive;
                if (vm != null) {
                    // read vm.isRecordingLive
                    vmIsRecordingLive = vm.isRecordingLive();
                } else {
                    vmIsRecordingLive = null;
                }
                updateLiveDataRegistration(1, vmIsRecordingLive);
                // safeUnbox turns a null value into false, so with no view model or no value the
                // share-your-voice icon is shown.
                boolean isRecordingLive = ViewDataBinding.safeUnbox(vmIsRecordingLive != null ? vmIsRecordingLive.getValue() : null);
                if ((dirtyFlags & 0x84002L) != 0) {
                    // Records the branch in the high bits: 576460752303423488 is 2^59 for
                    // recording, 288230376151711744 is 2^58 otherwise.
                    dirtyFlags |= isRecordingLive ? 576460752303423488L : 288230376151711744L;
                }
                // vm.isRecordingLive.getValue() ? @drawable/ic_stop_voice_recording : @drawable/ic_share_your_voice
                if (isRecordingLive) {
                    vmStartStopVoiceRecordingIcon = AppCompatResources.getDrawable(ivStartStopVoiceRecording.getContext(), R.drawable.ic_stop_voice_recording);
                } else {
                    vmStartStopVoiceRecordingIcon = AppCompatResources.getDrawable(ivStartStopVoiceRecording.getContext(), R.drawable.ic_share_your_voice);
                }
            } else {
                vmStartStopVoiceRecordingIcon = null;
            }
            // 0x8405d joins the type bit with each input whose derived value also depends on the
            // type: fileUploadedFromUrl, showIsPodcastSwitch, uploadPodcastInfo and isPodcast.
            if ((dirtyFlags & 0x8405dL) != 0) {
                if (vm != null) {
                    // read vm.fileForUploadType
                    vmFileForUploadType = vm.getFileForUploadType();
                } else {
                    vmFileForUploadType = null;
                }
                // Field 4 is the type LiveData; this registration follows the current view model's
                // instance.
                updateLiveDataRegistration(4, vmFileForUploadType);
                if (vmFileForUploadType != null) {
                    vmFileForUploadTypeValue = vmFileForUploadType.getValue();
                } else {
                    vmFileForUploadTypeValue = null;
                }
                if ((dirtyFlags & 0x84011L) != 0) {
                    // vm.fileForUploadType == FileForUploadType.URL
                    isUrlType = vmFileForUploadTypeValue == FileForUploadType.URL;
                    if ((dirtyFlags & 0x84010L) != 0) {
                        if (isUrlType) {
                            // URL sets 0x8000000 and 0x2000000000 in word one and 128 in word two;
                            // any other type sets 0x4000000, 0x1000000000 and 64. Later sections
                            // test 0x1000000000 and word-two 64 to pick a non-URL title.
                            dirtyFlags = dirtyFlags | 0x8000000L | 0x2000000000L;
                            dirtyFlags_1 |= 0x80L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x4000000L | 0x1000000000L;
                            dirtyFlags_1 |= 0x40L;
                        }
                    }
                    if ((dirtyFlags & 0x84011L) != 0) {
                        dirtyFlags |= isUrlType ? 2251799813685248L : 1125899906842624L;
                    }
                    // Only a type change can hide the URL field: when just fileUploadedFromUrl
                    // changed, the computed VISIBLE is not written, since the visibility write
                    // needs mask 0x84010.
                    if ((dirtyFlags & 0x84010L) != 0 && !isUrlType) {
                        musicUrlVisibility = android.view.View.GONE;
                    } else {
                        musicUrlVisibility = android.view.View.VISIBLE;
                    }
                } else {
                    isUrlType = false;
                    musicUrlVisibility = 0;
                }
                if ((dirtyFlags & 0x8405cL) != 0) {
                    // vm.fileForUploadType == FileForUploadType.MUSIC
                    isMusicType = vmFileForUploadTypeValue == FileForUploadType.MUSIC;
                    if ((dirtyFlags & 0x8405cL) != 0) {
                        if (isMusicType) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                    // Bit 0x1000000000000 means neither URL nor IMAGE; music versus other is then
                    // recorded as 2^47 or 2^46.
                    if ((dirtyFlags & 0x1000000000000L) != 0) {
                        dirtyFlags |= isMusicType ? 140737488355328L : 70368744177664L;
                    }
                } else {
                    isMusicType = false;
                }
                if ((dirtyFlags & 0x84010L) != 0) {
                    // vm.fileForUploadType == FileForUploadType.IMAGE
                    isImageType = vmFileForUploadTypeValue == FileForUploadType.IMAGE;
                    // The image result is only recorded in the non-URL branch (0x1000000000):
                    // 0x2000000000000 for IMAGE, 0x1000000000000 for neither, the bit that later
                    // selects the music or voice title.
                    if ((dirtyFlags & 0x1000000000L) != 0) {
                        if (isImageType) {
                            dirtyFlags |= 0x2000000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x84010L) != 0) {
                        dirtyFlags_1 |= isImageType ? 32L : 16L;
                    }
                    // Example: type IMAGE gives VISIBLE; MUSIC, URL or a null type give GONE.
                    postImageContainerVisibility = isImageType ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    isImageType = false;
                    postImageContainerVisibility = 0;
                }
            } else {
                vmFileForUploadTypeValue = null;
                vmFileForUploadType = null;
                isMusicType = false;
                isImageType = false;
                isUrlType = false;
                musicUrlVisibility = 0;
                postImageContainerVisibility = 0;
            }
            // Caption, music URL and lyrics come from plain getters, not LiveData, so they are
            // re-read only on a full rebind or a new view model.
            if ((dirtyFlags & 0x84000L) != 0 && vm != null) {
                // read vm.caption, vm.musicUrl, vm.lyrics
                vmCaption = vm.getCaption();
                vmMusicUrl = vm.getMusicUrl();
                vmLyrics = vm.getLyrics();
            } else {
                vmCaption = null;
                vmMusicUrl = null;
                vmLyrics = null;
            }
            if ((dirtyFlags & 0x84020L) != 0) {
                SingleLiveEvent<Integer> vmUploadPercentage;
                if (vm != null) {
                    // read vm.uploadPercentage
                    vmUploadPercentage = vm.getUploadPercentage();
                } else {
                    vmUploadPercentage = null;
                }
                updateLiveDataRegistration(5, vmUploadPercentage);
                // A null percentage unboxes to 0, so the bar shows no progress.
                uploadPercentage = ViewDataBinding.safeUnbox(vmUploadPercentage != null ? vmUploadPercentage.getValue() : null);
            } else {
                uploadPercentage = 0;
            }
            if ((dirtyFlags & 0x84040L) != 0) {
                if (vm != null) {
                    // read vm.isPodcast
                    vmIsPodcast = vm.isPodcast();
                } else {
                    vmIsPodcast = null;
                }
                updateLiveDataRegistration(6, vmIsPodcast);
                if (vmIsPodcast != null) {
                    vmIsPodcastValue = vmIsPodcast.getValue();
                } else {
                    vmIsPodcastValue = null;
                }
                // A null isPodcast value unboxes to false, leaving the switch unchecked.
                isPodcastChecked = ViewDataBinding.safeUnbox(vmIsPodcastValue);
            } else {
                vmIsPodcastValue = null;
                vmIsPodcast = null;
                isPodcastChecked = false;
            }
            if ((dirtyFlags & 0x84100L) != 0) {
                MutableLiveData<ApiResponseStatus> vmPodcastCategoriesLoadState;
                if (vm != null) {
                    // read vm.podcastCategoriesLoadState
                    vmPodcastCategoriesLoadState = vm.getPodcastCategoriesLoadState();
                } else {
                    vmPodcastCategoriesLoadState = null;
                }
                updateLiveDataRegistration(8, vmPodcastCategoriesLoadState);
                ApiResponseStatus loadState;
                if (vmPodcastCategoriesLoadState != null) {
                    loadState = vmPodcastCategoriesLoadState.getValue();
                } else {
                    loadState = null;
                }
                // A null load state matches none of the three, so the container stays VISIBLE
                // while spinner and retry stay INVISIBLE; INVISIBLE rather than GONE keeps these
                // views' space in the layout.
                boolean isLoadingState = loadState == ApiResponseStatus.LOADING;
                boolean isSuccessState = loadState == ApiResponseStatus.SUCCESS;
                boolean isErrorState = loadState == ApiResponseStatus.ERROR;
                if ((dirtyFlags & 0x84100L) != 0) {
                    // 2^45 or 2^44 for loading, 2^29 or 2^28 for success, 2^57 or 2^56 for error.
                    dirtyFlags |= isLoadingState ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlags & 0x84100L) != 0) {
                    dirtyFlags |= isSuccessState ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x84100L) != 0) {
                    dirtyFlags |= isErrorState ? 144115188075855872L : 72057594037927936L;
                }
                categoriesLoadingVisibility = isLoadingState ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                loadStateContainerVisibility = isSuccessState ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                retryButtonVisibility = isErrorState ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            } else {
                retryButtonVisibility = 0;
                categoriesLoadingVisibility = 0;
                loadStateContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x84200L) != 0) {
                MutableLiveData<PodcastCategory> vmSelectedPodcastCategory;
                if (vm != null) {
                    // read vm.selectedPodcastCategory
                    vmSelectedPodcastCategory = vm.getSelectedPodcastCategory();
                } else {
                    vmSelectedPodcastCategory = null;
                }
                updateLiveDataRegistration(9, vmSelectedPodcastCategory);
                if (vmSelectedPodcastCategory != null) {
                    vmSelectedPodcastCategoryValue = vmSelectedPodcastCategory.getValue();
                } else {
                    vmSelectedPodcastCategoryValue = null;
                }
                // A null selection later makes the label show --- as the title.
                selectedPodcastCategoryNull = vmSelectedPodcastCategoryValue == null;
                if ((dirtyFlags & 0x84200L) != 0) {
                    // 2^55 records no selection, 2^54 a selection; the title is only read under
                    // 2^54.
                    dirtyFlags |= selectedPodcastCategoryNull ? 36028797018963968L : 18014398509481984L;
                }
            } else {
                vmSelectedPodcastCategoryValue = null;
                selectedPodcastCategoryNull = false;
            }
            if ((dirtyFlags & 0x84800L) != 0) {
                SingleLiveEvent<Long> vmRecorderTimer;
                if (vm != null) {
                    // read vm.recorderTimer
                    vmRecorderTimer = vm.getRecorderTimer();
                } else {
                    vmRecorderTimer = null;
                }
                updateLiveDataRegistration(11, vmRecorderTimer);
                recorderTimerValue = ViewDataBinding.safeUnbox(vmRecorderTimer != null ? vmRecorderTimer.getValue() : null);
                // The delete-recording button appears once the timer is above 0; a null timer
                // unboxes to 0 and keeps it INVISIBLE. Long.MIN_VALUE here is bit 63 of the branch
                // record.
                boolean hasRecordedTime = recorderTimerValue > 0L;
                if ((dirtyFlags & 0x84800L) != 0) {
                    dirtyFlags |= hasRecordedTime ? Long.MIN_VALUE : 4611686018427387904L;
                }
                deleteRecordingVisibility = hasRecordedTime ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            } else {
                recorderTimerValue = 0L;
                deleteRecordingVisibility = 0;
            }
            if ((dirtyFlags & 0x85000L) != 0) {
                MutableLiveData<Boolean> vmIsLoading;
                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                } else {
                    vmIsLoading = null;
                }
                updateLiveDataRegistration(12, vmIsLoading);
                boolean isLoading = ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);
                if ((dirtyFlags & 0x85000L) != 0) {
                    dirtyFlags |= isLoading ? 8796093022208L : 4398046511104L;
                }
                uploadProgressVisibility = isLoading ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // The share button is enabled exactly when not loading; with no view model
                // isLoading unboxes to false, so the button is enabled.
                shareButtonEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!isLoading));
            } else {
                uploadProgressVisibility = 0;
                shareButtonEnabled = false;
            }
            if ((dirtyFlags & 0x86000L) != 0) {
                MutableLiveData<Boolean> vmIsUploadingPlayableFile;
                if (vm != null) {
                    // read vm.isUploadingPlayableFile
                    vmIsUploadingPlayableFile = vm.isUploadingPlayableFile();
                } else {
                    vmIsUploadingPlayableFile = null;
                }
                updateLiveDataRegistration(13, vmIsUploadingPlayableFile);
                boolean isUploadingPlayableFile = ViewDataBinding.safeUnbox(vmIsUploadingPlayableFile != null
                        ? vmIsUploadingPlayableFile.getValue() : null);
                if ((dirtyFlags & 0x86000L) != 0) {
                    dirtyFlags |= isUploadingPlayableFile ? 549755813888L : 274877906944L;
                }
                // Play/pause is VISIBLE only while isUploadingPlayableFile is true; a null value
                // counts as false.
                togglePlayPauseVisibility = isUploadingPlayableFile ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            } else {
                togglePlayPauseVisibility = 0;
            }
        } else {
            // No vm-related bit is set: every local gets a neutral value to satisfy Java's
            // definite-assignment rule, and the view writes below are skipped by their masks.
            vmStartStopVoiceRecordingIcon = null;
            vmCaption = null;
            vmMusicUrl = null;
            vmLyrics = null;
            vmIsPodcast = null;
            vmFileUploadedFromUrlValue = null;
            vmFileForUploadTypeValue = null;
            vmFileForUploadType = null;
            vmFileUploadedFromUrl = null;
            vmIsPodcastValue = null;
            vmSelectedPodcastCategoryValue = null;
            togglePlayPauseVisibility = 0;
            recorderTimerValue = 0L;
            selectedPodcastCategoryNull = false;
            musicUrlVisibility = 0;
            postImageContainerVisibility = 0;
            isUrlType = false;
            isMusicType = false;
            fileUploadedFromUrlNull = false;
            isImageType = false;
            loadStateContainerVisibility = 0;
            categoriesLoadingVisibility = 0;
            uploadProgressVisibility = 0;
            uploadPercentage = 0;
            retryButtonVisibility = 0;
            shareButtonEnabled = false;
            isPodcastChecked = false;
            deleteRecordingVisibility = 0;
        }
        Post mpAccessorPlayingItemValue;
        int mpAccessorStateValue;
        // 0x98480 covers full rebind, playablePost, mpAccessor and its two LiveData (playingItem
        // 0x80, state 0x400), so a new post or accessor re-runs the play-state adapter.
        if ((dirtyFlags & 0x98480L) != 0) {
            MutableLiveData<Post> mpAccessorPlayingItem;
            MutableLiveData<Integer> mpAccessorState;
            if (mpAccessor != null) {
                // read mpAccessor.playingItem, mpAccessor.state
                mpAccessorPlayingItem = mpAccessor.getPlayingItem();
                mpAccessorState = mpAccessor.getState();
            } else {
                mpAccessorPlayingItem = null;
                mpAccessorState = null;
            }
            // Both registrations run even with a null accessor, which drops any observers left
            // over from a previous accessor.
            updateLiveDataRegistration(7, mpAccessorPlayingItem);
            updateLiveDataRegistration(10, mpAccessorState);
            mpAccessorPlayingItemValue = mpAccessorPlayingItem != null ? mpAccessorPlayingItem.getValue() : null;
            // A null state unboxes to 0 before it reaches the play-state adapter.
            mpAccessorStateValue = ViewDataBinding.safeUnbox(mpAccessorState != null ? mpAccessorState.getValue() : null);
        } else {
            mpAccessorPlayingItemValue = null;
            mpAccessorStateValue = 0;
        }
        String shareTitleText;
        // Entered for the URL case (2^51 from the URL check) to refresh the fetched-file flag, or
        // for the neither-URL-nor-image case (2^48, or word-two 64) to choose between the music
        // and voice titles.
        if ((dirtyFlags & 0x9000000000000L) != 0 || (dirtyFlags_1 & 0x40L) != 0) {
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                if (vm != null) {
                    vmFileUploadedFromUrl = vm.getFileUploadedFromUrl();
                }
                updateLiveDataRegistration(0, vmFileUploadedFromUrl);
                // When the view model has no LiveData now, the value read earlier is reused as the
                // fallback.
                fileUploadedFromUrlNull = (vmFileUploadedFromUrl != null ? vmFileUploadedFromUrl.getValue() : vmFileUploadedFromUrlValue) == null;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0 || (dirtyFlags_1 & 0x40L) != 0) {
                // Re-reads the type from the current view model; the earlier LiveData and value
                // are the fallbacks when vm is null.
                SingleLiveEvent<FileForUploadType> fileForUploadTypeEvent = vm != null ? vm.getFileForUploadType() : vmFileForUploadType;
                updateLiveDataRegistration(4, fileForUploadTypeEvent);
                vmFileForUploadTypeValue = fileForUploadTypeEvent != null ? fileForUploadTypeEvent.getValue() : vmFileForUploadTypeValue;
                isMusicType = vmFileForUploadTypeValue == FileForUploadType.MUSIC;
                if ((dirtyFlags & 0x8405cL) != 0) {
                    if (isMusicType) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    dirtyFlags |= isMusicType ? 140737488355328L : 70368744177664L;
                }
                // Example: type MUSIC gives share_your_music; any other non-URL, non-image type,
                // or a null type, gives share_your_voice.
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    // vm.fileForUploadType == FileForUploadType.MUSIC ? @string/share_your_music : @string/share_your_voice
                    shareTitleText = mboundView1.getResources()
                            .getString(isMusicType ? R.string.share_your_music : R.string.share_your_voice);
                } else {
                    shareTitleText = null;
                }
            } else {
                shareTitleText = null;
            }
        } else {
            shareTitleText = null;
        }
        // Bit 2^54 means a category is selected, so getTitle is only called on a non-null value.
        String selectedPodcastCategoryTitle = (dirtyFlags & 0x40000000000000L) != 0 && vmSelectedPodcastCategoryValue != null
                ? vmSelectedPodcastCategoryValue.getTitle() : null;
        // IMAGE overrides the music or voice title with share_your_photo. Without the non-URL bit
        // 0x1000000000, shareTitleText becomes null; the URL case takes upload_from_url below
        // instead.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (isImageType) {
                shareTitleText = mboundView1.getResources().getString(R.string.share_your_photo);
            }
        } else {
            shareTitleText = null;
        }
        String shareButtonText;
        // Example: URL type with no fetched file gives check, so the first press fetches; after a
        // fetch, or for any other type, the text is share. The check-first result is also recorded
        // as word-two 8 or 4.
        if ((dirtyFlags & 0x84011L) != 0) {
            // a URL has to be checked before it can be shared
            boolean checkUrlFirst;
            if (isUrlType) {
                checkUrlFirst = fileUploadedFromUrlNull;
            } else {
                checkUrlFirst = false;
            }
            if ((dirtyFlags & 0x84011L) != 0) {
                dirtyFlags_1 |= checkUrlFirst ? 8L : 4L;
            }
            if (checkUrlFirst) {
                shareButtonText = mboundView15.getResources().getString(R.string.check);
            } else {
                shareButtonText = mboundView15.getResources().getString(R.string.share);
            }
        } else {
            shareButtonText = null;
        }
        String podcastCategoryLabel;
        if ((dirtyFlags & 0x84200L) != 0) {
            // Example: with no selection the label is the podcast_category string followed by " :
            // ---"; a category whose getTitle returns T gives that string followed by " : T".
            String categoryTitle = selectedPodcastCategoryNull ? "---" : selectedPodcastCategoryTitle;
            podcastCategoryLabel = mboundView8.getResources().getString(R.string.podcast_category) + " : " + categoryTitle;
        } else {
            podcastCategoryLabel = null;
        }
        int lyricsVisibility;
        // Lyrics show for URL or MUSIC and are GONE otherwise; the result is recorded as 2^33 or
        // 2^32.
        if ((dirtyFlags & 0x84010L) != 0) {
            boolean isUrlOrMusic;
            if (isUrlType) {
                isUrlOrMusic = true;
            } else {
                isUrlOrMusic = isMusicType;
            }
            if ((dirtyFlags & 0x84010L) != 0) {
                dirtyFlags |= isUrlOrMusic ? 8589934592L : 4294967296L;
            }
            lyricsVisibility = isUrlOrMusic ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            lyricsVisibility = 0;
        }
        // Outside the type mask the title is null, but then the title view is not written either.
        String titleText = (dirtyFlags & 0x84010L) != 0
                ? isUrlType ? mboundView1.getResources().getString(R.string.upload_from_url) : shareTitleText : null;
        // MUSIC or PODCAST: the PODCAST comparison runs only under the not-music bit 0x40000000,
        // MUSIC then forces true, and outside the mask the result resets to false.
        boolean isMusicOrPodcast = (dirtyFlags & 0x40000000L) != 0 && vmFileForUploadTypeValue == FileForUploadType.PODCAST;
        if ((dirtyFlags & 0x8405cL) != 0) {
            if (isMusicType) {
                isMusicOrPodcast = true;
            }
            if ((dirtyFlags & 0x8401cL) != 0) {
                // True sets 2^35, which gates reading showIsPodcastSwitch; word-two 2 gates
                // reading the category list.
                dirtyFlags |= isMusicOrPodcast ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x8405cL) != 0) {
                if (isMusicOrPodcast) {
                    dirtyFlags_1 |= 2L;
                } else {
                    dirtyFlags_1 |= 1L;
                }
            }
        } else {
            isMusicOrPodcast = false;
        }
        Boolean vmShowIsPodcastSwitchValue;
        boolean showIsPodcastSwitch;
        int podcastCategoriesCount;
        boolean hasPodcastCategories;
        MutableLiveData<Boolean> vmShowIsPodcastSwitch;
        List<PodcastCategory> podcastCategories;
        MutableLiveData<UploadPodcastInfo> vmUploadPodcastInfo;
        UploadPodcastInfo uploadPodcastInfo;
        // The switch flag and categories are read only for MUSIC or PODCAST; for other types both
        // stay false, so the switch container and the chooser end up hidden.
        if ((dirtyFlags & 0x800000000L) == 0 && (dirtyFlags_1 & 2L) == 0) {
            vmUploadPodcastInfo = null;
            uploadPodcastInfo = null;
            vmShowIsPodcastSwitch = null;
            vmShowIsPodcastSwitchValue = null;
            podcastCategories = null;
            showIsPodcastSwitch = false;
            podcastCategoriesCount = 0;
            hasPodcastCategories = false;
        } else {
            if ((dirtyFlags & 0x800000000L) != 0) {
                if (vm != null) {
                    // read vm.showIsPodcastSwitch
                    vmShowIsPodcastSwitch = vm.getShowIsPodcastSwitch();
                } else {
                    vmShowIsPodcastSwitch = null;
                }
                updateLiveDataRegistration(2, vmShowIsPodcastSwitch);
                if (vmShowIsPodcastSwitch != null) {
                    vmShowIsPodcastSwitchValue = vmShowIsPodcastSwitch.getValue();
                } else {
                    vmShowIsPodcastSwitchValue = null;
                }
                showIsPodcastSwitch = ViewDataBinding.safeUnbox(vmShowIsPodcastSwitchValue);
                // 2^53 (switch shown) or 2^52 is only recorded once 0x200000, categories available
                // for this type, is set; 2^53 later forces isPodcast to be re-read.
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (showIsPodcastSwitch) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                vmShowIsPodcastSwitch = null;
                vmShowIsPodcastSwitchValue = null;
                showIsPodcastSwitch = false;
            }
            if ((dirtyFlags_1 & 2L) != 0) {
                if (vm != null) {
                    // read vm.uploadPodcastInfo
                    vmUploadPodcastInfo = vm.getUploadPodcastInfo();
                } else {
                    vmUploadPodcastInfo = null;
                }
                updateLiveDataRegistration(3, vmUploadPodcastInfo);
                if (vmUploadPodcastInfo != null) {
                    uploadPodcastInfo = vmUploadPodcastInfo.getValue();
                } else {
                    uploadPodcastInfo = null;
                }
                if (uploadPodcastInfo != null) {
                    podcastCategories = uploadPodcastInfo.getCategories();
                } else {
                    podcastCategories = null;
                }
                if (podcastCategories != null) {
                    podcastCategoriesCount = podcastCategories.size();
                } else {
                    podcastCategoriesCount = 0;
                }
                // A missing or empty list counts as no categories; for example a null
                // UploadPodcastInfo gives count 0 and false.
                hasPodcastCategories = podcastCategoriesCount > 0;
            } else {
                uploadPodcastInfo = null;
                podcastCategoriesCount = 0;
                hasPodcastCategories = false;
                vmUploadPodcastInfo = null;
                podcastCategories = null;
            }
        }
        // The switch counts as shown only for MUSIC or PODCAST; 33554432 (2^25) records true and
        // later forces the category list to be re-read.
        boolean showIsPodcastSwitchForType;
        if ((dirtyFlags & 0x8401cL) != 0) {
            if (isMusicOrPodcast) {
                showIsPodcastSwitchForType = showIsPodcastSwitch;
            } else {
                showIsPodcastSwitchForType = false;
            }
            if ((dirtyFlags & 0x8401cL) != 0) {
                dirtyFlags |= showIsPodcastSwitchForType ? 33554432L : 16777216L;
            }
        } else {
            showIsPodcastSwitchForType = false;
        }
        boolean hasPodcastCategoriesForType;
        // Categories count only for MUSIC or PODCAST; the result is recorded as 0x200000 when true
        // or 0x100000 when false.
        if ((dirtyFlags & 0x8405cL) != 0) {
            if (isMusicOrPodcast) {
                hasPodcastCategoriesForType = hasPodcastCategories;
            } else {
                hasPodcastCategoriesForType = false;
            }
            if ((dirtyFlags & 0x8405cL) != 0) {
                if (hasPodcastCategoriesForType) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            hasPodcastCategoriesForType = false;
        }
        // Second read when a branch bit needs values the first read skipped; for example, when
        // only isPodcast changed, 0x800000000 was never set, so showIsPodcastSwitch is read here.
        // Earlier LiveData and values are the fallbacks when vm is null.
        if ((dirtyFlags & 0x2200000L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                MutableLiveData<Boolean> showIsPodcastSwitchData = vm != null ? vm.getShowIsPodcastSwitch() : vmShowIsPodcastSwitch;
                updateLiveDataRegistration(2, showIsPodcastSwitchData);
                showIsPodcastSwitch = ViewDataBinding.safeUnbox(showIsPodcastSwitchData != null
                        ? showIsPodcastSwitchData.getValue() : vmShowIsPodcastSwitchValue);
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (showIsPodcastSwitch) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (vm != null) {
                    vmUploadPodcastInfo = vm.getUploadPodcastInfo();
                }
                updateLiveDataRegistration(3, vmUploadPodcastInfo);
                if (vmUploadPodcastInfo != null) {
                    uploadPodcastInfo = vmUploadPodcastInfo.getValue();
                }
                if (uploadPodcastInfo != null) {
                    podcastCategories = uploadPodcastInfo.getCategories();
                }
                hasPodcastCategories = (podcastCategories != null ? podcastCategories.size() : podcastCategoriesCount) > 0;
            }
        }
        int isPodcastSwitchContainerVisibility;
        if ((dirtyFlags & 0x8401cL) != 0) {
            // The switch container is VISIBLE only when all three hold: type MUSIC or PODCAST,
            // showIsPodcastSwitch true, and at least one category; otherwise it is GONE.
            if (!showIsPodcastSwitchForType) {
                hasPodcastCategories = false;
            }
            if ((dirtyFlags & 0x8401cL) != 0) {
                dirtyFlags |= hasPodcastCategories ? 8388608L : 4194304L;
            }
            isPodcastSwitchContainerVisibility = hasPodcastCategories ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            isPodcastSwitchContainerVisibility = 0;
        }
        // Re-reads the checked value when the switch is shown, since isPodcast is only read above
        // under its own bit or a vm change; for example, when only showIsPodcastSwitch changed.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            MutableLiveData<Boolean> isPodcastData = vm != null ? vm.isPodcast() : vmIsPodcast;
            updateLiveDataRegistration(6, isPodcastData);
            isPodcastChecked = ViewDataBinding.safeUnbox(isPodcastData != null ? isPodcastData.getValue() : vmIsPodcastValue);
        }
        boolean podcastSwitchedOn;
        // The switch counts as on only while it is shown and checked; 2^61 records on, 2^60 off.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (showIsPodcastSwitch) {
                podcastSwitchedOn = isPodcastChecked;
            } else {
                podcastSwitchedOn = false;
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                dirtyFlags |= podcastSwitchedOn ? 2305843009213693952L : 1152921504606846976L;
            }
        } else {
            podcastSwitchedOn = false;
        }
        // the category chooser shows when the podcast switch is on or hidden
        boolean showCategoryChooser = true;
        // Computed only under 2^60 (switch not on); otherwise it stays false and is not used.
        boolean podcastSwitchHidden = (dirtyFlags & 0x1000000000000000L) != 0 ? !showIsPodcastSwitch : false;
        if ((dirtyFlags & 0x200000L) != 0) {
            if (!podcastSwitchedOn) {
                showCategoryChooser = podcastSwitchHidden;
            }
        } else {
            showCategoryChooser = false;
        }
        int categoryChooserVisibility;
        // Needs categories for MUSIC or PODCAST; then switch shown and checked gives VISIBLE,
        // shown but unchecked gives GONE, and switch hidden gives VISIBLE.
        if ((dirtyFlags & 0x8405cL) != 0) {
            if (!hasPodcastCategoriesForType) {
                showCategoryChooser = false;
            }
            if ((dirtyFlags & 0x8405cL) != 0) {
                dirtyFlags |= showCategoryChooser ? 2199023255552L : 1099511627776L;
            }
            categoryChooserVisibility = showCategoryChooser ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            categoryChooserVisibility = 0;
        }
        if ((dirtyFlags & 0x84000L) != 0) {
            // setText leaves a field alone when its text already matches, so writing back what an
            // inverse listener just stored does not reset the field.
            TextViewBindingAdapter.setText(this.etCaption, vmCaption);
            TextViewBindingAdapter.setText(this.etLyrics, vmLyrics);
            TextViewBindingAdapter.setText(this.mboundView4, vmMusicUrl);
        }
        // Listeners and text watchers are attached only on a full rebind; their targets read mVm
        // and the other fields at event time, so later variable changes need no re-attachment.
        if ((dirtyFlags & 0x80000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCaption, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etCaptionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLyrics, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etLyricsandroidTextAttrChanged);
            this.ivPostImage.setOnClickListener(mCallback15);
            this.ivStartStopVoiceRecording.setOnClickListener(mCallback19);
            this.ivTogglePlayPause.setOnClickListener(mCallback16);
            this.mboundView12.setOnClickListener(mCallback18);
            this.mboundView15.setOnClickListener(mCallback20);
            this.mboundView20.setOnClickListener(mCallback21);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback17);
            // Passes the switch's checked changes to the inverse listener, which stores them in
            // isPodcast.
            CompoundButtonBindingAdapter.setListeners(this.swIsPodcast, (CompoundButton.OnCheckedChangeListener) null, swIsPodcastandroidCheckedAttrChanged);
        }
        // Lyrics visibility, title text, image container and URL field all depend on the type, so
        // they share mask 0x84010.
        if ((dirtyFlags & 0x84010L) != 0) {
            this.etLyrics.setVisibility(lyricsVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
            this.mboundView10.setVisibility(postImageContainerVisibility);
            this.mboundView4.setVisibility(musicUrlVisibility);
        }
        if ((dirtyFlags & 0x84002L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivStartStopVoiceRecording, vmStartStopVoiceRecordingIcon);
        }
        if ((dirtyFlags & 0x86000L) != 0) {
            this.ivTogglePlayPause.setVisibility(togglePlayPauseVisibility);
        }
        if ((dirtyFlags & 0x98480L) != 0) {
            // Passes the player state, the accessor's playing item and this screen's post, with
            // two null Integer arguments, to MediaPlayerBinding.playState.
            MediaPlayerBinding.playState(this.ivTogglePlayPause, mpAccessorStateValue, mpAccessorPlayingItemValue, playablePost, (Integer) null, (Integer) null);
        }
        if ((dirtyFlags & 0x84800L) != 0) {
            AudioRecorderDuration.audioRecordingDuration(this.mboundView11, recorderTimerValue);
            this.mboundView12.setVisibility(deleteRecordingVisibility);
        }
        if ((dirtyFlags & 0x85000L) != 0) {
            this.mboundView15.setEnabled(shareButtonEnabled);
            // Both progress bars share one visibility: VISIBLE while loading, INVISIBLE otherwise.
            this.mboundView16.setVisibility(uploadProgressVisibility);
            this.mboundView17.setVisibility(uploadProgressVisibility);
        }
        if ((dirtyFlags & 0x84011L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, shareButtonText);
        }
        if ((dirtyFlags & 0x84020L) != 0) {
            this.mboundView16.setProgress(uploadPercentage);
        }
        if ((dirtyFlags & 0x84100L) != 0) {
            this.mboundView18.setVisibility(loadStateContainerVisibility);
            this.mboundView19.setVisibility(categoriesLoadingVisibility);
            this.mboundView20.setVisibility(retryButtonVisibility);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            // The URL field stays editable only until a file has been fetched from it.
            this.mboundView4.setEnabled(fileUploadedFromUrlNull);
        }
        if ((dirtyFlags & 0x8401cL) != 0) {
            this.mboundView5.setVisibility(isPodcastSwitchContainerVisibility);
        }
        if ((dirtyFlags & 0x8405cL) != 0) {
            // Mask 0x8405c includes isPodcast, because the switch state changes whether the
            // chooser shows.
            this.mboundView7.setVisibility(categoryChooserVisibility);
        }
        if ((dirtyFlags & 0x84200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, podcastCategoryLabel);
        }
        if ((dirtyFlags & 0x84040L) != 0) {
            // Sets the switch from isPodcast; the switch's change then reaches the inverse
            // listener.
            CompoundButtonBindingAdapter.setChecked(this.swIsPodcast, isPodcastChecked);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // uploadPostHandler
                com.selrovex.app.view.UploadPostFragment.UploadPostHandler uploadPostHandler = mUploadPostHandler;
                // uploadPostHandler != null
                boolean uploadPostHandlerJavaLangObjectNull = false;

                uploadPostHandlerJavaLangObjectNull = (uploadPostHandler) != (null);
                if (uploadPostHandlerJavaLangObjectNull) {
                    uploadPostHandler.pickImageForUpload();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPlayablePost
                com.selrovex.core.api.Post playablePost = mPlayablePost;
                // mMpAccessor
                MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
                // mMpAccessor != null
                boolean mpAccessorJavaLangObjectNull = false;

                mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
                if (mpAccessorJavaLangObjectNull) {
                    // Only the accessor is null-checked; playablePost is passed as it stands, even
                    // when null.
                    mpAccessor.playAndClearAll(playablePost);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // uploadPostHandler
                com.selrovex.app.view.UploadPostFragment.UploadPostHandler uploadPostHandler = mUploadPostHandler;
                // uploadPostHandler != null
                boolean uploadPostHandlerJavaLangObjectNull = false;

                uploadPostHandlerJavaLangObjectNull = (uploadPostHandler) != (null);
                if (uploadPostHandlerJavaLangObjectNull) {
                    uploadPostHandler.showPodcastCategoriesDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // uploadPostHandler
                com.selrovex.app.view.UploadPostFragment.UploadPostHandler uploadPostHandler = mUploadPostHandler;
                // uploadPostHandler != null
                boolean uploadPostHandlerJavaLangObjectNull = false;

                uploadPostHandlerJavaLangObjectNull = (uploadPostHandler) != (null);
                if (uploadPostHandlerJavaLangObjectNull) {
                    uploadPostHandler.deleteRecordedVoice();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                UploadPostViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // The icon change follows through isRecordingLive, not from this call's
                    // result.
                    vm.startStopVoiceRecording();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // mContentResolver
                android.content.ContentResolver contentResolver = mContentResolver;
                // vm
                UploadPostViewModel vm = mVm;

                // Share button: for the URL type, a press fetches the URL while nothing has been
                // fetched and uploads the post afterwards; any other type, including a null value,
                // uploads straight away.
                if (vm != null) {
                    // read vm.fileForUploadType
                    SingleLiveEvent<com.selrovex.core.type.FileForUploadType> vmFileForUploadType = vm.getFileForUploadType();
                    if (vmFileForUploadType != null) {
                        if (vmFileForUploadType.getValue() == FileForUploadType.URL) {
                            // read vm.fileUploadedFromUrl
                            androidx.lifecycle.MutableLiveData<com.selrovex.core.api.FileUploadedFromUrl> vmFileUploadedFromUrl = vm.getFileUploadedFromUrl();
                            // A URL-type view model whose fileUploadedFromUrl LiveData is null
                            // makes the press do nothing.
                            if (vmFileUploadedFromUrl != null) {
                                // a URL that has not been fetched yet is uploaded first
                                if (vmFileUploadedFromUrl.getValue() == null) {
                                    vm.uploadFromUrl();
                                }
                                else {
                                    vm.uploadPost(contentResolver);
                                }
                            }
                        }
                        else {
                            // The resolver is passed as it stands and may be null if
                            // setContentResolver was never called.
                            vm.uploadPost(contentResolver);
                        }
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                UploadPostViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Retry reloads the podcast info; its load state then drives the spinner, the
                    // retry button and the container.
                    vm.loadUploadPodcastInfo();
                }
                break;
            }
        }
    }
}
