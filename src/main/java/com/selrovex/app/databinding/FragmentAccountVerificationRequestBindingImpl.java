package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the verification-request layout: tapping the ID-card image calls
 * handlers.selectIdCardImage, a two-way description field writes vm.description, the send button
 * calls vm.updateProfile, and a progress bar follows vm.isLoading. Dirty bits: 0x1 an isLoading
 * change, 0x2 a replaced vm, 0x4 replaced handlers, 0x8 a full rebind.
 */
public class FragmentAccountVerificationRequestBindingImpl extends FragmentAccountVerificationRequestBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.description
            //         is vm.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.selrovex.app.viewmodel.setting.AccountVerificationRequestViewModel vm = mVm;
            // With no vm bound the edit stays only in the view.
            if (vm != null) {
                vm.setDescription(callbackArg_0);
            }
        }
    };
    // End Of Inverse Binding Event Handlers

    public FragmentAccountVerificationRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: the root ScrollView at 0, the ID-card image at 1, the description
        // field at 2, the send button at 3 and the progress bar at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccountVerificationRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the isLoading LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivIdCard.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (com.selrovex.app.BR.vm == variableId) {
            setVm((com.selrovex.app.viewmodel.setting.AccountVerificationRequestViewModel) variable);
        }
        else if (com.selrovex.app.BR.handlers == variableId) {
            setHandlers((com.selrovex.app.view.setting.AccountVerificationRequestFragment.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrovex.app.viewmodel.setting.AccountVerificationRequestViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.selrovex.app.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setHandlers(@Nullable com.selrovex.app.view.setting.AccountVerificationRequestFragment.Handlers Handlers) {
        // The click callback reads mHandlers when fired, so nothing needs re-binding.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.selrovex.app.BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.app.viewmodel.setting.AccountVerificationRequestViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        boolean safeUnboxVmIsLoadingGetValue = false;
        java.lang.String vmDescription = null;

        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                // read vm.isLoading
                vmIsLoading = vm.isLoading();
            }
            // Points slot 0 at the current vm's LiveData; a null vm stops observing the old one.
            updateLiveDataRegistration(0, vmIsLoading);
            if (vmIsLoading != null) {
                vmIsLoadingGetValue = vmIsLoading.getValue();
            }
            safeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
        }
        // The text is pushed only for a new vm or a full rebind, so typing is never overwritten.
        if ((dirtyFlags & 0xaL) != 0) {
            if (vm != null) {
                // read vm.description
                vmDescription = vm.getDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDescription);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivIdCard.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // While loading the button is disabled, so a second request cannot start, and the bar
            // shows.
            this.mboundView3.setEnabled(!safeUnboxVmIsLoadingGetValue);
            this.mboundView4.setVisibility(safeUnboxVmIsLoadingGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.selrovex.app.view.setting.AccountVerificationRequestFragment.Handlers handlers = mHandlers;
                // A tap with no handlers bound does nothing.
                if (handlers != null) {
                    handlers.selectIdCardImage();
                }
                break;
            }
            case 2: {
                com.selrovex.app.viewmodel.setting.AccountVerificationRequestViewModel vm = mVm;
                if (vm != null) {
                    vm.updateProfile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
