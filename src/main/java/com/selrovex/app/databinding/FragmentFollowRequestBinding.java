package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

/**
 * Binding for fragment_follow_request: a search view above a refreshable list of follow requests. It has no variables.
 */
public abstract class FragmentFollowRequestBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewFollowRequests;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchViewUsers;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentFollowRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerViewFollowRequests, androidx.appcompat.widget.SearchView searchViewUsers, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFollowRequests = recyclerViewFollowRequests;
    this.searchViewUsers = searchViewUsers;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentFollowRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowRequestBinding>inflateInternal(inflater, R.layout.fragment_follow_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentFollowRequestBinding>inflateInternal(inflater, R.layout.fragment_follow_request, null, false, component);
  }

  @NonNull
  public static FragmentFollowRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_follow_request.
    return (FragmentFollowRequestBinding)bind(component, view, R.layout.fragment_follow_request);
  }
}
