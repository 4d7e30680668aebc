/*
 * Renders one circular user item: the avatar, the username with its verified flag passed to
 * isVerifiedUser, and a dimmed avatar plus a shown second image when the user is followed or has a
 * pending request. Setters flag changes in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, works out the follow state in steps that add their own bits to
 * the local copy, and then applies the view updates. A click on the RelativeLayout calls back into
 * _internalCallbackOnClick, which passes the current user to the handler.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RvItemCircleUserBindingImpl extends RvItemCircleUserBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public RvItemCircleUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All five bound views carry binding tags, so no id map is needed: slot 0 is the root
        // LinearLayout, 1 the clickable RelativeLayout, 2 the avatar, 3 the second image and 4 the
        // username.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvItemCircleUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone covers every branch: 0x4 & 0x6 is non-zero for the user-driven
                // updates, and 0x4 is the listener bit.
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
        if (15 == variableId) {
            setHandler((com.selrovex.app.listener.UserItemActionsHandler) variable);
        }
        else if (67 == variableId) {
            setUser((com.selrovex.core.api.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.selrovex.app.listener.UserItemActionsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch reads bit 0x1, since the handler is fetched at click time, so changing it
            // updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setUser(@Nullable com.selrovex.core.api.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so it reapplies every user-driven view update but
            // leaves the click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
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
        java.lang.String userUsername = null;
        boolean userVerified = false;
        com.selrovex.core.type.FollowStatus userFollowStatus = null;
        com.selrovex.core.api.User user = mUser;
        java.lang.String userAvatar = null;
        boolean userFollowStatusFollowing = false;
        boolean userFollowStatusRequested = false;
        boolean followingOrRequested = false;
        float followingOrRequestedAlpha = 0f;
        int followingOrRequestedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user every derived value keeps its default: null text and avatar,
                // not verified, and a null status that matches neither FOLLOWING nor REQUESTED.
                if (user != null) {
                    // read com.selrovex.core.api.User.username
                    userUsername = user.getUsername();
                    // read com.selrovex.core.api.User.avatar
                    userAvatar = user.getAvatar();
                    // read com.selrovex.core.api.User.verified
                    userVerified = user.isVerified();
                    // read com.selrovex.core.api.User.followStatus
                    userFollowStatus = user.getFollowStatus();
                }


                // read user.followStatus == FollowStatus.FOLLOWING
                userFollowStatusFollowing = (userFollowStatus) == (com.selrovex.core.type.FollowStatus.FOLLOWING);
            if((dirtyFlags & 0x6L) != 0) {
                if(userFollowStatusFollowing) {
                        // These bits are set on the local copy only and steer which comparisons
                        // run later in this same pass; they never reach mDirtyFlags.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // REQUESTED is only checked when the status is not FOLLOWING
        if ((dirtyFlags & 0x20L) != 0) {
                // For status REQUESTED, the FOLLOWING test failed and bit 0x20 was set, so this
                // yields true and followingOrRequested below becomes true.
                userFollowStatusRequested = (userFollowStatus) == (com.selrovex.core.type.FollowStatus.REQUESTED);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // For FOLLOWING, bit 0x20 was not set, so userFollowStatusRequested stays false,
                // but the ternary short-circuits to true.
                followingOrRequested = ((userFollowStatusFollowing) ? (true) : (userFollowStatusRequested));
            if((dirtyFlags & 0x6L) != 0) {
                if(followingOrRequested) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read followingOrRequested ? 0.4f : 1.0f
                followingOrRequestedAlpha = ((followingOrRequested) ? (0.4f) : (1.0f));
                // read followingOrRequested ? View.VISIBLE : View.GONE
                followingOrRequestedViewVISIBLEViewGONE = ((followingOrRequested) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a FOLLOWING or REQUESTED user gives avatar alpha 0.4 and a VISIBLE second
        // image; any other status, or no user, gives alpha 1.0 and GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            // View.setAlpha exists only from API 11, hence the guard around it.
            if(getBuildSdkInt() >= 11) {
                this.ivAvatar.setAlpha(followingOrRequestedAlpha);
            }
            // The avatar URL is null when there is no user; the remaining arguments are fixed for
            // every row.
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivAvatar, userAvatar, true, false, false, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null);
            this.mboundView3.setVisibility(followingOrRequestedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, userUsername);
            // Receives false when the user is null.
            com.selrovex.core.binding.TextViewBindingKt.isVerifiedUser(this.tvUsername, userVerified);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached on full passes only (bit 0x4), not on user or handler changes.
            this.mboundView1.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handler and user are read at click time, so the latest values are used; a null user is
        // still passed to a non-null handler, and a null handler makes the click do nothing.
        com.selrovex.app.listener.UserItemActionsHandler handler = mHandler;
        com.selrovex.core.api.User user = mUser;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.doUserAction(user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): user
        flag 2 (0x4L): null
        flag 3 (0x8L): followingOrRequested is false
        flag 4 (0x10L): followingOrRequested is true
        flag 5 (0x20L): user.followStatus != FOLLOWING
        flag 6 (0x40L): user.followStatus == FOLLOWING
        flag 7 (0x80L): followingOrRequested is false
        flag 8 (0x100L): followingOrRequested is true
    flag mapping end*/
}
