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
 * Binding for fragment_follower_following_pager: the follower/following/request tabs over their pager. It has no variables.
 */
public abstract class FragmentFollowerFollowingPagerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected FragmentFollowerFollowingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFollowerFollowingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerFollowingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowerFollowingPagerBinding>inflateInternal(inflater, R.layout.fragment_follower_following_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowerFollowingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerFollowingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentFollowerFollowingPagerBinding>inflateInternal(inflater, R.layout.fragment_follower_following_pager, null, false, component);
  }

  @NonNull
  public static FragmentFollowerFollowingPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowerFollowingPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_follower_following_pager.
    return (FragmentFollowerFollowingPagerBinding)bind(component, view, R.layout.fragment_follower_following_pager);
  }
}
