/*
 * Concrete binding for the transactions list row: it finds the row's views once, hands them to the
 * parent constructor and then has nothing to update, because the layout has no binding
 * expressions. mapBindings walks the inflated tree and puts each view whose id appears in
 * sViewsWithIds into the slot given there, with the root in slot 0. The dirty flag only records
 * whether a rebind is pending, and executeBindings clears it without touching any view.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public class RvItemTransactionsListBindingImpl extends RvItemTransactionsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Keys are view ids and values are slot indices in the array of 20 built by the
        // constructor. Slot 0 is kept for the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leanerLayout_date, 1);
        sViewsWithIds.put(R.id.txt_tracking_number_presentation, 2);
        sViewsWithIds.put(R.id.txt_tracking_number, 3);
        sViewsWithIds.put(R.id.leanerLayout_status, 4);
        sViewsWithIds.put(R.id.status_presentation, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.txt_date_presentation, 7);
        sViewsWithIds.put(R.id.linearLayout_plays_number, 8);
        sViewsWithIds.put(R.id.txt_price_presentation, 9);
        sViewsWithIds.put(R.id.txt_price, 10);
        sViewsWithIds.put(R.id.linearLayout_price, 11);
        sViewsWithIds.put(R.id.txt_number_of_plays_presentation, 12);
        sViewsWithIds.put(R.id.txt_number_of_plays, 13);
        sViewsWithIds.put(R.id.LinearLayout_iban, 14);
        sViewsWithIds.put(R.id.txt_iban_presentation, 15);
        sViewsWithIds.put(R.id.txt_iban, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.txt_description, 18);
        sViewsWithIds.put(R.id.divider, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvItemTransactionsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root plus the 19 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RvItemTransactionsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order. For example, slot 14 holds
        // LinearLayout_iban and goes first as LinearLayoutIban, and slot 10 holds txt_price and
        // goes as txtPrice. Changing an index in sViewsWithIds means changing the matching cast
        // here. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so that a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bindings as pending so that executeBindings runs once before the row is first
        // drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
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
        // No observable fields are registered (the local field count is 0), so no field change
        // ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flag under the same lock that invalidateAll
            // uses makes hasPendingBindings report false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}
