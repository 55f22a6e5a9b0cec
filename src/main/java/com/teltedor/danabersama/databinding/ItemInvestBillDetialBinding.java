/*
 * Binds the item_invest_bill_detial layout's views to typed fields: five text views plus a
 * RelativeLayout under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * looks up each required child by ID in order and throws on the first one missing, so a returned
 * instance always has every field set.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemInvestBillDetialBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and cast to LinearLayout only after every child is
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView orderTypeTv;

  /**
   * In the layout this view has the ID rly_info, not the field name, so bind looks it up by
   * R.id.rly_info.
   */
  @NonNull
  public final RelativeLayout rlyInfo;

  @NonNull
  public final TextView yearTv;

  private ItemInvestBillDetialBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTv,
      @NonNull TextView moneyTv, @NonNull TextView monthTv, @NonNull TextView orderTypeTv,
      @NonNull RelativeLayout rlyInfo, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.moneyTv = moneyTv;
    this.monthTv = monthTv;
    this.orderTypeTv = orderTypeTv;
    this.rlyInfo = rlyInfo;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestBillDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestBillDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_invest_bill_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestBillDetialBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching. Example: if dayTv and moneyTv are found
    // but monthTv is not, the break leaves id at R.id.monthTv and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.monthTv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.orderTypeTv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.rly_info;
      RelativeLayout rlyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlyInfo == null) {
        break missingId;
      }

      id = R.id.yearTv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // The cast runs last here, so a root of the wrong type fails with ClassCastException only
      // when all six children exist.
      return new ItemInvestBillDetialBinding((LinearLayout) rootView, dayTv, moneyTv, monthTv,
          orderTypeTv, rlyInfo, yearTv);
    }
    // Turns the failed ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
