/*
 * Binds one followable-user row. A User and a UserItemActionsHandler arrive through setVariable or
 * the setters, which mark bits in mDirtyFlags and request a rebind; executeBindings then copies
 * user fields into the avatar, the two text views and the action button. Bit 0x1 marks the
 * handler, 0x2 the user and 0x4 a full invalidation. Text and image work runs on 0x2 or 0x4, while
 * click listeners are attached only on 0x4. Clicks go through two callback objects back into
 * _internalCallbackOnClick, which reads mHandler and mUser at click time, so a handler change
 * needs no rebind.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovex.app.R;

/**
 * Implementing the callback Listener lets both view click callbacks land in
 * _internalCallbackOnClick, told apart by their source id.
 */
public class RvItemUserFollowBindingImpl extends RvItemUserFollowBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback88;

    public RvItemUserFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots match the casts in the private constructor: index 0 is the
        // ConstraintLayout root, 1 the avatar, 2 the action button, 3 the top text and 4 the
        // bottom text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvItemUserFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared once each view has been taken from the bindings array.
        this.btnAction.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBottom.setTag(null);
        this.textViewTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x4 bit, replacing the all-ones start value, so the first executeBindings
        // binds both the user data and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bit. That is harmless
                // because 0x4 alone already triggers both the data block (mask 0x6) and the
                // listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 15 and 67 leave both fields unchanged and return false, so a caller can
        // tell that this layout has no such variable.
        boolean variableSet = true;
        // 15: handler, 67: user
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
            // The handler bit 0x1 is in neither mask that executeBindings tests, so this rebind
            // changes no view; the click branches read mHandler only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setUser(@Nullable com.selrovex.core.api.User User) {
        this.mUser = User;
        synchronized(this) {
            // 0x2 falls within the 0x6 mask, so the next executeBindings rewrites the text,
            // avatar, visibility and button style but does not reattach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the same lock the setters use. A setter that
        // runs after this point sets fresh bits and asks for another rebind, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTopViewTextSpace = null;
        com.selrovex.app.listener.UserItemActionsHandler handler = mHandler;
        java.lang.String dataName = null;
        boolean dataNameEqualsCastEmpty5320 = false;
        java.lang.String dataAvatar = null;
        boolean dataVerified = false;
        // The fields are copied into locals once, so every view in this pass sees the same user
        // and handler.
        com.selrovex.core.api.User user = mUser;
        com.selrovex.core.type.FollowStatus dataFollowStatus = null;
        java.lang.String dataUsername = null;
        boolean dataBottomViewNameNull = false;
        boolean dataBottomViewVisibility = false;
        int dataBottomViewVisibilityViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null user every derived value keeps its default. The empty-name flag
                // stays false, so the flow below makes the bottom text GONE, and the top text
                // becomes "null " because Java string concatenation renders a null reference as
                // null.
                if (user != null) {
                    // read user.username
                    dataUsername = user.getUsername();
                    // read user.name
                    dataName = user.getName();
                    // read user.avatar
                    dataAvatar = user.getAvatar();
                    // read user.verified
                    dataVerified = user.isVerified();
                    // read user.followStatus
                    dataFollowStatus = user.getFollowStatus();
                }


                // read (user.username + " ")
                dataTopViewTextSpace = (dataUsername) + (" ");


                // equalsIgnoreCase("") is true only for a zero-length name; a name made of spaces
                // counts as non-empty.
                if (dataName != null) {
                    // read user.name.equalsIgnoreCase("")
                    dataNameEqualsCastEmpty5320 = dataName.equalsIgnoreCase("");
                }
            // Bits 0x40 and 0x20 record which branch of the visibility test applies: 0x40 for an
            // empty name, and 0x20 when the null check below must still run.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataNameEqualsCastEmpty5320) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {

                // read user.name == null
                dataBottomViewNameNull = (dataName) == (null);
        }
        // Worked cases: name "" sets 0x40, so visibility is true and the view is GONE; name null
        // sets 0x20, the null check is true and the view is GONE; name "Ann" sets 0x20, the null
        // check is false and the view is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read user.name.equalsIgnoreCase("") ? true : user.name == null
                dataBottomViewVisibility = ((dataNameEqualsCastEmpty5320) ? (true) : (dataBottomViewNameNull));
            // 0x10 and 0x8 only record the chosen visibility branch; nothing below reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataBottomViewVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read user.name.equalsIgnoreCase("") ? true : user.name == null ? View.GONE : View.VISIBLE
                dataBottomViewVisibilityViewGONEViewVISIBLE = ((dataBottomViewVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.selrovex.core.binding.UserBindingKt.setUserActionButtonStyle(this.btnAction, dataFollowStatus, this.btnAction.getResources().getString(R.string.home));
            // Radius, border color and border width are read from the avatar view's resources on
            // each user or full rebind. dataAvatar is passed as is, null when there is no user.
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivAvatar, dataAvatar, true, false, false, this.ivAvatar.getResources().getDimension(R.dimen.circle_radius), getColorFromResource(this.ivAvatar, R.color.PlaylistSearchBackground), this.ivAvatar.getResources().getDimension(R.dimen.borderWidthAvatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBottom, dataName);
            this.textViewBottom.setVisibility(dataBottomViewVisibilityViewGONEViewVISIBLE);
            // The top line shows the username plus one trailing space, and isVerifiedUser then
            // gets the verified flag for that same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTop, dataTopViewTextSpace);
            com.selrovex.core.binding.TextViewBindingKt.isVerifiedUser(this.textViewTop, dataVerified);
        }
        // Listeners attach only on a full invalidation (0x4), which the constructor requests once.
        // The same two callback objects are reused for the life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnAction.setOnClickListener(mCallback89);
            this.mboundView0.setOnClickListener(mCallback88);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the row root and opens the profile; id 2 comes from the action
        // button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // user
                com.selrovex.core.api.User user = mUser;
                // handler
                com.selrovex.app.listener.UserItemActionsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // user != null
                boolean userJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                userJavaLangObjectNull = (user) != (null);
                // The handler and the user must both be present because the user's id is passed
                // on; a click with either one missing does nothing.
                if (handlerJavaLangObjectNull && userJavaLangObjectNull) {


                    handler.gotoProfile(user.getId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.selrovex.app.listener.UserItemActionsHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // user
                com.selrovex.core.api.User user = mUser;



                handlerJavaLangObjectNull = (handler) != (null);
                // Only the handler is checked here, so doUserAction can receive a null user.
                if (handlerJavaLangObjectNull) {


                    handler.doUserAction(user);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
