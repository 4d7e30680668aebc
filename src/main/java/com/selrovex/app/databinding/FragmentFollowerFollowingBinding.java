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
 * Binding for fragment_follower_following: a search view above a refreshable list of followers or followings. It has no variables.
 */
public abstract class FragmentFollowerFollowingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUsers;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchViewUsers;

  protected FragmentFollowerFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvUsers, androidx.appcompat.widget.SearchView searchViewUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvUsers = rvUsers;
    this.searchViewUsers = searchViewUsers;
  }

  @NonNull
  public static FragmentFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowerFollowingBinding>inflateInternal(inflater, R.layout.fragment_follower_following, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentFollowerFollowingBinding>inflateInternal(inflater, R.layout.fragment_follower_following, null, false, component);
  }

  @NonNull
  public static FragmentFollowerFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_follower_following.
    return (FragmentFollowerFollowingBinding)bind(component, view, R.layout.fragment_follower_following);
  }
}
