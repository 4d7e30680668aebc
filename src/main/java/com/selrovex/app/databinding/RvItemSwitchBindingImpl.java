package com.selrovex.app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one push-notification switch: its label is text, its state isChecked, and a change made
 * by the user calls handler.switchStatusChanged(notification, checked). Dirty bits: 0x1 text,
 * 0x2 notification, 0x4 isChecked, 0x8 handler, 0x10 a full rebind.
 */
public class RvItemSwitchBindingImpl extends RvItemSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;

    /**
     * Reads notification and handler when fired, so a recycled row reports its current item.
     */
    private final CompoundButton.OnCheckedChangeListener mboundView1CheckedChange = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mIsChecked = isChecked;
            com.selrovex.app.listener.SwitchSelectionHandler handler = mHandler;
            java.lang.String notification = mNotification;
            if (handler != null && notification != null) {
                handler.switchStatusChanged(notification, isChecked);
            }
        }
    };

    public RvItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the root at 0 and the switch at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.selrovex.app.BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (com.selrovex.app.BR.notification == variableId) {
            setNotification((java.lang.String) variable);
        }
        else if (com.selrovex.app.BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (com.selrovex.app.BR.handler == variableId) {
            setHandler((com.selrovex.app.listener.SwitchSelectionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selrovex.app.BR.text);
        super.requestRebind();
    }

    @Override
    public void setNotification(@Nullable java.lang.String Notification) {
        // Read only by the change listener, so nothing is re-bound.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.selrovex.app.BR.notification);
        super.requestRebind();
    }

    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.selrovex.app.BR.isChecked);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.selrovex.app.listener.SwitchSelectionHandler Handler) {
        // Read only by the change listener, so nothing is re-bound.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.selrovex.app.BR.handler);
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
        java.lang.String text = mText;
        boolean safeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(mIsChecked);

        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The listener is detached while the bound state is applied, so only a change made by
            // the user reaches the handler, not the binding of a (recycled) row.
            this.mboundView1.setOnCheckedChangeListener(null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, safeUnboxIsChecked);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setOnCheckedChangeListener(mboundView1CheckedChange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
