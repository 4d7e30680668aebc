package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

/**
 * Bit 0x1 is vm, 0x2 hotlistFragmentHandler and 0x4 a full rebind. Only the search box reads a variable: tapping it calls hotlistFragmentHandler.gotoSearch().
 */
public class FragmentHotlistBindingImpl extends FragmentHotlistBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvPromotionLists, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHotlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHotlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind.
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
        if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.HotlistViewModel) variable);
        }
        else if (22 == variableId) {
            setHotlistFragmentHandler((com.selrovex.app.view.HotlistFragment.HotlistFragmentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrovex.app.viewmodel.HotlistViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public void setHotlistFragmentHandler(@Nullable com.selrovex.app.view.HotlistFragment.HotlistFragmentHandler HotlistFragmentHandler) {
        this.mHotlistFragmentHandler = HotlistFragmentHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.app.viewmodel.HotlistViewModel vm = mVm;
        com.selrovex.app.view.HotlistFragment.HotlistFragmentHandler hotlistFragmentHandler = mHotlistFragmentHandler;
        // The click listener never changes, so it is attached on a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.selrovex.app.viewmodel.HotlistViewModel vm = mVm;
        com.selrovex.app.view.HotlistFragment.HotlistFragmentHandler hotlistFragmentHandler = mHotlistFragmentHandler;
        // A tap before the handler is set does nothing.
        if (hotlistFragmentHandler != null) {
            hotlistFragmentHandler.gotoSearch();
        }
    }
}
