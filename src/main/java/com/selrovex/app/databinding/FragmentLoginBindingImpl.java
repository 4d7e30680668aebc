/*
 * Keeps the login form and a LoginViewModel in sync in both directions. Setting the view model, a
 * change in its isLoading LiveData, or a full invalidation each sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later swaps the bits out under the lock and updates only the views
 * those bits cover. Typing in either input runs an InverseBindingListener that copies the text
 * into the view model. Taps go through OnClickListener instances whose ids
 * _internalCallbackOnClick maps to view model calls.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 of the mapped array is reserved for tvAudioHelper, which is located by its id
        // rather than by a binding tag.
        sViewsWithIds.put(R.id.tvAudioHelper, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.selrovex.app.databinding.LargeLogoBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;

    // ViewModel Inverse Binding Event Handlers
    private InverseBindingListener tvLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password
            //         is vm.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLoginPassword);
            // localize variables for thread safety
            // vm
            com.selrovex.app.viewmodel.loginregister.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works like the password listener, but routes the text to vm.setUsername.
     */
    private InverseBindingListener tvLoginUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.username
            //         is vm.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLoginUsername);
            // localize variables for thread safety
            // vm
            com.selrovex.app.viewmodel.loginregister.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the array mapBindings fills, and the private constructor reads indices
        // 0 to 8 back out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 leaves one observable slot, id 0, which executeBindings uses for
        // vm.isLoading.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // Clears the tags mapBindings used to locate each view, so the views carry no leftover
        // binding tag.
        this.login.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[7] != null) ? com.selrovex.app.databinding.LargeLogoBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLoginPassword.setTag(null);
        this.tvLoginUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets listeners, text and
        // loading state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in, which replaces any pending bits. 0x4 alone
                // still passes the 0x7, 0x6 and 0x4 masks in executeBindings, so nothing is
                // skipped.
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
        // Only id 70 is accepted. Any other id returns false, so the caller can tell the variable
        // was not set.
        if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.loginregister.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrovex.app.viewmodel.loginregister.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 triggers both the loading refresh and the text refresh. It does not redo the
            // listener setup, which only 0x4 does.
            mDirtyFlags |= 0x2L;
        }
        // Announces id 70 to property observers before the rebind is scheduled.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isLoading LiveData registered in executeBindings. Any other slot
                // returns false.
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only bit 0x1 is set, so the next pass redoes the enabled state and the
                        // progress visibility. The text fields are left alone, because 0x1 & 0x6
                        // is 0.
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
            // Taking and clearing the flags inside the lock means changes arriving during the pass
            // set fresh bits and get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUsername = null;
        boolean vmIsLoadingGetValue = false;
        java.lang.String vmPassword = null;
        com.selrovex.app.viewmodel.loginregister.LoginViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsLoadingGetValue1 = null;
        boolean vmIsLoadingGetValueBoolean1 = false;
        int vmIsLoadingGetValueViewVISIBLEViewINVISIBLE = 0;

        // Example: after setVm the flags are 0x2. 0x2 & 0x7 passes here and 0x2 & 0x6 passes
        // below, so the loading state and both texts are rebound while the 0x4 listener block is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.isLoading
                vmIsLoading = vm.isLoading();
            }
            // Ties slot 0 to the LiveData the current vm returns, or to null when there is no vm.
            // Later value changes then reach onFieldChange with id 0.
            updateLiveDataRegistration(0, vmIsLoading);

            // A missing vm, a missing LiveData or a null value all unbox to false below. That
            // leaves the button enabled and the progress bar invisible.
            if (vmIsLoading != null) {
                // read vm.isLoading.getValue()
                vmIsLoadingGetValue1 = vmIsLoading.getValue();
            }

            // read vm.isLoading.getValue()
            vmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue1);
        if((dirtyFlags & 0x7L) != 0) {
            if(vmIsLoadingGetValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read !vm.isLoading.getValue()
            vmIsLoadingGetValueBoolean1 = !vmIsLoadingGetValue;
            // read vm.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
            vmIsLoadingGetValueViewVISIBLEViewINVISIBLE = vmIsLoadingGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // Username and password are read only when the vm was replaced or everything was
            // invalidated, not on a plain loading change.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUsername = vm.getUsername();
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button is disabled while loading and the progress bar in mboundView6 is shown.
            // Otherwise the bar is INVISIBLE, which keeps its space in the layout.
            this.login.setEnabled(vmIsLoadingGetValueBoolean1);
            this.mboundView6.setVisibility(vmIsLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners and text watchers are attached only on a full rebind. They read mVm at
            // event time, so a new vm needs no reattachment.
            this.login.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLoginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLoginUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLoginUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These writes and the inverse listeners form a two-way loop.
            // TextViewBindingAdapter.setText breaks it by skipping text that has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginPassword, vmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginUsername, vmUsername);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selrovex.app.viewmodel.loginregister.LoginViewModel vm = mVm;

        switch(sourceId) {
            // Source id 2 belongs to mCallback10 on the login button. With no vm set, the tap does
            // nothing.
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.login();
                }
                break;
            }
            // Source id 1 belongs to mCallback9 on mboundView4.
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.gotoToPasswordReset();
                }
                break;
            }
        }
    }
}
