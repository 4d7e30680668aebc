package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

/**
 * Shows vm.user's avatar (the select-avatar drawable while it is the stock one), opens the picker
 * through selectAvatarHandler.selectAvatar() on a tap, and sends it with vm.updateProfileImage()
 * from the done button, which is disabled while vm.isLoading.
 */
public class FragmentSelectAvatarBindingImpl extends FragmentSelectAvatarBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // General
    private long mDirtyFlags = -1L;

    public FragmentSelectAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: vm.user at local id 0, vm.isLoading at local id 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 user changed, 0x2 isLoading changed, 0x4 vm replaced, 0x8 handler
                // replaced, 0x10 full refresh.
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
        if (com.selrovex.app.BR.vm == variableId) {
            setVm((com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel) variable);
        }
        else if (com.selrovex.app.BR.selectAvatarHandler == variableId) {
            setSelectAvatarHandler((com.selrovex.app.view.loginregister.SelectAvatarFragment.SelectAvatarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.selrovex.app.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setSelectAvatarHandler(@Nullable com.selrovex.app.view.loginregister.SelectAvatarFragment.SelectAvatarHandler SelectAvatarHandler) {
        // Read only when the avatar is tapped, so nothing needs rebinding.
        this.mSelectAvatarHandler = SelectAvatarHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.User>) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.User> VmUser, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.selrovex.core.api.User> vmUser = null;
        com.selrovex.core.api.User vmUserValue = null;
        java.lang.String vmUserAvatar = null;
        boolean vmUserAvatarIsDefault = true;
        java.lang.String vmUserGetAvatar = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        boolean vmIsLoadingGetValue = false;

        if ((dirtyFlags & 0x15L) != 0) {
            if (vm != null) {
                // read vm.user
                vmUser = vm.getUser();
            }
            updateLiveDataRegistration(0, vmUser);
            if (vmUser != null) {
                // read vm.user.getValue()
                vmUserValue = vmUser.getValue();
            }
            if (vmUserValue != null) {
                // read vm.user.getValue().getAvatar()
                vmUserAvatar = vmUserValue.getAvatar();
            }
            // The stock avatar and the select-avatar drawable (the id as text, as the view model
            // sets it) both show the select-avatar drawable, uncropped.
            vmUserAvatarIsDefault = vmUserAvatar == null || vmUserAvatar.isEmpty()
                    || vmUserAvatar.contains("avatars/avatar.png")
                    || vmUserAvatar.equals(java.lang.String.valueOf(R.drawable.ic_select_avatar));
            vmUserGetAvatar = vmUserAvatarIsDefault ? null : vmUserAvatar;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (vm != null) {
                // read vm.isLoading
                vmIsLoading = vm.isLoading();
            }
            updateLiveDataRegistration(1, vmIsLoading);
            if (vmIsLoading != null) {
                // read vm.isLoading.getValue()
                vmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoading.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            if (vmUserAvatarIsDefault) {
                this.mboundView1.setImageResource(R.drawable.ic_select_avatar);
            }
            else {
                com.selrovex.core.binding.ImageBindingKt.loadImage(this.mboundView1, vmUserGetAvatar, true, false, false, null, null, null);
            }
        }
        // While loading, the done button is disabled and the progress bar shown.
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView2.setEnabled(!vmIsLoadingGetValue);
            this.mboundView3.setVisibility(vmIsLoadingGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // selectAvatarHandler.selectAvatar()
                com.selrovex.app.view.loginregister.SelectAvatarFragment.SelectAvatarHandler selectAvatarHandler = mSelectAvatarHandler;
                if (selectAvatarHandler != null) {
                    selectAvatarHandler.selectAvatar();
                }
                break;
            }
            case 2: {
                // vm.updateProfileImage()
                com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel vm = mVm;
                if (vm != null) {
                    vm.updateProfileImage();
                }
                break;
            }
        }
    }
}
