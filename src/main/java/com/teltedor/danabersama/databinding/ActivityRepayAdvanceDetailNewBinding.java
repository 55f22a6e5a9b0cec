/*
 * Maps the activity_repay_advance_detail_new layout onto typed fields: a card ConstraintLayout, a
 * top LinearLayout, two plain views named line and line2, a list, eleven text views and a plain
 * view named viewBlue. Both inflate overloads pass the new root to bind. bind runs seventeen
 * lookups in field order and either builds the instance from all of them or throws for the first
 * id it cannot find.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityRepayAdvanceDetailNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field here is final and set once by the constructor, so callers can read the
   * views but not repoint the fields.
   */
  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final LinearLayout linTop;

  /**
   * line, line2 and viewBlue are typed as plain View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillDetail;

  @NonNull
  public final TextView tvBorrowAmount;

  @NonNull
  public final TextView tvBorrowTime;

  @NonNull
  public final TextView tvLavePayPeriod;

  @NonNull
  public final TextView tvReliefPay;

  @NonNull
  public final TextView tvReliefPayAmount;

  @NonNull
  public final TextView tvRp;

  @NonNull
  public final TextView tvShouldPayAmount;

  @NonNull
  public final View viewBlue;

  /**
   * Private and called only from bind; the seventeen arguments follow field order, and since many
   * share the TextView type, swapping two of them would still compile but bind the wrong views.
   */
  private ActivityRepayAdvanceDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutCard, @NonNull LinearLayout linTop, @NonNull View line,
      @NonNull View line2, @NonNull RecyclerView rvList, @NonNull TextView tvAll,
      @NonNull TextView tvAllAmount, @NonNull TextView tvAmount, @NonNull TextView tvBillDetail,
      @NonNull TextView tvBorrowAmount, @NonNull TextView tvBorrowTime,
      @NonNull TextView tvLavePayPeriod, @NonNull TextView tvReliefPay,
      @NonNull TextView tvReliefPayAmount, @NonNull TextView tvRp,
      @NonNull TextView tvShouldPayAmount, @NonNull View viewBlue) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.linTop = linTop;
    this.line = line;
    this.line2 = line2;
    this.rvList = rvList;
    this.tvAll = tvAll;
    this.tvAllAmount = tvAllAmount;
    this.tvAmount = tvAmount;
    this.tvBillDetail = tvBillDetail;
    this.tvBorrowAmount = tvBorrowAmount;
    this.tvBorrowTime = tvBorrowTime;
    this.tvLavePayPeriod = tvLavePayPeriod;
    this.tvReliefPay = tvReliefPay;
    this.tvReliefPayAmount = tvReliefPayAmount;
    this.tvRp = tvRp;
    this.tvShouldPayAmount = tvShouldPayAmount;
    this.viewBlue = viewBlue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepayAdvanceDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepayAdvanceDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only contributes layout parameters; because addView is
    // separate, a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_repay_advance_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so inflate and a direct bind call report a missing view the same
    // way.
    return bind(root);
  }

  @NonNull
  public static ActivityRepayAdvanceDetailNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The block exits by break at the first null result; for example, if the first ten lookups
    // succeed and tvBorrowTime is missing, id holds R.id.tvBorrowTime and the six lookups after it
    // are skipped.
    missingId: {
      id = R.id.layoutCard;
      // findChildViewById is generic, so a view of another class under this id surfaces as
      // ClassCastException on this assignment, not as a null that would take the break.
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAllAmount;
      TextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBillDetail;
      TextView tvBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetail == null) {
        break missingId;
      }

      id = R.id.tvBorrowAmount;
      TextView tvBorrowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowAmount == null) {
        break missingId;
      }

      id = R.id.tvBorrowTime;
      TextView tvBorrowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowTime == null) {
        break missingId;
      }

      id = R.id.tvLavePayPeriod;
      TextView tvLavePayPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvLavePayPeriod == null) {
        break missingId;
      }

      id = R.id.tvReliefPay;
      TextView tvReliefPay = ViewBindings.findChildViewById(rootView, id);
      if (tvReliefPay == null) {
        break missingId;
      }

      id = R.id.tvReliefPayAmount;
      TextView tvReliefPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReliefPayAmount == null) {
        break missingId;
      }

      id = R.id.tvRp;
      TextView tvRp = ViewBindings.findChildViewById(rootView, id);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.tvShouldPayAmount;
      TextView tvShouldPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPayAmount == null) {
        break missingId;
      }

      id = R.id.viewBlue;
      View viewBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewBlue == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's order; the cast also requires the root passed
      // to bind to be a LinearLayout.
      return new ActivityRepayAdvanceDetailNewBinding((LinearLayout) rootView, layoutCard, linTop,
          line, line2, rvList, tvAll, tvAllAmount, tvAmount, tvBillDetail, tvBorrowAmount,
          tvBorrowTime, tvLavePayPeriod, tvReliefPay, tvReliefPayAmount, tvRp, tvShouldPayAmount,
          viewBlue);
    }
    // Converts the numeric id to a package:id/entry name so the exception identifies the view; in
    // the tvBorrowTime case the message ends in id/tvBorrowTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
