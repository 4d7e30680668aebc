/*
 * Declares the contract for one row of the options list. It has seven typed view fields, five
 * bindable variables with plain getters, and abstract setters that the implementation fills in.
 * Static factories inflate or bind the fragment_item_list_dialog_item layout, the deprecated
 * overloads taking an explicit component. Callers create the binding first and then set its
 * variables; each setter decides whether the change triggers a rebind of the views.
 */
package com.selrovex.core.databinding;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.core.OptionMenuItem;
import com.selrovex.core.R;
import com.selrovex.core.ui.OptionsListDialogFragment;

public abstract class FragmentItemListDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPrompt;

  @NonNull
  public final AppCompatImageView ivHandle;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RelativeLayout rlOptionItemRoot;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleWithIcon;

  /**
   * Row data: during binding the implementation reads the item's title, description, icon, type,
   * separation, bold flag and input result. It writes the input result back as the prompt text is
   * edited.
   */
  @Bindable
  protected OptionMenuItem mItem;

  /**
   * Passed unchanged, possibly null, as the second argument of the dialog handler's clickOnItem
   * when the row is clicked.
   */
  @Bindable
  protected Parcelable mTargetItem;

  /**
   * Only stored and returned; row clicks go through the dialog handler, not this listener.
   */
  @Bindable
  protected OptionsListDialogFragment.OptionItemSelectionListener mSelectionListener;

  /**
   * Only stored and returned; no binding in the row reads it.
   */
  @Bindable
  protected Integer mBg;

  /**
   * Read at the moment of each click; while it is null, clicks on the row do nothing.
   */
  @Bindable
  protected OptionsListDialogFragment.OptionListDialogHandler mOptionListDialogHandler;

  /**
   * Every view parameter is assigned to its final field, so subclasses must pass the views already
   * found in the inflated row.
   */
  protected FragmentItemListDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etPrompt, AppCompatImageView ivHandle,
      AppCompatImageView ivIcon, RelativeLayout rlOptionItemRoot,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleWithIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrompt = etPrompt;
    this.ivHandle = ivHandle;
    this.ivIcon = ivIcon;
    this.rlOptionItemRoot = rlOptionItemRoot;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTitleWithIcon = tvTitleWithIcon;
  }

  /**
   * The implementation stores the item, flags it dirty and schedules a rebind, so the row's views
   * pick up all of the item's fields on the next pass.
   */
  public abstract void setItem(@Nullable OptionMenuItem item);

  @Nullable
  public OptionMenuItem getItem() {
    return mItem;
  }

  public abstract void setTargetItem(@Nullable Parcelable targetItem);

  @Nullable
  public Parcelable getTargetItem() {
    return mTargetItem;
  }

  public abstract void setSelectionListener(
      @Nullable OptionsListDialogFragment.OptionItemSelectionListener selectionListener);

  @Nullable
  public OptionsListDialogFragment.OptionItemSelectionListener getSelectionListener() {
    return mSelectionListener;
  }

  /**
   * The implementation only stores this value and does not schedule a rebind.
   */
  public abstract void setBg(@Nullable Integer bg);

  @Nullable
  public Integer getBg() {
    return mBg;
  }

  /**
   * The handler takes effect at the next click, because the click path reads the field rather than
   * any copy made at binding time.
   */
  public abstract void setOptionListDialogHandler(
      @Nullable OptionsListDialogFragment.OptionListDialogHandler optionListDialogHandler);

  @Nullable
  public OptionsListDialogFragment.OptionListDialogHandler getOptionListDialogHandler() {
    return mOptionListDialogHandler;
  }

  /**
   * Rows inflated for a list are usually given their parent with attachToRoot false, so they get
   * matching layout parameters without being added.
   */
  @NonNull
  public static FragmentItemListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemListDialogItemBinding>inflateInternal(inflater, R.layout.fragment_item_list_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemListDialogItemBinding>inflateInternal(inflater, R.layout.fragment_item_list_dialog_item, null, false, component);
  }

  /**
   * Use on a view inflated from fragment_item_list_dialog_item; the result is cast to this binding
   * type.
   */
  public static FragmentItemListDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemListDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentItemListDialogItemBinding)bind(component, view, R.layout.fragment_item_list_dialog_item);
  }
}
