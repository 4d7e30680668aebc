/*
 * Turns a User and two Boolean flags into the state of one user row: avatar size and image,
 * background, margin, username and name texts, button style and visibility, plus two click
 * listeners. Each of the four setters that schedule work stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears the bits under the
 * lock and recomputes only the groups whose mask matches. Bit 0x1 tracks showBg, 0x4 hideButton,
 * 0x10 user and 0x20 a full invalidation. Every group mask includes 0x20, so invalidateAll
 * refreshes all of them. Clicks read the handler and user at click time, so a new handler needs no
 * view update.
 */
package com.selrovex.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.core.api.User;
import com.selrovex.core.binding.LayoutSizeBinding;
import com.selrovex.core.type.FollowStatus;

public class RvItemUserBindingImpl extends RvItemUserBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds is null, so mapBindings finds all five views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view in slot 3. It shows the username followed by a space and carries the verified
     * marker.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Text view in slot 4. It shows user.name and is set to GONE when the name is empty or null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Listener with source id 2, attached to btnAction. mCallback40 uses id 1 for the row root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root RelativeLayout is 0, the avatar 1, the button 2, and the two text
        // views 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Each view's tag is cleared once mapBindings has placed it in its slot.
        this.btnAction.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x20, so the first executeBindings fills every group, including attaching the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Each id maps to one setter. Any other id returns false, telling the caller that this
        // binding has no such variable. A value of the wrong type fails its cast with
        // ClassCastException.
        if (56 == variableId) {
            setShowBg((Boolean) variable);
        }
        else if (57 == variableId) {
            setShowName((Boolean) variable);
        }
        else if (19 == variableId) {
            setHideButton((Boolean) variable);
        }
        else if (15 == variableId) {
            setHandler((com.selrovex.app.listener.UserItemActionsHandler) variable);
        }
        else if (67 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBg(@Nullable Boolean ShowBg) {
        // The avatar size, end margin and background are not computed here. They are computed in
        // the next executeBindings, from bit 0x1 set below.
        this.mShowBg = ShowBg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setShowName(@Nullable Boolean ShowName) {
        this.mShowName = ShowName;
    }
    @Override
    public void setHideButton(@Nullable Boolean HideButton) {
        this.mHideButton = HideButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.selrovex.app.listener.UserItemActionsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 0x8, which no group mask checks. The click callbacks read mHandler
            // directly, so nothing on screen depends on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x10 selects the user group: the texts, avatar image, verified marker and button
            // style.
            mDirtyFlags |= 0x10L;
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
            // Copying and clearing under the lock means a setter that runs meanwhile sets a fresh
            // bit and schedules another pass, rather than having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so that one pass works from a single set of
        // values.
        java.lang.Boolean showBg = mShowBg;
        java.lang.Boolean hideButton = mHideButton;
        com.selrovex.app.listener.UserItemActionsHandler handler = mHandler;
        User user = mUser;
        java.lang.String userUsername = null;
        java.lang.String userUsernameWithSpace = null;
        java.lang.String userName = null;
        java.lang.String userAvatar = null;
        FollowStatus userFollowStatus = null;
        boolean userIsVerifiedUser = false;
        boolean showBgUnboxed = false;
        boolean hideButtonUnboxed = false;
        boolean userNameEqualsEmpty = false;
        boolean userNameNull = false;
        boolean userNameHidden = false;
        int userNameVisibility = 0;
        int hideButtonVisibility = 0;
        Drawable showBgBackground = null;
        float showBgAvatarSize = 0f;
        float showBgMarginEnd = 0f;

        // This group runs when showBg changed or on a full invalidation.
        if ((dirtyFlags & 0x21L) != 0) {

                // read showBg
                showBgUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showBg);
            if((dirtyFlags & 0x21L) != 0) {
                // Example: a null showBg unboxes to false, so the row gets no background drawable,
                // the sAvatarSize dimension and the xxsMargin end margin.
                if(showBgUnboxed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // read showBg ? @drawable/start_rounded_layout_bg : null
                showBgBackground = showBgUnboxed ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.start_rounded_layout_bg) : null;

                // read (showBg) ? (@dimen/nAvatarSize) : (@dimen/sAvatarSize)
                showBgAvatarSize = showBgUnboxed ? ivAvatar.getResources().getDimension(R.dimen.nAvatarSize) : ivAvatar.getResources().getDimension(R.dimen.sAvatarSize);

                // read (showBg) ? (@dimen/nMargin) : (@dimen/xxsMargin)
                showBgMarginEnd = showBgUnboxed ? btnAction.getResources().getDimension(R.dimen.nMargin) : btnAction.getResources().getDimension(R.dimen.xxsMargin);
        }
        // Example: hideButton true gives INVISIBLE, which keeps the button's space in the
        // RelativeLayout. Null or false gives VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {

                // read hideButton
                hideButtonUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hideButton);
            if((dirtyFlags & 0x24L) != 0) {
                if(hideButtonUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read hideButton ? View.INVISIBLE : View.VISIBLE
                hideButtonVisibility = ((hideButtonUnboxed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // This group runs when user changed or on a full invalidation. With a null user, every
        // value read stays at its default of null or false.
        if ((dirtyFlags & 0x30L) != 0) {

                if (user != null) {
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.name
                    userName = user.getName();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.verified
                    userIsVerifiedUser = user.isVerified();
                    // read user.followStatus
                    userFollowStatus = user.getFollowStatus();
                }

                // read user.username + ' '
                userUsernameWithSpace = userUsername + " ";

                // The null check keeps equalsIgnoreCase from being called on a missing name. A
                // null name leaves userNameEqualsEmpty false.
                if (userName != null) {
                    // read user.name.equalsIgnoreCase("")
                    userNameEqualsEmpty = userName.equalsIgnoreCase("");
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(userNameEqualsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Bit 0x400 is set only when the user group ran and the name was not empty, so the null
        // test runs only then. For an empty name, userNameHidden is already true.
        if ((dirtyFlags & 0x400L) != 0) {

                // read user.name == null
                userNameNull = (userName) == (null);
        }
        // Example: name "" hides the view, null hides it through userNameNull, and "abc" leaves it
        // VISIBLE. GONE also removes the view's space from the layout.
        if ((dirtyFlags & 0x30L) != 0) {

                // read user.name.equalsIgnoreCase("") ? true : user.name == null
                userNameHidden = ((userNameEqualsEmpty) ? (true) : (userNameNull));
            if((dirtyFlags & 0x30L) != 0) {
                if(userNameHidden) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (user.name.equalsIgnoreCase("") || user.name == null) ? View.GONE : View.VISIBLE
                userNameVisibility = ((userNameHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Listeners are attached only on a full invalidation because they never change. The
        // handler and user are looked up when a click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAction.setOnClickListener(mCallback41);
            this.mboundView0.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The avatar's width and height get the same value, so the avatar stays square at
            // either size.
            LayoutSizeBinding.setLayoutMarginEnd(this.btnAction, showBgMarginEnd);
            LayoutSizeBinding.setLayoutHeight(this.ivAvatar, showBgAvatarSize);
            LayoutSizeBinding.setLayoutWidth(this.ivAvatar, showBgAvatarSize);
            // When showBg is false the drawable is null, which clears the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, showBgBackground);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.btnAction.setVisibility(hideButtonVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null user, a null follow status is passed for the button style.
            com.selrovex.core.binding.UserBindingKt.setUserActionButtonStyle(this.btnAction, userFollowStatus, btnAction.getResources().getString(R.string.home));
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivAvatar, userAvatar, true, false, false, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Float)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userUsernameWithSpace);
            // The verified flag is applied to the same text view that shows the username.
            com.selrovex.core.binding.TextViewBindingKt.isVerifiedUser(this.mboundView3, userIsVerifiedUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userName);
            this.mboundView4.setVisibility(userNameVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor: 1 for the row root, 2 for
        // btnAction.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.selrovex.app.listener.UserItemActionsHandler handler = mHandler;
                // user
                User user = mUser;

                // handler != null && user != null
                if ((handler) != (null) && (user) != (null)) {

                    // Both handler and user must be set because the profile is opened by user id.
                    // A click before setHandler or setUser does nothing.
                    handler.gotoProfile(user.getId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.selrovex.app.listener.UserItemActionsHandler handler = mHandler;
                // user
                User user = mUser;

                // handler != null
                if ((handler) != (null)) {

                    // Only the handler is checked here, so doUserAction receives whatever mUser
                    // holds, null included.
                    handler.doUserAction(user);
                }
                break;
            }
        }
    }
}
