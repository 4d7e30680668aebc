/*
 * Implements the download_from_buttons binding for a layout with no variables, so it only captures
 * views. The static sViewsWithIds table gives each ID'd child a slot in the bindings array,
 * mapBindings fills that array from the root, and the constructor hands the slots to the
 * superclass in field order. executeBindings has nothing to set and only clears the dirty flags.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public class DownloadFromButtonsBindingImpl extends DownloadFromButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the bindings array. Slot 0 is left for the
        // root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_firstSourceName, 1);
        sViewsWithIds.put(R.id.button_secondSourceName, 2);
        sViewsWithIds.put(R.id.barrier_first, 3);
        sViewsWithIds.put(R.id.button_thirdSourceName, 4);
        sViewsWithIds.put(R.id.button_fourthSourceName, 5);
        sViewsWithIds.put(R.id.barrier_second, 6);
        sViewsWithIds.put(R.id.button_fifthSourceName, 7);
        sViewsWithIds.put(R.id.button_sixthSourceName, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DownloadFromButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ID'd views at 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DownloadFromButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass parameter order, so the mapping is not sequential. For
        // example, bindings[7], the fifth button, is the third argument, and bindings[1], the
        // first button, is the fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the single flag 0x1 exists, and it stands for a full invalidation.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
