/*
 * Drives the prompt dialog layout. The constructor takes five views from the mapped array, and
 * each setter records its change as a bit in mDirtyFlags: 0x1 title, 0x2 listener, 0x4 hint, and
 * 0x8 for the full rebind that invalidateAll requests. executeBindings then copies the title and
 * hint into the views. The two buttons call back through _internalCallbackOnClick, which passes
 * the edit text's content to the listener with true or false.
 */
package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovex.app.generated.callback.OnClickListener;
import com.selrovex.app.listener.PromptQuestionListener;

public class FragmentPromptDialogBindingImpl extends FragmentPromptDialogBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView1;

  @NonNull
  private final AppCompatButton mboundView3;

  @NonNull
  private final AppCompatButton mboundView4;

  @Nullable
  private final View.OnClickListener mCallback159;

  @Nullable
  private final View.OnClickListener mCallback160;

  public FragmentPromptDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, indexes 0 to 4, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPromptDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[2]
        );
    this.etPrompt.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (AppCompatButton) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatButton) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback159 = new OnClickListener(this, 1);
    mCallback160 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the 0x8 bit is set, and that bit alone makes executeBindings attach the click
      // listeners as well as write the title and hint.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each id matches the one its setter passes to notifyPropertyChanged. Any other id returns
    // false, telling the caller the variable is not in this layout.
    if (64 == variableId) {
      setTitle((String) variable);
    }
    else if (26 == variableId) {
      setListener((PromptQuestionListener) variable);
    }
    else if (21 == variableId) {
      setHint((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  public void setListener(@Nullable PromptQuestionListener listener) {
    // Bit 0x2 causes a rebind that writes nothing, because clicks read mListener at click time, so
    // a new listener takes effect at once.
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  public void setHint(@Nullable String hint) {
    this.mHint = hint;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    com.selrovex.app.listener.PromptQuestionListener listener = mListener;
    java.lang.String hint = mHint;

    int titleViewVISIBLEViewGONE = 0;
    boolean titleEqualsEmpty = false;
    // Mask 0x9 means the title changed or a full rebind was requested. Only an empty string hides
    // the title: "" gives GONE. A null title leaves titleEqualsEmpty false, so the view stays
    // VISIBLE and empty, and "Rename" is shown VISIBLE.
    if ((dirtyFlags & 0x9L) != 0) {
      if (title != null) {
        titleEqualsEmpty = title.equals("");
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      if(titleEqualsEmpty) {
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x10L;
      }
      titleViewVISIBLEViewGONE = (titleEqualsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
    }
    // Mask 0xc means the hint changed or a full rebind was requested.
    if ((dirtyFlags & 0xcL) != 0) {
      this.etPrompt.setHint(hint);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
      this.mboundView1.setVisibility(titleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView3.setOnClickListener(mCallback159);
      this.mboundView4.setOnClickListener(mCallback160);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Case 1 is mboundView3 and reports true; case 2 is mboundView4 and reports false. With no
      // listener set, or with null text, a click does nothing.
      case 1: {
        com.selrovex.app.listener.PromptQuestionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          if ((etPrompt != null)
            && ((etPrompt.getText()) != null)) {
            etPrompt.getText().toString();
            ((com.selrovex.app.listener.PromptQuestionListener) listener).onPromptResponseChoosed(etPrompt.getText().toString(), true);
          }
        }
        break;
      }
      case 2: {
        com.selrovex.app.listener.PromptQuestionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          if ((etPrompt != null)
            && ((etPrompt.getText()) != null)) {
            etPrompt.getText().toString();
            ((com.selrovex.app.listener.PromptQuestionListener) listener).onPromptResponseChoosed(etPrompt.getText().toString(), false);
          }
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
