/*
 * Binds the settings root screen to its view model's loading status. Each pass reads
 * vm.gettingSettingInfoStatus and turns it into visibility for a container, a progress bar, a
 * button and the settings list. The view model setter and the LiveData observer only raise bits in
 * a mask and request a rebind; executeBindings then takes a copy of that mask and clears it under
 * the instance lock. A tap on the button comes back through _internalCallbackOnClick, which asks
 * the view model to load the settings info.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingRootBindingImpl extends FragmentSettingRootBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    /**
     * Single click listener, for the button; 1 is its only id, so the callback never inspects
     * sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public FragmentSettingRootBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: slot 1 becomes rvSetting, and slots 0, 2, 3 and 4 are held in the
        // private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which the status LiveData uses.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.rvSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Leaves the mask at 0x4, which lies inside the 0x7 mask, so the first pass computes every
        // visibility and also attaches the button listener.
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
        // Only variable id 70 (vm) is recognised; any other id returns false and changes nothing.
        if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.setting.SettingRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrovex.app.viewmodel.setting.SettingRootViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so a new view model re-registers its status LiveData
            // and every visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the status LiveData registered in executeBindings.
                return onChangeVmGettingSettingInfoStatus((androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGettingSettingInfoStatus(androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> Vm_GettingSettingInfoStatus, int fieldId) {
        // Field id 0 signals a new LiveData value; flag 0x1 makes the next pass read it again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and then zeroing under the lock means changes made during the pass raise new
            // bits and lead to another pass.
            mDirtyFlags = 0;
        }
        int vmGettingSettingInfoStatusIsErrorViewVISIBLEViewINVISIBLE = 0;
        int vmGettingSettingInfoStatusIsLoadingViewVISIBLEViewINVISIBLE = 0;
        int vmGettingSettingInfoStatusIsSuccessViewVISIBLEViewGONE = 0;
        int vmGettingSettingInfoStatusIsSuccessViewINVISIBLEViewVISIBLE = 0;
        com.selrovex.core.type.ApiResponseStatus vmGettingSettingInfoStatus = null;
        boolean vmGettingSettingInfoStatusIsLoading = false;
        com.selrovex.app.viewmodel.setting.SettingRootViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> vmGettingSettingInfoStatus1 = null;
        boolean isError = false;
        boolean isSuccess = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.gettingSettingInfoStatus
                    vmGettingSettingInfoStatus1 = vm.getGettingSettingInfoStatus();
                }
                // Runs with null when there is no view model, so any earlier LiveData is no longer
                // observed.
                updateLiveDataRegistration(0, vmGettingSettingInfoStatus1);


                if (vmGettingSettingInfoStatus1 != null) {
                    // read vm.gettingSettingInfoStatus.getValue()
                    vmGettingSettingInfoStatus = vmGettingSettingInfoStatus1.getValue();
                }
                // The status is compared by identity against enum constants, so a null status (no
                // view model or no value yet) makes all three tests false. In that case the
                // container shows, the progress bar and button are invisible, and the list is
                // GONE.
                isError = vmGettingSettingInfoStatus == com.selrovex.core.type.ApiResponseStatus.ERROR;
                vmGettingSettingInfoStatusIsLoading = vmGettingSettingInfoStatus == com.selrovex.core.type.ApiResponseStatus.LOADING;
                isSuccess = vmGettingSettingInfoStatus == com.selrovex.core.type.ApiResponseStatus.SUCCESS;
            if((dirtyFlags & 0x7L) != 0) {
                if(isError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmGettingSettingInfoStatusIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isSuccess) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.gettingSettingInfoStatus == ERROR ? View.VISIBLE : View.INVISIBLE
                vmGettingSettingInfoStatusIsErrorViewVISIBLEViewINVISIBLE = ((isError) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read vm.gettingSettingInfoStatus == LOADING ? View.VISIBLE : View.INVISIBLE
                vmGettingSettingInfoStatusIsLoadingViewVISIBLEViewINVISIBLE = ((vmGettingSettingInfoStatusIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read vm.gettingSettingInfoStatus == SUCCESS ? View.VISIBLE : View.GONE
                vmGettingSettingInfoStatusIsSuccessViewVISIBLEViewGONE = ((isSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.gettingSettingInfoStatus == SUCCESS ? View.INVISIBLE : View.VISIBLE
                vmGettingSettingInfoStatusIsSuccessViewINVISIBLEViewVISIBLE = ((isSuccess) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // For LOADING, the progress bar is VISIBLE, the button INVISIBLE, the container VISIBLE
        // (status is not SUCCESS) and the list GONE. For SUCCESS the container becomes INVISIBLE
        // and the list VISIBLE, and for ERROR the button shows while the container stays visible.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(vmGettingSettingInfoStatusIsSuccessViewINVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(vmGettingSettingInfoStatusIsLoadingViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(vmGettingSettingInfoStatusIsErrorViewVISIBLEViewINVISIBLE);
            this.rvSetting.setVisibility(vmGettingSettingInfoStatusIsSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, because the listener object never changes.
            this.mboundView4.setOnClickListener(mCallback35);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selrovex.app.viewmodel.setting.SettingRootViewModel vm = mVm;



        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // With no view model bound, the tap is ignored.
        if (vmJavaLangObjectNull) {


            vm.loadSettingInfo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.gettingSettingInfoStatus
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.gettingSettingInfoStatus == LOADING ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): vm.gettingSettingInfoStatus == LOADING ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): vm.gettingSettingInfoStatus == SUCCESS ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.gettingSettingInfoStatus == SUCCESS ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.gettingSettingInfoStatus == SUCCESS ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): vm.gettingSettingInfoStatus == SUCCESS ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): vm.gettingSettingInfoStatus == ERROR ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): vm.gettingSettingInfoStatus == ERROR ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
