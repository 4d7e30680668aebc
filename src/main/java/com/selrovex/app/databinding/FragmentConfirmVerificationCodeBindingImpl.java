/*
 * Binds the verification-code screen to a ConfirmVerificationCodeViewModel. The PIN field shows
 * and writes back vm.code, the resend button's text comes from vm.timerString, and vm.isLoading
 * disables both buttons while showing a progress bar. A change to the view model or to any of its
 * three LiveData fields sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the affected views. PIN edits go back through
 * pinEntryTextAttrChanged, and both buttons reach the view model through _internalCallbackOnClick,
 * which tells them apart by source id.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.generated.callback.OnClickListener;

public class FragmentConfirmVerificationCodeBindingImpl extends FragmentConfirmVerificationCodeBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Nullable because it is bound only when mapBindings yields a view for slot 6.
     */
    @Nullable
    private final com.selrovex.app.databinding.LargeLogoBinding logoContainer;
    @NonNull
    private final com.selrovex.app.ui.PinEntryEditText pinEntry;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton resendButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton confirmButton;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    private final android.view.View.OnClickListener cResendClickListenerComSelrovexAppFragmentConfirmVerificationCodeResendClickListenerAndroidVie;
    private final android.view.View.OnClickListener cConfirmClickListenerComSelrovexAppFragmentConfirmVerificationCodeConfirmClickListenerAndroidV;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener pinEntryTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.value
            //         is vm.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentConfirmVerificationCodeBindingImpl.this.pinEntry);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
            // vm
            com.selrovex.app.viewmodel.loginregister.ConfirmVerificationCodeViewModel vm = mVm;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.getCode();

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentConfirmVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData fields, using local ids 0 to 2 as dispatched in onFieldChange.
        super(bindingComponent, root, 3);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // If the slot is empty, logoContainer stays null and LargeLogoBinding.bind is not called.
        this.logoContainer = (bindings[6] != null) ? com.selrovex.app.databinding.LargeLogoBinding.bind((View) bindings[6]) : null;
        this.pinEntry = (com.selrovex.app.ui.PinEntryEditText) bindings[2];
        this.pinEntry.setTag(null);
        this.resendButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.resendButton.setTag(null);
        this.confirmButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.confirmButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        cResendClickListenerComSelrovexAppFragmentConfirmVerificationCodeResendClickListenerAndroidVie = new OnClickListener(this, 1);
        cConfirmClickListenerComSelrovexAppFragmentConfirmVerificationCodeConfirmClickListenerAndroidV = new OnClickListener(this, 2);
        // The first pass carries 0x10, so it attaches the text watcher and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x10 is part of every mask executeBindings tests, so
                // no update is skipped.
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
        // Only variable id 70 is accepted; any other id returns false and leaves mVm as it is.
        if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.loginregister.ConfirmVerificationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrovex.app.viewmodel.loginregister.ConfirmVerificationCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model re-reads and
            // re-registers all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls: 0 code, 1 isLoading, 2 timerString.
        // Each handler returns true only for fieldId 0, a value change, which makes the base class
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTimerString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmTimerString(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimerString, int fieldId) {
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
        // Flags are read and reset together under the lock, so a change that arrives during the
        // update schedules a new pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTimerString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
        boolean vmIsLoadingValue = false;
        java.lang.String vmTimerStringValue = null;
        boolean notVmIsLoading = false;
        com.selrovex.app.viewmodel.loginregister.ConfirmVerificationCodeViewModel vm = mVm;
        int vmIsLoadingViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 covers a code change (0x1), a new view model (0x8) or a full rebind (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if(vm != null) {
                                // read vm.code
                                vmCode = vm.getCode();
                        }
                        // Registers vm.code as local field 0. The value read below stays null if
                        // the view model or the LiveData is missing.
                        updateLiveDataRegistration(0, vmCode);


                        if(vmCode != null) {
                                // read vm.code.getValue()
                                vmCodeValue = vmCode.getValue();
                        }
                }
                // 0x1a covers an isLoading change (0x2), a new view model or a full rebind.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if(vm != null) {
                                // read vm.isLoading
                                vmIsLoading = vm.isLoading();
                        }
                        updateLiveDataRegistration(1, vmIsLoading);

                        // read vm.isLoading.getValue()
                        vmIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);

                        // Example: a null view model or null isLoading value unboxes to false,
                        // which gives enabled buttons and an INVISIBLE progress bar. A value of
                        // true disables both buttons and shows the bar.
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(vmIsLoadingValue) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }

                            // read !safeUnbox(vm.isLoading.getValue())
                            notVmIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(!vmIsLoadingValue);
                        // read vm.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                            vmIsLoadingViewVISIBLEViewINVISIBLE = ((vmIsLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // 0x1c covers a timerString change (0x4), a new view model or a full rebind; it
                // registers local field 2.
                if ((dirtyFlags & 0x1cL) != 0) {



                        if(vm != null) {
                                // read vm.timerString
                                vmTimerString = vm.getTimerString();
                        }
                        updateLiveDataRegistration(2, vmTimerString);


                        if(vmTimerString != null) {
                                // read vm.timerString.getValue()
                                vmTimerStringValue = vmTimerString.getValue();
                        }
                }
        }
        // On the first pass the text is set before the watcher is attached below, so the initial
        // value does not flow back into vm.code.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinEntry, vmCodeValue);
        }
        // Only on a full rebind: attaches the watcher that feeds pinEntryTextAttrChanged and sets
        // both click listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinEntry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinEntryTextAttrChanged);
            this.resendButton.setOnClickListener(cResendClickListenerComSelrovexAppFragmentConfirmVerificationCodeResendClickListenerAndroidVie);
            this.confirmButton.setOnClickListener(cConfirmClickListenerComSelrovexAppFragmentConfirmVerificationCodeConfirmClickListenerAndroidV);
        }
        // Both buttons share notVmIsLoading, so neither resend nor confirm can be pressed while
        // loading.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.resendButton.setEnabled(notVmIsLoading);
            this.confirmButton.setEnabled(notVmIsLoading);
            this.progressBar.setVisibility(vmIsLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each pass under 0x1c replaces the resend button's label with timerString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendButton, vmTimerStringValue);
        }

    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 does nothing, and a missing view model drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.selrovex.app.viewmodel.loginregister.ConfirmVerificationCodeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.requestVerificationCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.selrovex.app.viewmodel.loginregister.ConfirmVerificationCodeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.confirmVerificationCode();
                }
                break;
            }
        }
    }
}
