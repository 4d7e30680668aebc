package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the push-notification settings layout to a NotificationsForPushViewModel: the progress bar
 * shows while vm.gettingDisabledNotificationsStatus is LOADING. The list itself is filled by the
 * fragment. Dirty bits: 0x1 a status change, 0x2 a replaced vm, 0x4 a full rebind.
 */
public class FragmentNotificationsSettingBindingImpl extends FragmentNotificationsSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrovex.app.R.id.rv_notifications, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentNotificationsSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at 0, the progress bar at 1 (by tag) and the list at 2 (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the gettingDisabledNotificationsStatus LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        if (com.selrovex.app.BR.vm == variableId) {
            setVm((com.selrovex.app.viewmodel.setting.NotificationsForPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrovex.app.viewmodel.setting.NotificationsForPushViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.selrovex.app.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGettingDisabledNotificationsStatus((androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGettingDisabledNotificationsStatus(androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> VmGettingDisabledNotificationsStatus, int fieldId) {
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
        com.selrovex.app.viewmodel.setting.NotificationsForPushViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> vmGettingDisabledNotificationsStatus = null;
        com.selrovex.core.type.ApiResponseStatus vmGettingDisabledNotificationsStatusGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.gettingDisabledNotificationsStatus
                vmGettingDisabledNotificationsStatus = vm.getGettingDisabledNotificationsStatus();
            }
            updateLiveDataRegistration(0, vmGettingDisabledNotificationsStatus);
            if (vmGettingDisabledNotificationsStatus != null) {
                vmGettingDisabledNotificationsStatusGetValue = vmGettingDisabledNotificationsStatus.getValue();
            }
            // A null status, as before the first load, leaves the bar hidden.
            this.mboundView1.setVisibility(
                    (vmGettingDisabledNotificationsStatusGetValue == com.selrovex.core.type.ApiResponseStatus.LOADING)
                            ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
