/*
 * Exposes the two views of the options-list dialog layout through typed fields: a RecyclerView and
 * the RelativeLayout at its root. Static factories either inflate that layout or bind a view that
 * is already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind, with the
 * fragment_item_list_dialog layout id. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.selrovex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovex.core.R;

public abstract class FragmentItemListDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout rlOptionsRoot;

  /**
   * Subclasses pass in the views they have already found; the fields are final, so each binding
   * keeps the same view references for its whole life.
   */
  protected FragmentItemListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, RelativeLayout rlOptionsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.rlOptionsRoot = rlOptionsRoot;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is
   * returned unattached, as with LayoutInflater.
   */
  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemListDialogBinding>inflateInternal(inflater, R.layout.fragment_item_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentItemListDialogBinding>inflateInternal(inflater, R.layout.fragment_item_list_dialog, null, false, component);
  }

  public static FragmentItemListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (FragmentItemListDialogBinding)bind(component, view, R.layout.fragment_item_list_dialog);
  }
}
