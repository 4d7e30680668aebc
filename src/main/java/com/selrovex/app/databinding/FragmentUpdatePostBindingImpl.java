/*
 * Binds the update-post screen's views to an UpdatePostViewModel and a fragment click handler, and
 * sends user edits back to the view model. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes those bits, reads the view model,
 * works out which derived branches are active, and writes only the affected views. Clicks go
 * through three numbered listeners into one dispatch method. The caption, lyrics and podcast
 * switch write changes back through inverse listeners. All paths share mDirtyFlags, guarded by
 * synchronized(this).
 */
package com.selrovex.app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selrovex.app.R;
import com.selrovex.app.view.UpdatePostFragment;
import com.selrovex.app.viewmodel.UpdatePostViewModel;
import com.selrovex.core.api.PodcastCategory;
import com.selrovex.core.api.Post;
import com.selrovex.core.api.UploadPodcastInfo;
import com.selrovex.core.type.ApiResponseStatus;
import com.selrovex.core.type.PostType;

import java.util.List;

/**
 * Low dirty bits mark what changed: 0x1 categories load state, 0x2 selected category, 0x4
 * show-switch flag, 0x8 upload info, 0x10 isLoading, 0x20 isPodcast, 0x40 handler, 0x80 vm and
 * 0x100 a full refresh. Higher bits are set only on the local copy inside executeBindings, to
 * record which branch of a derived condition was taken.
 */
