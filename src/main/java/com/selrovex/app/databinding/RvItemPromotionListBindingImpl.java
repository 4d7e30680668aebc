/*
 * Fills a promotion list row from a PromotionList, a Boolean see-more flag and a click handler.
 * The row's parts are the title text and visibility, the bottom margin of the inner RecyclerView,
 * and the see-more link. Setters store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits under the lock, then recomputes only the groups
 * whose mask matches: 0x9 for list-derived values, 0xc for see-more visibility and 0x8 for
 * attaching the click listener. A click on the see-more text runs _internalCallbackOnClick, which
 * passes the current list to the handler's seeMore.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovex.app.R;
import com.selrovex.core.binding.LayoutSizeBinding;

public class RvItemPromotionListBindingImpl extends RvItemPromotionListBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public RvItemPromotionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has 4 slots: 0 is the root, 1 the title, 2 the see-more text and 3 the
        // RecyclerView, matching the order of the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvItemPromotionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPromotionListItems.setTag(null);
        this.tvPromotionListSeeMore.setTag(null);
        this.tvPromotionListTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first pass attaches the listener and computes all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 alone. Masks 0x9 and 0xc both contain 0x8, so this
                // still recomputes title, margin and see-more visibility from the current fields.
                mDirtyFlags = 0x8L;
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
        // Ids 45, 46 and 58 go to the typed setters; any other id returns false. A wrongly typed
        // object fails at the cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setPromotionList((com.selrovex.core.api.PromotionList) variable);
        }
        else if (46 == variableId) {
            setPromotionListActionsHandler((com.selrovex.app.listener.PromotionListActionsHandler) variable);
        }
        else if (58 == variableId) {
            setShowSeeMore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromotionList(@Nullable com.selrovex.core.api.PromotionList PromotionList) {
        this.mPromotionList = PromotionList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setPromotionListActionsHandler(@Nullable com.selrovex.app.listener.PromotionListActionsHandler PromotionListActionsHandler) {
        this.mPromotionListActionsHandler = PromotionListActionsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds only mask 0xc, so changing the flag does not touch the title or the margin.
     */
    public void setShowSeeMore(@Nullable java.lang.Boolean ShowSeeMore) {
        this.mShowSeeMore = ShowSeeMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.core.api.PromotionList promotionList = mPromotionList;
        com.selrovex.app.listener.PromotionListActionsHandler promotionListActionsHandler = mPromotionListActionsHandler;
        // These defaults stay in place when a group's mask does not match, but they are only
        // written to views under the same mask.
        boolean showSeeMore = false;
        java.lang.String promotionListTitle = null;
        java.lang.String promotionListImage = null;
        java.lang.String promotionListPage = null;
        int RvItemPromotionListDimenNMarginAndroidDimenXxsMargin = 0;
        android.content.res.Resources rvPromotionListItemsAndroidResourcesResources = null;
        float rvPromotionListItemsAndroidResourcesResourcesGetDimensionRvItemPromotionListDimenNMarginRvItemPromotionListAndroidDimenXxsMarginFloatRvItemPromotionListDimenNMarginRvItemPromotionListAndroidDimenXxsMargin = 0;
        int mboundView1AndroidGoneAndroidVisible = 0;

        // 0x9 is the list bit 0x1 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null list leaves image, title and page null. That gives a visible title with
                // null text and the xxsMargin.
                if (promotionList != null) {
                    // read PromotionList.image
                    promotionListImage = promotionList.getImage();
                    // read PromotionList.title
                    promotionListTitle = promotionList.getTitle();
                    // read PromotionList.page
                    promotionListPage = promotionList.getPage();
                }


                if((dirtyFlags & 0x9L) != 0) {
                    if(promotionListImage == null) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read PromotionList.image == null ? View.VISIBLE : View.GONE
                mboundView1AndroidGoneAndroidVisible = (promotionListImage == null) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read PromotionList.page.equalsIgnoreCase("home")
                boolean promotionListPageEqualsHome = (promotionListPage != null) && promotionListPage.equalsIgnoreCase("home");
                if((dirtyFlags & 0x9L) != 0) {
                    if(promotionListPageEqualsHome) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Example: page "HOME" or "home" passes equalsIgnoreCase and selects
                // R.dimen.nMargin. A null page or "search" selects R.dimen.xxsMargin.
                if((dirtyFlags & 0x9L) != 0) {

                        // read PromotionList.page.equalsIgnoreCase("home") ? @dimen/nMargin : @dimen/xxsMargin
                        RvItemPromotionListDimenNMarginAndroidDimenXxsMargin = promotionListPageEqualsHome ? R.dimen.nMargin : R.dimen.xxsMargin;
                }
                if((dirtyFlags & 0x9L) != 0) {





                        // getDimension resolves the chosen dimen to pixels as a float for the
                        // current display, which is what setLayoutMarginBottom receives.
                        rvPromotionListItemsAndroidResourcesResources = rvPromotionListItems.getResources();
                        rvPromotionListItemsAndroidResourcesResourcesGetDimensionRvItemPromotionListDimenNMarginRvItemPromotionListAndroidDimenXxsMarginFloatRvItemPromotionListDimenNMarginRvItemPromotionListAndroidDimenXxsMargin = rvPromotionListItemsAndroidResourcesResources.getDimension(RvItemPromotionListDimenNMarginAndroidDimenXxsMargin);
                }
        }
        int showSeeMoreAndroidVisibleAndroidGoneShowSeeMore = 0;

        // 0xc is the see-more bit 0x4 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(ShowSeeMore)
                showSeeMore = androidx.databinding.ViewDataBinding.safeUnbox(mShowSeeMore);
                if((dirtyFlags & 0xcL) != 0) {
                    if(showSeeMore) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // safeUnbox turned a null Boolean into false, so the link is GONE until
                // setShowSeeMore(true) is called.
                if((dirtyFlags & 0xcL) != 0) {


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ShowSeeMore) ? View.VISIBLE : View.GONE
                        showSeeMoreAndroidVisibleAndroidGoneShowSeeMore = showSeeMore ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Margin, title text and title visibility are written together, only when the list or
        // invalidate bit was set.
        if ((dirtyFlags & 0x9L) != 0) {

            LayoutSizeBinding.setLayoutMarginBottom(this.rvPromotionListItems, rvPromotionListItemsAndroidResourcesResourcesGetDimensionRvItemPromotionListDimenNMarginRvItemPromotionListAndroidDimenXxsMarginFloatRvItemPromotionListDimenNMarginRvItemPromotionListAndroidDimenXxsMargin);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionListTitle, promotionListTitle);
            // The title is VISIBLE only when the list's image is null. Any non-null image, even an
            // empty string, hides the title with GONE.
            this.tvPromotionListTitle.setVisibility(mboundView1AndroidGoneAndroidVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only under the invalidate bit, that is, at construction or after
            // invalidateAll.
            this.tvPromotionListSeeMore.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvPromotionListSeeMore.setVisibility(showSeeMoreAndroidVisibleAndroidGoneShowSeeMore);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // promotionList
        com.selrovex.core.api.PromotionList promotionList = mPromotionList;
        // promotionListActionsHandler != null
        boolean promotionListActionsHandlerJavaLangObjectNull = false;
        // promotionListActionsHandler
        com.selrovex.app.listener.PromotionListActionsHandler promotionListActionsHandler = mPromotionListActionsHandler;



        // A null handler makes the click do nothing; a null promotionList is passed on as is.
        promotionListActionsHandlerJavaLangObjectNull = (promotionListActionsHandler) != (null);
        if (promotionListActionsHandlerJavaLangObjectNull) {




            promotionListActionsHandler.seeMore(promotionList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotionList
        flag 1 (0x2L): promotionListActionsHandler
        flag 2 (0x4L): showSeeMore
        flag 3 (0x8L): null
    flag mapping end*/
}
