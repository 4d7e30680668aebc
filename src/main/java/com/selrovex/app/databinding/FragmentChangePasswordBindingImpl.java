/*
 * Keeps a change-password screen in step with a ChangePasswordViewModel. Three edit texts push
 * their text into the view model through inverse-binding listeners, and the view model's old, new
 * and confirm values are pushed back into them. The view model's isLoading LiveData enables or
 * disables the login button and shows or hides a progress bar. setVm, invalidateAll and the
 * LiveData callback record what changed as bits in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings then takes and clears those bits and updates only the views they
 * cover, while button clicks return through _internalCallbackOnClick.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click-callback listener so the shared OnClickListener object created in the
 * constructor can route the login button's clicks back here by source id.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only views to
     * collect; the bindings array holds just the six tagged views.
     */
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
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Created once with source id 1 and attached to the login button on a full bind; the same
     * object is reused on every later rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the old-password field's text changes; the current text is read as a
        // String and stored with setOldPassword, and if no view model is set the edit is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.oldPassword
            //         is vm.setOldPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            com.selrovex.app.viewmodel.setting.ChangePasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // The view model is read once into a local, so a setVm on another thread cannot swap
            // it between this null check and the setter call.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setOldPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the old-password listener, but for the second field, whose text goes to
     * setPassword.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password
            //         is vm.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            com.selrovex.app.viewmodel.setting.ChangePasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again for the third field, whose text goes to setConfirmPassword.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword
            //         is vm.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm
            com.selrovex.app.viewmodel.setting.ChangePasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vm.setConfirmPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Of Inverse Binding Event Handlers

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields six bound views, indexes 0 to 5; index 4 is the button handed to the
        // superclass as login, the others are kept in the private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared: slot 0, which executeBindings registers for
        // vm.isLoading.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        // The tags used to find the views during mapping are cleared, so they do not linger on the
        // views.
        this.login.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback126 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Starts with the full-bind bit set, so the first pass attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x4 is the full-bind bit, and since both executeBindings
                // masks (0x7 and 0x6) include it, it alone triggers every update branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the flag field starts
            // with.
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
            setVm((com.selrovex.app.viewmodel.setting.ChangePasswordViewModel) variable);
        }
        else {
            // Any id other than 70 is rejected with false and the binding is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrovex.app.viewmodel.setting.ChangePasswordViewModel Vm) {
        // The field is written before the lock is taken; bit 0x2 then makes the next pass re-read
        // isLoading (mask 0x7) and the three text values (mask 0x6).
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that bindable property 70, the view model, has changed.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Field id 0 means the LiveData's value itself changed; bit 0x1 refreshes only the
        // loading-dependent views, and returning true asks the base class to schedule a rebind.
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
            // Flags are taken and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmConfirmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.String vmOldPassword = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        com.selrovex.app.viewmodel.setting.ChangePasswordViewModel vm = mVm;
        int vmIsLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.String vmPassword = null;
        boolean vmIsLoadingGetValueInvVmIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Observes whichever LiveData the current view model returns in slot 0, replacing
                // the one observed before; a null here leaves the slot unobserved.
                updateLiveDataRegistration(0, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }


                // safeUnbox maps a null value to false, so with no view model or an empty LiveData
                // the screen reads as not loading.
                androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !vm.isLoading.getValue()
                vmIsLoadingGetValueInvVmIsLoadingGetValue = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) ? (false) : (true));
                // read vm.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                vmIsLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read !vm.isLoading.getValue()
                vmIsLoadingGetValueInvVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValueInvVmIsLoadingGetValue);


            // The texts are reloaded only when the view model changed or on a full bind; a loading
            // change alone leaves whatever the user has typed untouched.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (vm != null) {
                        // read vm.confirmPassword
                        vmConfirmPassword = vm.getConfirmPassword();
                        // read vm.oldPassword
                        vmOldPassword = vm.getOldPassword();
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
            }
        }
        // Example: isLoading true disables login and sets the progress bar VISIBLE; false or null
        // enables login and sets it INVISIBLE, which still keeps its space in the layout.
        if ((dirtyFlags & 0x7L) != 0) {

            this.login.setEnabled(vmIsLoadingGetValueInvVmIsLoadingGetValue);
            this.mboundView5.setVisibility(vmIsLoadingViewVISIBLEViewINVISIBLE);
        }
        // The click and text-watcher listeners are fixed objects, so they are attached only on a
        // full bind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.login.setOnClickListener(mCallback126);
            // The inverse listener is passed as the after-change hook, so each edit of this field
            // runs it and copies the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmOldPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmConfirmPassword);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // vm
        com.selrovex.app.viewmodel.setting.ChangePasswordViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked, because only one callback (id 1) routes here; the click is
        // dropped while no view model is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.changePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
