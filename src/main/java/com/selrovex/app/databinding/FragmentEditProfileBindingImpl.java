/*
 * Keeps a screen in step with its view model both ways: values from three LiveData objects go into
 * the views, edits in five text fields are copied back into the current User object, and six click
 * sources are routed to the view model or a handlers object. Setters and LiveData callbacks set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears that mask and updates
 * only the view groups whose bits are set. invalidateAll, called last in the constructor, sets bit
 * 0x20, which each of the masks 0x29, 0x2a and 0x2c contains, so the first pass fills all views
 * and attaches all listeners.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovex.app.R;
import com.selrovex.app.generated.callback.OnClickListener;
import com.selrovex.app.view.setting.EditProfileFragment;

/**
 * Implements OnClickListener.Listener so that each numbered OnClickListener created in the
 * constructor calls back into _internalCallbackOnClick with its own id.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements  OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17–22 of the array that mapBindings fills, while the bound views
     * occupy slots 0–16; every slot number here must match the cast at that index in the private
     * constructor, e.g. radioGroup_gender at 20 is cast to RadioGroup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_username, 17);
        sViewsWithIds.put(R.id.textView_personalInfo, 18);
        sViewsWithIds.put(R.id.textView_gender, 19);
        sViewsWithIds.put(R.id.radioGroup_gender, 20);
        sViewsWithIds.put(R.id.linearLayout_contactInformation, 21);
        sViewsWithIds.put(R.id.textView_contactInformationText, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shown unless the profile fetch status is SUCCESS, in which case it is set to GONE.
     */
    @NonNull
    private final android.widget.RelativeLayout avatarLayout;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton radioMale;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton radioFemale;
    /**
     * Its text is bound to the user's contactEmail in both directions, with edits written back
     * through contactEmailAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView13;
    /**
     * Same two-way binding, to contactPhone through contactPhoneAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView14;
    /**
     * Visible while vm.isLoading holds true, otherwise INVISIBLE, so it keeps its space in the
     * layout.
     */
    @NonNull
    private final android.widget.ProgressBar progressBarLoading;
    /**
     * Visible only while the profile fetch status is LOADING.
     */
    @NonNull
    private final android.widget.ProgressBar progressBarProfile;
    /**
     * Visible only when the profile fetch status is ERROR; a click re-requests the profile through
     * mCallback1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton buttonRetry;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each callback pairs this binding with a fixed id that selects the case in
     * _internalCallbackOnClick: 1 retry button, 2 avatar image, 3 change-photo text, 4 male radio,
     * 5 female radio, 6 the login button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contactEmailAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the text of mboundView13 changes; it sets the field on the User object
        // currently held by vm.user instead of posting a new value, so the LiveData keeps the same
        // instance, and an edit made while vm, the LiveData or its value is null is dropped.
        @Override
        public void onChange() {
            // write mboundView13's text back to vm.user.getValue().contactEmail
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // Read once into a local so a concurrent setVm cannot swap mVm between the null check
            // and the calls below.
            com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.selrovex.core.api.User> vmUser = vm.getUser();
                if (vmUser != null) {
                    com.selrovex.core.api.User vmUserValue = vmUser.getValue();
                    if (vmUserValue != null) {
                        vmUserValue.setContactEmail(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back as contactEmailAttrChanged, from mboundView14 into contactPhone.
     */
    private androidx.databinding.InverseBindingListener contactPhoneAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write mboundView14's text back to vm.user.getValue().contactPhone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.selrovex.core.api.User> vmUser = vm.getUser();
                if (vmUser != null) {
                    com.selrovex.core.api.User vmUserValue = vmUser.getValue();
                    if (vmUserValue != null) {
                        vmUserValue.setContactPhone(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back pattern, from textViewBio into the user's bio.
     */
    private androidx.databinding.InverseBindingListener bioAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write textViewBio's text back to vm.user.getValue().bio
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewBio);
            com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.selrovex.core.api.User> vmUser = vm.getUser();
                if (vmUser != null) {
                    com.selrovex.core.api.User vmUserValue = vmUser.getValue();
                    if (vmUserValue != null) {
                        vmUserValue.setBio(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back pattern, from textViewEmail into the user's email.
     */
    private androidx.databinding.InverseBindingListener emailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write textViewEmail's text back to vm.user.getValue().email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewEmail);
            com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.selrovex.core.api.User> vmUser = vm.getUser();
                if (vmUser != null) {
                    com.selrovex.core.api.User vmUserValue = vmUser.getValue();
                    if (vmUserValue != null) {
                        vmUserValue.setEmail(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same write-back pattern, from textViewName into the user's name.
     */
    private androidx.databinding.InverseBindingListener nameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write textViewName's text back to vm.user.getValue().name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textViewName);
            com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<com.selrovex.core.api.User> vmUser = vm.getUser();
                if (vmUser != null) {
                    com.selrovex.core.api.User vmUserValue = vmUser.getValue();
                    if (vmUserValue != null) {
                        vmUserValue.setName(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and returns a 23-slot array, indices 0–22, which
     * the private constructor unpacks by fixed index.
     */
    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the superclass is the number of observed LiveData slots, matching cases 0–2
     * of onFieldChange and the three registrations in executeBindings.
     */
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.RadioGroup) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.editTextUsername.setTag(null);
        this.ivAvatar.setTag(null);
        this.login.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarLayout = (android.widget.RelativeLayout) bindings[1];
        this.avatarLayout.setTag(null);
        this.radioMale = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11];
        this.radioMale.setTag(null);
        this.radioFemale = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12];
        this.radioFemale.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.progressBarLoading = (android.widget.ProgressBar) bindings[16];
        this.progressBarLoading.setTag(null);
        this.progressBarProfile = (android.widget.ProgressBar) bindings[2];
        this.progressBarProfile.setTag(null);
        this.buttonRetry = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.buttonRetry.setTag(null);
        this.textViewBio.setTag(null);
        this.textViewChangeProfilePhoto.setTag(null);
        this.textViewEmail.setTag(null);
        this.textViewMobile.setTag(null);
        this.textViewName.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Called last, after every view field and callback exists, because the rebind it requests
        // reads them all.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask; dropping pending bits loses nothing because 0x20 alone
     * makes executeBindings run every group and reattach listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports work pending until executeBindings clears the mask; mDirtyFlags starts as all ones,
     * but the constructor narrows it to 0x20.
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
     * Id 70 routes to setVm and 16 to setHandlers, the same ids those setters pass to
     * notifyPropertyChanged; any other id leaves this binding unchanged and returns false, while a
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel) variable);
        }
        else if (16 == variableId) {
            setHandlers((EditProfileFragment.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in masks 0x29, 0x2a and 0x2c, so a new view model makes the next pass re-read
     * and re-register all three LiveData objects.
     */
    public void setVm(@Nullable com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x10 belongs to no mask tested in executeBindings, so no view is refreshed; the click
     * cases read mHandlers at click time, so the new handlers apply from the next click.
     */
    public void setHandlers(@Nullable com.selrovex.app.view.setting.EditProfileFragment.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 user, 1 loading flag, 2
        // profile status; an unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.User>) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmGettingProfileInfoStatus((androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.User> VmUser, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1 and returns true so a rebind follows,
        // while any other id leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Same rule as onChangeVmUser, setting bit 0x2 for the loading flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGettingProfileInfoStatus(androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> VmGettingProfileInfoStatus, int fieldId) {
        // Same rule, setting bit 0x4 for the profile status.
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
        // The mask is copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserContactPhone = null;
        java.lang.String vmUserMobile = null;
        java.lang.String vmUserValueEmail = null;
        java.lang.String vmUserName = null;
        java.lang.String vmUserContactEmail = null;
        java.lang.String vmUserAvatar = null;
        java.lang.String vmUserValueUsername = null;
        boolean vmUserGender = false;
        java.lang.String vmUserBio = null;
        boolean vmUserAvatarContainsAvatarAvatarPng = false;
        boolean vmUserGender1 = false;
        boolean vmIsLoadingGetValueBooleanTrue = false;
        int vmIsLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        int vmGettingProfileInfoStatusErrorViewVISIBLEViewINVISIBLE = 0;
        int vmGettingProfileInfoStatusSuccessViewGONEViewVISIBLE = 0;
        int vmGettingProfileInfoStatusLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean vmUserAvatarEqualsSelectAvatar = false;
        java.lang.String vmUserGetAvatar = null;
        boolean vmUserAvatarIsDefault = false;
        boolean vmUserAvatarIsNotDefault = false;
        com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel vm = mVm;

        // 0x2f covers user, loading, status, vm and full refresh; a handlers change (0x10) alone
        // skips all reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is user, vm or full refresh. Example: a new value posted to vm.user sets only
            // 0x1, so this block and the text and avatar updates run, while the loading and status
            // groups are skipped.
            if ((dirtyFlags & 0x29L) != 0) {
                androidx.lifecycle.MutableLiveData<com.selrovex.core.api.User> vmUser = null;
                com.selrovex.core.api.User vmUserValue = null;

                if (vm != null) {
                    // read vm.user
                    vmUser = vm.getUser();
                }
                // Moves slot 0's observer onto the current LiveData, so after setVm the old view
                // model's user is no longer watched; a null vm leaves slot 0 with nothing to
                // observe.
                updateLiveDataRegistration(0, vmUser);


                if (vmUser != null) {
                    // read vm.user.getValue()
                    vmUserValue = vmUser.getValue();
                }


                // With a null user every string stays null and gender stays false, so the text
                // fields are cleared, radioMale is unchecked and radioFemale checked.
                if (vmUserValue != null) {
                    // read vm.user.getValue().getContactPhone()
                    vmUserContactPhone = vmUserValue.getContactPhone();
                    // read vm.user.getValue().getMobile()
                    vmUserMobile = vmUserValue.getMobile();
                    // read vm.user.getValue().getEmail()
                    vmUserValueEmail = vmUserValue.getEmail();
                    // read vm.user.getValue().getName()
                    vmUserName = vmUserValue.getName();
                    // read vm.user.getValue().getContactEmail()
                    vmUserContactEmail = vmUserValue.getContactEmail();
                    // read vm.user.getValue().getAvatar()
                    vmUserAvatar = vmUserValue.getAvatar();
                    // read vm.user.getValue().getUsername()
                    vmUserValueUsername = vmUserValue.getUsername();
                    // read vm.user.getValue().getGender()
                    vmUserGender = vmUserValue.getGender();
                    // read vm.user.getValue().getBio()
                    vmUserBio = vmUserValue.getBio();
                }
                // read vm.user.getValue().getAvatar().contains("avatars/avatar.png")
                if (vmUserAvatar != null) {
                    vmUserAvatarContainsAvatarAvatarPng = vmUserAvatar.contains("avatars/avatar.png");
                }
                // Records which avatar branch was taken in local bits; of these only 0x4000 is
                // tested later, so the comparison with the drawable id runs only when the avatar
                // lacks "avatars/avatar.png".
                if ((dirtyFlags & 0x29L) != 0) {
                    if (vmUserAvatarContainsAvatarAvatarPng) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read !vm.user.getValue().getGender()
                vmUserGender1 = !(vmUserGender);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
                java.lang.Boolean vmIsLoadingValue = null;
                boolean vmIsLoadingGetValue = false;

                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Same re-registration for slot 1.
                updateLiveDataRegistration(1, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingValue = vmIsLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing loading value leaves the
                // login button enabled and progressBarLoading INVISIBLE.
                vmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingValue);
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (vmIsLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read vm.isLoading.getValue() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                vmIsLoadingGetValueViewVISIBLEViewINVISIBLE = ((vmIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !(vm.isLoading.getValue())
                vmIsLoadingGetValueBooleanTrue = !(vmIsLoadingGetValue);
            }
            // 0x2c is status, vm or full refresh. The status is compared by identity with three
            // constants, so a null status matches none: avatarLayout stays VISIBLE and both
            // progressBarProfile and buttonRetry INVISIBLE.
            if ((dirtyFlags & 0x2cL) != 0) {
                androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> vmGettingProfileInfoStatus = null;
                com.selrovex.core.type.ApiResponseStatus vmGettingProfileInfoStatusGetValue = null;

                if (vm != null) {
                    // read vm.gettingProfileInfoStatus
                    vmGettingProfileInfoStatus = vm.getGettingProfileInfoStatus();
                }
                // Same re-registration for slot 2.
                updateLiveDataRegistration(2, vmGettingProfileInfoStatus);


                if (vmGettingProfileInfoStatus != null) {
                    // read vm.gettingProfileInfoStatus.getValue()
                    vmGettingProfileInfoStatusGetValue = vmGettingProfileInfoStatus.getValue();
                }


                // read (vm.gettingProfileInfoStatus.getValue()) == (ApiResponseStatus.ERROR)
                boolean vmGettingProfileInfoStatusError = (vmGettingProfileInfoStatusGetValue) == (com.selrovex.core.type.ApiResponseStatus.ERROR);
                // read (vm.gettingProfileInfoStatus.getValue()) == (ApiResponseStatus.SUCCESS)
                boolean vmGettingProfileInfoStatusSuccess = (vmGettingProfileInfoStatusGetValue) == (com.selrovex.core.type.ApiResponseStatus.SUCCESS);
                // read (vm.gettingProfileInfoStatus.getValue()) == (ApiResponseStatus.LOADING)
                boolean vmGettingProfileInfoStatusLoading = (vmGettingProfileInfoStatusGetValue) == (com.selrovex.core.type.ApiResponseStatus.LOADING);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmGettingProfileInfoStatusError) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmGettingProfileInfoStatusSuccess) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmGettingProfileInfoStatusLoading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read (vm.gettingProfileInfoStatus.getValue()) == (ApiResponseStatus.ERROR) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                vmGettingProfileInfoStatusErrorViewVISIBLEViewINVISIBLE = ((vmGettingProfileInfoStatusError) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (vm.gettingProfileInfoStatus.getValue()) == (ApiResponseStatus.SUCCESS) ? android.view.View.GONE : android.view.View.VISIBLE
                vmGettingProfileInfoStatusSuccessViewGONEViewVISIBLE = ((vmGettingProfileInfoStatusSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (vm.gettingProfileInfoStatus.getValue()) == (ApiResponseStatus.LOADING) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                vmGettingProfileInfoStatusLoadingViewVISIBLEViewINVISIBLE = ((vmGettingProfileInfoStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Reached only when the avatar lacks the stock path; the avatar string is compared with
        // the drawable's resource id written as a decimal string, the same form the next block
        // substitutes for the stock path.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (vmUserAvatar != null) {
                // read vm.user.getValue().getAvatar().equals(String.valueOf(R.drawable.ic_select_avatar))
                vmUserAvatarEqualsSelectAvatar = vmUserAvatar.equals(java.lang.String.valueOf(R.drawable.ic_select_avatar));
            }
        }
        // Example: an avatar containing "avatars/avatar.png" is replaced by the drawable id string
        // and counts as default; a null avatar passes through as null and, with both tests false,
        // counts as not default.
        if ((dirtyFlags & 0x29L) != 0) {
            // read vm.user.getValue().getAvatar().contains("avatars/avatar.png") ? String.valueOf(R.drawable.ic_select_avatar) : vm.user.getValue().getAvatar()
            vmUserGetAvatar = ((vmUserAvatarContainsAvatarAvatarPng) ? (java.lang.String.valueOf(R.drawable.ic_select_avatar)) : (vmUserAvatar));
            // the avatar counts as the default one when it is the stock avatar or the select-avatar drawable
            vmUserAvatarIsDefault = ((vmUserAvatarContainsAvatarAvatarPng) ? (true) : (vmUserAvatarEqualsSelectAvatar));
            if ((dirtyFlags & 0x29L) != 0) {
                if (vmUserAvatarIsDefault) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            vmUserAvatarIsNotDefault = !(vmUserAvatarIsDefault);
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // Runs for user, vm or full-refresh changes. On the first pass these texts are set
            // before the watchers below are attached, so the initial values do not reach the
            // inverse listeners in that pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextUsername, vmUserValueUsername);
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivAvatar, vmUserGetAvatar, vmUserAvatarIsNotDefault, false, false, null, null, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioMale, vmUserGender);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFemale, vmUserGender1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmUserContactEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmUserContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBio, vmUserBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEmail, vmUserValueEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMobile, vmUserMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, vmUserName);
        }
        // In this class 0x20 is set only by invalidateAll, so listeners and text watchers are
        // attached on full refreshes alone; they resolve mVm and mHandlers when fired, so a later
        // setVm or setHandlers needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivAvatar.setOnClickListener(mCallback2);
            this.login.setOnClickListener(mCallback6);
            this.radioMale.setOnClickListener(mCallback4);
            this.radioFemale.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactEmailAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactPhoneAttrChanged);
            this.buttonRetry.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewBio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bioAttrChanged);
            this.textViewChangeProfilePhoto.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textViewName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameAttrChanged);
        }
        // Runs for loading, vm or full-refresh changes: while loading, the login button is
        // disabled and progressBarLoading shown.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.login.setEnabled(vmIsLoadingGetValueBooleanTrue);
            this.progressBarLoading.setVisibility(vmIsLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        // Example: SUCCESS hides avatarLayout (GONE) and leaves progressBarProfile and buttonRetry
        // INVISIBLE; LOADING shows avatarLayout and progressBarProfile; ERROR shows avatarLayout
        // and buttonRetry.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.avatarLayout.setVisibility(vmGettingProfileInfoStatusSuccessViewGONEViewVISIBLE);
            this.progressBarProfile.setVisibility(vmGettingProfileInfoStatusLoadingViewVISIBLEViewINVISIBLE);
            this.buttonRetry.setVisibility(vmGettingProfileInfoStatusErrorViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed in the constructor; each case reads its target into a local,
        // and when mVm or mHandlers is null the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Retry asks the view model to fetch the profile again.
                    vm.getPersonalProfileInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers
                com.selrovex.app.view.setting.EditProfileFragment.Handlers handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    // The avatar image and the change-photo text (case 3) both open the same
                    // avatar options.
                    handlers.showAvatarOptions();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handlers
                com.selrovex.app.view.setting.EditProfileFragment.Handlers handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.showAvatarOptions();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // true for male, matching radioMale being checked when getGender() returns
                    // true.
                    vm.changeGender(true);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // false for female, the negated value that checks radioFemale.
                    vm.changeGender(false);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The login button saves the profile; it is disabled while vm.isLoading is
                    // true.
                    vm.updateProfile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.user
        flag 1 (0x2L): vm.isLoading
        flag 2 (0x4L): vm.gettingProfileInfoStatus
        flag 3 (0x8L): vm
        flag 4 (0x10L): handlers
        flag 5 (0x20L): null
    flag mapping end*/
}
