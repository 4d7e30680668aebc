/*
 * Implements the multiple-user row binding by recording changed variables as bits in a flag set
 * and applying them in executeBindings. setMultipleUser and setPromotionListActionsHandler set
 * their bit, notify observers and request a rebind. executeBindings snapshots and clears the bits,
 * reloads the five avatars when the multiple user changed or a full invalidation is pending, and
 * wires the button's click listener only on a full invalidation. Clicks on that button come back
 * through _internalCallbackOnClick, which forwards to whatever handler is held at that moment.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public class RvItemMultipleUserBindingImpl extends RvItemMultipleUserBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds lists the views that have ids but no binding
     * expressions, so that mapBindings still places them in the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvFirstSentence lands at index 7 and tvSecondSentence at index 8 of the nine-slot
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFirstSentence, 7);
        sViewsWithIds.put(R.id.tvSecondSentence, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root RelativeLayout and this button have no public field, so the binding keeps them
     * privately. The button sits at index 6 and carries the promoted-users click.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root's view hierarchy and returns nine slots, indexes 0 to 8, which
     * the private constructor then casts to view types.
     */
    public RvItemMultipleUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RvItemMultipleUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order is not the field order: ivCenter is slot 5, the first left and right
        // images are slots 3 and 4, and the second left and right images are slots 1 and 2. The
        // local field count is 0, matching the fact that onFieldChange observes nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clearing the tags removes the markers the layout used to locate these views, so no
        // leftover tag stays on them.
        this.ivCenter.setTag(null);
        this.ivInsideFirstLeft.setTag(null);
        this.ivInsideFirstRight.setTag(null);
        this.ivInsideSecondLeft.setTag(null);
        this.ivInsideSecondRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view, so a later bind call on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback22 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit 0x8 and requests the first rebind, which both loads the
        // images and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than ORing into them, because 0x8
                // alone already satisfies every check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is set, including the initial all-ones value held before
        // invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 67 goes to setUser, 32 to setMultipleUser and 46 to
     * setPromotionListActionsHandler. Any other id returns false, which tells the caller this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setUser((com.selrovex.core.api.User) variable);
        }
        else if (32 == variableId) {
            setMultipleUser((com.selrovex.core.MultipleUser) variable);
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
    public void setUser(@Nullable com.selrovex.core.api.User User) {
        this.mUser = User;
    }
    @Override
    public void setMultipleUser(@Nullable com.selrovex.core.MultipleUser MultipleUser) {
        this.mMultipleUser = MultipleUser;
        // Bit 0x2 marks the multiple user. The lock keeps this OR from racing with executeBindings
        // while it clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 32, the same id that setVariable maps to this setter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPromotionListActionsHandler(@Nullable com.selrovex.app.listener.PromotionListActionsHandler PromotionListActionsHandler) {
        this.mPromotionListActionsHandler = PromotionListActionsHandler;
        // Bit 0x4 matches no check in executeBindings, so setting only this handler rebinds no
        // view. The click path reads the field directly when the button is tapped.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The flags are read and cleared under one lock. A setter that runs during binding
        // therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.core.MultipleUser multipleUser = mMultipleUser;
        com.selrovex.app.listener.PromotionListActionsHandler promotionListActionsHandler = mPromotionListActionsHandler;
        java.lang.String multipleUserSecondLeftUserAvatar = null;
        java.lang.String multipleUserFirstLeftUserAvatar = null;
        java.lang.String multipleUserFirstRightUserAvatar = null;
        com.selrovex.core.api.User multipleUserSecondRightUser = null;
        java.lang.String multipleUserSecondRightUserAvatar = null;
        com.selrovex.core.api.User multipleUserSecondLeftUser = null;
        com.selrovex.core.api.User multipleUserFirstLeftUser = null;
        com.selrovex.core.api.User multipleUserFirstRightUser = null;
        java.lang.String multipleUserCenterUserAvatar = null;
        com.selrovex.core.api.User multipleUserCenterUser = null;

        // 0xa is 0x2 combined with 0x8, so the avatars reload after setMultipleUser or a full
        // invalidation. For example, flags of 0x4 give 0x4 & 0xa = 0, and no image is touched.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null multiple user leaves all five users null, so every avatar below also
                // stays null.
                if (multipleUser != null) {
                    // read multipleUser.secondLeftUser
                    multipleUserSecondLeftUser = multipleUser.getSecondLeftUser();
                    // read multipleUser.firstLeftUser
                    multipleUserFirstLeftUser = multipleUser.getFirstLeftUser();
                    // read multipleUser.firstRightUser
                    multipleUserFirstRightUser = multipleUser.getFirstRightUser();
                    // read multipleUser.secondRightUser
                    multipleUserSecondRightUser = multipleUser.getSecondRightUser();
                    // read multipleUser.centerUser
                    multipleUserCenterUser = multipleUser.getCenterUser();
                }


                // Each avatar is read only when its user is present, so a missing user yields a
                // null avatar rather than an exception.
                if (multipleUserSecondLeftUser != null) {
                    // read multipleUser.secondLeftUser.avatar
                    multipleUserSecondLeftUserAvatar = multipleUserSecondLeftUser.getAvatar();
                }
                if (multipleUserFirstLeftUser != null) {
                    // read multipleUser.firstLeftUser.avatar
                    multipleUserFirstLeftUserAvatar = multipleUserFirstLeftUser.getAvatar();
                }
                if (multipleUserFirstRightUser != null) {
                    // read multipleUser.firstRightUser.avatar
                    multipleUserFirstRightUserAvatar = multipleUserFirstRightUser.getAvatar();
                }
                if (multipleUserSecondRightUser != null) {
                    // read multipleUser.secondRightUser.avatar
                    multipleUserSecondRightUserAvatar = multipleUserSecondRightUser.getAvatar();
                }
                if (multipleUserCenterUser != null) {
                    // read multipleUser.centerUser.avatar
                    multipleUserCenterUserAvatar = multipleUserCenterUser.getAvatar();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All five image views are passed to loadImage, including those whose avatar is null,
            // and the remaining arguments are identical in every call.
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivCenter, multipleUserCenterUserAvatar, true, false, false, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null);
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivInsideFirstLeft, multipleUserFirstLeftUserAvatar, true, false, false, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null);
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivInsideFirstRight, multipleUserFirstRightUserAvatar, true, false, false, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null);
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivInsideSecondLeft, multipleUserSecondLeftUserAvatar, true, false, false, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null);
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivInsideSecondRight, multipleUserSecondRightUserAvatar, true, false, false, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null);
        }
        // Only a full invalidation installs the listener. Because the click reads the handler at
        // tap time, later handler changes need no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView6.setOnClickListener(mCallback22);
        }
    }
    /**
     * sourceId is not checked, because the button is the only click source and is created with id
     * 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // promotionListActionsHandler != null
        boolean promotionListActionsHandlerJavaLangObjectNull = false;
        // promotionListActionsHandler
        com.selrovex.app.listener.PromotionListActionsHandler promotionListActionsHandler = mPromotionListActionsHandler;



        // The handler was copied into a local first, so the null check and the call use the same
        // reference even if a setter swaps the field meanwhile. With no handler, the click does
        // nothing.
        promotionListActionsHandlerJavaLangObjectNull = (promotionListActionsHandler) != (null);
        if (promotionListActionsHandlerJavaLangObjectNull) {




            promotionListActionsHandler.gotoPromotedUsers();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): multipleUser
        flag 2 (0x4L): promotionListActionsHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
