/*
 * Binds one category row: it shows the category's image and name, sends a click on the row root to
 * the handler's doItemAction and a long click to showCategoryActions. Setters set bits in
 * mDirtyFlags and executeBindings consumes them; nothing is observed, so the views change only
 * after setCategory or invalidateAll. Handler and category are read again when a click arrives.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing both listener interfaces routes the long-click and click stubs back into this
 * object.
 */
public class RvItemLocalMediaCategoryBindingImpl extends RvItemLocalMediaCategoryBinding implements com.selrovex.app.generated.callback.OnLongClickListener.Listener, com.selrovex.app.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnLongClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;

    public RvItemLocalMediaCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings extracts three views: bindings[0] the LinearLayout root, [1]
        // ivCategoryImage, [2] the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemLocalMediaCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for observation, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivCategoryImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.selrovex.app.generated.callback.OnLongClickListener(this, 1);
        mCallback24 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        // Bit 0x4 is the only bit that attaches the listeners and no setter sets it, so without
        // this call the row would ignore clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also lies in mask 0x6, so this single bit rebinds image, name and both
                // listeners.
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
        // Id 15 routes to setHandler and 7 to setCategory; any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (15 == variableId) {
            setHandler((com.selrovex.app.view.media.LocalMediaCategoriesFragment.LocalMediaCategoriesHandler) variable);
        }
        else if (7 == variableId) {
            setCategory((com.selrovex.core.database.entity.DownloadedPostCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.selrovex.app.view.media.LocalMediaCategoriesFragment.LocalMediaCategoriesHandler Handler) {
        // Bit 0x1 is tested by no block in executeBindings, so a new handler changes no view and
        // takes effect on the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable com.selrovex.core.database.entity.DownloadedPostCategory Category) {
        // Bit 0x2 falls in mask 0x6, so image and name reload on the next pass.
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
        synchronized(this) {
            // Clearing under the lock lets a setter running during the pass leave its bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        com.selrovex.core.database.entity.DownloadedPostCategory category = mCategory;
        com.selrovex.app.view.media.LocalMediaCategoriesFragment.LocalMediaCategoriesHandler handler = mHandler;
        java.lang.String categoryImagePath = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null category leaves path and name null, and those nulls are still passed to
                // loadImage and setText.
                if (category != null) {
                    // read category.imagePath
                    categoryImagePath = category.getImagePath();
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivCategoryImage, categoryImagePath, false, false, false, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both listeners go on the root, so a long click and a click share one target view.
            this.mboundView0.setOnLongClickListener(mCallback23);
            this.mboundView0.setOnClickListener(mCallback24);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        com.selrovex.app.view.media.LocalMediaCategoriesFragment.LocalMediaCategoriesHandler handler = mHandler;
        boolean handlerShowCategoryActionsCategory = false;
        com.selrovex.core.database.entity.DownloadedPostCategory category = mCategory;

        // sourceId is ignored since there is one long-click listener; with no handler the result
        // is false, otherwise whatever showCategoryActions returns.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handlerShowCategoryActionsCategory = handler.showCategoryActions(category);
        }
        return handlerShowCategoryActionsCategory;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        com.selrovex.app.view.media.LocalMediaCategoriesFragment.LocalMediaCategoriesHandler handler = mHandler;
        com.selrovex.core.database.entity.DownloadedPostCategory category = mCategory;

        // mCallback24 is the only click listener, so sourceId goes unchecked; a null handler makes
        // the click a no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.doItemAction(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
}
