/*
 * Connects a privacy screen to a ChangePrivacyStatusViewModel through three observed LiveData
 * slots: isLoading in slot 0, isPrivate in slot 1 and gettingProfileInfoStatus in slot 2.
 * isLoading toggles a progress bar, isPrivate drives the switch in both directions, and the status
 * value decides which of a layout, a second progress bar and a button are visible. LiveData
 * changes, setVm and invalidateAll each set a bit in mDirtyFlags under the lock and request a
 * rebind. executeBindings recomputes only the groups those bits touch, and clicks on the switch
 * and the button come back through _internalCallbackOnClick with source ids 1 and 2.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentChangePrivacyStatusBindingImpl extends FragmentChangePrivacyStatusBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    /**
     * Source id 1, attached to the switch; its clicks call changePrivacyStatus.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Source id 2, attached to the button at index 5; its clicks call getPersonalProfileInfo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers

    private InverseBindingListener swPrivacyandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes and stores it with setValue into
        // vm.isPrivate; if either the view model or its LiveData is null, the new state is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of vm.isPrivate.getValue()
            //         is vm.isPrivate.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = swPrivacy.isChecked();
            // localize variables for thread safety
            // vm.isPrivate
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPrivate = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.selrovex.app.viewmodel.setting.ChangePrivacyStatusViewModel vm = mVm;
            // vm.isPrivate != null
            boolean vmIsPrivateJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsPrivate = vm.isPrivate();

                vmIsPrivateJavaLangObjectNull = (vmIsPrivate) != (null);
                if (vmIsPrivateJavaLangObjectNull) {




                    // Writing the value makes the slot-1 observer set bit 0x2 and rebind;
                    // setChecked then finds the switch already in that state, so the round trip
                    // ends there.
                    vmIsPrivate.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // End Of Inverse Binding Event Handlers

    public FragmentChangePrivacyStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views are mapped; index 1 is the switch handed to the superclass, the rest are
        // kept below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangePrivacyStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three LiveData that executeBindings registers.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.swPrivacy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-bind bit; every executeBindings mask (0x1f, 0x19, 0x1a, 0x1c,
                // 0x10) includes it.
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
        boolean variableSet = true;
        // 70 is the id of the "vm" variable
        if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.setting.ChangePrivacyStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrovex.app.viewmodel.setting.ChangePrivacyStatusViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model re-reads and
            // re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 isLoading, 1 isPrivate, 2
        // gettingProfileInfoStatus; each handler sets its own bit, 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsPrivate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmGettingProfileInfoStatus((androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPrivate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGettingProfileInfoStatus(androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> VmGettingProfileInfoStatus, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;
        int vmGettingProfileInfoStatusLoadingViewVISIBLEViewINVISIBLE = 0;
        int vmGettingProfileInfoStatusErrorViewVISIBLEViewINVISIBLE = 0;
        int vmGettingProfileInfoStatusSuccessViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPrivate = null;
        boolean vmIsPrivateGetValueBooleanTrue = false;
        boolean vmGettingProfileInfoStatusTypeError = false;
        boolean vmGettingProfileInfoStatusTypeSuccess = false;
        boolean vmGettingProfileInfoStatusTypeLoading = false;
        com.selrovex.app.viewmodel.setting.ChangePrivacyStatusViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> vmGettingProfileInfoStatus = null;
        com.selrovex.core.type.ApiResponseStatus vmGettingProfileInfoStatusGetValue = null;
        int vmIsLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean vmIsPrivateGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for bits 0x10, 0x8 or 0x1; a null view model or value unboxes to false, giving
            // an INVISIBLE progress bar.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                updateLiveDataRegistration(0, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                vmIsLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Runs for bits 0x10, 0x8 or 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.isPrivate
                        vmIsPrivate = vm.isPrivate();
                    }
                    updateLiveDataRegistration(1, vmIsPrivate);


                    // A missing view model, LiveData or value all leave the switch unchecked,
                    // because safeUnbox turns null into false.
                    if (vmIsPrivate != null) {
                        // read vm.isPrivate.getValue()
                        vmIsPrivateGetValue = vmIsPrivate.getValue();
                    }


                    // read (vm.isPrivate.getValue()) == (true)
                    vmIsPrivateGetValueBooleanTrue = (androidx.databinding.ViewDataBinding.safeUnbox(vmIsPrivateGetValue)) == (true);
            }
            // Runs for bits 0x10, 0x8 or 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {






                    if (vm != null) {
                        // read vm.gettingProfileInfoStatus
                        vmGettingProfileInfoStatus = vm.getGettingProfileInfoStatus();
                    }
                    updateLiveDataRegistration(2, vmGettingProfileInfoStatus);


                    // The status is compared by identity with the three enum constants, so null
                    // matches none of them and all three tests are false.
                    if (vmGettingProfileInfoStatus != null) {
                        // read vm.gettingProfileInfoStatus.getValue()
                        vmGettingProfileInfoStatusGetValue = vmGettingProfileInfoStatus.getValue();
                    }


                    // read vm.gettingProfileInfoStatus.getValue() == Error
                    vmGettingProfileInfoStatusTypeError = (vmGettingProfileInfoStatusGetValue) == (com.selrovex.core.type.ApiResponseStatus.ERROR);
                    // read vm.gettingProfileInfoStatus.getValue() == Success
                    vmGettingProfileInfoStatusTypeSuccess = (vmGettingProfileInfoStatusGetValue) == (com.selrovex.core.type.ApiResponseStatus.SUCCESS);
                    // read vm.gettingProfileInfoStatus.getValue() == Loading
                    vmGettingProfileInfoStatusTypeLoading = (vmGettingProfileInfoStatusGetValue) == (com.selrovex.core.type.ApiResponseStatus.LOADING);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmGettingProfileInfoStatusTypeError) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmGettingProfileInfoStatusTypeSuccess) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmGettingProfileInfoStatusTypeLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.gettingProfileInfoStatus.getValue() == Success ? View.INVISIBLE : View.VISIBLE
                    vmGettingProfileInfoStatusSuccessViewINVISIBLEViewVISIBLE = ((vmGettingProfileInfoStatusTypeSuccess) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                    // read vm.gettingProfileInfoStatus.getValue() == Loading ? View.VISIBLE : View.INVISIBLE
                    vmGettingProfileInfoStatusLoadingViewVISIBLEViewINVISIBLE = ((vmGettingProfileInfoStatusTypeLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read vm.gettingProfileInfoStatus.getValue() == Error ? View.VISIBLE : View.INVISIBLE
                    vmGettingProfileInfoStatusErrorViewVISIBLEViewINVISIBLE = ((vmGettingProfileInfoStatusTypeError) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Only the slot-0 path feeds this progress bar, so status changes never touch it.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(vmIsLoadingViewVISIBLEViewINVISIBLE);
        }
        // Example: SUCCESS hides all three views; LOADING shows the layout and the second progress
        // bar; ERROR shows the layout and the button; null or any other status shows only the
        // layout.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(vmGettingProfileInfoStatusSuccessViewINVISIBLEViewVISIBLE);
            this.mboundView4.setVisibility(vmGettingProfileInfoStatusLoadingViewVISIBLEViewINVISIBLE);
            this.mboundView5.setVisibility(vmGettingProfileInfoStatusErrorViewVISIBLEViewINVISIBLE);
        }
        // Listeners are fixed objects, so they are attached only on a full bind; the switch gets
        // both the click callback and the checked-change listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView5.setOnClickListener(mCallback28);
            this.swPrivacy.setOnClickListener(mCallback27);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swPrivacy, (android.widget.CompoundButton.OnCheckedChangeListener)null, swPrivacyandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // On a full bind the checked listener is already attached, so if the state differs,
            // setChecked fires it and writes the same value back into isPrivate before a follow-up
            // rebind settles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swPrivacy, vmIsPrivateGetValueBooleanTrue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the view model into a local first and ignores the click when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.selrovex.app.viewmodel.setting.ChangePrivacyStatusViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.changePrivacyStatus();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.selrovex.app.viewmodel.setting.ChangePrivacyStatusViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.getPersonalProfileInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
