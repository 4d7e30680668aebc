/*
 * Implements FragmentUsersDialogBinding with a two-bit dirty mask: bit 0x1 marks a new listener
 * and bit 0x2 marks a full refresh. executeBindings hands the listener to the edit text's
 * IME-action and text-change helpers whenever either bit is set. It applies the newline argument
 * through scapeCharacters only on a full refresh. No LiveData or observable field is watched, so
 * rebinding happens only through setListener or invalidateAll.
 */
package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public class FragmentUsersDialogBindingImpl extends FragmentUsersDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold the views with ids that are passed to the superclass. Slot 0, the
        // CoordinatorLayout root, and slot 1, the edit text, are reached through tags and kept
        // privately below.
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.ivHandle, 3);
        sViewsWithIds.put(R.id.rvUsers, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;

    public FragmentUsersDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUsersDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The root and the edit text are held privately because only this binding writes to them.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full refresh, because both groups in
                // executeBindings test it.
                mDirtyFlags = 0x2L;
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
        // 26: listener
        if (26 == variableId) {
            setListener((com.selrovex.core.listener.OnEditorAnyActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.selrovex.core.listener.OnEditorAnyActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no observed value can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.core.listener.OnEditorAnyActionListener listener = mListener;

        // Mask 0x3 reruns this group on a listener change or a full refresh. Both helpers receive
        // the same listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            com.selrovex.core.binding.TextViewBindingKt.setOnEditorImeActionListener(this.mboundView1, listener);
            com.selrovex.core.binding.TextViewBindingKt.textChangeListener(this.mboundView1, listener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Applied only on a full refresh, because its argument is a constant.
            com.selrovex.core.binding.TextViewBindingKt.scapeCharacters(this.mboundView1, "\n");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
