/*
 * Abstract binding for the sleep timer dialog layout. It holds two bindable values: a dialog
 * Handler for user actions and a MediaPlayerServiceAccessor that provides the timer state. No
 * views are exposed as fields, and the setters are left to the concrete class. Static inflate and
 * bind methods create or attach the binding for R.layout.fragment_media_player_sleep_timer_dialog.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.view.bottomsheet.MediaPlayerSleepTimerDialogFragment;
import com.selrovex.core.media.MediaPlayerServiceAccessor;

public abstract class FragmentMediaPlayerSleepTimerDialogBinding extends ViewDataBinding {
    /**
     * Set only through setHandler so that the dirty bit and notification follow the field.
     */
    @Bindable
    protected MediaPlayerSleepTimerDialogFragment.Handler mHandler;
    /**
     * The accessor's sleep timer LiveData and getters supply everything the dialog displays.
     */
    @Bindable
    protected MediaPlayerServiceAccessor mMpAccessor;

    /**
     * No view fields are passed in, because the concrete binding keeps its own private references
     * to the dialog's views.
     */
    protected FragmentMediaPlayerSleepTimerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the value, flag a rebind and notify listeners. Writing
     * mMpAccessor directly would leave the views stale.
     */
    public abstract void setMpAccessor(@Nullable MediaPlayerServiceAccessor mpAccessor);
    @Nullable
    public MediaPlayerServiceAccessor getMpAccessor() {
        return mMpAccessor;
    }
    public abstract void setHandler(@Nullable MediaPlayerSleepTimerDialogFragment.Handler handler);
    @Nullable
    public MediaPlayerSleepTimerDialogFragment.Handler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentMediaPlayerSleepTimerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so adapters registered on it are used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaPlayerSleepTimerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the sleep timer dialog layout. Passing attachToRoot false lets the caller
        // decide where the view goes.
        return ViewDataBinding.<FragmentMediaPlayerSleepTimerDialogBinding>inflateInternal(inflater, R.layout.fragment_media_player_sleep_timer_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMediaPlayerSleepTimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The caller attaches the returned root, for example as the
        // dialog's content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaPlayerSleepTimerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMediaPlayerSleepTimerDialogBinding>inflateInternal(inflater, R.layout.fragment_media_player_sleep_timer_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMediaPlayerSleepTimerDialogBinding bind(@NonNull View view) {
        // Binds a view that is already inflated. It must be the root of the sleep timer dialog
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaPlayerSleepTimerDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from fragment_media_player_sleep_timer_dialog.
        return (FragmentMediaPlayerSleepTimerDialogBinding)bind(bindingComponent, view, R.layout.fragment_media_player_sleep_timer_dialog);
    }
}
