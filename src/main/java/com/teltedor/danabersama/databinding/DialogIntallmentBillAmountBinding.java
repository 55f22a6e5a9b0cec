/*
 * Binds the dialog_intallment_bill_amount layout: a close image and five amount text views under a
 * LinearLayout root. inflate creates the tree and calls bind, which resolves the views one by one
 * and keeps them in final fields. Any absent view stops binding with a NullPointerException naming
 * it, so a returned binding always has all six views.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogIntallmentBillAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAdjustCutAmount;

  @NonNull
  public final TextView tvAdjustPlusAmount;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvOverDueAmount;

  /**
   * Private, and called only from bind after every lookup has returned a non-null view.
   */
  private DialogIntallmentBillAmountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvAdjustCutAmount,
      @NonNull TextView tvAdjustPlusAmount, @NonNull TextView tvAllAmount,
      @NonNull TextView tvBillAmount, @NonNull TextView tvOverDueAmount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAdjustCutAmount = tvAdjustCutAmount;
    this.tvAdjustPlusAmount = tvAdjustPlusAmount;
    this.tvAllAmount = tvAllAmount;
    this.tvBillAmount = tvBillAmount;
    this.tvOverDueAmount = tvOverDueAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntallmentBillAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the caller decides where its root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntallmentBillAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps its layout params without adding the view.
    // The addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_intallment_bill_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntallmentBillAmountBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups start with ivClose and go on through the text views. Each assignment to id comes
      // before its lookup, so a break leaves id pointing at the missing view.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAdjustCutAmount;
      // The assignment into a TextView local fails with ClassCastException if the view with this
      // id is not a TextView.
      TextView tvAdjustCutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustCutAmount == null) {
        break missingId;
      }

      id = R.id.tvAdjustPlusAmount;
      TextView tvAdjustPlusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustPlusAmount == null) {
        break missingId;
      }

      id = R.id.tvAllAmount;
      TextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tvBillAmount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvOverDueAmount;
      TextView tvOverDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOverDueAmount == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new DialogIntallmentBillAmountBinding((LinearLayout) rootView, ivClose,
          tvAdjustCutAmount, tvAdjustPlusAmount, tvAllAmount, tvBillAmount, tvOverDueAmount);
    }
    // If ivClose and tvAdjustCutAmount exist but tvAdjustPlusAmount does not, binding stops at the
    // third lookup and this names tvAdjustPlusAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
