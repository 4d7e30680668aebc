package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

/**
 * Bit 0x1 is highlightedPost, 0x2 postActionsHandler and 0x4 a full rebind. Tapping the row shows the highlighted post through postActionsHandler.showPostDetails.
 */
public class RvItemHighlightedPostBindingImpl extends RvItemHighlightedPostBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvItemHighlightedPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemHighlightedPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (20 == variableId) {
            setHighlightedPost((com.selrovex.core.api.HighlightedPost) variable);
        }
        else if (42 == variableId) {
            setPostActionsHandler((com.selrovex.app.listener.PostActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHighlightedPost(@Nullable com.selrovex.core.api.HighlightedPost HighlightedPost) {
        this.mHighlightedPost = HighlightedPost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setPostActionsHandler(@Nullable com.selrovex.app.listener.PostActionsHandler PostActionsHandler) {
        this.mPostActionsHandler = PostActionsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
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
        com.selrovex.core.api.HighlightedPost highlightedPost = mHighlightedPost;
        com.selrovex.app.listener.PostActionsHandler postActionsHandler = mPostActionsHandler;
        java.lang.String highlightedPostPostImage = null;
        java.lang.String highlightedPostTitle = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (highlightedPost != null) {
                // read highlightedPost.post.image, highlightedPost.title
                highlightedPostPostImage = highlightedPost.getPost().getImage();
                highlightedPostTitle = highlightedPost.getTitle();
            }
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.mboundView1, highlightedPostPostImage, true, false, false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, highlightedPostTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.selrovex.core.api.HighlightedPost highlightedPost = mHighlightedPost;
        com.selrovex.app.listener.PostActionsHandler postActionsHandler = mPostActionsHandler;
        if (postActionsHandler != null && highlightedPost != null) {
            postActionsHandler.showPostDetails(highlightedPost.getPost());
        }
    }
}
