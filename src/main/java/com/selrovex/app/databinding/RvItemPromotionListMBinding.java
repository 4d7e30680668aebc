/*
 * View binding for rv_item_promotion_list_m. It inflates the layout, finds its single title view
 * by id and keeps it with the RelativeLayout root. There are no variables and no rebind step, so
 * callers write to tvPromotionListTitle directly.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selrovex.app.R;

public final class RvItemPromotionListMBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvPromotionListTitle;

  private RvItemPromotionListMBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvPromotionListTitle) {
    this.rootView = rootView;
    this.tvPromotionListTitle = tvPromotionListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPromotionListMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPromotionListMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the view by hand when asked. In that case parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.rv_item_promotion_list_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPromotionListMBinding bind(@NonNull View rootView) {
    int id;
    // A missing title view breaks out of this labeled block to the throw below, which names the
    // missing id. A root that is not a RelativeLayout fails the cast instead.
    missingId: {
      id = R.id.tvPromotionListTitle;
      AppCompatTextView tvPromotionListTitle = rootView.findViewById(id);
      if (tvPromotionListTitle == null) {
        break missingId;
      }

      return new RvItemPromotionListMBinding((RelativeLayout) rootView, tvPromotionListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
