/*
 * Binds a SettingInfo and a SettingsItemSelectionListener to a row: a play-count text, an amount
 * text, the cash-out button's enabled state, and two click handlers. Each setter ORs its bit into
 * mDirtyFlags and requests a rebind: 0x1 for the item and 0x2 for the listener. invalidateAll sets
 * 0x4 for a full refresh. executeBindings takes a copy of the flags, clears them, and updates only
 * the views whose mask matches. Clicks come back through _internalCallbackOnClick with source id 1
 * for the report text or 2 for the cash-out button, and it reads the fields as they are at click
 * time.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovex.app.R;

public class RvItemSettingInsightBindingImpl extends RvItemSettingInsightBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are given slots 5 to 7 here, so
        // mapBindings can fill those slots. The 8 passed below is the array size covering slots 0
        // to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_insight, 5);
        sViewsWithIds.put(R.id.linearLayout_totalPay, 6);
        sViewsWithIds.put(R.id.linearLayout_totalAmount, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with 4L.
     */
    private long mDirtyFlags = -1L;

    public RvItemSettingInsightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RvItemSettingInsightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange always returns
        // false. Slots go to the superclass in this order: 4 (cash-out button), 7, 6, 5, then 1
        // (txtReport).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.btnCashOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtReport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        // Sets 0x4 so the first executeBindings both fills the texts and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped. Because 0x4
                // is inside the 0x5 mask, the item-driven views still refresh.
                mDirtyFlags = 4L;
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
        // Maps binding id 25 to setItem and 54 to setSelectionListener. Any other id returns false
        // so the caller can tell this layout lacks the variable. A value of the wrong type throws
        // ClassCastException.
        if (25 == variableId) {
            setItem((com.selrovex.core.api.SettingInfo) variable);
        }
        else if (54 == variableId) {
            setSelectionListener((com.selrovex.app.listener.SettingsItemSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.selrovex.core.api.SettingInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bits accumulate, so setItem followed by setSelectionListener before one rebind
            // leaves 0x3 pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setSelectionListener(@Nullable com.selrovex.app.listener.SettingsItemSelectionListener SelectionListener) {
        this.mSelectionListener = SelectionListener;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2, so a new listener redraws nothing.
            // Clicks read mSelectionListener directly when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and clear happen under the lock, so a setter that runs during binding sets bits
        // for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTotalPlaysJavaLangObjectNullItemTotalPlaysJavaLangString = null;
        long itemTotalAmount = 0;
        boolean itemCanCashOut = false;
        com.selrovex.core.api.SettingInfo item = mItem;
        java.lang.String itemTotalAmountJavaLangObjectNullItemTotalAmountJavaLangString = null;
        long itemTotalAmountJavaLangObjectNullItemTotalAmount = 0;
        long itemTotalPlaysJavaLangObjectNullItemTotalPlays = 0;
        long itemTotalPlays = 0;
        com.selrovex.app.listener.SettingsItemSelectionListener selectionListener = mSelectionListener;

        // The mask 0x5 is the item bit or the full-refresh bit. With a null item the locals keep
        // their defaults, so both texts show "0" and the button is disabled.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (item != null) {
                        // read item.totalAmount
                        itemTotalAmount = item.getTotalAmount();
                        // read item.canCashOut
                        itemCanCashOut = item.getCanCashOut();
                        // read item.totalPagePlaysCount
                        itemTotalPlays = item.getTotalPagePlaysCount();
                    }


                    // read (item.totalAmount)
                    itemTotalAmountJavaLangObjectNullItemTotalAmount = (itemTotalAmount);
                    // read String.valueOf((item.totalAmount))
                    itemTotalAmountJavaLangObjectNullItemTotalAmountJavaLangString = java.lang.String.valueOf(itemTotalAmountJavaLangObjectNullItemTotalAmount);
                    // read (item.totalPagePlaysCount)
                    itemTotalPlaysJavaLangObjectNullItemTotalPlays = (itemTotalPlays);
                    // read String.valueOf((item.totalPagePlaysCount))
                    itemTotalPlaysJavaLangObjectNullItemTotalPlaysJavaLangString = java.lang.String.valueOf(itemTotalPlaysJavaLangObjectNullItemTotalPlays);
        }
        // The listener objects are fixed, so they are attached only on a full refresh and not on
        // each item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCashOut.setOnClickListener(mCallback12);
            this.txtReport.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, totalPagePlaysCount 42, totalAmount 1500 and canCashOut true give
            // mboundView2 "42", mboundView3 "1500" and an enabled button.
            this.btnCashOut.setEnabled(itemCanCashOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTotalPlaysJavaLangObjectNullItemTotalPlaysJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTotalAmountJavaLangObjectNullItemTotalAmountJavaLangString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A cash-out click needs both the listener and the item to be non-null, then passes
            // the item's getMaxListenId(). If either is null the click does nothing.
            case 2: {
                // selectionListener != null
                boolean selectionListenerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.selrovex.core.api.SettingInfo item = mItem;
                // selectionListener
                com.selrovex.app.listener.SettingsItemSelectionListener selectionListener = mSelectionListener;


                // selectionListener != null
                selectionListenerJavaLangObjectNull = (selectionListener) != (null);
                if (selectionListenerJavaLangObjectNull) {


                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        selectionListener.onCashOutSelected(item.getMaxListenId());
                    }
                }
                break;
            }
            // A report click needs only the listener and passes no data.
            case 1: {
                // selectionListener != null
                boolean selectionListenerJavaLangObjectNull = false;
                // selectionListener
                com.selrovex.app.listener.SettingsItemSelectionListener selectionListener = mSelectionListener;


                // selectionListener != null
                selectionListenerJavaLangObjectNull = (selectionListener) != (null);
                if (selectionListenerJavaLangObjectNull) {




                    selectionListener.onReportBtnSelected();
                }
                break;
            }
        }
    }
}
