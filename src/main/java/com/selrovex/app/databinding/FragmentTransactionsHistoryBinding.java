/*
 * Holds direct references to the views of the transactions history layout, whose root is a
 * SwipeRefreshLayout holding a RecyclerView. inflate always inflates without attaching, then adds
 * the root to the parent itself when asked. Both paths end in bind, which looks up each required
 * view by id and stops with the missing view's resource name if one is absent.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.selrovex.app.R;

public final class FragmentTransactionsHistoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTransactionsPerPlay;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTransactionsHistoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerViewTransactionsPerPlay,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerViewTransactionsPerPlay = recyclerViewTransactionsPerPlay;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; passing attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_transactions_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out while id still names that view, which carries it to
    // the throw below.
    missingId: {
      id = R.id.recyclerView_transactions_per_play;
      RecyclerView recyclerViewTransactionsPerPlay = rootView.findViewById(id);
      if (recyclerViewTransactionsPerPlay == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so swipeRefreshLayout and getRoot return the same
      // object; a root of any other type fails this cast with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentTransactionsHistoryBinding((SwipeRefreshLayout) rootView,
          recyclerViewTransactionsPerPlay, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
