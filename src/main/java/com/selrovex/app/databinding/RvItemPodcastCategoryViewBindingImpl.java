/*
 * Binds one podcast category row, made of a root layout, a select button and a title text view, to
 * two variables: a selection handler and a category. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object's lock and refreshes only the views the set bits affect. A button tap goes through
 * callback id 1 to _internalCallbackOnClick, which passes the current category to the current
 * handler.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvItemPodcastCategoryViewBindingImpl extends RvItemPodcastCategoryViewBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks the handler as changed, 0x2 the category, and 0x4 a full rebind; starting at
     * -1 keeps the binding pending until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public RvItemPodcastCategoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, at indices 0 (root layout), 1 (button, passed to the superclass)
        // and 2 (title text view), as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemPodcastCategoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.btnSelectCategory.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed: 0x4 on its own matches both the 0x4 and
                // 0x6 masks in executeBindings, so every view is refreshed.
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
        // Only ids 15 (handler) and 7 (category) are accepted; any other id is ignored and
        // reported with false.
        if (15 == variableId) {
            setHandler((com.selrovex.app.listener.PodcastCategorySelectionActionsHandler) variable);
        }
        else if (7 == variableId) {
            setCategory((com.selrovex.core.api.PodcastCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.selrovex.app.listener.PodcastCategorySelectionActionsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setCategory(@Nullable com.selrovex.core.api.PodcastCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.app.listener.PodcastCategorySelectionActionsHandler handler = mHandler;
        java.lang.String categoryTitle = null;
        com.selrovex.core.api.PodcastCategory category = mCategory;

        // With only setCategory called, flags are 0x2: 0x2 & 0x6 is non-zero, so the title
        // updates, while 0x2 & 0x4 is zero, so the listener is left alone. A handler-only change
        // (0x1) refreshes no view, because the handler is read when the button is tapped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null category leaves categoryTitle null, so the text is set to null.
                if (category != null) {
                    // read category.title
                    categoryTitle = category.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind, because it reads mHandler and
            // mCategory at tap time, not at bind time.
            this.btnSelectCategory.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.selrovex.app.listener.PodcastCategorySelectionActionsHandler handler = mHandler;
        // category
        com.selrovex.core.api.PodcastCategory category = mCategory;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The category may be null and is forwarded unchanged; a tap with no handler set does
        // nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {







            handler.categorySelected(category);
        }
    }
}
