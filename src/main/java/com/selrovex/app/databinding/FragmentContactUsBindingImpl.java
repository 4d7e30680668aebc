/*
 * Binds the contact-us layout (two edit fields, a send button and a progress bar inside a scroll
 * view) to a ContactUsViewModel. Email and description flow two ways: a view model change pushes
 * them into the fields, and each edit goes back through an InverseBindingListener to vm.setEmail
 * or vm.setDescription. The view model's isLoading LiveData is watched as local field 0; each
 * change sets a dirty bit, and the next rebind disables the button and shows the progress bar
 * while loading. Clicking the button calls vm.contactUs().
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, every bound view comes from tagged views in the bindings array.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * This is the nested logo layout at index 6, left null when that view is absent.
     */
    @Nullable
    private final com.selrovex.app.databinding.LargeLogoBinding mboundView11;
    /**
     * Copies the current email text into the view model on each edit. Edits made while mVm is null
     * are not stored anywhere.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email
            String vmEmailJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.selrovex.app.viewmodel.setting.ContactUsViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vm.setEmail(((String) (vmEmailJavaLangObjectNull)));
            }
        }
    };
    /**
     * Same pattern as the email watcher, but for the description field and vm.setDescription.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.description
            String vmDescriptionJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.selrovex.app.viewmodel.setting.ContactUsViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vm.setDescription(((String) (vmDescriptionJavaLangObjectNull)));
            }
        }
    };
    /**
     * Bits: 0x1 isLoading changed, 0x2 vm replaced, 0x4 full rebind; 0x8 and 0x10 are only set on
     * the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers indices 0 to 6, including the included logo layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the observed isLoading LiveData.
        super(bindingComponent, root, 1
              );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[6] != null) ? com.selrovex.app.databinding.LargeLogoBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind bit alone is enough, because every mask in executeBindings
                // includes 0x4.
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
        // Id 70 is the only one this binding accepts; any other id returns false.
        if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.setting.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrovex.app.viewmodel.setting.ContactUsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Replacing the view model re-reads the texts and the loading state on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; changes reported from any other slot are
                // ignored.
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Returning true marks that a rebind is needed; 0x1 then triggers only the
        // loading-dependent updates.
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
        com.selrovex.app.viewmodel.setting.ContactUsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.String vmDescription = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsLoadingGet = false;
        java.lang.String vmEmail = null;
        java.lang.Boolean vmIsLoadingGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsLoadingGet1 = false;
        int vmIsLoadingViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x7 matches a loading change, a new vm or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Ties slot 0 to the current view model's LiveData, or to null when there is no
                // vm, so onFieldChange tracks the right source.
                updateLiveDataRegistration(0, vmIsLoading);

                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingGet = vmIsLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.get())
                androidDatabindingViewDataBindingSafeUnboxVmIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxVmIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.get())
                androidDatabindingViewDataBindingSafeUnboxVmIsLoadingGet1 = !androidDatabindingViewDataBindingSafeUnboxVmIsLoadingGet;

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.get()) ? View.VISIBLE : View.INVISIBLE
                vmIsLoadingViewVISIBLEViewINVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxVmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

        }

        // The texts are pushed only on a vm change or full rebind. A loading change alone never
        // overwrites what the user has typed.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.description
                    vmDescription = vm.getDescription();
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Watchers are attached once, on the full rebind, and write edits back for as long as
            // this binding lives.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button is enabled only when not loading, which blocks repeated sends; INVISIBLE
            // keeps the bar's space in the layout.
            this.mboundView4.setEnabled(androidDatabindingViewDataBindingSafeUnboxVmIsLoadingGet1);
            this.mboundView5.setVisibility(vmIsLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selrovex.app.viewmodel.setting.ContactUsViewModel vm = mVm;

        // There is one click source, so sourceId is not checked; the click is dropped when no vm
        // is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.contactUs();
        }
    }
}
