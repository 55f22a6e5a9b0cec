/*
 * Binds the item_invest_product layout's views to typed fields: five text views and the
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds each required text
 * view by ID and throws on the first missing one. The root is stored both as the private root for
 * getRoot and as the public itemView.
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

public final class ItemInvestProductBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object as itemView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView investDurationTv;

  @NonNull
  public final TextView investMoneyTv;

  /**
   * bind takes this from the root by a cast, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView repayTypeTv;

  @NonNull
  public final TextView yearRateTv;

  private ItemInvestProductBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTv,
      @NonNull TextView investDurationTv, @NonNull TextView investMoneyTv,
      @NonNull LinearLayout itemView, @NonNull TextView repayTypeTv, @NonNull TextView yearRateTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.investDurationTv = investDurationTv;
    this.investMoneyTv = investMoneyTv;
    this.itemView = itemView;
    this.repayTypeTv = repayTypeTv;
    this.yearRateTv = yearRateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below attaches the root and throws a
    // NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invest_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestProductBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Each step stores its ID before searching. Example: if codeTv is present but investDurationTv
    // is not, id is R.id.investDurationTv and the later lookups and the cast are skipped.
    missingId: {
      id = R.id.codeTv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.investDurationTv;
      TextView investDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (investDurationTv == null) {
        break missingId;
      }

      id = R.id.investMoneyTv;
      TextView investMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (investMoneyTv == null) {
        break missingId;
      }

      // The cast follows three lookups, so a non-LinearLayout root raises ClassCastException only
      // when those views exist.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.repayTypeTv;
      TextView repayTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (repayTypeTv == null) {
        break missingId;
      }

      id = R.id.yearRateTv;
      TextView yearRateTv = ViewBindings.findChildViewById(rootView, id);
      if (yearRateTv == null) {
        break missingId;
      }

      return new ItemInvestProductBinding((LinearLayout) rootView, codeTv, investDurationTv,
          investMoneyTv, itemView, repayTypeTv, yearRateTv);
    }
    // id holds the ID that returned null when the break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
