/*
 * Binds the category image screen by keeping a bit mask of which inputs changed. On each binding
 * pass it puts the category name into the title text, loads the view model's image string into the
 * image view and wires three click listeners. Setters and LiveData change notices only set bits
 * and request a rebind; executeBindings later takes a copy of the mask, clears it under the
 * instance lock and updates only the views whose masks match. Clicks arrive in
 * _internalCallbackOnClick with the listener's id: ids 1 and 2 ask the handler to pick an image,
 * and id 3 hands the current category name to the view model.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSelectLocalMediaCategoryImageBindingImpl extends FragmentSelectLocalMediaCategoryImageBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    /**
     * Click listeners are built once in the constructor, and each forwards to
     * _internalCallbackOnClick with its own id: mCallback84 uses 1 for the image, mCallback85 uses
     * 2 for mboundView3, and mCallback86 uses 3 for the button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public FragmentSelectLocalMediaCategoryImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array indexed by binding
        // position; slot 2 becomes ivCategoryImage and the other slots are kept in the private
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLocalMediaCategoryImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which vm.image uses.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivCategoryImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback85 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.selrovex.app.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Leaves the mask at 0x10, so the first pass wires the click listeners and also falls
        // inside the 0x13 and 0x14 masks, binding both text and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; 0x10 alone is enough because every
                // update mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Maps numeric variable ids to the typed setters (70 is vm, 8 is categoryName, 52 is the
        // handler); any other id changes nothing and returns false.
        if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.media.SelectLocalMediaCategoryImageViewModel) variable);
        }
        else if (8 == variableId) {
            setCategoryName((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setSelectLocalMediaCategoryImageHandler((com.selrovex.app.view.media.SelectLocalMediaCategoryImageFragment.SelectLocalMediaCategoryImageHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrovex.app.viewmodel.media.SelectLocalMediaCategoryImageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 falls inside the 0x13 mask, so a new view model re-registers its image
            // LiveData and the image is reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setCategoryName(@Nullable java.lang.String CategoryName) {
        this.mCategoryName = CategoryName;
        synchronized(this) {
            // Flag 0x4 only matches the 0x14 mask. For example, setCategoryName("Food") gives 0x4
            // & 0x14 = 0x4, so the title is set, while 0x4 & 0x13 = 0 leaves the image untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSelectLocalMediaCategoryImageHandler(@Nullable com.selrovex.app.view.media.SelectLocalMediaCategoryImageFragment.SelectLocalMediaCategoryImageHandler SelectLocalMediaCategoryImageHandler) {
        this.mSelectLocalMediaCategoryImageHandler = SelectLocalMediaCategoryImageHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, because the handler is read again on each
            // click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeVmImage((com.selrovex.core.util.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(com.selrovex.core.util.SingleLiveEvent<java.lang.String> Vm_Image, int fieldId) {
        // Field id 0 means the observed value itself changed; setting 0x1 and returning true
        // schedules a rebind that re-reads vm.image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.app.viewmodel.media.SelectLocalMediaCategoryImageViewModel vm = mVm;
        com.selrovex.app.view.media.SelectLocalMediaCategoryImageFragment.SelectLocalMediaCategoryImageHandler selectLocalMediaCategoryImageHandler = mSelectLocalMediaCategoryImageHandler;
        java.lang.String categoryName = mCategoryName;
        java.lang.String stringVmImageGetValue = null;
        com.selrovex.core.util.SingleLiveEvent<java.lang.String> vmImage = null;

        // 0x13 covers vm.image (0x1), vm (0x2) and full invalidation (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
                // Runs even when vmImage is null, so the LiveData of a previous view model stops
                // being observed.
                updateLiveDataRegistration(0, vmImage);


                // With no view model, or no value in the LiveData, the string stays null and
                // loadImage receives null.
                if (vmImage != null) {
                    // read vm.image.getValue()
                    stringVmImageGetValue = vmImage.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, categoryName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on full invalidation, because the listener objects never
            // change after construction.
            this.ivCategoryImage.setOnClickListener(mCallback84);
            this.mboundView3.setOnClickListener(mCallback85);
            this.mboundView4.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Only the image string varies between passes; the three boolean flags and the three
            // nullable sizing arguments are fixed.
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivCategoryImage, stringVmImageGetValue, false, false, false, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Float)null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selrovex.app.viewmodel.media.SelectLocalMediaCategoryImageViewModel vm = mVm;
        // selectLocalMediaCategoryImageHandler
        com.selrovex.app.view.media.SelectLocalMediaCategoryImageFragment.SelectLocalMediaCategoryImageHandler selectLocalMediaCategoryImageHandler = mSelectLocalMediaCategoryImageHandler;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm.updateCategoryImage(categoryName)
        java.lang.String vmUpdateCategoryImageCategoryName = null;
        // categoryName
        java.lang.String categoryName = mCategoryName;
        // selectLocalMediaCategoryImageHandler != null
        boolean selectLocalMediaCategoryImageHandlerJavaLangObjectNull = false;



        // The image (id 1) and the text (id 2) trigger the same selectCategoryImage call; with a
        // null handler the click does nothing.
        switch(sourceId) {
            case 1: {
                // selectLocalMediaCategoryImageHandler != null
                selectLocalMediaCategoryImageHandlerJavaLangObjectNull = (selectLocalMediaCategoryImageHandler) != (null);
                if (selectLocalMediaCategoryImageHandlerJavaLangObjectNull) {




                    selectLocalMediaCategoryImageHandler.selectCategoryImage();
                }
                break;
            }
            case 2: {
                // selectLocalMediaCategoryImageHandler != null
                selectLocalMediaCategoryImageHandlerJavaLangObjectNull = (selectLocalMediaCategoryImageHandler) != (null);
                if (selectLocalMediaCategoryImageHandlerJavaLangObjectNull) {




                    selectLocalMediaCategoryImageHandler.selectCategoryImage();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {



                    // vm.updateCategoryImage(categoryName)
                    vmUpdateCategoryImageCategoryName = categoryName;

                    // Sends the category name as held at click time, which is null if none was
                    // set.
                    vm.updateCategoryImage(vmUpdateCategoryImageCategoryName);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm
        flag 2 (0x4L): categoryName
        flag 3 (0x8L): selectLocalMediaCategoryImageHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
