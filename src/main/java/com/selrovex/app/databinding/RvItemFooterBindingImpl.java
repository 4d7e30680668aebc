package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

/**
 * Bit 0x1 is response, 0x2 retryable and 0x4 a full rebind. LOADING shows the progress bar; ERROR shows the message (or a generic one) and the retry button, which calls retryable.retry(); any other status shows neither.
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
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvItemFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvItemFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind.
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
        if (49 == variableId) {
            setResponse((com.selrovex.core.api.ApiResponse) variable);
        }
        else if (50 == variableId) {
            setRetryable((com.selrovex.app.listener.Retryable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(@Nullable com.selrovex.core.api.ApiResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setRetryable(@Nullable com.selrovex.app.listener.Retryable Retryable) {
        this.mRetryable = Retryable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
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
        com.selrovex.app.listener.Retryable retryable = mRetryable;
        com.selrovex.core.type.ApiResponseStatus responseStatus = null;
        java.lang.String responseMessage = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (response != null) {
                // read response.status, response.message
                responseStatus = response.getStatus();
                responseMessage = response.getMessage();
            }
            boolean isLoading = responseStatus == com.selrovex.core.type.ApiResponseStatus.LOADING;
            boolean isError = responseStatus == com.selrovex.core.type.ApiResponseStatus.ERROR;
            if (responseMessage == null || responseMessage.isEmpty()) {
                responseMessage = this.mboundView2.getResources().getString(R.string.feed_something_went_wrong);
            }
            this.mboundView1.setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, responseMessage);
            this.mboundView2.setVisibility(isError ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView3.setVisibility(isError ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.selrovex.core.api.ApiResponse response = mResponse;
        com.selrovex.app.listener.Retryable retryable = mRetryable;
        if (retryable != null) {
            retryable.retry();
        }
    }
}
