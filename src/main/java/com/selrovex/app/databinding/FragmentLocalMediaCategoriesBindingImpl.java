package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

/**
 * Flag 0x1 is categoriesViewHandler, 0x2 the first pass. The empty-state button calls
 * categoriesViewHandler.createNewCategory(); a null handler makes the click do nothing.
 */
public class FragmentLocalMediaCategoriesBindingImpl extends FragmentLocalMediaCategoriesBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCreateYourFirstPlaylist, 2);
        sViewsWithIds.put(R.id.rlLoading, 3);
        sViewsWithIds.put(R.id.rvLocalMediaCategories, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLocalMediaCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLocalMediaCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (6 == variableId) {
            setCategoriesViewHandler((com.selrovex.app.view.media.LocalMediaCategoriesFragment.LocalMediaCategoriesViewHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoriesViewHandler(@Nullable com.selrovex.app.view.media.LocalMediaCategoriesFragment.LocalMediaCategoriesViewHandler CategoriesViewHandler) {
        this.mCategoriesViewHandler = CategoriesViewHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
        com.selrovex.app.view.media.LocalMediaCategoriesFragment.LocalMediaCategoriesViewHandler categoriesViewHandler = mCategoriesViewHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            // The click listener is set once, on the first pass; the handler is read at click time.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.selrovex.app.view.media.LocalMediaCategoriesFragment.LocalMediaCategoriesViewHandler categoriesViewHandler = mCategoriesViewHandler;
        switch(sourceId) {
            case 1: {
                if (categoriesViewHandler != null) {
                    categoriesViewHandler.createNewCategory();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): categoriesViewHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
