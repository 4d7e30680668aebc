/*
 * Binds a User and a PromotionListActionsHandler onto a row with a LinearLayout root, an avatar
 * image and two text views, using the Android data binding library. Each setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose bits were set. A click on the root goes
 * through mCallback66 to _internalCallbackOnClick, which passes the current user to the handler.
 * mDirtyFlags is guarded by synchronized(this); mUser and mPromotionListActionsHandler are read at
 * bind time and at click time.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovex.app.R;

public class RvItemPromotedUserBindingImpl extends RvItemPromotedUserBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    /**
     * The row has no included layouts and no id-only views, so both tables handed to mapBindings
     * are null.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public RvItemPromotedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 4 views. The private constructor
        // expects index 0 to be the root, 1 the avatar, and 2 and 3 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvItemPromotedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags the bind pass used to locate each view; setRootTag then ties the root
        // back to this binding.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Sets the listener bit so the first executeBindings attaches the click listener even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending user or handler bit is cleared. Mask 0x5
                // in executeBindings still includes 0x4, so user views are recomputed from the
                // current mUser anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setUser((com.selrovex.core.api.User) variable);
        }
        else if (46 == variableId) {
            setPromotionListActionsHandler((com.selrovex.app.listener.PromotionListActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the user. notifyPropertyChanged(67) tells observers of this binding before the
     * rebind is scheduled.
     */
    public void setUser(@Nullable com.selrovex.core.api.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x2 alone matches no mask in executeBindings, since the handler is read at click time
     * and not bound into any view.
     */
    public void setPromotionListActionsHandler(@Nullable com.selrovex.app.listener.PromotionListActionsHandler PromotionListActionsHandler) {
        this.mPromotionListActionsHandler = PromotionListActionsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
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
        // Copying and zeroing the flags under the lock means a setter called during this pass
        // queues a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.core.api.User user = mUser;
        com.selrovex.app.listener.PromotionListActionsHandler promotionListActionsHandler = mPromotionListActionsHandler;
        java.lang.String userUsername = null;
        boolean userIsVerified = false;
        java.lang.String userFollowersCount = null;
        java.lang.String htmlUtilsFormatUserVerifiedUserCStringUserUsername = null;
        java.lang.String stringFormatUserFollowersNStringUserFollowersCount = null;
        java.lang.String userAvatar = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user every read keeps its default: null strings and false for
                // verified.
                if (user != null) {
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.followersCount
                    userFollowersCount = user.getFollowersCount();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.isVerified
                    userIsVerified = user.isVerified();
                }


                // read (user.username) + (" ")
                htmlUtilsFormatUserVerifiedUserCStringUserUsername = (userUsername) + (" ");
                // read String.format(user.followersCount)
                stringFormatUserFollowersNStringUserFollowersCount = java.lang.String.format(mboundView3.getResources().getString(R.string.n_followers), userFollowersCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives the avatar URL, which is null when there is no user, together with fixed
            // flag and null arguments.
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivAvatar, userAvatar, true, false, false, null, null, null);
            // Example: username "ana" shows as "ana " with a trailing space. A null user shows
            // "null " because string concatenation turns null into "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, htmlUtilsFormatUserVerifiedUserCStringUserUsername);
            com.selrovex.core.binding.TextViewBindingKt.isVerifiedUser(this.mboundView2, userIsVerified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatUserFollowersNStringUserFollowersCount);
        }
        // Only the 0x4 bit from invalidateAll attaches the listener, so it is set once and not
        // again on every user change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // user
        com.selrovex.core.api.User user = mUser;
        // promotionListActionsHandler != null
        boolean promotionListActionsHandlerJavaLangObjectNull = false;
        // promotionListActionsHandler
        com.selrovex.app.listener.PromotionListActionsHandler promotionListActionsHandler = mPromotionListActionsHandler;



        // A null handler makes the click do nothing; a null user is passed on as is.
        promotionListActionsHandlerJavaLangObjectNull = (promotionListActionsHandler) != (null);
        if (promotionListActionsHandlerJavaLangObjectNull) {




            promotionListActionsHandler.gotoPromotedUserProfile(user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): promotionListActionsHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
