/*
 * Binds one simple post row: a root LinearLayout holding a text view and the post image view,
 * driven by a handler, a post and a showTitle flag. Setters store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose masks match. Taps and long presses go through the two
 * callback objects into _internalCallbackOnClick and _internalCallbackOnLongClick, which read the
 * current handler and post when the event fires.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvItemPostSimpleViewBindingImpl extends RvItemPostSimpleViewBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener, com.selrovex.app.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings is given no included layouts and no extra views to look up
        // by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text view; only its visibility is bound here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnLongClickListener mCallback1;

    public RvItemPostSimpleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: index 0 is the root LinearLayout, 1 the text
        // view and 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemPostSimpleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        // bindings[2] becomes the inherited ivPostImage.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivPostImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.selrovex.app.generated.callback.OnLongClickListener(this, 1);
        // Replaces the all-ones starting value with 0x20 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every mask tested in executeBindings (0x28, 0x30,
                // 0x20) contains it, so image, visibility and listeners are all refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including setter bits that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids from the generated BR class
        boolean variableSet = true;
        // An id with no match leaves variableSet false, telling the caller this binding has no
        // such variable.
        if (15 == variableId) {
            setHandler((com.selrovex.app.listener.PostActionsHandler) variable);
        }
        else if (39 == variableId) {
            setPlaylistType((com.selrovex.core.media.MediaPlayerService.PlaylistTypes) variable);
        }
        else if (31 == variableId) {
            setMpAccessor((com.selrovex.core.media.MediaPlayerServiceAccessor) variable);
        }
        else if (41 == variableId) {
            setPost((com.selrovex.core.api.Post) variable);
        }
        else if (59 == variableId) {
            setShowTitle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.selrovex.app.listener.PostActionsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x1; the click callbacks read mHandler when the
            // event fires, so a new handler takes effect without view changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPlaylistType(@Nullable com.selrovex.core.media.MediaPlayerService.PlaylistTypes PlaylistType) {
        // Only stores the value: no dirty bit, no notification and no rebind.
        this.mPlaylistType = PlaylistType;
    }
    @Override
    public void setMpAccessor(@Nullable com.selrovex.core.media.MediaPlayerServiceAccessor MpAccessor) {
        this.mMpAccessor = MpAccessor;
    }
    @Override
    public void setPost(@Nullable com.selrovex.core.api.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            // Paired with 0x20 in mask 0x28, this bit reloads the image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setShowTitle(@Nullable java.lang.Boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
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
            // Copying and clearing under the lock means a setter called during binding sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.app.listener.PostActionsHandler handler = mHandler;
        com.selrovex.core.api.Post post = mPost;
        java.lang.Boolean showTitle = mShowTitle;
        java.lang.String postImageString = null;
        boolean showTitleBoolean = false;

        if ((dirtyFlags & 0x28L) != 0) {
            // With a null post the image string stays null, and loadImage is still called with
            // null.
            if (post != null) {
                // read post.image
                postImageString = post.getImage();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read ViewDataBinding.safeUnbox(showTitle)
            showTitleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showTitle);
            if((dirtyFlags & 0x30L) != 0) {
                if(showTitleBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }

        int mViewImageAndroidVisibilityMboundView0 = 0;
        int mViewTextAndroidVisibilityMboundView0 = 0;

        if ((dirtyFlags & 0x30L) != 0) {
            // Example: showTitle TRUE gives image GONE and text VISIBLE; FALSE or null gives image
            // VISIBLE and text GONE, so exactly one of the two is shown.
            mViewImageAndroidVisibilityMboundView0 = (showTitleBoolean) ? View.GONE : View.VISIBLE;
            mViewTextAndroidVisibilityMboundView0 = (showTitleBoolean) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivPostImage.setVisibility(mViewImageAndroidVisibilityMboundView0);
            this.mboundView1.setVisibility(mViewTextAndroidVisibilityMboundView0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivPostImage.setOnLongClickListener(mCallback1);
            this.ivPostImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs when the post changes or on a full refresh, passing the remaining flag and
            // object arguments as fixed false and null values.
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivPostImage, postImageString, false, false, false, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.selrovex.app.listener.PostActionsHandler handler = mHandler;
        // post
        com.selrovex.core.api.Post post = mPost;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler != null);
        // With no handler the tap does nothing; the post goes through as is, even when null.
        if (handlerJavaLangObjectNull) {




            handler.showPostDetails(post);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.selrovex.app.listener.PostActionsHandler handler = mHandler;
        // post
        com.selrovex.core.api.Post post = mPost;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler != null);
        if (handlerJavaLangObjectNull) {
            // The handler's result becomes the long-click result. Without a handler it returns
            // false, so the event is not consumed.
            return handler.showPostActions(post);
        }
        return false;
    }
}
