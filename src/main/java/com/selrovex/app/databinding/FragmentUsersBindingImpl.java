/*
 * Implements FragmentUsersBinding by recording which inputs changed in a bit mask and applying
 * only the view updates they affect. Setters and the observed load-state LiveData set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under the lock,
 * recomputes the button's visibility from the view type and its enabled state from the load state,
 * and attaches the click listener only on a full refresh. Clicks reach _internalCallbackOnClick
 * through mCallback2, which forwards them to the list handler.
 */
package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.generated.callback.OnClickListener;

public class FragmentUsersBindingImpl extends FragmentUsersBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots in the bindings array: the
        // SearchView at 2 and the RecyclerView at 3. Slots 0 and 1 are the tagged root and the
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView_users, 2);
        sViewsWithIds.put(R.id.rvUsers, 3);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one slot for observing LiveData; executeBindings uses
        // it for the view model's load state.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            );
        // Clears the tags that were used to locate the bound views, so they do not stay on the
        // widgets after mapping.
        this.btnFinishAndDoBulkOperation.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Starts with every binding pending, so the first executeBindings applies visibility,
        // enabled state and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough, because every group in executeBindings
                // tests bit 0x10.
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
        // 69: viewType, 68: usersListHandler, 70: vm
        if (69 == variableId) {
            setViewType((com.selrovex.core.type.UsersViewType) variable);
        }
        else if (68 == variableId) {
            setUsersListHandler((com.selrovex.app.view.UsersFragment.UsersListHandler) variable);
        }
        else if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.UsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value before raising its bit under the lock, so a rebind always reads
     * the new field.
     */
    public void setViewType(@Nullable com.selrovex.core.type.UsersViewType viewType) {
        this.mViewType = viewType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setUsersListHandler(@Nullable com.selrovex.app.view.UsersFragment.UsersListHandler UsersListHandler) {
        this.mUsersListHandler = UsersListHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setVm(@Nullable com.selrovex.app.viewmodel.UsersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the load-state LiveData registered in executeBindings. A change
                // in its value sets bit 0x1, so the enabled state is recomputed.
                return onChangeVmLoadState((androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadState(androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> VmLoadState, int fieldId) {
        // 0: any property of the observed value changed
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
            // Taking and zeroing the mask together under the lock means a setter call that arrives
            // during binding raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.core.type.UsersViewType viewType = mViewType;
        com.selrovex.app.view.UsersFragment.UsersListHandler usersListHandler = mUsersListHandler;
        com.selrovex.app.viewmodel.UsersViewModel vm = mVm;
        boolean vmLoadStateNotLoading = false;
        com.selrovex.core.type.ApiResponseStatus vmLoadState = null;
        int circleWithFinishBtnVisible = 0;
        androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> vmLoadState1 = null;
        boolean circleWithFinishBtnVisibleViewTypeCIRCLEWITHFINISH = false;

        // Mask 0x12 covers a view type change or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

                // read viewType == CIRCLE_WITH_FINISH
                circleWithFinishBtnVisibleViewTypeCIRCLEWITHFINISH = (viewType) == (com.selrovex.core.type.UsersViewType.CIRCLE_WITH_FINISH);
            if((dirtyFlags & 0x12L) != 0) {
                if(circleWithFinishBtnVisibleViewTypeCIRCLEWITHFINISH) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewType == CIRCLE_WITH_FINISH ? View.VISIBLE : View.GONE
                circleWithFinishBtnVisible = ((circleWithFinishBtnVisibleViewTypeCIRCLEWITHFINISH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x19 covers a load-state change, a new view model or a full refresh. The
        // registration is redone each time, so the observer follows the current view model's
        // LiveData.
        if ((dirtyFlags & 0x19L) != 0) {

                // read vm.loadState
                vmLoadState1 = (vm != null) ? vm.getLoadState() : null;
                updateLiveDataRegistration(0, vmLoadState1);

                // read vm.loadState.getValue() != LOADING
                vmLoadState = (vmLoadState1 != null) ? vmLoadState1.getValue() : null;
                // A null view model or a null value counts as not loading, so the button is
                // enabled; only a value of LOADING disables it.
                vmLoadStateNotLoading = vmLoadState != com.selrovex.core.type.ApiResponseStatus.LOADING;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnFinishAndDoBulkOperation.setEnabled(vmLoadStateNotLoading);
        }
        // The click listener is attached only on a full refresh, since mCallback2 never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnFinishAndDoBulkOperation.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnFinishAndDoBulkOperation.setVisibility(circleWithFinishBtnVisible);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // usersListHandler != null
        boolean usersListHandlerJavaLangObjectNull = false;
        // usersListHandler
        com.selrovex.app.view.UsersFragment.UsersListHandler usersListHandler = mUsersListHandler;

        // A null handler makes the click do nothing. sourceId is not checked because mCallback2 is
        // the only callback created.
        usersListHandlerJavaLangObjectNull = (usersListHandler) != (null);
        if (usersListHandlerJavaLangObjectNull) {

            usersListHandler.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadState
        flag 1 (0x2L): viewType
        flag 2 (0x4L): usersListHandler
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): viewType == CIRCLE_WITH_FINISH ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewType == CIRCLE_WITH_FINISH ? View.VISIBLE : View.GONE
    flag mapping end*/
}
