/*
 * Concrete binding for the carousel row: it maps the root CarouselView and stores the four
 * variables handed to it through setVariable. The setters only assign their fields and set no
 * dirty bits, and executeBindings only clears mDirtyFlags. No view property is driven from these
 * variables here; callers read them back through the getters.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvItemCarouselViewBindingImpl extends RvItemCarouselViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RvItemCarouselViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the CarouselView is itself the layout root, placed at index
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RvItemCarouselViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrovex.app.ui.carouselview.ui.widget.CarouselView) bindings[0]
            );
        this.cvItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 makes hasPendingBindings report true until executeBindings resets the
                // flags to zero.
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
        // Each recognised id casts the value to that variable's type, so a value of the wrong type
        // throws ClassCastException; unknown ids return false.
        if (64 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setIcon((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setHeight((java.lang.Float) variable);
        }
        else if (14 == variableId) {
            setExtraHeight((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // Assigns only; no rebind is requested, so setting a title never schedules
        // executeBindings.
        this.mTitle = Title;
    }

    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
    }

    public void setHeight(@Nullable Float Height) {
        this.mHeight = Height;
    }

    public void setExtraHeight(@Nullable Float ExtraHeight) {
        this.mExtraHeight = ExtraHeight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
