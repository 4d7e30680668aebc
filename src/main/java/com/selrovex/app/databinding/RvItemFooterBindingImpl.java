package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.generated.callback.OnClickListener;

/**
 * The footer row of the paged lists. It shows a progress bar while the next page loads, the
 * message and a retry button after an error, and a message when an empty list has ended. Flags:
 * 0x1 response, 0x2 retryable, 0x4 full rebind.
 */
public class RvItemFooterBindingImpl extends RvItemFooterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is bound by its binding_N tag, so none is looked up by id.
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
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvItemFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvItemFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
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
        // 49: response, 50: retryable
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
    /**
     * Read when retry is clicked, not at bind time.
     */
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
        com.selrovex.core.type.ApiResponseStatus responseStatus = null;
        java.lang.String responseMessage = null;
        int progressVisibility = android.view.View.GONE;
        int messageVisibility = android.view.View.GONE;
        int retryVisibility = android.view.View.GONE;
        java.lang.String messageText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (response != null) {
                        // read response.status, response.message
                        responseStatus = response.getStatus();
                        responseMessage = response.getMessage();
                }
                boolean isLoading = responseStatus == com.selrovex.core.type.ApiResponseStatus.LOADING;
                boolean isError = responseStatus == com.selrovex.core.type.ApiResponseStatus.ERROR;
                boolean isEnd = responseStatus == com.selrovex.core.type.ApiResponseStatus.END;
                progressVisibility = isLoading ? android.view.View.VISIBLE : android.view.View.GONE;
                retryVisibility = isError ? android.view.View.VISIBLE : android.view.View.GONE;
                messageVisibility = (isError || isEnd) ? android.view.View.VISIBLE : android.view.View.GONE;
                // The response's own message wins; a footer built from a bare status has none.
                if (responseMessage != null && !responseMessage.isEmpty()) {
                        messageText = responseMessage;
                }
                else if (isError) {
                        messageText = getRoot().getContext().getString(R.string.error);
                }
                else if (isEnd) {
                        messageText = getRoot().getContext().getString(R.string.list_is_empty);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(progressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageText);
            this.mboundView2.setVisibility(messageVisibility);
            this.mboundView3.setVisibility(retryVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback1 never changes, so the listener is only set on a full rebind.
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // retryable
        com.selrovex.app.listener.Retryable retryable = mRetryable;

        // With no retryable set, a click does nothing.
        if (retryable != null) {

            retryable.retry();
        }
    }
}
