package com.selrovex.app.generated.callback;

/**
 * Seek bar progress change listener of the app bindings. It passes each event, with the id of the
 * view's callback in its binding, back to the binding's _internalCallbackOnProgressChanged.
 */
public final class OnProgressChanged implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
    final Listener mListener;
    final int mSourceId;
    public OnProgressChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onProgressChanged(android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        mListener._internalCallbackOnProgressChanged(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2);
    }
}
