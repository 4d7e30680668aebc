/*
 * Keeps the follow-request header views in step with the bound User and forwards button clicks to
 * the actions handler. Setters record each change as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and applies only the view
 * updates the bits cover. The two click listeners are built once in the constructor and route back
 * through _internalCallbackOnClick, which reads the current handler at click time.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public class RvFollowRequestOnHeaderBindingImpl extends RvFollowRequestOnHeaderBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView_text has no bound expression, so it is found by id and put in slot 4 of the
        // bindings array; the views with bindings fill slots 0 to 3.
        sViewsWithIds.put(R.id.textView_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public RvFollowRequestOnHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvFollowRequestOnHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the view tags that mapBindings read to locate each bound view.
        this.buttonAccept.setTag(null);
        this.buttonReject.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewUser.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, so the text and listeners are applied even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x4 alone drives every branch in executeBindings,
                // since 0x4 & 0x5 is non-zero for the username and 0x4 is the listener bit.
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
        // Ids not matched here return false, so the caller can tell the variable is not part of
        // this layout.
        if (67 == variableId) {
            setUser((com.selrovex.core.api.User) variable);
        }
        else if (1 == variableId) {
            setActionsHandler((com.selrovex.app.view.ProfileFragment.ProfileActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.selrovex.core.api.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 refreshes only the username text (0x1 & 0x5 is non-zero, 0x1 & 0x4 is zero);
            // it does not reattach the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setActionsHandler(@Nullable com.selrovex.app.view.ProfileFragment.ProfileActionsHandler ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            // No branch in executeBindings reads bit 0x2, because the handler is looked up when a
            // button is clicked rather than bound to a view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUsername = null;
        com.selrovex.core.api.User user = mUser;

        if ((dirtyFlags & 0x5L) != 0) {
            // read user.username
            userUsername = (user) != (null) ? user.getUsername() : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonAccept.setOnClickListener(mCallback24);
            this.buttonReject.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null user passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUser, userUsername);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // actionsHandler != null
        boolean actionsHandlerNotNull = false;
        // actionsHandler
        com.selrovex.app.view.ProfileFragment.ProfileActionsHandler actionsHandler = mActionsHandler;

        // With a null handler the click does nothing; case 1 comes from buttonAccept and sends
        // true, case 2 from buttonReject and sends false.
        switch(sourceId) {
            case 1: {
                actionsHandlerNotNull = (actionsHandler) != (null);
                if (actionsHandlerNotNull) {
                    actionsHandler.acceptOrRejectRequestPendingRequest(true);
                }
                break;
            }
            case 2: {
                // actionsHandler != null
                boolean actionsHandlerJavaLangObjectNull = false;
                // actionsHandler != null
                actionsHandlerJavaLangObjectNull = (actionsHandler) != (null);
                if (actionsHandlerJavaLangObjectNull) {
                    actionsHandler.acceptOrRejectRequestPendingRequest(false);
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): actionsHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
