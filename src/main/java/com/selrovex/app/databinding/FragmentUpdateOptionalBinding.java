/*
 * Holds direct references to the views of the optional-update layout: a close image, an update
 * image and a message text under a LinearLayout root. inflate inflates without attaching and adds
 * the root to the parent only when asked. bind then looks up the three views by id in a fixed
 * order and returns a binding only when all of them are found.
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

public final class FragmentUpdateOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final TextView txtUpdateMsg;

  private FragmentUpdateOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ImageView imgUpdate, @NonNull TextView txtUpdateMsg) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.imgUpdate = imgUpdate;
    this.txtUpdateMsg = txtUpdateMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_update_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateOptionalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that the throw reports the first view not found.
      // For example, if closeBtn is found but img_update is not, the message names img_update.
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.img_update;
      ImageView imgUpdate = rootView.findViewById(id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.txt_update_msg;
      TextView txtUpdateMsg = rootView.findViewById(id);
      if (txtUpdateMsg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException.
      return new FragmentUpdateOptionalBinding((LinearLayout) rootView, closeBtn, imgUpdate,
          txtUpdateMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here, at bind time, instead of when that field is
    // later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
