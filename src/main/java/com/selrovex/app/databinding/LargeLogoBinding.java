/*
 * Wraps the inflated large_logo layout, whose root must be a LinearLayout, in a ViewBinding that
 * exposes only that root. Both inflate overloads end in bind, which does the cast; the
 * one-argument inflate builds a view with no parent and nothing attached.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrovex.app.R;

public final class LargeLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LargeLogoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // view is added by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.large_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeLogoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new LargeLogoBinding((LinearLayout) rootView);
  }
}