public class FragmentUpdatePostBindingImpl extends FragmentUpdatePostBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is located through its layout tag rather than through an
     * id-only table.
     */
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
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback120;
    @NonNull
    private final android.view.View.OnClickListener mCallback118;
    @NonNull
    private final android.view.View.OnClickListener mCallback119;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Collects the 12 tagged views under root into an array whose indices match the bindings[n]
     * casts in the private constructor.
     */
    public FragmentUpdatePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots, matching the six cases of onFieldChange.
        // bindings[2] is the switch held by the superclass as swIsPodcast.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's binding tag is cleared once its reference is stored, so the tags are not
        // left on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.swIsPodcast.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback120 = new com.selrovex.app.generated.callback.OnClickListener(this, 3);
        // The numbers 1, 2 and 3 passed here become the sourceId values that
        // _internalCallbackOnClick switches on.
        mCallback118 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        // Ends construction with every view scheduled for its first full bind.
        invalidateAll();
    }

    /**
     * Sets only the 0x100 bit, and that bit alone is enough. Every mask tested in executeBindings
     * except 0x40 includes 0x100, so a full refresh recomputes every view. The one-time listener
     * wiring is also tied to 0x100.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, whether from a setter, a LiveData change or invalidateAll, means a bind is
     * still due.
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
     * Returns false for any variable id other than 65 or 70, so the caller can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65: updatePostHandler
        if (65 == variableId) {
            setUpdatePostHandler((com.selrovex.app.view.UpdatePostFragment.UpdatePostHandler) variable);
        }
        // 70: vm
        else if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.UpdatePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is read only when a click happens, so its bit 0x40 is outside every mask in
     * executeBindings and no view is rewritten for it. The rebind request still runs.
     */
    @Override
    public void setUpdatePostHandler(@Nullable com.selrovex.app.view.UpdatePostFragment.UpdatePostHandler UpdatePostHandler) {
        this.mUpdatePostHandler = UpdatePostHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Setting bit 0x80 sends every view-model-derived block through executeBindings again. Each
     * masked block there includes 0x80, so the new view model's LiveData is re-observed.
     */
    @Override
    public void setVm(@Nullable com.selrovex.app.viewmodel.UpdatePostViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
     * Slot n sets dirty bit 1<<n, so for example slot 3 (uploadPodcastInfo) sets 0x8. Returning
     * false leaves the change ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPodcastCategoriesLoadState((androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus>) object, fieldId);
            case 1 :
                return onChangeVmSelectedPodcastCategory((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.PodcastCategory>) object, fieldId);
            case 2 :
                return onChangeVmShowIsPodcastSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmUploadPodcastInfo((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.UploadPodcastInfo>) object, fieldId);
            case 4 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsPodcast((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed. Only that case marks the binding dirty.
     */
    private boolean onChangeVmPodcastCategoriesLoadState(androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> VmPodcastCategoriesLoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedPodcastCategory(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.PodcastCategory> VmSelectedPodcastCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowIsPodcastSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowIsPodcastSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUploadPodcastInfo(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.UploadPodcastInfo> VmUploadPodcastInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPodcast(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPodcast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each rebind and writes only the views whose masks overlap the dirty bits. Each
     * derived value is computed once and reused by later decisions. Masks combine the source bits
     * with 0x80 and 0x100, so a view is rewritten when its source, the vm or everything changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change arriving while views are being
        // written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold snapshots of the variables, so later reads in this pass see one consistent
        // vm and handler.
        UpdatePostFragment.UpdatePostHandler updatePostHandler = mUpdatePostHandler;
        UpdatePostViewModel vm = mVm;
        String vmLyrics = null;
        int categoriesLoadingVisibility = 0;
        int categoriesLoadedVisibility = 0;
        int categoriesErrorVisibility = 0;
        PodcastCategory vmSelectedPodcastCategoryGetValue = null;
        boolean vmSelectedPodcastCategoryEmptyCategory = false;
        PostType vmPostPostableType = null;
        boolean vmPostPostableTypeMUSIC = false;
        String vmPostCaption = null;
        int isLoadingVisibility = 0;
        boolean vmIsLoadingGetValueUnboxedNot = false;
        MutableLiveData<Boolean> vmIsPodcast = null;
        Boolean vmIsPodcastGetValue = null;
        boolean vmIsPodcastGetValueUnboxed = false;

        // 0x1bf is every low bit except the handler bit 0x40, which no view depends on.
        if ((dirtyFlags & 0x1bfL) != 0) {

            if ((dirtyFlags & 0x180L) != 0) {
                if (vm != null) {
                    // read vm.lyrics
                    vmLyrics = vm.getLyrics();
                }
            }

            if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData<ApiResponseStatus> vmPodcastCategoriesLoadState = null;
                if (vm != null) {
                    // read vm.podcastCategoriesLoadState
                    vmPodcastCategoriesLoadState = vm.getPodcastCategoriesLoadState();
                }
                // Observes this LiveData under slot 0 and drops any earlier one held there. A null
                // vm clears the observation.
                updateLiveDataRegistration(0, vmPodcastCategoriesLoadState);

                ApiResponseStatus vmPodcastCategoriesLoadStateGetValue = null;
                if (vmPodcastCategoriesLoadState != null) {
                    // read vm.podcastCategoriesLoadState.getValue()
                    vmPodcastCategoriesLoadStateGetValue = vmPodcastCategoriesLoadState.getValue();
                }

                // A null status, from a missing vm or an unset value, matches none of the three
                // states, so the loader, list and retry button are all left INVISIBLE.
                boolean loadStateLOADING = vmPodcastCategoriesLoadStateGetValue == ApiResponseStatus.LOADING;
                boolean loadStateSUCCESS = vmPodcastCategoriesLoadStateGetValue == ApiResponseStatus.SUCCESS;
                boolean loadStateERROR = vmPodcastCategoriesLoadStateGetValue == ApiResponseStatus.ERROR;
                if((dirtyFlags & 0x181L) != 0) {
                    if(loadStateLOADING) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(loadStateSUCCESS) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(loadStateERROR) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // INVISIBLE rather than GONE keeps each panel's space in the layout while the
                // state switches between loading, loaded and error.
                categoriesLoadingVisibility = loadStateLOADING ? View.VISIBLE : View.INVISIBLE;
                categoriesLoadedVisibility = loadStateSUCCESS ? View.VISIBLE : View.INVISIBLE;
                categoriesErrorVisibility = loadStateERROR ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData<PodcastCategory> vmSelectedPodcastCategory = null;
                if (vm != null) {
                    // read vm.selectedPodcastCategory
                    vmSelectedPodcastCategory = vm.getSelectedPodcastCategory();
                }
                // Slot 1, so a newly picked category reaches onFieldChange case 1 and refreshes
                // the category label.
                updateLiveDataRegistration(1, vmSelectedPodcastCategory);

                if (vmSelectedPodcastCategory != null) {
                    // read vm.selectedPodcastCategory.getValue()
                    vmSelectedPodcastCategoryGetValue = vmSelectedPodcastCategory.getValue();
                }

                // read vm.selectedPodcastCategory.getValue() == null
                vmSelectedPodcastCategoryEmptyCategory = (vmSelectedPodcastCategoryGetValue) == (null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(vmSelectedPodcastCategoryEmptyCategory) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }

            // 0x1ac covers post changes via vm, plus the switch flag, upload info and isPodcast.
            // The category picker's visibility depends on all of these together with the post
            // type.
            if ((dirtyFlags & 0x1acL) != 0) {
                Post vmPost = null;
                if (vm != null) {
                    // read vm.post
                    vmPost = vm.getPost();
                }

                if (vmPost != null) {
                    // read vm.post.postableType
                    vmPostPostableType = vmPost.getPostableType();
                }

                // read vm.post.postableType == PostType.MUSIC
                vmPostPostableTypeMUSIC = (vmPostPostableType) == (PostType.MUSIC);
                // 0x4000 marks a music post and makes the next section read the upload info's
                // category list.
                if((dirtyFlags & 0x1acL) != 0) {
                    if(vmPostPostableTypeMUSIC) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x200000 (not music) is what later allows the VIDEO comparison to run. For a
                // music post that comparison is skipped because lyrics are already shown.
                if((dirtyFlags & 0x180L) != 0) {
                    if(vmPostPostableTypeMUSIC) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // 0x4000000000 marks a music post under the switch mask 0x18c, so the next section
                // reads showIsPodcastSwitch.
                if((dirtyFlags & 0x18cL) != 0) {
                    if(vmPostPostableTypeMUSIC) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                // Caption comes from the plain Post object, not LiveData, so only a vm change or
                // full refresh (0x180) re-reads it.
                if((dirtyFlags & 0x180L) != 0) {
                        if (vmPost != null) {
                            // read vm.post.caption
                            vmPostCaption = vmPost.getCaption();
                        }
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<Boolean> vmIsLoading = null;
                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Slot 4, so a loading change reaches onFieldChange case 4 and toggles the update
                // button and progress bar.
                updateLiveDataRegistration(4, vmIsLoading);

                Boolean vmIsLoadingGetValue = null;
                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }

                // read vm.isLoading.getValue() == true
                boolean vmIsLoadingGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(vmIsLoadingGetValueUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // The unboxed value treats a null isLoading as false. The progress bar is then
                // hidden and the update button enabled.
                isLoadingVisibility = vmIsLoadingGetValueUnboxed ? View.VISIBLE : View.INVISIBLE;
                // read !(vm.isLoading.getValue() == true)
                vmIsLoadingGetValueUnboxedNot = !(vmIsLoadingGetValueUnboxed);
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                if (vm != null) {
                    // read vm.isPodcast
                    vmIsPodcast = vm.isPodcast();
                }
                // Slot 5, so toggling isPodcast reaches onFieldChange case 5 and refreshes the
                // switch and category picker.
                updateLiveDataRegistration(5, vmIsPodcast);

                if (vmIsPodcast != null) {
                    // read vm.isPodcast.getValue()
                    vmIsPodcastGetValue = vmIsPodcast.getValue();
                }

                // read vm.isPodcast.getValue() == true
                vmIsPodcastGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsPodcastGetValue);
            }
        }

        MutableLiveData<Boolean> vmShowIsPodcastSwitch = null;
        Boolean vmShowIsPodcastSwitchGetValue = null;
        boolean vmShowIsPodcastSwitchGetValueUnboxed = false;
        MutableLiveData<UploadPodcastInfo> vmUploadPodcastInfo = null;
        UploadPodcastInfo vmUploadPodcastInfoGetValue = null;
        List<PodcastCategory> vmUploadPodcastInfoGetValueCategories = null;
        int vmUploadPodcastInfoGetValueCategoriesSize = 0;
        boolean hasPodcastCategories = false;

        // Reads the switch flag and the category list only for music posts. For other post types
        // both keep their defaults of false and empty.
        if ((dirtyFlags & 0x4000004000L) != 0) {

            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (vm != null) {
                    // read vm.showIsPodcastSwitch
                    vmShowIsPodcastSwitch = vm.getShowIsPodcastSwitch();
                }
                // Slot 2, so a change to the show-switch flag reaches onFieldChange case 2.
                updateLiveDataRegistration(2, vmShowIsPodcastSwitch);

                if (vmShowIsPodcastSwitch != null) {
                    // read vm.showIsPodcastSwitch.getValue()
                    vmShowIsPodcastSwitchGetValue = vmShowIsPodcastSwitch.getValue();
                }

                // read vm.showIsPodcastSwitch.getValue() == true
                vmShowIsPodcastSwitchGetValueUnboxed = ViewDataBinding.safeUnbox(vmShowIsPodcastSwitchGetValue);
                if((dirtyFlags & 0x4000000L) != 0) {
                    if(vmShowIsPodcastSwitchGetValueUnboxed) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }

            if ((dirtyFlags & 0x4000L) != 0) {
                if (vm != null) {
                    // read vm.uploadPodcastInfo
                    vmUploadPodcastInfo = vm.getUploadPodcastInfo();
                }
                // Slot 3, so a newly loaded upload info reaches onFieldChange case 3 and the
                // category count is recomputed.
                updateLiveDataRegistration(3, vmUploadPodcastInfo);

                if (vmUploadPodcastInfo != null) {
                    // read vm.uploadPodcastInfo.getValue()
                    vmUploadPodcastInfoGetValue = vmUploadPodcastInfo.getValue();
                }

                // A null upload info or null category list counts as size 0, so
                // hasPodcastCategories stays false and the picker and switch container stay
                // hidden.
                if (vmUploadPodcastInfoGetValue != null) {
                    // read vm.uploadPodcastInfo.getValue().categories
                    vmUploadPodcastInfoGetValueCategories = vmUploadPodcastInfoGetValue.getCategories();
                }
                // read vm.uploadPodcastInfo.getValue().categories.size()
                vmUploadPodcastInfoGetValueCategoriesSize = (vmUploadPodcastInfoGetValueCategories != null) ? vmUploadPodcastInfoGetValueCategories.size() : 0;
                // read vm.uploadPodcastInfo.getValue().categories.size() > 0
                hasPodcastCategories = (vmUploadPodcastInfoGetValueCategoriesSize) > (0);
            }
        }

        String vmSelectedPodcastCategoryGetValueTitle = null;
        // 0x8000000 means a category is selected. Only then is its title read, so a null selection
        // never has a method called on it.
        if ((dirtyFlags & 0x8000000L) != 0 && vmSelectedPodcastCategoryGetValue != null) {
            // read vm.selectedPodcastCategory.getValue().title
            vmSelectedPodcastCategoryGetValueTitle = vmSelectedPodcastCategoryGetValue.getTitle();
        }

        // read vm.post.postableType == PostType.VIDEO
        boolean vmPostPostableTypeVIDEO = (dirtyFlags & 0x200000L) != 0 && vmPostPostableType == PostType.VIDEO;

        // music post with podcast categories available
        boolean musicWithCategories = false;
        // For example, a MUSIC post whose upload info lists 3 categories gives true and sets
        // 0x4000000. Any other post type gives false and sets 0x2000000.
        if ((dirtyFlags & 0x1acL) != 0) {
            musicWithCategories = vmPostPostableTypeMUSIC ? hasPodcastCategories : false;
            if((dirtyFlags & 0x1acL) != 0) {
                if(musicWithCategories) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        int lyricsVisibility = 0;
        // The VIDEO flag is only true when the not-music branch 0x200000 was taken. A MUSIC or
        // VIDEO post therefore shows lyrics, and any other type hides the lyrics field with GONE.
        if ((dirtyFlags & 0x180L) != 0) {
            // lyrics are shown for music and video posts
            boolean showLyrics = vmPostPostableTypeMUSIC || vmPostPostableTypeVIDEO;
            if((dirtyFlags & 0x180L) != 0) {
                if(showLyrics) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            lyricsVisibility = showLyrics ? View.VISIBLE : View.GONE;
        }

        String podcastCategoryText = null;
        // With no selection the label reads the podcast_category string, then " : ---". With a
        // category titled "News" it reads that string, then " : News".
        if ((dirtyFlags & 0x182L) != 0) {
            // read vm.selectedPodcastCategory.getValue() == null ? "---" : vm.selectedPodcastCategory.getValue().title
            String categoryTitle = vmSelectedPodcastCategoryEmptyCategory ? "---" : vmSelectedPodcastCategoryGetValueTitle;
            podcastCategoryText = mboundView4.getResources().getString(R.string.podcast_category) + " : " + categoryTitle;
        }

        // music post where the podcast switch may be shown
        boolean musicWithSwitch = false;
        // True only for a music post whose view model currently asks to show the podcast switch.
        if ((dirtyFlags & 0x18cL) != 0) {
            musicWithSwitch = vmPostPostableTypeMUSIC ? vmShowIsPodcastSwitchGetValueUnboxed : false;
            if((dirtyFlags & 0x18cL) != 0) {
                if(musicWithSwitch) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }

        // The branches chosen above can need values the first section skipped. For example, if
        // only isPodcast changed (0x20), mask 0x18c fails, so showIsPodcastSwitch was not read. A
        // music post with categories still needs it here to decide the picker.
        if ((dirtyFlags & 0x1004000000L) != 0) {

            if ((dirtyFlags & 0x4000000L) != 0) {
                if (vm != null) {
                    // read vm.showIsPodcastSwitch
                    vmShowIsPodcastSwitch = vm.getShowIsPodcastSwitch();
                }
                updateLiveDataRegistration(2, vmShowIsPodcastSwitch);

                if (vmShowIsPodcastSwitch != null) {
                    // read vm.showIsPodcastSwitch.getValue()
                    vmShowIsPodcastSwitchGetValue = vmShowIsPodcastSwitch.getValue();
                }

                vmShowIsPodcastSwitchGetValueUnboxed = ViewDataBinding.safeUnbox(vmShowIsPodcastSwitchGetValue);
                if((dirtyFlags & 0x4000000L) != 0) {
                    if(vmShowIsPodcastSwitchGetValueUnboxed) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }

            // 0x1000000000 (music with the switch shown) needs the category count for the switch
            // container. It is re-read here so the count is present on that path too.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (vm != null) {
                    // read vm.uploadPodcastInfo
                    vmUploadPodcastInfo = vm.getUploadPodcastInfo();
                }
                updateLiveDataRegistration(3, vmUploadPodcastInfo);

                if (vmUploadPodcastInfo != null) {
                    vmUploadPodcastInfoGetValue = vmUploadPodcastInfo.getValue();
                }
                if (vmUploadPodcastInfoGetValue != null) {
                    vmUploadPodcastInfoGetValueCategories = vmUploadPodcastInfoGetValue.getCategories();
                }
                if (vmUploadPodcastInfoGetValueCategories != null) {
                    vmUploadPodcastInfoGetValueCategoriesSize = vmUploadPodcastInfoGetValueCategories.size();
                }
                hasPodcastCategories = (vmUploadPodcastInfoGetValueCategoriesSize) > (0);
            }
        }

        int podcastSwitchContainerVisibility = 0;
        if ((dirtyFlags & 0x18cL) != 0) {
            // For example, a MUSIC post with the switch flag true and 2 categories shows the
            // switch container. If either is false or there are 0 categories, the container is
            // GONE.
            boolean showPodcastSwitch = musicWithSwitch ? hasPodcastCategories : false;
            if((dirtyFlags & 0x18cL) != 0) {
                if(showPodcastSwitch) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            podcastSwitchContainerVisibility = showPodcastSwitch ? View.VISIBLE : View.GONE;
        }

        // 0x1000000 (switch shown) needs isPodcast for the picker. This covers a pass where only
        // the show-switch bit 0x4 changed, so mask 0x1a0 did not read it.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (vm != null) {
                // read vm.isPodcast
                vmIsPodcast = vm.isPodcast();
            }
            updateLiveDataRegistration(5, vmIsPodcast);
            if (vmIsPodcast != null) {
                vmIsPodcastGetValue = vmIsPodcast.getValue();
            }
            vmIsPodcastGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsPodcastGetValue);
        }

        // read vm.showIsPodcastSwitch.getValue() == true ? vm.isPodcast.getValue() == true : false
        boolean switchShownAndPodcast = false;
        // 0x4000000 holds only for music posts with categories. Outside that case the picker is
        // hidden anyway, so none of this is evaluated.
        if ((dirtyFlags & 0x4000000L) != 0) {
            switchShownAndPodcast = vmShowIsPodcastSwitchGetValueUnboxed ? vmIsPodcastGetValueUnboxed : false;
            if((dirtyFlags & 0x4000000L) != 0) {
                if(switchShownAndPodcast) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }

        // Reached only when switchShownAndPodcast is false. It is true when the switch is hidden,
        // and false when the switch is shown but unchecked.
        boolean switchHidden = (dirtyFlags & 0x200000000L) != 0 ? !vmShowIsPodcastSwitchGetValueUnboxed : false;

        // category picker: music post with categories, and either podcast selected or no switch shown
        boolean showCategoryPicker = false;
        if ((dirtyFlags & 0x4000000L) != 0) {
            // The picker shows when the user has marked the post as a podcast, or when no switch
            // is offered at all. For example, switch shown and isPodcast true gives true; switch
            // shown and isPodcast false gives false; switch hidden gives true.
            showCategoryPicker = switchShownAndPodcast ? true : switchHidden;
        }
        int categoryPickerVisibility = 0;
        if ((dirtyFlags & 0x1acL) != 0) {
            // Overrides any earlier result, so the picker stays GONE unless the post is music and
            // at least one category exists.
            if (!musicWithCategories) {
                showCategoryPicker = false;
            }
            if((dirtyFlags & 0x1acL) != 0) {
                if(showCategoryPicker) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            categoryPickerVisibility = showCategoryPicker ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x18cL) != 0) {
            this.mboundView1.setVisibility(podcastSwitchContainerVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView10.setVisibility(categoriesLoadingVisibility);
            this.mboundView11.setVisibility(categoriesErrorVisibility);
            this.mboundView9.setVisibility(categoriesLoadedVisibility);
        }
        // Click, text-watcher and checked listeners are attached only on a full refresh. They read
        // mVm and the handler when they fire, so replacing either needs no rewiring.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView11.setOnClickListener(mCallback120);
            this.mboundView3.setOnClickListener(mCallback118);
            // Attaches only the after-change inverse listener, so each edit to the caption field
            // is pushed into the post.
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback119);
            // Hooks the switch's checked changes to the inverse listener that writes isPodcast.
            CompoundButtonBindingAdapter.setListeners(this.swIsPodcast, (CompoundButton.OnCheckedChangeListener)null, swIsPodcastandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1acL) != 0) {
            this.mboundView3.setVisibility(categoryPickerVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, podcastCategoryText);
        }
        // Rewriting text while it is being typed would be a problem, and the text adapter leaves
        // text that is already equal to the new value untouched. This avoids a loop with the
        // inverse listeners.
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmPostCaption);
            TextViewBindingAdapter.setText(this.mboundView6, vmLyrics);
            this.mboundView6.setVisibility(lyricsVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The update button stays disabled while isLoading is true, which blocks a second
            // update request during one in progress.
            this.mboundView7.setEnabled(vmIsLoadingGetValueUnboxedNot);
            this.mboundView8.setVisibility(isLoadingVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The switch reflects isPodcast. A user toggle writes isPodcast, which marks slot 5
            // dirty and passes through here again with the same value.
            CompoundButtonBindingAdapter.setChecked(this.swIsPodcast, vmIsPodcastGetValueUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selrovex.app.viewmodel.UpdatePostViewModel vm = mVm;
        // updatePostHandler
        com.selrovex.app.view.UpdatePostFragment.UpdatePostHandler updatePostHandler = mUpdatePostHandler;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;



        // Source 1 is the category row, which opens the handler's category dialog. Source 2 is the
        // update button, which saves the post. Source 3 is the retry button, which reloads the
        // podcast info. Each call is skipped if its target is null.
        switch(sourceId) {
            case 1: {
                // updatePostHandler != null
                vmJavaLangObjectNull1 = (updatePostHandler) != (null);
                if (vmJavaLangObjectNull1) {
                    // updatePostHandler.showPodcastCategoriesDialog()
                    updatePostHandler.showPodcastCategoriesDialog();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.updatePost()
                    vm.updatePost();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {
                    // vm.loadUploadPodcastInfo()
                    vm.loadUploadPodcastInfo();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edited caption straight into the Post object. A missing vm or post discards
        // the edit, and because Post is not LiveData no rebind follows.
        @Override
        public void onChange() {
            // Inverse of vm.post.caption
            java.lang.String captionJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.selrovex.app.viewmodel.UpdatePostViewModel vm = mVm;
            // vm.post
            com.selrovex.core.api.Post vmPost = null;
            // vm.post != null
            boolean vmPostJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmPost = vm.getPost();

                vmPostJavaLangObjectNull = (vmPost) != (null);
                if (vmPostJavaLangObjectNull) {
                    vmPost.setCaption(captionJavaLangString);
                }
            }
        }
    };
    /**
     * Passes the edited lyrics to the view model's setter. The edit is dropped when no view model
     * is bound.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.lyrics
            java.lang.String lyricsJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.selrovex.app.viewmodel.UpdatePostViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setLyrics(lyricsJavaLangString);
            }
        }
    };
    /**
     * Writes the switch state into isPodcast. Observers, including slot 5 of this binding, then
     * recompute the category picker's visibility.
     */
    private androidx.databinding.InverseBindingListener swIsPodcastandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPodcast.getValue()
            boolean swIsPodcastChecked = swIsPodcast.isChecked();
            // vm
            com.selrovex.app.viewmodel.UpdatePostViewModel vm = mVm;
            // vm.isPodcast
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPodcast = null;

            if (vm != null) {
                vmIsPodcast = vm.isPodcast();

                if (vmIsPodcast != null) {
                    // setValue is used rather than postValue, so this runs on the thread
                    // delivering the check change, normally the main thread.
                    vmIsPodcast.setValue(swIsPodcastChecked);
                }
            }
        }
    };
}
