/*
 * Binds the fragment_users layout and exposes its bulk-operation button, SwipeRefreshLayout,
 * RecyclerView and SearchView as typed fields. Three bindable variables drive it: a UsersViewType,
 * a UsersViewModel and a UsersFragment.UsersListHandler. In FragmentUsersBindingImpl, the view
 * type sets the button's visibility, the view model's load state sets whether the button is
 * enabled, and the handler is called when the button is clicked. The setters are abstract, and the
 * getters return the last stored value or null.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrovex.app.R;
import com.selrovex.app.view.UsersFragment;
import com.selrovex.app.viewmodel.UsersViewModel;
import com.selrovex.core.type.UsersViewType;

public abstract class FragmentUsersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinishAndDoBulkOperation;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SearchView searchViewUsers;

  /**
   * The subclass reads this during binding and compares it with UsersViewType.CIRCLE_WITH_FINISH
   * to choose VISIBLE or GONE for the button.
   */
  @Bindable
  protected UsersViewType mViewType;

  @Bindable
  protected UsersViewModel mVm;

  /**
   * The subclass reads this at click time, so a handler set after binding still receives the
   * click.
   */
  @Bindable
  protected UsersFragment.UsersListHandler mUsersListHandler;

  /**
   * FragmentUsersBindingImpl passes 1 as the local field count; the single observed value is the
   * view model's load state.
   */
  protected FragmentUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFinishAndDoBulkOperation, SwipeRefreshLayout refreshLayout,
      RecyclerView rvUsers, SearchView searchViewUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishAndDoBulkOperation = btnFinishAndDoBulkOperation;
    this.refreshLayout = refreshLayout;
    this.rvUsers = rvUsers;
    this.searchViewUsers = searchViewUsers;
  }

  public abstract void setViewType(@Nullable UsersViewType viewType);

  @Nullable
  public UsersViewType getViewType() {
    return mViewType;
  }

  public abstract void setVm(@Nullable UsersViewModel vm);

  @Nullable
  public UsersViewModel getVm() {
    return mVm;
  }

  public abstract void setUsersListHandler(
      @Nullable UsersFragment.UsersListHandler usersListHandler);

  @Nullable
  public UsersFragment.UsersListHandler getUsersListHandler() {
    return mUsersListHandler;
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsersBinding>inflateInternal(inflater, R.layout.fragment_users, root, attachToRoot, component);
  }

  /**
   * Inflates unattached with a null parent, so the caller must add the root view to a container.
   */
  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsersBinding>inflateInternal(inflater, R.layout.fragment_users, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_users layout, because the binding is looked
   * up by that layout id.
   */
  @NonNull
  public static FragmentUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsersBinding)bind(component, view, R.layout.fragment_users);
  }
}
