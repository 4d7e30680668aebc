package com.selrovex.app.generated.callback;

/**
 * Seek bar end of a touch listener of the app bindings. It passes each event, with the id of the
 * view's callback in its binding, back to the binding's _internalCallbackOnStopTrackingTouch.
 */
public final class OnStopTrackingTouch implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch {
    final Listener mListener;
    final int mSourceId;
    public OnStopTrackingTouch(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onStopTrackingTouch(android.widget.SeekBar callbackArg_0) {
        mListener._internalCallbackOnStopTrackingTouch(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0);
    }
}
