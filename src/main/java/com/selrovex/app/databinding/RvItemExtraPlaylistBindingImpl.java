/*
 * Implements the extra-playlist row binding. Setters record changes in a dirty mask (list 0x1,
 * handler 0x2, full invalidate 0x4) and request a rebind. executeBindings reads the title,
 * description, image and type from the PromotionList, picks a size dimension according to whether
 * the type is USER, and applies it to the image's height and width and to the root's width. It
 * then loads the image and sets the two text views. A single click listener on the root calls the
 * handler's loadPromotionPlaylist with the current list.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvItemExtraPlaylistBindingImpl extends RvItemExtraPlaylistBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id map.
     */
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
    /**
     * The title and description views have no public field; only this binding's updates reach
     * them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    // 1 is handled in {@link #_internalCallbackOnClick} for Simple callback.
    private final android.view.View.OnClickListener mCallback7;
    // holder for values invalidation
    private long mDirtyFlags = -1L;

    /**
     * mapBindings yields 4 views: index 0 is the root layout, 1 the image, 2 the title and 3 the
     * description.
     */
    public RvItemExtraPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvItemExtraPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivExtraPlaylistImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks tested later (0x5 and 0x4), so a full invalidate
                // refreshes the content and attaches the click listener.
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
        // 45 and 46 match the ids the setters send to notifyPropertyChanged; an unknown id returns
        // false.
        if (45 == variableId) {
            setPromotionList((com.selrovex.core.api.PromotionList) variable);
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
    public void setPromotionList(@Nullable com.selrovex.core.api.PromotionList PromotionList) {
        this.mPromotionList = PromotionList;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so a new list recomputes the sizes, image and texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPromotionListActionsHandler(@Nullable com.selrovex.app.listener.PromotionListActionsHandler PromotionListActionsHandler) {
        this.mPromotionListActionsHandler = PromotionListActionsHandler;
        synchronized(this) {
            // Bit 0x2 is in no tested mask, so a new handler changes no view; the click path reads
            // the field at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot first and then clear, so any change made during this pass stays marked for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.core.api.PromotionList promotionList = mPromotionList;
        com.selrovex.app.listener.PromotionListActionsHandler promotionListActionsHandler = mPromotionListActionsHandler;

        boolean promotionListTypeUSER = false;
        java.lang.String promotionListPlaylistDescription = null;
        com.selrovex.core.type.PromotionListType promotionListType = null;
        java.lang.String promotionListPlaylistImage = null;
        float ivExtraPlaylistImageAndroidDimenNlAvatarSizeIvExtraPlaylistImageAndroidDimenMusicPostWidth = 0;
        float mboundView0AndroidDimenNlAvatarSizeMboundView0AndroidDimenMusicPostWidth = 0;
        java.lang.String promotionListPlaylistTitle = null;


        if ((dirtyFlags & 0x5L) != 0) {



                // A null list leaves every value at its default: null texts, a null image and a
                // null type.
                if (promotionList != null) {
                    // read promotionList.playlistDescription
                    promotionListPlaylistDescription = promotionList.getPlaylistDescription();
                    // read promotionList.type
                    promotionListType = promotionList.getType();
                    // read promotionList.playlistImage
                    promotionListPlaylistImage = promotionList.getPlaylistImage();
                    // read promotionList.playlistTitle
                    promotionListPlaylistTitle = promotionList.getPlaylistTitle();
                }


                // read promotionList.type == PromotionListType.USER
                promotionListTypeUSER = (promotionListType) == (com.selrovex.core.type.PromotionListType.USER);
            if ((dirtyFlags & 0x5L) != 0) {
                if(promotionListTypeUSER) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }


                // read promotionListTypeUSER ? @dimen/nlAvatarSize : @dimen/musicPostWidth
                ivExtraPlaylistImageAndroidDimenNlAvatarSizeIvExtraPlaylistImageAndroidDimenMusicPostWidth = promotionListTypeUSER
                        ? this.ivExtraPlaylistImage.getResources().getDimension(com.selrovex.app.R.dimen.nlAvatarSize)
                        : this.ivExtraPlaylistImage.getResources().getDimension(com.selrovex.app.R.dimen.musicPostWidth);

                        // The same choice as for the image, read through the root's resources:
                        // USER rows use nlAvatarSize, and every other type, a null type included,
                        // uses musicPostWidth.
                        if(promotionListTypeUSER) {
                                // read @dimen/nlAvatarSize
                                mboundView0AndroidDimenNlAvatarSizeMboundView0AndroidDimenMusicPostWidth = mboundView0.getResources().getDimension(com.selrovex.app.R.dimen.nlAvatarSize);
                        }
                        else {
                                // read @dimen/musicPostWidth
                                mboundView0AndroidDimenNlAvatarSizeMboundView0AndroidDimenMusicPostWidth = mboundView0.getResources().getDimension(com.selrovex.app.R.dimen.musicPostWidth);
                        }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Height and width receive the same value, so the image is square at the chosen size,
            // while the root gets only its width set.
            com.selrovex.core.binding.LayoutSizeBinding.setLayoutHeight(this.ivExtraPlaylistImage, ivExtraPlaylistImageAndroidDimenNlAvatarSizeIvExtraPlaylistImageAndroidDimenMusicPostWidth);
            com.selrovex.core.binding.LayoutSizeBinding.setLayoutWidth(this.ivExtraPlaylistImage, ivExtraPlaylistImageAndroidDimenNlAvatarSizeIvExtraPlaylistImageAndroidDimenMusicPostWidth);
            // The corner radius is read from bannersCornerRadius in the resources on every pass.
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivExtraPlaylistImage, promotionListPlaylistImage, false, false, false, this.ivExtraPlaylistImage.getResources().getDimension(com.selrovex.app.R.dimen.bannersCornerRadius), (java.lang.Integer)null, (java.lang.Float)null);
            com.selrovex.core.binding.LayoutSizeBinding.setLayoutWidth(this.mboundView0, mboundView0AndroidDimenNlAvatarSizeMboundView0AndroidDimenMusicPostWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, promotionListPlaylistTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, promotionListPlaylistDescription);
        }
        // Attached once per full invalidate; the listener itself never changes because the
        // callback reads the fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    /**
     * Reads mPromotionList at click time and passes it even when null; only a missing handler
     * stops the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // promotionList
        com.selrovex.core.api.PromotionList promotionList = mPromotionList;
        // promotionListActionsHandler != null
        boolean promotionListActionsHandlerJavaLangObjectNull = false;
        // promotionListActionsHandler
        com.selrovex.app.listener.PromotionListActionsHandler promotionListActionsHandler = mPromotionListActionsHandler;



        // promotionListActionsHandler != null
        promotionListActionsHandlerJavaLangObjectNull = (promotionListActionsHandler) != (null);
        if (promotionListActionsHandlerJavaLangObjectNull) {


            promotionListActionsHandler.loadPromotionPlaylist(promotionList);
        }
    }
}
