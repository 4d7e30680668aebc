/*
 * Holds typed references to the image and message text of the fragment_update_required layout,
 * whose root must be a LinearLayout. Inflation and binding both end in bind, which looks up each
 * child by id and fails at once if one is absent.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selrovex.app.R;

public final class FragmentUpdateRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final TextView txtUpdateMsg;

  private FragmentUpdateRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUpdate, @NonNull TextView txtUpdateMsg) {
    this.rootView = rootView;
    this.imgUpdate = imgUpdate;
    this.txtUpdateMsg = txtUpdateMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view can be added by hand below. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_update_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateRequiredBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so when a lookup breaks out of the block the
    // exception names that view. For example, with img_update present but txtUpdateMsg absent, the
    // message reports the txtUpdateMsg resource name.
    missingId: {
      id = R.id.img_update;
      ImageView imgUpdate = (ImageView) rootView.findViewById(id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.txtUpdateMsg;
      TextView txtUpdateMsg = (TextView) rootView.findViewById(id);
      if (txtUpdateMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentUpdateRequiredBinding((LinearLayout) rootView, imgUpdate, txtUpdateMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
