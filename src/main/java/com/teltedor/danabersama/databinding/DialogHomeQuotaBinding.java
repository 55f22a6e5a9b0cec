/*
 * Binds the dialog_home_quota layout: an OK button and five text views under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up the six views in a fixed
 * order, stops at the first that is absent and throws with its name. Otherwise it returns a
 * binding whose final fields all hold non-null views.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogHomeQuotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvBorrowMoney;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreditMoney;

  @NonNull
  public final TextView tvStageMoney;

  @NonNull
  public final TextView tvUsedMoney;

  /**
   * Private, so every instance passes through bind's six null checks first.
   */
  private DialogHomeQuotaBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView tvBorrowMoney, @NonNull TextView tvContent,
      @NonNull TextView tvCreditMoney, @NonNull TextView tvStageMoney,
      @NonNull TextView tvUsedMoney) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvBorrowMoney = tvBorrowMoney;
    this.tvContent = tvContent;
    this.tvCreditMoney = tvCreditMoney;
    this.tvStageMoney = tvStageMoney;
    this.tvUsedMoney = tvUsedMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a free-standing view tree that the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent only shaping layout params; addView then attaches it when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_home_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeQuotaBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run from btnOk to tvUsedMoney, and id is updated before each one, so on
      // failure it holds the id of the view that failed. Views later in the order are never looked
      // up.
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvBorrowMoney;
      TextView tvBorrowMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowMoney == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreditMoney;
      TextView tvCreditMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditMoney == null) {
        break missingId;
      }

      id = R.id.tvStageMoney;
      TextView tvStageMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStageMoney == null) {
        break missingId;
      }

      id = R.id.tvUsedMoney;
      TextView tvUsedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedMoney == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new DialogHomeQuotaBinding((LinearLayout) rootView, btnOk, tvBorrowMoney, tvContent,
          tvCreditMoney, tvStageMoney, tvUsedMoney);
    }
    // For example, if only tvStageMoney is missing, the first four lookups pass, the fifth breaks
    // out, and the message names tvStageMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
