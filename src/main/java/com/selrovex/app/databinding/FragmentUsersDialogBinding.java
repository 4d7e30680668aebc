/*
 * Binds the fragment_users_dialog layout and exposes its handle image, inner LinearLayout and
 * RecyclerView as typed fields. Its single bindable variable is an OnEditorAnyActionListener. In
 * FragmentUsersDialogBindingImpl, that listener is attached to the layout's edit text for both IME
 * actions and text changes. The setter is abstract, the getter returns the last stored listener or
 * null, and all static inflate and bind overloads resolve to the fragment_users_dialog resource.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovex.app.R;
import com.selrovex.core.listener.OnEditorAnyActionListener;

public abstract class FragmentUsersDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHandle;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * Setting null through the subclass still triggers a rebind, which passes null to the edit-text
   * listener helpers.
   */
  @Bindable
  protected OnEditorAnyActionListener mListener;

  /**
   * FragmentUsersDialogBindingImpl passes 0 local fields, since nothing in this layout is
   * observed.
   */
  protected FragmentUsersDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHandle, LinearLayout llRoot, RecyclerView rvUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHandle = ivHandle;
    this.llRoot = llRoot;
    this.rvUsers = rvUsers;
  }

  public abstract void setListener(@Nullable OnEditorAnyActionListener listener);

  @Nullable
  public OnEditorAnyActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentUsersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsersDialogBinding>inflateInternal(inflater, R.layout.fragment_users_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must place the root view.
   */
  @NonNull
  public static FragmentUsersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsersDialogBinding>inflateInternal(inflater, R.layout.fragment_users_dialog, null, false, component);
  }

  @NonNull
  public static FragmentUsersDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsersDialogBinding)bind(component, view, R.layout.fragment_users_dialog);
  }
}
