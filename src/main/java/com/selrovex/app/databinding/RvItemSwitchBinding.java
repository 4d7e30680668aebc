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
import com.selrovex.app.listener.SwitchSelectionHandler;

/**
 * Binding for rv_item_switch: one labelled switch. Variables: text (the label), notification (the
 * key handed to the handler), isChecked (the switch state) and handler.
 */
public abstract class RvItemSwitchBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  @Bindable
  protected String mNotification;

  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected SwitchSelectionHandler mHandler;

  protected RvItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setNotification(@Nullable String notification);

  @Nullable
  public String getNotification() {
    return mNotification;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setHandler(@Nullable SwitchSelectionHandler handler);

  @Nullable
  public SwitchSelectionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static RvItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemSwitchBinding>inflateInternal(inflater, R.layout.rv_item_switch, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemSwitchBinding>inflateInternal(inflater, R.layout.rv_item_switch, null, false, component);
  }

  @NonNull
  public static RvItemSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated rv_item_switch layout.
    return (RvItemSwitchBinding)bind(component, view, R.layout.rv_item_switch);
  }
}
