/*
 * Binds a promoted banner row: a root ConstraintLayout and the banner image view, sized from width
 * and height values and loaded with rounded corners from the banner's image. Each setter stores
 * its value, sets its own dirty bit (banner 0x1, width 0x2, height 0x4, handler 0x8) and requests
 * a rebind; invalidateAll sets the full-refresh bit 0x10. executeBindings consumes the bits under
 * the lock and touches only the views whose masks match, while a tap on the image goes through the
 * click callback to the current handler.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovex.app.R;

public class RvItemPromotedBannerBindingImpl extends RvItemPromotedBannerBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public RvItemPromotedBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: index 0 is the root ConstraintLayout and index 1 the
        // banner image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvItemPromotedBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the layout tags on both views; setRootTag then ties this binding to the root
        // view.
        this.imageViewBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask tested in executeBindings (0x11, 0x12, 0x14,
                // 0x10), so a full refresh redoes size, image and listener.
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
        // variable ids from the generated BR class
        boolean variableSet = true;
        // These ids come from the shared BR class; an unmatched id returns false.
        if (2 == variableId) {
            setBanner((com.selrovex.core.api.PromotionBannerItem) variable);
        }
        else if (4 == variableId) {
            setBannerWidth((java.lang.Float) variable);
        }
        else if (3 == variableId) {
            setBannerHeight((java.lang.Float) variable);
        }
        else if (46 == variableId) {
            setPromotionListActionsHandler((com.selrovex.app.listener.PromotionListActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.selrovex.core.api.PromotionBannerItem Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBannerWidth(@Nullable java.lang.Float BannerWidth) {
        this.mBannerWidth = BannerWidth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBannerHeight(@Nullable java.lang.Float BannerHeight) {
        this.mBannerHeight = BannerHeight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPromotionListActionsHandler(@Nullable com.selrovex.app.listener.PromotionListActionsHandler PromotionListActionsHandler) {
        this.mPromotionListActionsHandler = PromotionListActionsHandler;
        synchronized(this) {
            // Bit 0x8 is tested by no mask; the click callback reads the handler at tap time, so a
            // change needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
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
            // Copying and clearing under the lock keeps bits set by setters during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.core.api.PromotionBannerItem banner = mBanner;
        java.lang.Float bannerWidth = mBannerWidth;
        java.lang.Float floatBannerHeight = mBannerHeight;
        com.selrovex.app.listener.PromotionListActionsHandler promotionListActionsHandler = mPromotionListActionsHandler;
        java.lang.String bannerImage = null;
        float bannerWidthFloat = 0f;
        float floatBannerHeightFloat = 0f;

        if ((dirtyFlags & 0x11L) != 0) {
            if (banner != null) {
                // read banner.image
                bannerImage = banner.getImage();
            }
        }
        // A null width unboxes to 0f, so 0f is passed on as the size. Example: after
        // setBannerWidth(120f) alone, dirtyFlags is 0x2, only the 0x12 branches run, and width 120
        // goes to both views without reloading the image.
        if ((dirtyFlags & 0x12L) != 0) {
            // read ViewDataBinding.safeUnbox(bannerWidth)
            bannerWidthFloat = androidx.databinding.ViewDataBinding.safeUnbox(bannerWidth);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read ViewDataBinding.safeUnbox(bannerHeight)
            floatBannerHeightFloat = androidx.databinding.ViewDataBinding.safeUnbox(floatBannerHeight);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh.
            this.imageViewBanner.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Height and width go to both the image and the root so the two keep the same size.
            com.selrovex.core.binding.LayoutSizeBinding.setLayoutHeight(this.imageViewBanner, floatBannerHeightFloat);
            com.selrovex.core.binding.LayoutSizeBinding.setLayoutHeight(this.mboundView0, floatBannerHeightFloat);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.selrovex.core.binding.LayoutSizeBinding.setLayoutWidth(this.imageViewBanner, bannerWidthFloat);
            com.selrovex.core.binding.LayoutSizeBinding.setLayoutWidth(this.mboundView0, bannerWidthFloat);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs on a banner change or a full refresh; a null banner sends a null image string.
            // The bannersCornerRadius dimension is passed as the first two radius arguments and 0
            // as the last two.
            com.selrovex.core.binding.ImageBindingKt.loadCornerImage(this.imageViewBanner, bannerImage, false, this.imageViewBanner.getResources().getDimension(R.dimen.bannersCornerRadius), this.imageViewBanner.getResources().getDimension(R.dimen.bannersCornerRadius), 0.000000f, 0.000000f);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // banner
        com.selrovex.core.api.PromotionBannerItem banner = mBanner;
        // promotionListActionsHandler
        com.selrovex.app.listener.PromotionListActionsHandler promotionListActionsHandler = mPromotionListActionsHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (promotionListActionsHandler) != (null);
        // With no handler the tap is ignored; the banner is passed even when null.
        if (handlerJavaLangObjectNull) {




            promotionListActionsHandler.doBannerRequiredAction(banner);
        }
    }
}
