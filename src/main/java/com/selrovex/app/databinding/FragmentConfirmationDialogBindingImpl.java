/*
 * Binds a confirmation layout of a title, a question and two buttons to five settable values:
 * title, question, positive and negative labels, and a response listener. Each setter stores its
 * value, ORs one dirty bit into mDirtyFlags and requests a rebind. Later, executeBindings takes a
 * snapshot of the bits, clears them and updates only the views whose bits were set. An empty title
 * hides the title view, and an empty button label falls back to the yes or no string resource.
 * Clicks on the two buttons arrive in _internalCallbackOnClick with source ids 1 and 2, which
 * report false or true to whatever listener is current at that moment.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovex.app.R;

public class FragmentConfirmationDialogBindingImpl extends FragmentConfirmationDialogBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only walks the views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The handle image sits at index 5 of the bindings array and is handed to the superclass
        // rather than kept in a field here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHandle, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    /**
     * Bits: 0x1 title, 0x2 positive, 0x4 listener, 0x8 negative, 0x10 question, 0x20 full rebind.
     * Bits 0x40 to 0x800 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public FragmentConfirmationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers indices 0 to 5, which are the five bound views plus the handle
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentConfirmationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                );
        // Every bit starts set, but invalidateAll at the end of the constructor replaces the value
        // with 0x20.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback90 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Source id 2 goes to the positive button mboundView4; the ids come back as sourceId on
        // each click.
        this.mCallback91 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, which is enough because 0x20 is
                // part of every mask tested in executeBindings, so a full rebind covers all views.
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
        // Unknown ids return false and leave the state alone. A value of the wrong type for a
        // known id throws ClassCastException.
        if (64 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setPositive((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setListener((com.selrovex.app.listener.ConfirmationQuestionListener) variable);
        }
        else if (33 == variableId) {
            setNegative((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setQuestion((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The OR keeps bits already pending from other setters, so a title change and a
            // question change made before one frame are both applied.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified right away, while the views only change on the deferred pass that
        // requestRebind schedules.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setPositive(@Nullable java.lang.String Positive) {
        this.mPositive = Positive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setListener(@Nullable com.selrovex.app.listener.ConfirmationQuestionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setNegative(@Nullable java.lang.String Negative) {
        this.mNegative = Negative;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setQuestion(@Nullable java.lang.String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter called while binding runs
            // sets its bit again for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String positive = mPositive;
        com.selrovex.app.listener.ConfirmationQuestionListener listener = mListener;
        java.lang.String negative = mNegative;
        java.lang.String question = mQuestion;
        boolean androidDatabindingTitleAndroidTextIsEmpty1 = false;
        java.lang.String mboundView4Positive = null;
        java.lang.String mboundView3NegativeVar = null;
        int title1Visibility = 0;
        boolean positive1IsEmpty = false;
        boolean negative1IsEmpty = false;

        // A null title leaves the empty flag false and so stays VISIBLE with null text; "" gives
        // GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            if (title != null) {
                // read title.isEmpty
                androidDatabindingTitleAndroidTextIsEmpty1 = title.isEmpty();
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(androidDatabindingTitleAndroidTextIsEmpty1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read title.isEmpty() ? View.GONE : View.VISIBLE
            title1Visibility = ((androidDatabindingTitleAndroidTextIsEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both isEmpty checks are computed here, so the positive check below and the negative
        // check can each use their own flag.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (positive != null) {
                // read positive.isEmpty
                positive1IsEmpty = positive.isEmpty();
            }
            if (negative != null) {
                // read negative.isEmpty
                negative1IsEmpty = negative.isEmpty();
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(positive1IsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x2aL) != 0) {
                if(negative1IsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {

                // Example: positive "" shows R.string.yes, "OK" shows OK, and null is not treated
                // as empty, so it sets null text.
                if (positive1IsEmpty) {
                    // read @string/yes
                    mboundView4Positive = mboundView4.getResources().getString(R.string.yes);
                }
                else {
                    // read positive
                    mboundView4Positive = positive;
                }
        }
        // 0x2a is positive | negative | full rebind; the text chosen here depends on negative alone.
        if ((dirtyFlags & 0x2aL) != 0) {

                // Negative "" shows R.string.no, while null passes through as null text.
                if (negative1IsEmpty) {
                    // read @string/no
                    mboundView3NegativeVar = mboundView3.getResources().getString(R.string.no);
                }
                else {
                    // read negative
                    mboundView3NegativeVar = negative;
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            this.mboundView1.setVisibility(title1Visibility);
        }
        // The question is updated only on its own bit 0x10 or on a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, question);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listeners are attached only on a full rebind. A listener change (0x4)
            // needs no view update because clicks read mListener at click time.
            this.mboundView3.setOnClickListener(mCallback90);
            this.mboundView4.setOnClickListener(mCallback91);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3NegativeVar);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Positive);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mListener is read when the click happens, so setListener takes effect even before a
        // rebind runs. A null listener makes either click do nothing.
        com.selrovex.app.listener.ConfirmationQuestionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;

        switch(sourceId) {
            // The negative button answers false.
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // listener.onConfirmationResponseChoosed(false)
                    listener.onConfirmationResponseChoosed(false);
                }
                break;
            }
            // The positive button answers true. Any other sourceId falls through the switch
            // without calling anything.
            case 2: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {

                    // listener.onConfirmationResponseChoosed(true)
                    listener.onConfirmationResponseChoosed(true);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
