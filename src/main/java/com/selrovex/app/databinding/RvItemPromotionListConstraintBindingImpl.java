/*
 * Fills a promotion-list row from a PromotionList. When the list has an image, the background
 * image shows and the title hides; when the image is null, the title shows instead.
 * setPromotionList stores the list, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and applies image, title and visibilities when the list changed
 * or a full rebind (0x2) is pending.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public class RvItemPromotionListConstraintBindingImpl extends RvItemPromotionListConstraintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sSeparator, 3);
        sViewsWithIds.put(R.id.rvPromotionListItems, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starting at -1 marks everything dirty until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public RvItemPromotionListConstraintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the background image, 2 the title, and 3 and 4 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvItemPromotionListConstraintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Space) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared only on the tagged views; the id-only views were never tagged.
        this.ivBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPromotionListTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0x2 alone already triggers every view update in
                // executeBindings.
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
        // 43 is the only variable id this binding accepts; any other id returns false.
        if (43 == variableId) {
            setPromotionList((com.selrovex.core.api.PromotionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotionList(@Nullable com.selrovex.core.api.PromotionList PromotionList) {
        this.mPromotionList = PromotionList;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read image and title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivBackgroundAndroidVISIBILITYAndroidVISIBILITYTvPromotionListTitleAndroidVISIBILITYAndroidVISIBILITY = 0;
        java.lang.String promotionListImage = null;
        boolean promotionListImageNull = false;
        com.selrovex.core.api.PromotionList promotionList = mPromotionList;
        java.lang.String promotionListTitle = null;
        int tvPromotionListTitleAndroidVISIBILITYAndroidVISIBILITYIvBackgroundAndroidVISIBILITYAndroidVISIBILITY = 0;

        // 0x3 covers a list change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null list, image and title stay null, so the row hides ivBackground and
                // shows an empty title.
                if (promotionList != null) {
                    // read promotionList.image
                    promotionListImage = promotionList.getImage();
                    // read promotionList.title
                    promotionListTitle = promotionList.getTitle();
                }


                    // read promotionList.image == null
                    promotionListImageNull = (promotionListImage == null);
            if((dirtyFlags & 0x3L) != 0) {
                if(promotionListImageNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                    // read promotionList.image == null ? View.GONE : View.VISIBLE
                    ivBackgroundAndroidVISIBILITYAndroidVISIBILITYTvPromotionListTitleAndroidVISIBILITYAndroidVISIBILITY = (promotionListImageNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read promotionList.image == null ? View.VISIBLE : View.GONE
                    tvPromotionListTitleAndroidVISIBILITYAndroidVISIBILITYIvBackgroundAndroidVISIBILITYAndroidVISIBILITY = (promotionListImageNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Exactly one of ivBackground and tvPromotionListTitle is VISIBLE. For example, a list
            // with an image shows the background and hides the title, while a null image does the
            // reverse.
            this.ivBackground.setVisibility(ivBackgroundAndroidVISIBILITYAndroidVISIBILITYTvPromotionListTitleAndroidVISIBILITYAndroidVISIBILITY);
            // loadImage is still called when the image is null and the view is hidden.
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivBackground, promotionListImage, false, false, false, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Float)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionListTitle, promotionListTitle);
            this.tvPromotionListTitle.setVisibility(tvPromotionListTitleAndroidVISIBILITYAndroidVISIBILITYIvBackgroundAndroidVISIBILITYAndroidVISIBILITY);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }
}
