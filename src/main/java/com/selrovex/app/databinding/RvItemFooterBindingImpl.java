package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.core.type.ApiResponseStatus;

/**
 * Binds the list footer to the paging state in response.status: a progress bar while LOADING,
 * the message and a retry button (calls retryable.retry()) on ERROR. Any other status, or no
 * response, shows nothing. Dirty bits: 0x1 response, 0x2 retryable, 0x4 a full
 * rebind.
 */
public class RvItemFooterBindingImpl extends RvItemFooterBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RvItemFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root at 0, the progress bar at 1, the error message at 2 and the retry
        // button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvItemFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.selrovex.app.BR.response == variableId) {
            setResponse((com.selrovex.core.api.ApiResponse) variable);
        }
        else if (com.selrovex.app.BR.retryable == variableId) {
            setRetryable((com.selrovex.app.listener.Retryable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.selrovex.core.api.ApiResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selrovex.app.BR.response);
        super.requestRebind();
    }

    @Override
    public void setRetryable(@Nullable com.selrovex.app.listener.Retryable Retryable) {
        // The click callback reads mRetryable when fired, so nothing needs re-binding.
        this.mRetryable = Retryable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.selrovex.app.BR.retryable);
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
        com.selrovex.core.api.ApiResponse response = mResponse;
        ApiResponseStatus status = null;
        java.lang.String message = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (response != null) {
                // read response.status, response.message
                status = response.getStatus();
                message = response.getMessage();
            }
            this.mboundView1.setVisibility(status == ApiResponseStatus.LOADING ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, message);
            // The message shows only on ERROR, and only when there is one.
            this.mboundView2.setVisibility(status == ApiResponseStatus.ERROR && message != null && !message.isEmpty() ? View.VISIBLE : View.GONE);
            this.mboundView3.setVisibility(status == ApiResponseStatus.ERROR ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.selrovex.app.listener.Retryable retryable = mRetryable;
        // A click with no retryable bound does nothing.
        if (retryable != null) {
            retryable.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
