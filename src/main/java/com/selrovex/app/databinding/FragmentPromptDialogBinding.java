/*
 * Declares the binding for the fragment_prompt_dialog layout: the prompt edit text plus three
 * bindable variables, a title, a hint and a PromptQuestionListener. The setters are abstract, so
 * the implementation can mark the matching dirty bit and schedule a rebind. The getters here just
 * return the stored fields. Every static factory ends in inflateInternal or bind with
 * R.layout.fragment_prompt_dialog, and fills in the default DataBindingComponent when none is
 * passed.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.listener.PromptQuestionListener;

public abstract class FragmentPromptDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPrompt;

  @Bindable
  protected String mTitle;

  @Bindable
  protected PromptQuestionListener mListener;

  @Bindable
  protected String mHint;

  /**
   * The implementation passes the edit text taken from its mapped view array; the local field
   * count is how many observable fields it watches.
   */
  protected FragmentPromptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrompt = etPrompt;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setListener(@Nullable PromptQuestionListener listener);

  @Nullable
  public PromptQuestionListener getListener() {
    return mListener;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated view.
   */
  @NonNull
  public static FragmentPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromptDialogBinding>inflateInternal(inflater, R.layout.fragment_prompt_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromptDialogBinding>inflateInternal(inflater, R.layout.fragment_prompt_dialog, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentPromptDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromptDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPromptDialogBinding)bind(component, view, R.layout.fragment_prompt_dialog);
  }
}
