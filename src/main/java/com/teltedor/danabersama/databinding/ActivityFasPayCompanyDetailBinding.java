/*
 * Binds the activity_fas_pay_company_detail layout to three TextView fields and a LinearLayout
 * root. inflate creates the tree and passes the root to bind. bind finds each TextView by ID in
 * turn, builds the object once all three exist, and otherwise throws naming the first missing ID.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityFasPayCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompanyBankCard;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRepaymentInstructions;

  /**
   * Only bind calls this, and only after all three TextViews were found, so the fields are never
   * null.
   */
  private ActivityFasPayCompanyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompanyBankCard, @NonNull TextView tvMoney,
      @NonNull TextView tvRepaymentInstructions) {
    this.rootView = rootView;
    this.tvCompanyBankCard = tvCompanyBankCard;
    this.tvMoney = tvMoney;
    this.tvRepaymentInstructions = tvRepaymentInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFasPayCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFasPayCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Attaching, when asked,
    // is done on the next lines.
    View root = inflater.inflate(R.layout.activity_fas_pay_company_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFasPayCompanyDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing TextView breaks here to the error path below. Finding all three returns from
    // inside the block.
    missingId: {
      id = R.id.tvCompanyBankCard;
      TextView tvCompanyBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyBankCard == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRepaymentInstructions;
      TextView tvRepaymentInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentInstructions == null) {
        break missingId;
      }

      // This fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityFasPayCompanyDetailBinding((LinearLayout) rootView, tvCompanyBankCard,
          tvMoney, tvRepaymentInstructions);
    }
    // The full resource name of the missing ID goes into the message, for example
    // com.teltedor.danabersama:id/tvMoney if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
