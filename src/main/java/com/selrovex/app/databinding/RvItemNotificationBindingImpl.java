/*
 * Binds one notification row to a notification and an item handler, and turns taps on the row into
 * handler calls. The setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, then applies visibility, images and text from the
 * notification when its bit or the full-invalidation bit is set. It attaches the five click
 * listeners only on a full invalidation. Each listener carries a source id, and
 * _internalCallbackOnClick switches on it, reading the current handler and notification at click
 * time.
 */
package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

/**
 * Implementing the Listener interface lets each OnClickListener instance created in the
 * constructor call back into this object with its own source id.
 */
public class RvItemNotificationBindingImpl extends RvItemNotificationBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier has no binding tag, so it is located by resource id and placed in slot 7,
        // past the six tagged views and the root in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RvItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must exceed every slot index used, including the barrier's slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RvItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // has nothing to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared once mapBindings has used them to find each view, so the views carry no
        // leftover tag values.
        this.buttonAccept.setTag(null);
        this.buttonReject.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivNotificationImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSubTitle.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.selrovex.app.generated.callback.OnClickListener(this, 4);
        mCallback125 = new com.selrovex.app.generated.callback.OnClickListener(this, 5);
        mCallback122 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.selrovex.app.generated.callback.OnClickListener(this, 3);
        mCallback121 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so the views and listeners are set up before any variable is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed with 0x8, and bit 0x8 on its own
                // satisfies both the listener branch and the notification branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports whether any setter or invalidation has left bits that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value of the wrong type for a known id fails at the cast with a ClassCastException.
        boolean variableSet = true;
        // 15: handler, 34: notification, 63: textClickListener
        if (15 == variableId) {
            setHandler((com.selrovex.app.view.NotificationsFragment.NotificationItemHandler) variable);
        }
        else if (34 == variableId) {
            setNotification((com.selrovex.core.api.Notification) variable);
        }
        else if (63 != variableId) {
            // An id this layout does not use returns false, so the caller can tell that the
            // variable was not applied.
            variableSet = false;
        } else {
            setTextClickListener((com.selrovex.core.listener.TextLinkClickListener) variable);
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.selrovex.app.view.NotificationsFragment.NotificationItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1, and the click callbacks read mHandler
            // when a tap happens, so a new handler takes effect on the next click without any view
            // changing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setNotification(@Nullable com.selrovex.core.api.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask, so a new notification reapplies every image, text
            // and visibility adapter on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTextClickListener(@Nullable com.selrovex.core.listener.TextLinkClickListener TextClickListener) {
        // The listener is only stored: no dirty bit is set and no rebind is requested.
        this.mTextClickListener = TextClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to, so no rebind comes from
        // this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a setter that runs during binding
        // sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.app.view.NotificationsFragment.NotificationItemHandler handler = mHandler;
        com.selrovex.core.api.Notification notification = mNotification;
        java.lang.String notificationGetHumanDiffDate = null;
        // The mask 0xa is 0x2 or 0x8; for example, after setNotification the flags are 0x2 and the
        // test passes, while after only setHandler they are 0x1 and the test fails.
        if ((dirtyFlags & 0xaL) != 0) {



                if (notification != null) {
                    // read notification.getHumanDiffDate()
                    notificationGetHumanDiffDate = notification.getHumanDiffDate();
                }
        }
        // The listeners are final and never replaced, so they are attached only on a full
        // invalidation and not on every notification change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonAccept.setOnClickListener(mCallback124);
            this.buttonReject.setOnClickListener(mCallback125);
            this.ivAvatar.setOnClickListener(mCallback122);
            this.ivNotificationImage.setOnClickListener(mCallback123);
            this.mboundView0.setOnClickListener(mCallback121);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The adapters receive the notification even when it is null, so they decide what an
            // empty row shows.
            com.selrovex.core.binding.NotificationBindingKt.setFollowRequestActionsVisibility(this.buttonAccept, notification);
            com.selrovex.core.binding.NotificationBindingKt.setFollowRequestActionsVisibility(this.buttonReject, notification);
            com.selrovex.core.binding.NotificationBindingKt.setNotifierUserImage(this.ivAvatar, notification);
            com.selrovex.core.binding.NotificationBindingKt.setNotificationImage(this.ivNotificationImage, notification);
            // When the notification is null the date string is still null, and null is what the
            // subtitle receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubTitle, notificationGetHumanDiffDate);
            com.selrovex.core.binding.NotificationBindingKt.setNotificationText(this.textViewTitle, notification);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback121;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the root view, and a tap there opens the notification target.
            case 1: {
                // notification
                com.selrovex.core.api.Notification notification = mNotification;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.selrovex.app.view.NotificationsFragment.NotificationItemHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                // A tap with no handler set does nothing.
                if (handlerJavaLangObjectNull) {




                    handler.showNotificationTarget(notification);
                }
                break;
            }
            // Source id 2 is the avatar, which leads to the notifier's profile.
            case 2: {
                // notification
                com.selrovex.core.api.Notification notification = mNotification;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.selrovex.app.view.NotificationsFragment.NotificationItemHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.gotoProfile(notification);
                }
                break;
            }
            // Source id 3 is the notification image, which takes the same action as tapping the
            // row.
            case 3: {
                // notification
                com.selrovex.core.api.Notification notification = mNotification;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.selrovex.app.view.NotificationsFragment.NotificationItemHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.showNotificationTarget(notification);
                }
                break;
            }
            case 4: {
                // notification
                com.selrovex.core.api.Notification notification = mNotification;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.selrovex.app.view.NotificationsFragment.NotificationItemHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Source id 4 is the accept button, and it passes true.
                    handler.acceptOrRejectFollowRequest(notification, true);
                }
                break;
            }
            case 5: {
                // notification
                com.selrovex.core.api.Notification notification = mNotification;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.selrovex.app.view.NotificationsFragment.NotificationItemHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Source id 5 is the reject button, and it passes false to the same handler
                    // method.
                    handler.acceptOrRejectFollowRequest(notification, false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
