/*
 * Connects a RegistrationViewModel to the registration form in both directions. Three edit texts
 * display the view model's username, password and confirm-password values and push each edit back
 * through the matching setter, while an observed isLoading LiveData toggles a progress bar and
 * enables or disables the register button. Pending work is kept as bits in mDirtyFlags (0x1
 * loading changed, 0x2 view model replaced, 0x4 full invalidation), which executeBindings takes
 * and clears under the lock. Text watchers and the click listener are installed only on a full
 * invalidation, which the constructor triggers. A click on register calls vm.register() when a
 * view model is set.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selrovex.app.R;
import com.selrovex.app.viewmodel.loginregister.RegistrationViewModel;

public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTermsAndPolicy is the only id-mapped view without expressions; its slot 8 is what the
        // constructor passes to the base class.
        sViewsWithIds.put(R.id.tvTermsAndPolicy, 8);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11 wraps the included logo layout at slot 7 and is null when that slot holds no
     * view.
     */
    private final com.selrovex.app.databinding.LargeLogoBinding mboundView11;
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    private final android.widget.ProgressBar mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback150;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of mboundView2 once setTextWatcher has installed this listener;
        // it reads the current text as a String and hands it to setUsername.
        @Override
        public void onChange() {
            // Inverse of vm.username
            //         is vm.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            com.selrovex.app.viewmodel.loginregister.RegistrationViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.setUsername((java.lang.String) callbackArg_0)
            vmJavaLangObjectNull = (vm) != (null);
            // Text typed while no view model is set is dropped and is not replayed on a later
            // setVm.
            if (vmJavaLangObjectNull) {


                vm.setUsername(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same path for mboundView3 into setPassword, also dropped when mVm is null.
        @Override
        public void onChange() {
            // Inverse of vm.password
            //         is vm.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.selrovex.app.viewmodel.loginregister.RegistrationViewModel vm = mVm;
            // vm.setPassword((java.lang.String) callbackArg_0)
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same path for mboundView4 into setConfirmPassword.
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword
            //         is vm.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.selrovex.app.viewmodel.loginregister.RegistrationViewModel vm = mVm;
            // vm.setConfirmPassword((java.lang.String) callbackArg_0)
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setConfirmPassword(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, cover the views and the included logo mapped below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed field is the isLoading LiveData in slot 0; username, password and
        // confirm password are read through plain getters and are not observed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[7] != null ? com.selrovex.app.databinding.LargeLogoBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.register.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in the masks 0x7, 0x6 and 0x4, so the first pass sets the texts,
                // installs the watchers and the click listener, and applies the loading state.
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
        // Only variable id 70 is accepted; other ids return false without changes.
        if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.loginregister.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrovex.app.viewmodel.loginregister.RegistrationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in 0x6 and 0x7 but not in 0x4, so a new view model refreshes the texts
            // and the loading state without installing the watchers again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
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
        // Bit 0x1 only reaches the 0x7 mask, so a loading change updates the progress bar and the
        // button but leaves the texts alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistrationViewModel vm = mVm;
        int vmIsLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean safeUnboxVmIsLoadingNot = false;
        String vmConfirmPassword = null;
        String vmUsername = null;
        String vmPassword = null;

        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<Boolean> vmIsLoading = null;

            if (vm != null) {
                // read vm.isLoading()
                vmIsLoading = vm.isLoading();
            }
            // Registering slot 0 moves observation to the LiveData of the current view model.
            updateLiveDataRegistration(0, vmIsLoading);

            // read vm.isLoading().getValue()
            boolean safeUnboxVmIsLoadingGetValue = ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxVmIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            boolean vmIsLoadingNot = !safeUnboxVmIsLoadingGetValue;
            // the progress bar is only shown while loading
            if (!safeUnboxVmIsLoadingGetValue) {
                // The default 0 equals View.VISIBLE, so only the not-loading case needs an
                // assignment; for example, isLoading true keeps 0 and disables register.
                vmIsLoadingViewVISIBLEViewINVISIBLE = View.INVISIBLE;
            }
            safeUnboxVmIsLoadingNot = ViewDataBinding.safeUnbox(Boolean.valueOf(vmIsLoadingNot));
            // The texts are read only when the view model changed or everything was invalidated; a
            // value changed through a setter alone is not shown until one of those happens.
            if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                // read vm.confirmPassword, vm.username, vm.password
                vmConfirmPassword = vm.getConfirmPassword();
                vmUsername = vm.getUsername();
                vmPassword = vm.getPassword();
            }
        }
        // This block uses values read inside the 0x7 block; 0x6 lies within 0x7, so those values
        // are always computed when this block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, vmUsername);
            TextViewBindingAdapter.setText(this.mboundView3, vmPassword);
            TextViewBindingAdapter.setText(this.mboundView4, vmConfirmPassword);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            // The before, on and after hooks are null, so the inverse listener is the only
            // reaction to edits.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, beforeTextChanged, onTextChanged, afterTextChanged, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, beforeTextChanged, onTextChanged, afterTextChanged, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, beforeTextChanged, onTextChanged, afterTextChanged, mboundView4androidTextAttrChanged);
            this.register.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(vmIsLoadingViewVISIBLEViewINVISIBLE);
            // Register is disabled while isLoading is true and enabled otherwise, including when
            // the value is null.
            this.register.setEnabled(safeUnboxVmIsLoadingNot);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selrovex.app.viewmodel.loginregister.RegistrationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local; with no view model set, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Every click routed here calls register, whatever sourceId it carries; the only
            // callback uses id 1.
            vm.register();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
