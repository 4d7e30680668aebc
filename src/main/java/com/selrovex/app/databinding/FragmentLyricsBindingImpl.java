/*
 * Binds the lyrics screen's views to a lyrics string and a handler. The text view tvLyrics shows
 * the lyrics and writes edits back through an inverse listener, and the button calls the handler's
 * copyLyrics. Setters store a value, set a dirty bit under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The button becomes invisible when the lyrics equal the not_available_lyrics string
 * resource.
 */
package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public class FragmentLyricsBindingImpl extends FragmentLyricsBinding  implements com.selrovex.app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    // Writes the text of tvLyrics back into lyrics
    private androidx.databinding.InverseBindingListener tvLyricsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLyrics);
            setLyrics(text);
        }
    };

    public FragmentLyricsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: indices 0 to 2 are the scroll view, tvLyrics
        // and the button, found by their binding tags. sViewsWithIds is null, so no view is looked
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLyricsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered here, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The binding tags have served their purpose once mapBindings has located the views, so
        // they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLyrics.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are replaced. This still
                // refreshes the lyrics: 0x4 & 0x6 = 0x4, which is nonzero, so the text and the
                // button visibility are set too.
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
        // Ids that are not recognised leave the binding unchanged, and the method returns false so
        // the caller can tell that the variable does not belong to this layout.
        if (29 == variableId) {
            setLyricsHandler((com.selrovex.app.view.LyricsFragment.LyricsHandler) variable);
        }
        else if (28 == variableId) {
            setLyrics((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLyricsHandler(@Nullable com.selrovex.app.view.LyricsFragment.LyricsHandler LyricsHandler) {
        this.mLyricsHandler = LyricsHandler;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x1. The handler is read only when the button
            // is clicked, so replacing it changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setLyrics(@Nullable java.lang.String Lyrics) {
        this.mLyrics = Lyrics;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.app.view.LyricsFragment.LyricsHandler LyricsHandler = mLyricsHandler;
        java.lang.String Lyrics = mLyrics;
        boolean LyricsNullSafe = false;
        int LyricsNullSafeViewINVISIBLEViewVISIBLE = 0;

        // Mask 0x6 is lyrics (0x2) or initial bind (0x4). For example, setLyrics alone leaves 0x2,
        // and 0x2 & 0x6 = 2, so this block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // read Lyrics.equals(mboundView2.getResources().getString(R.string.not_available_lyrics))
            LyricsNullSafe = (Lyrics != null) ? Lyrics.equals(mboundView2.getResources().getString(R.string.not_available_lyrics)) : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(LyricsNullSafe) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read LyricsNullSafe ? View.INVISIBLE : View.VISIBLE
                LyricsNullSafeViewINVISIBLEViewVISIBLE = ((LyricsNullSafe) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on the initial bind (bit 0x4). Later passes for lyrics
        // changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
            // Only the after-change inverse listener is supplied. The before, on and after text
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLyrics, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLyricsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(LyricsNullSafeViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLyrics, Lyrics);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        com.selrovex.app.view.LyricsFragment.LyricsHandler LyricsHandler = mLyricsHandler;
        if (LyricsHandler != null) {
            LyricsHandler.copyLyrics();
        }
    }
    // dirty flags: 0x1 lyricsHandler, 0x2 lyrics, 0x4 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
