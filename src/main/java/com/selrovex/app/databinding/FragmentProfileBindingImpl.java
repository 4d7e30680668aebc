/*
 * Connects the profile fragment layout to a binding that has no variables. The constructor hands
 * the root SwipeRefreshLayout and the list to the parent's fields. A single dirty bit then drives
 * one rebind, and that rebind writes nothing into the views.
 */
package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrovex.app.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The post list (rvProfile, whose first row is the profile header) goes in slot 1. The
        // constructor casts that slot to RecyclerView.
        sViewsWithIds.put(R.id.rvProfile, 1);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root SwipeRefreshLayout at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Clears the mapping tag on the root view before setRootTag attaches this binding to it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and no change notification
        // asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so the pass only clears the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
