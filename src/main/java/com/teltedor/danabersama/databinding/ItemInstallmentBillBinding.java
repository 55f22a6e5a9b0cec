/*
 * Binds the item_installment_bill layout's views to typed fields so callers fill one bill row
 * without repeated ID lookups. inflate builds the tree and hands it to bind. bind casts the root,
 * finds each required child by ID and throws on the first one missing, naming it by resource name.
 * The root fills both the private root and layoutBill, so getRoot and layoutBill return the same
 * view.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemInstallmentBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this by casting the root, not by an ID lookup, so it is identical to getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutBill;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemInstallmentBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBill, @NonNull View line, @NonNull TextView tvAmount,
      @NonNull TextView tvBillName, @NonNull TextView tvFee, @NonNull TextView tvFeeAmount,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutBill = layoutBill;
    this.line = line;
    this.tvAmount = tvAmount;
    this.tvBillName = tvBillName;
    this.tvFee = tvFee;
    this.tvFeeAmount = tvFeeAmount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below. A null parent with attachToParent true throws
    // a NullPointerException there.
    View root = inflater.inflate(R.layout.item_installment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentBillBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // The root is cast before any lookup here. A root that is not a ConstraintLayout raises
    // ClassCastException even when child views are also missing. Example: with a ConstraintLayout
    // root that lacks the view with ID line, id stays R.id.line and the exception names it.
    missingId: {
      ConstraintLayout layoutBill = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBillName;
      TextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeAmount;
      TextView tvFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice because rootView and layoutBill are the same view.
      return new ItemInstallmentBillBinding((ConstraintLayout) rootView, layoutBill, line, tvAmount,
          tvBillName, tvFee, tvFeeAmount, tvStatus, tvTime);
    }
    // id still holds the ID whose lookup returned null when control breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
