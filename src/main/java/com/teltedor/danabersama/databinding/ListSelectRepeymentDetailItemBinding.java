/*
 * Holds typed references to the views of the list_select_repeyment_detail_item layout: a
 * LinearLayout root with three LinearLayout and six TextView children. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up each child id in a fixed order and
 * either builds the binding or throws, naming the first absent id. Instances come only from bind,
 * and every field is final, so a binding always points at one inflated view tree.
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

public final class ListSelectRepeymentDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linCoupon;

  @NonNull
  public final LinearLayout linRelief;

  /**
   * linRoot is found among the descendants of rootView, so it is a separate view from the root
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvRelief;

  @NonNull
  public final TextView tvRepaymentAmount;

  @NonNull
  public final TextView tvRepaymentTime;

  @NonNull
  public final TextView tvRepaymentType;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ListSelectRepeymentDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linCoupon, @NonNull LinearLayout linRelief,
      @NonNull LinearLayout linRoot, @NonNull TextView tvCoupon, @NonNull TextView tvLoanAmount,
      @NonNull TextView tvRelief, @NonNull TextView tvRepaymentAmount,
      @NonNull TextView tvRepaymentTime, @NonNull TextView tvRepaymentType) {
    this.rootView = rootView;
    this.linCoupon = linCoupon;
    this.linRelief = linRelief;
    this.linRoot = linRoot;
    this.tvCoupon = tvCoupon;
    this.tvLoanAmount = tvLoanAmount;
    this.tvRelief = tvRelief;
    this.tvRepaymentAmount = tvRepaymentAmount;
    this.tvRepaymentTime = tvRepaymentTime;
    this.tvRepaymentType = tvRepaymentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectRepeymentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectRepeymentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, while parent
    // still supplies the layout params. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_select_repeyment_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectRepeymentDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.linCoupon;
      LinearLayout linCoupon = ViewBindings.findChildViewById(rootView, id);
      if (linCoupon == null) {
        break missingId;
      }

      id = R.id.linRelief;
      LinearLayout linRelief = ViewBindings.findChildViewById(rootView, id);
      if (linRelief == null) {
        break missingId;
      }

      id = R.id.linRoot;
      LinearLayout linRoot = ViewBindings.findChildViewById(rootView, id);
      if (linRoot == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvLoanAmount;
      TextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tvRelief;
      TextView tvRelief = ViewBindings.findChildViewById(rootView, id);
      if (tvRelief == null) {
        break missingId;
      }

      id = R.id.tvRepaymentAmount;
      TextView tvRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvRepaymentTime;
      TextView tvRepaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentTime == null) {
        break missingId;
      }

      id = R.id.tvRepaymentType;
      TextView tvRepaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentType == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root itself must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ListSelectRepeymentDetailItemBinding((LinearLayout) rootView, linCoupon, linRelief,
          linRoot, tvCoupon, tvLoanAmount, tvRelief, tvRepaymentAmount, tvRepaymentTime,
          tvRepaymentType);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if tvRelief and tvRepaymentAmount are both absent, the block breaks at tvRelief, so
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
