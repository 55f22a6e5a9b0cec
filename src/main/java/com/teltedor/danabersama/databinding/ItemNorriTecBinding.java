/*
 * Binds the item_invest_record layout's views to typed fields: eight text views and the
 * LinearLayout root. The class name does not match that layout name, so this class, not one named
 * after the layout, is the binding that inflate returns for it. inflate builds the tree and hands
 * it to bind. bind finds each required text view by ID in order and throws on the first one
 * missing. The root is kept both as the private root and as the public itemView.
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

public final class ItemNorriTecBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object as itemView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView investDateTv;

  @NonNull
  public final TextView investDurationTv;

  @NonNull
  public final TextView investMoneyTv;

  @NonNull
  public final TextView investStatueTv;

  /**
   * Filled by casting the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView repayTypeTv;

  @NonNull
  public final TextView yearRateTv;

  private ItemNorriTecBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTv,
      @NonNull TextView investDateTv, @NonNull TextView investDurationTv,
      @NonNull TextView investMoneyTv, @NonNull TextView investStatueTv,
      @NonNull LinearLayout itemView, @NonNull TextView remarkTv, @NonNull TextView repayTypeTv,
      @NonNull TextView yearRateTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.investDateTv = investDateTv;
    this.investDurationTv = investDurationTv;
    this.investMoneyTv = investMoneyTv;
    this.investStatueTv = investStatueTv;
    this.itemView = itemView;
    this.remarkTv = remarkTv;
    this.repayTypeTv = repayTypeTv;
    this.yearRateTv = yearRateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNorriTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNorriTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates R.layout.item_invest_record. The parent only supplies layout parameters, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_invest_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNorriTecBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Eight lookups run in field order, each storing its ID first. Example: if the first four are
    // found but investStatueTv is missing, id is R.id.investStatueTv, the cast and last three
    // lookups are skipped, and the message names investStatueTv.
    missingId: {
      id = R.id.codeTv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.investDateTv;
      TextView investDateTv = ViewBindings.findChildViewById(rootView, id);
      if (investDateTv == null) {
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

      id = R.id.investStatueTv;
      TextView investStatueTv = ViewBindings.findChildViewById(rootView, id);
      if (investStatueTv == null) {
        break missingId;
      }

      // The cast follows five lookups, so a root of another type raises ClassCastException only
      // after those views are found.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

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

      // The root is passed twice, as rootView and itemView.
      return new ItemNorriTecBinding((LinearLayout) rootView, codeTv, investDateTv,
          investDurationTv, investMoneyTv, investStatueTv, itemView, remarkTv, repayTypeTv,
          yearRateTv);
    }
    // The exception message ends with the full resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
