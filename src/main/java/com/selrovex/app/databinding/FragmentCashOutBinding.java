package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.selrovex.app.R;

/**
 * View binding for fragment_cash_out: the figures of the cash-out screen, its button, the report
 * link and the progress bar shown while a cash-out request runs. No variables; the views are
 * resolved once in bind.
 */
public final class FragmentCashOutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnCashOut;

  @NonNull
  public final ProgressBar pbCashOuting;

  @NonNull
  public final TextView txtAccountNumberPresenter;

  @NonNull
  public final TextView txtAmountPresenter;

  @NonNull
  public final TextView txtNumberPlayPresenter;

  @NonNull
  public final TextView txtProfilePresenter;

  @NonNull
  public final TextView txtReport;

  @NonNull
  public final TextView txtTotalAmountPresenter;

  @NonNull
  public final TextView txtTotalPlayPresenter;

  private FragmentCashOutBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnCashOut,
      @NonNull ProgressBar pbCashOuting,
      @NonNull TextView txtAccountNumberPresenter,
      @NonNull TextView txtAmountPresenter,
      @NonNull TextView txtNumberPlayPresenter,
      @NonNull TextView txtProfilePresenter,
      @NonNull TextView txtReport,
      @NonNull TextView txtTotalAmountPresenter,
      @NonNull TextView txtTotalPlayPresenter) {
    this.rootView = rootView;
    this.btnCashOut = btnCashOut;
    this.pbCashOuting = pbCashOuting;
    this.txtAccountNumberPresenter = txtAccountNumberPresenter;
    this.txtAmountPresenter = txtAmountPresenter;
    this.txtNumberPlayPresenter = txtNumberPlayPresenter;
    this.txtProfilePresenter = txtProfilePresenter;
    this.txtReport = txtReport;
    this.txtTotalAmountPresenter = txtTotalAmountPresenter;
    this.txtTotalPlayPresenter = txtTotalPlayPresenter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the view is added by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still naming it, for the exception below.
    missingId: {
      id = R.id.btn_cash_out;
      AppCompatButton btnCashOut = rootView.findViewById(id);
      if (btnCashOut == null) {
        break missingId;
      }

      id = R.id.pb_cash_outing;
      ProgressBar pbCashOuting = rootView.findViewById(id);
      if (pbCashOuting == null) {
        break missingId;
      }

      id = R.id.txt_account_number_presenter;
      TextView txtAccountNumberPresenter = rootView.findViewById(id);
      if (txtAccountNumberPresenter == null) {
        break missingId;
      }

      id = R.id.txt_amount_presenter;
      TextView txtAmountPresenter = rootView.findViewById(id);
      if (txtAmountPresenter == null) {
        break missingId;
      }

      id = R.id.txt_number_play_presenter;
      TextView txtNumberPlayPresenter = rootView.findViewById(id);
      if (txtNumberPlayPresenter == null) {
        break missingId;
      }

      id = R.id.txt_profile_presenter;
      TextView txtProfilePresenter = rootView.findViewById(id);
      if (txtProfilePresenter == null) {
        break missingId;
      }

      id = R.id.txt_report;
      TextView txtReport = rootView.findViewById(id);
      if (txtReport == null) {
        break missingId;
      }

      id = R.id.txt_total_amount_presenter;
      TextView txtTotalAmountPresenter = rootView.findViewById(id);
      if (txtTotalAmountPresenter == null) {
        break missingId;
      }

      id = R.id.txt_total_play_presenter;
      TextView txtTotalPlayPresenter = rootView.findViewById(id);
      if (txtTotalPlayPresenter == null) {
        break missingId;
      }

      return new FragmentCashOutBinding((ScrollView) rootView, btnCashOut, pbCashOuting, txtAccountNumberPresenter, txtAmountPresenter, txtNumberPlayPresenter, txtProfilePresenter, txtReport, txtTotalAmountPresenter, txtTotalPlayPresenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
