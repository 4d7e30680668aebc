/*
 * Declares the binding contract for the rv_item_footer layout. It exposes no views as fields and
 * binds two variables, an ApiResponse and a Retryable. Setters are abstract, and the getters
 * return the stored fields, which stay null until set. The inflate overloads use DataBindingUtil's
 * default component where none is given and hand R.layout.rv_item_footer to ViewDataBinding, while
 * bind wraps a footer view that already exists.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.listener.Retryable;
import com.selrovex.core.api.ApiResponse;

public abstract class RvItemFooterBinding extends ViewDataBinding {
  /**
   * Set by the subclass setters; the getters return it directly, null until then.
   */
  @Bindable
  protected ApiResponse mResponse;

  @Bindable
  protected Retryable mRetryable;

  /**
   * Unlike the other row bindings, it has no view references to pass on, so only the root and the
   * local field count reach ViewDataBinding.
   */
  protected RvItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResponse(@Nullable ApiResponse response);

  @Nullable
  public ApiResponse getResponse() {
    return mResponse;
  }

  public abstract void setRetryable(@Nullable Retryable retryable);

  @Nullable
  public Retryable getRetryable() {
    return mRetryable;
  }

  @NonNull
  public static RvItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvItemFooterBinding)ViewDataBinding.<RvItemFooterBinding>inflateInternal(inflater, R.layout.rv_item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so the caller adds the footer itself.
    return (RvItemFooterBinding)ViewDataBinding.<RvItemFooterBinding>inflateInternal(inflater, R.layout.rv_item_footer, null, false, component);
  }

  public static RvItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a footer view that already exists; the cast assumes the view was inflated from
    // rv_item_footer.
    return (RvItemFooterBinding)bind(component, view, R.layout.rv_item_footer);
  }
}
