/*
 * Binds the dialog_intallment_repayment_amount layout: a close image, a nested LinearLayout, a
 * total text view and five numbered amount text views, all under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind looks up the eight views in order and either builds
 * the binding or throws with the name of the first view it could not find. The five numbered
 * fields are separate views, not a list, so callers must reach each one by name.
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

public final class DialogIntallmentRepaymentAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linAbatement;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvAmount4;

  @NonNull
  public final TextView tvAmount5;

  /**
   * Private, so a binding exists only after bind has confirmed all eight views are present.
   */
  private DialogIntallmentRepaymentAmountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout linAbatement,
      @NonNull TextView tvAllAmount, @NonNull TextView tvAmount1, @NonNull TextView tvAmount2,
      @NonNull TextView tvAmount3, @NonNull TextView tvAmount4, @NonNull TextView tvAmount5) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linAbatement = linAbatement;
    this.tvAllAmount = tvAllAmount;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvAmount4 = tvAmount4;
    this.tvAmount5 = tvAmount5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntallmentRepaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntallmentRepaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so that addView below is the single attach point; it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_intallment_repayment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntallmentRepaymentAmountBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // linAbatement is found under rootView like the other views, and bind checks only the ids,
      // so it must be a LinearLayout somewhere in the tree.
      id = R.id.linAbatement;
      LinearLayout linAbatement = ViewBindings.findChildViewById(rootView, id);
      if (linAbatement == null) {
        break missingId;
      }

      id = R.id.tvAllAmount;
      TextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      // tvAmount1 to tvAmount5 are checked in numeric order. If tvAmount3 is absent, tvAmount4 and
      // tvAmount5 are never looked up.
      id = R.id.tvAmount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvAmount2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tvAmount3;
      TextView tvAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount3 == null) {
        break missingId;
      }

      id = R.id.tvAmount4;
      TextView tvAmount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount4 == null) {
        break missingId;
      }

      id = R.id.tvAmount5;
      TextView tvAmount5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount5 == null) {
        break missingId;
      }

      // The cast fails unless the layout's root is a LinearLayout.
      return new DialogIntallmentRepaymentAmountBinding((LinearLayout) rootView, ivClose,
          linAbatement, tvAllAmount, tvAmount1, tvAmount2, tvAmount3, tvAmount4, tvAmount5);
    }
    // id is the first missing view in lookup order. For example, a layout lacking tvAmount5 alone
    // fails only after the first seven lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
