/*
 * Implements the dialog_login binding by wiring its two buttons to click callbacks that forward to
 * the current LoginDialog handler. The constructor maps the root and both buttons, creates two
 * OnClickListener wrappers with source ids 1 and 2, and calls invalidateAll so that the first
 * executeBindings attaches them. Clicks arrive in _internalCallbackOnClick, which reads mHandler
 * at click time, so a handler set after the listeners are attached still takes effect.
 * mDirtyFlags, guarded by synchronizing on this, records pending work between setHandler,
 * invalidateAll and executeBindings.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogLoginBindingImpl extends DialogLoginBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views addressed by plain ID, so mapBindings has
        // only the tagged views to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback158;

    public DialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root LinearLayout at index 0 and the two
        // buttons at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback158 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces the all-ones starting value with just
                // the listener flag 0x2.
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
        // 15 is the id of the "handler" variable
        if (15 == variableId) {
            setHandler((com.selrovex.app.view.dialog.LoginDialog.LoginRequiredOperationsHandler) variable);
        }
        else {
            // Any other id returns false, telling the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.selrovex.app.view.dialog.LoginDialog.LoginRequiredOperationsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only flag 0x1 is set here, and executeBindings acts on 0x2 alone. Because the
            // listeners read mHandler when clicked, a new handler needs no view changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Flags are copied and cleared together under the lock. If a setHandler runs after
            // this block, its bit stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.app.view.dialog.LoginDialog.LoginRequiredOperationsHandler handler = mHandler;
        // Listeners are attached only on a full invalidation, such as the one from the
        // constructor. A pass whose dirtyFlags is just 0x1, from setHandler, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback157);
            this.mboundView2.setOnClickListener(mCallback158);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // handler
                com.selrovex.app.view.dialog.LoginDialog.LoginRequiredOperationsHandler handler1 = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler1) != (null);
                // Clicks made before any handler is set, or after it is set to null, do nothing.
                if (handlerJavaLangObjectNull) {




                    handler1.gotoLogin();
                }
                break;
            }
            case 2: {
                // handler
                com.selrovex.app.view.dialog.LoginDialog.LoginRequiredOperationsHandler handler2 = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler2) != (null);
                if (handlerJavaLangObjectNull) {




                    handler2.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
