/*
 * Holds typed references to the views of the activity_installment_bill_detail layout so callers
 * can reach them without repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order, then either
 * returns a fully populated instance or throws naming the first id it could not find. The root
 * must be a LinearLayout, and every field is set once in the private constructor, so a successful
 * bind leaves no field null.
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

/**
 * Instances come only from bind, reached through either inflate overload or called directly on an
 * already inflated tree; the private constructor means no partly filled binding can exist.
 */
public final class ActivityInstallmentBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linTopLine;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBookedData;

  @NonNull
  public final TextView tvBookedDataTime;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvDealData;

  @NonNull
  public final TextView tvDealDataTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOderNum;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters arrive in the same order bind finds the views. Most share the TextView type, so a
   * positional swap here would still compile but silently bind the wrong widget to a field.
   */
  private ActivityInstallmentBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linTopLine, @NonNull View line, @NonNull TextView tvAmount,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceAmount,
      @NonNull TextView tvBookedData, @NonNull TextView tvBookedDataTime, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinAmount, @NonNull TextView tvDealData,
      @NonNull TextView tvDealDataTime, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvFee, @NonNull TextView tvFeeAmount,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOderNum,
      @NonNull TextView tvOrder, @NonNull TextView tvPay, @NonNull TextView tvPayAmount,
      @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.linTopLine = linTopLine;
    this.line = line;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBookedData = tvBookedData;
    this.tvBookedDataTime = tvBookedDataTime;
    this.tvCoin = tvCoin;
    this.tvCoinAmount = tvCoinAmount;
    this.tvDealData = tvDealData;
    this.tvDealDataTime = tvDealDataTime;
    this.tvDiscount = tvDiscount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvFee = tvFee;
    this.tvFeeAmount = tvFeeAmount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOderNum = tvOderNum;
    this.tvOrder = tvOrder;
    this.tvPay = tvPay;
    this.tvPayAmount = tvPayAmount;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  /**
   * Returns the view bind received; after inflate(inflater) it has no parent, so the caller must
   * attach or set it as content itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallmentBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. The false flag
    // keeps inflate returning the inflated root rather than the parent, so bind always receives
    // the layout's own root; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_installment_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallmentBillDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.linTopLine;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view of the wrong class under this id throws
      // ClassCastException here instead of taking the missing-id path.
      LinearLayout linTopLine = ViewBindings.findChildViewById(rootView, id);
      if (linTopLine == null) {
        break missingId;
      }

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

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBookedData;
      TextView tvBookedData = ViewBindings.findChildViewById(rootView, id);
      if (tvBookedData == null) {
        break missingId;
      }

      id = R.id.tvBookedDataTime;
      TextView tvBookedDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookedDataTime == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinAmount;
      TextView tvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAmount == null) {
        break missingId;
      }

      id = R.id.tvDealData;
      TextView tvDealData = ViewBindings.findChildViewById(rootView, id);
      if (tvDealData == null) {
        break missingId;
      }

      id = R.id.tvDealDataTime;
      TextView tvDealDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDataTime == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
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

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOderNum;
      TextView tvOderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOderNum == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root class throws
      // ClassCastException even when every child was found.
      return new ActivityInstallmentBillDetailBinding((LinearLayout) rootView, linTopLine, line,
          tvAmount, tvBalance, tvBalanceAmount, tvBookedData, tvBookedDataTime, tvCoin,
          tvCoinAmount, tvDealData, tvDealDataTime, tvDiscount, tvDiscountAmount, tvFee,
          tvFeeAmount, tvMoney, tvName, tvOderNum, tvOrder, tvPay, tvPayAmount, tvStatus, tvType);
    }
    // Reached only through a break, so id holds the single lookup that failed; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
