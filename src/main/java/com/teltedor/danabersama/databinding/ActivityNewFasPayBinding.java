/*
 * Collects twenty-two child views of R.layout.activity_new_fas_pay into public final fields.
 * inflate builds the tree and calls bind. bind looks the IDs up one at a time in the order the
 * fields are declared, and only after all twenty-two are found does it call the private
 * constructor with them and the root. The first absent ID aborts the whole binding with a
 * NullPointerException that names it, so a layout edit that removes or renames any of these IDs
 * fails at bind time rather than when the view is later used.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityNewFasPayBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Its static type comes from the cast in bind, so a layout
   * whose top element is not a LinearLayout fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRepayment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout layoutMid;

  @NonNull
  public final LinearLayout linBalance;

  @NonNull
  public final LinearLayout linCouponAmount;

  @NonNull
  public final LinearLayout linDiscountAmount;

  @NonNull
  public final LinearLayout linMid;

  @NonNull
  public final LinearLayout linShouldPay;

  @NonNull
  public final LinearLayout linTop;

  /**
   * Declared as plain View, so the lookup accepts any widget class under this ID. The fields typed
   * as specific widgets instead throw ClassCastException in bind if the layout declares an
   * incompatible class.
   */
  @NonNull
  public final View lineShouldPay;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvBankList;

  /**
   * Also a plain View, with the same loose type check as lineShouldPay.
   */
  @NonNull
  public final View statueBarView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvRepaymentTitle;

  @NonNull
  public final TextView tvShouldPayAmount;

  @NonNull
  public final TextView tvTopMsg;

  @NonNull
  public final TextView tvWaitPayAmount;

  /**
   * Argument order matches the lookup order in bind. Both lists are long and many arguments share
   * a type, so a reordering here that is not mirrored there would silently swap views without any
   * compile error.
   */
  private ActivityNewFasPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnRepayment,
      @NonNull ImageView ivBack, @NonNull ImageView ivLine, @NonNull ImageView ivTop,
      @NonNull ConstraintLayout layoutMid, @NonNull LinearLayout linBalance,
      @NonNull LinearLayout linCouponAmount, @NonNull LinearLayout linDiscountAmount,
      @NonNull LinearLayout linMid, @NonNull LinearLayout linShouldPay,
      @NonNull LinearLayout linTop, @NonNull View lineShouldPay, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvBankList, @NonNull View statueBarView, @NonNull TextView tvBalance,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvRepaymentTitle, @NonNull TextView tvShouldPayAmount,
      @NonNull TextView tvTopMsg, @NonNull TextView tvWaitPayAmount) {
    this.rootView = rootView;
    this.btnRepayment = btnRepayment;
    this.ivBack = ivBack;
    this.ivLine = ivLine;
    this.ivTop = ivTop;
    this.layoutMid = layoutMid;
    this.linBalance = linBalance;
    this.linCouponAmount = linCouponAmount;
    this.linDiscountAmount = linDiscountAmount;
    this.linMid = linMid;
    this.linShouldPay = linShouldPay;
    this.linTop = linTop;
    this.lineShouldPay = lineShouldPay;
    this.rlTitle = rlTitle;
    this.rvBankList = rvBankList;
    this.statueBarView = statueBarView;
    this.tvBalance = tvBalance;
    this.tvCouponAmount = tvCouponAmount;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvRepaymentTitle = tvRepaymentTitle;
    this.tvShouldPayAmount = tvShouldPayAmount;
    this.tvTopMsg = tvTopMsg;
    this.tvWaitPayAmount = tvWaitPayAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for an unattached tree with no parent layout parameters.
   */
  @NonNull
  public static ActivityNewFasPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFasPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; with true, bind would
    // receive parent instead.
    View root = inflater.inflate(R.layout.activity_new_fas_pay, parent, false);
    // Attaching happens as a separate step, and parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFasPayBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the view that failed. For example, a layout lacking rlTitle
    // passes the first twelve lookups, breaks at the thirteenth with id == R.id.rlTitle, and the
    // earlier results are dropped.
    missingId: {
      id = R.id.btnRepayment;
      Button btnRepayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRepayment == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layoutMid;
      ConstraintLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.linBalance;
      LinearLayout linBalance = ViewBindings.findChildViewById(rootView, id);
      if (linBalance == null) {
        break missingId;
      }

      id = R.id.linCouponAmount;
      LinearLayout linCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (linCouponAmount == null) {
        break missingId;
      }

      id = R.id.linDiscountAmount;
      LinearLayout linDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (linDiscountAmount == null) {
        break missingId;
      }

      id = R.id.linMid;
      LinearLayout linMid = ViewBindings.findChildViewById(rootView, id);
      if (linMid == null) {
        break missingId;
      }

      id = R.id.linShouldPay;
      LinearLayout linShouldPay = ViewBindings.findChildViewById(rootView, id);
      if (linShouldPay == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.lineShouldPay;
      View lineShouldPay = ViewBindings.findChildViewById(rootView, id);
      if (lineShouldPay == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvBankList;
      RecyclerView rvBankList = ViewBindings.findChildViewById(rootView, id);
      if (rvBankList == null) {
        break missingId;
      }

      id = R.id.statueBarView;
      View statueBarView = ViewBindings.findChildViewById(rootView, id);
      if (statueBarView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCouponAmount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvRepaymentTitle;
      TextView tvRepaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvShouldPayAmount;
      TextView tvShouldPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPayAmount == null) {
        break missingId;
      }

      id = R.id.tvTopMsg;
      TextView tvTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg == null) {
        break missingId;
      }

      id = R.id.tvWaitPayAmount;
      TextView tvWaitPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayAmount == null) {
        break missingId;
      }

      // All twenty-two lookups succeeded, so every constructor argument is non-null, matching the
      // @NonNull fields.
      return new ActivityNewFasPayBinding((LinearLayout) rootView, btnRepayment, ivBack, ivLine,
          ivTop, layoutMid, linBalance, linCouponAmount, linDiscountAmount, linMid, linShouldPay,
          linTop, lineShouldPay, rlTitle, rvBankList, statueBarView, tvBalance, tvCouponAmount,
          tvDiscountAmount, tvRepaymentTitle, tvShouldPayAmount, tvTopMsg, tvWaitPayAmount);
    }
    // Converts the failing numeric ID to its resource name, so the message identifies the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
