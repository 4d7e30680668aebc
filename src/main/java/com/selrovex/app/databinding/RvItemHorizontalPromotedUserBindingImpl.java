/*
 * Binds one horizontal promoted user row. The two setters store a variable, set a dirty bit and
 * request a rebind, and executeBindings then reads the user to fill the avatar, username, name,
 * verified mark and action button style. Nothing is observed, so only setter calls or
 * invalidateAll cause a refresh. Two click listeners share one callback, which reads the current
 * user and handler at click time and sends profile or follow actions to the handler.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovex.app.R;

public class RvItemHorizontalPromotedUserBindingImpl extends RvItemHorizontalPromotedUserBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView usernameText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameText;
    /**
     * Source ids: profile is 1, set on the whole row; follow is 2, set on the action button.
     */
    private final android.view.View.OnClickListener mProfileClickListener;
    private final android.view.View.OnClickListener mFollowClickListener;

    public RvItemHorizontalPromotedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 5 views: 0 root, 1 avatar, 2 button, 3 username, 4 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvItemHorizontalPromotedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.btnAction.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.usernameText.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mProfileClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mFollowClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        // Starts with only the full-refresh bit, which every block in executeBindings accepts, so
        // the first pass sets the listeners and all user views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 handler, 0x2 user, 0x4 full refresh; the assignment replaces the
                // initial all-ones value.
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
        if (43 == variableId) {
            setPostOrPromotableItemActionHandler((com.selrovex.app.listener.PostOrPromotableItemActionListener) variable);
        }
        else if (67 == variableId) {
            setUser((com.selrovex.core.api.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostOrPromotableItemActionHandler(@Nullable com.selrovex.app.listener.PostOrPromotableItemActionListener PostOrPromotableItemActionHandler) {
        this.mPostOrPromotableItemActionHandler = PostOrPromotableItemActionHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so a new handler redraws nothing; the click
            // callback reads mPostOrPromotableItemActionHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setUser(@Nullable com.selrovex.core.api.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered (0 local fields), so every change report returns
        // false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setter that runs during binding
            // queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameStr = null;
        java.lang.String username = null;
        java.lang.String name = null;
        java.lang.String userAvatar = null;
        boolean nameEqualsStr = false;
        com.selrovex.core.type.FollowStatus userFollowStatus = null;
        boolean userIsVerified = false;
        int nameVISIBLEGONE = 0;
        com.selrovex.app.listener.PostOrPromotableItemActionListener postOrPromotableItemActionHandler = mPostOrPromotableItemActionHandler;
        com.selrovex.core.api.User user = mUser;

        // Mask 0x6 is the user or full-refresh bit. A null user leaves every value null or false,
        // so the button style gets a null status and the avatar a null URL.
        if ((dirtyFlags & 0x6L) != 0) {

                if (user != null) {
                    // read user.username
                    username = user.getUsername();
                    // read user.name
                    name = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.isVerified
                    userIsVerified = user.isVerified();
                    // read user.followStatus
                    userFollowStatus = user.getFollowStatus();
                }


                // read username + " "
                userNameStr = (username) + (" ");


                // equalsIgnoreCase against an empty string is true only for an empty name, so
                // nameEqualsStr means the name is present but empty.
                if (name != null) {
                    // read name.equalsIgnoreCase("")
                    nameEqualsStr = name.equalsIgnoreCase("");
                }
            // Exactly one of 0x40 or 0x20 is set whenever this block runs; the next block reads
            // 0x20 to mean the name was not empty.
            if(nameEqualsStr) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Worked cases: an empty name is GONE through nameEqualsStr, a null name sets 0x20 and is
        // GONE, and any other name is VISIBLE. GONE removes the line from the layout entirely.
        if ((dirtyFlags & 0x6L) != 0) {
            // the name is hidden when it is empty or missing
            boolean nameHidden = nameEqualsStr || ((dirtyFlags & 0x20L) != 0 && name == null);
            if(nameHidden) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

                // read nameHidden ? View.GONE : View.VISIBLE
                nameVISIBLEGONE = ((nameHidden) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are fixed objects, so they are attached only on a full refresh.
            this.btnAction.setOnClickListener(mFollowClickListener);
            this.rootLayout.setOnClickListener(mProfileClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the follow status and the R.string.home text to the button style adapter.
            com.selrovex.core.binding.UserBindingKt.setUserActionButtonStyle(this.btnAction, userFollowStatus, this.btnAction.getResources().getString(R.string.home));
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivAvatar, userAvatar, true, false, false, null, null, null);
            // The username text carries the trailing space added above; the verified adapter then
            // works on the same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, userNameStr);
            com.selrovex.core.binding.TextViewBindingKt.isVerifiedUser(this.usernameText, userIsVerified);
            // nameText receives the raw name even when the next line hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            this.nameText.setVisibility(nameVISIBLEGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // postOrPromotableItemActionHandler != null
        boolean postOrPromotableItemActionHandlerJavaLangObjectNull = false;
        // postOrPromotableItemActionHandler
        com.selrovex.app.listener.PostOrPromotableItemActionListener postOrPromotableItemActionHandler = mPostOrPromotableItemActionHandler;
        // user
        com.selrovex.core.api.User user = mUser;



        // Source 1 sends the current user to gotoProfile and source 2 to followUnfollow. With no
        // handler the click is ignored, and a null user is passed through unchanged.
        switch(sourceId) {
            case 1: {
                // postOrPromotableItemActionHandler != null
                postOrPromotableItemActionHandlerJavaLangObjectNull = (postOrPromotableItemActionHandler) != (null);
                if (postOrPromotableItemActionHandlerJavaLangObjectNull) {




                    postOrPromotableItemActionHandler.gotoProfile(user);
                }
                break;
            }
            case 2: {
                // postOrPromotableItemActionHandler != null
                postOrPromotableItemActionHandlerJavaLangObjectNull = (postOrPromotableItemActionHandler) != (null);
                if (postOrPromotableItemActionHandlerJavaLangObjectNull) {



                    postOrPromotableItemActionHandler.followUnfollow(user);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
