package com.selrovex.app.generated.callback;

/**
 * Seek bar start of a touch listener of the app bindings. It passes each event, with the id of the
 * view's callback in its binding, back to the binding's _internalCallbackOnStartTrackingTouch.
 */
public final class OnStartTrackingTouch implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch {
    final Listener mListener;
    final int mSourceId;
    public OnStartTrackingTouch(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onStartTrackingTouch(android.widget.SeekBar callbackArg_0) {
        mListener._internalCallbackOnStartTrackingTouch(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnStartTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0);
    }
}
