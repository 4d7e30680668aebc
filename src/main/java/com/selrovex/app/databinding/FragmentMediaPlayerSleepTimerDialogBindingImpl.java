/*
 * Binds the sleep timer dialog. A text view shows the n_minutes string formatted with the value of
 * the accessor's sleepTimerLiveData. A seek bar shows getSleepTimer, and a button reads stop or
 * start depending on isSleepTimerEnabled. Seek bar movement goes to the handler's
 * onSleepTimerChanged, and button clicks go to exchangeTimerStatus. Two masks split the work: 0xd
 * (LiveData, accessor, initial bind) refreshes the minutes text, and 0xc (accessor, initial bind)
 * refreshes the progress and button label.
 */
package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public class FragmentMediaPlayerSleepTimerDialogBindingImpl extends FragmentMediaPlayerSleepTimerDialogBinding  implements com.selrovex.app.generated.callback.OnProgressChanged.Listener, com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSeekBar mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMediaPlayerSleepTimerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, hold the root layout, the text view, the seek bar and the
        // button, all found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMediaPlayerSleepTimerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, tracks the accessor's sleepTimerLiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatSeekBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.selrovex.app.generated.callback.OnProgressChanged(this, 1);
        // Ids 1 and 2 come back as sourceId. Each callback type has a single source here, so the
        // id is not checked.
        mCallback2 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xc, so the initial bind fills every view and also
                // attaches the listeners.
                mDirtyFlags = 0x8L;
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
            setHandler((com.selrovex.app.view.bottomsheet.MediaPlayerSleepTimerDialogFragment.Handler) variable);
        }
        else if (31 == variableId) {
            setMpAccessor((com.selrovex.core.media.MediaPlayerServiceAccessor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.selrovex.app.view.bottomsheet.MediaPlayerSleepTimerDialogFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is outside every mask tested in executeBindings. The handler is read only
            // when a callback fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setMpAccessor(@Nullable com.selrovex.core.media.MediaPlayerServiceAccessor MpAccessor) {
        this.mMpAccessor = MpAccessor;
        synchronized(this) {
            // Bit 0x4 is inside 0xd and 0xc, so a new accessor refreshes the text, the progress
            // and the button label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable field, so any other slot returns false.
                return onChangeMpAccessorSleepTimerLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMpAccessorSleepTimerLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> MpAccessorSleepTimerLiveData, int fieldId) {
        // Only fieldId 0 marks 0x1. For example, when the LiveData emits, dirty becomes 0x1: 0x1 &
        // 0xd is nonzero but 0x1 & 0xc is 0, so only the minutes text is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.app.view.bottomsheet.MediaPlayerSleepTimerDialogFragment.Handler Handler = mHandler;
        com.selrovex.core.media.MediaPlayerServiceAccessor MpAccessor = mMpAccessor;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> MpAccessorSleepTimerLiveData = null;
        java.lang.Integer MpAccessorSleepTimerLiveDataGetValue = null;
        boolean MpAccessorIsSleepTimerEnabled = false;
        int MpAccessorSleepTimer = 0;
        java.lang.String javaLangStringFormatMboundView1AndroidStringNMinutes = null;
        java.lang.String mpAccessorIsSleepTimerEnabledStringStopStringStart = null;

        if ((dirtyFlags & 0xdL) != 0) {


                if (MpAccessor != null) {
                    // read MpAccessor.sleepTimerLiveData
                    MpAccessorSleepTimerLiveData = MpAccessor.getSleepTimerLiveData();
                }
            // Runs on every 0xd pass, so slot 0 follows whichever accessor is current, or none
            // when it is null.
            updateLiveDataRegistration(0, MpAccessorSleepTimerLiveData);


                if (MpAccessorSleepTimerLiveData != null) {
                    // read MpAccessor.sleepTimerLiveData.getValue()
                    MpAccessorSleepTimerLiveDataGetValue = MpAccessorSleepTimerLiveData.getValue();
                }
                // read String.format(mboundView1.getResources().getString(R.string.n_minutes), MpAccessor.sleepTimerLiveData.getValue())
                javaLangStringFormatMboundView1AndroidStringNMinutes = java.lang.String.format(mboundView1.getResources().getString(R.string.n_minutes), MpAccessorSleepTimerLiveDataGetValue);
            // Timer state is not part of the LiveData, so it is read only when the accessor
            // changes or on the initial bind.
            if ((dirtyFlags & 0xcL) != 0) {

                    // A null accessor leaves enabled false and the timer 0, so the progress
                    // becomes 0 and the button shows the start string.
                    if (MpAccessor != null) {
                        // read MpAccessor.isSleepTimerEnabled()
                        MpAccessorIsSleepTimerEnabled = MpAccessor.isSleepTimerEnabled();
                        // read MpAccessor.getSleepTimer()
                        MpAccessorSleepTimer = MpAccessor.getSleepTimer();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(MpAccessorIsSleepTimerEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read MpAccessor.isSleepTimerEnabled() ? @string/stop : @string/start
                    mpAccessorIsSleepTimerEnabledStringStopStringStart = (MpAccessorIsSleepTimerEnabled) ? (mboundView3.getResources().getString(R.string.stop)) : (mboundView3.getResources().getString(R.string.start));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringFormatMboundView1AndroidStringNMinutes);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView2, MpAccessorSleepTimer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mpAccessorIsSleepTimerEnabledStringStopStringStart);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the progress-changed callback is set. There is no inverse listener, so moving
            // the seek bar does not write into the accessor; the handler receives the change
            // instead.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView2, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback3 ,(androidx.databinding.InverseBindingListener)null);
                this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        // localize variables for thread safety
        com.selrovex.app.view.bottomsheet.MediaPlayerSleepTimerDialogFragment.Handler Handler = mHandler;
         // Handler != null
        boolean HandlerJavaLangObjectNull = false;



        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {




            // When executeBindings moves the seek bar through setProgress, this callback fires as
            // well, with fromUser false.
            Handler.onSleepTimerChanged(seekBar, progress, fromUser);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.selrovex.app.view.bottomsheet.MediaPlayerSleepTimerDialogFragment.Handler Handler = mHandler;
         // Handler != null
        boolean HandlerJavaLangObjectNull = false;



        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {




            // Reads the handler at click time. A null handler leaves the click with no effect.
            Handler.exchangeTimerStatus();
        }
    }
    // dirty flags: 0x1 mpAccessor.sleepTimerLiveData, 0x2 handler, 0x4 mpAccessor, 0x8 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
