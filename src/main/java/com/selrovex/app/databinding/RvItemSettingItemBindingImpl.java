/*
 * Shows a SettingItem's title in a row and reports clicks on the whole row to a
 * SettingsItemSelectionListener. The setters mark bit 0x1 for the item or 0x2 for the listener in
 * mDirtyFlags and request a rebind. executeBindings takes a copy of the flags and clears them. It
 * sets the title when 0x1 or the full-refresh bit 0x4 is present, and attaches the row click
 * listener only on a full refresh. _internalCallbackOnClick reads the current fields when a click
 * arrives.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvItemSettingItemBindingImpl extends RvItemSettingItemBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because there are no included layouts and no id-only views. mapBindings
        // therefore fills only slot 0 (the root LinearLayout) and slot 1 (the title text), hence
        // the count of 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    private long mDirtyFlags = -1L;

    public RvItemSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvItemSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits. 0x4 falls inside the 0x5 mask, so the title is
                // refreshed too.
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
        // Id 25 routes to setItem and 54 to setSelectionListener. Any other id yields false.
        if (25 == variableId) {
            setItem((com.selrovex.core.util.SettingItem) variable);
        }
        else if (54 == variableId) {
            setSelectionListener((com.selrovex.app.listener.SettingsItemSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.selrovex.core.util.SettingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setSelectionListener(@Nullable com.selrovex.app.listener.SettingsItemSelectionListener SelectionListener) {
        this.mSelectionListener = SelectionListener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so changing the listener redraws
            // nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps setters that run concurrently from losing
            // their bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.selrovex.core.util.SettingItem item = mItem;
        com.selrovex.app.listener.SettingsItemSelectionListener selectionListener = mSelectionListener;

        // With a null item, itemTitle stays null and null is passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the root LinearLayout, so the whole row is clickable.
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // selectionListener
        com.selrovex.app.listener.SettingsItemSelectionListener selectionListener = mSelectionListener;
        // item
        com.selrovex.core.util.SettingItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // selectionListener != null
        boolean selectionListenerJavaLangObjectNull = false;



        // selectionListener != null
        selectionListenerJavaLangObjectNull = (selectionListener) != (null);
        // Fires only when both the listener and the item are non-null. It passes the item's title
        // string rather than the item itself.
        if (selectionListenerJavaLangObjectNull) {


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                selectionListener.onSettingsItemSelected(item.getTitle());
            }
        }
    }
}
