/*
 * Holds direct references to the nineteen views of the transactions list row and offers static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.rv_item_transactions_list. The concrete
 * binding created there fills the final view fields through the protected constructor. There are
 * no bindable fields, so callers use the binding only to reach the views, for example to set text
 * on txtPrice or txtIban. Use inflate to build a new row, and bind when a view from that layout
 * already exists.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public abstract class RvItemTransactionsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearLayoutIban;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout leanerLayoutDate;

  @NonNull
  public final LinearLayout leanerLayoutStatus;

  @NonNull
  public final LinearLayout linearLayoutPlaysNumber;

  @NonNull
  public final LinearLayout linearLayoutPrice;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusPresentation;

  @NonNull
  public final TextView txtDatePresentation;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtIban;

  @NonNull
  public final TextView txtIbanPresentation;

  @NonNull
  public final TextView txtNumberOfPlays;

  @NonNull
  public final TextView txtNumberOfPlaysPresentation;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPricePresentation;

  @NonNull
  public final TextView txtTrackingNumber;

  @NonNull
  public final TextView txtTrackingNumberPresentation;

  /**
   * Takes the binding component, the layout root and the count of observed local fields, then
   * stores each view exactly as given. The argument order must match the call in the concrete
   * binding: many arguments share the type LinearLayout or TextView, so a swapped pair would still
   * compile and only show up on screen.
   */
  protected RvItemTransactionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayoutIban, Barrier barrier, View divider, LinearLayout leanerLayoutDate,
      LinearLayout leanerLayoutStatus, LinearLayout linearLayoutPlaysNumber,
      LinearLayout linearLayoutPrice, TextView status, TextView statusPresentation,
      TextView txtDatePresentation, TextView txtDescription, TextView txtIban,
      TextView txtIbanPresentation, TextView txtNumberOfPlays,
      TextView txtNumberOfPlaysPresentation, TextView txtPrice, TextView txtPricePresentation,
      TextView txtTrackingNumber, TextView txtTrackingNumberPresentation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayoutIban = LinearLayoutIban;
    this.barrier = barrier;
    this.divider = divider;
    this.leanerLayoutDate = leanerLayoutDate;
    this.leanerLayoutStatus = leanerLayoutStatus;
    this.linearLayoutPlaysNumber = linearLayoutPlaysNumber;
    this.linearLayoutPrice = linearLayoutPrice;
    this.status = status;
    this.statusPresentation = statusPresentation;
    this.txtDatePresentation = txtDatePresentation;
    this.txtDescription = txtDescription;
    this.txtIban = txtIban;
    this.txtIbanPresentation = txtIbanPresentation;
    this.txtNumberOfPlays = txtNumberOfPlays;
    this.txtNumberOfPlaysPresentation = txtNumberOfPlaysPresentation;
    this.txtPrice = txtPrice;
    this.txtPricePresentation = txtPricePresentation;
    this.txtTrackingNumber = txtTrackingNumber;
    this.txtTrackingNumberPresentation = txtTrackingNumberPresentation;
  }

  @NonNull
  public static RvItemTransactionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemTransactionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root still supplies
    // layout params, which is how list adapters usually inflate rows.
    return ViewDataBinding.<RvItemTransactionsListBinding>inflateInternal(inflater, R.layout.rv_item_transactions_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemTransactionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemTransactionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params until it is
    // added to a container.
    return ViewDataBinding.<RvItemTransactionsListBinding>inflateInternal(inflater, R.layout.rv_item_transactions_list, null, false, component);
  }

  public static RvItemTransactionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemTransactionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an rv_item_transactions_list layout. The cast narrows the
    // plain ViewDataBinding that the base bind returns.
    return (RvItemTransactionsListBinding)bind(component, view, R.layout.rv_item_transactions_list);
  }
}
