/*
 * Holds typed references to the twenty-one child views of the repayment fragment layout, found
 * under a LinearLayout root. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up each required child by id in a fixed order. It builds the binding only when every child
 * is present, and otherwise throws naming the first absent id. After construction every field is
 * final and non-null.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.MySwipeRefreshLayout;

/**
 * Only bind creates instances, because the constructor is private; the views are exposed as public
 * final fields.
 */
public final class FragmentRepaymentBinding implements ViewBinding {
  /**
   * The same object bind received, typed as LinearLayout by the cast in bind and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoRepayment;

  @NonNull
  public final ConstraintLayout layoutWaitPay;

  @NonNull
  public final ConstraintLayout linGoPay;

  @NonNull
  public final LinearLayout linPayingBill;

  @NonNull
  public final LinearLayout linWaitPayBill;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPaying;

  @NonNull
  public final RecyclerView rvWaitPay;

  @NonNull
  public final TextView tvALlAmount;

  @NonNull
  public final TextView tvAllPay;

  @NonNull
  public final TextView tvAllRp;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPaying;

  @NonNull
  public final TextView tvRepaymentHistory;

  @NonNull
  public final TextView tvRepaymentTitle;

  @NonNull
  public final TextView tvRp;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTopMsg;

  @NonNull
  public final TextView tvWaitPay;

  @NonNull
  public final View viewPaying;

  @NonNull
  public final View viewWaitPay;

  /**
   * Stores each view as bind found it, with no checks of its own, because bind has already ruled
   * out nulls. The argument order must match the single call at the end of bind.
   */
  private FragmentRepaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoRepayment,
      @NonNull ConstraintLayout layoutWaitPay, @NonNull ConstraintLayout linGoPay,
      @NonNull LinearLayout linPayingBill, @NonNull LinearLayout linWaitPayBill,
      @NonNull MySwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvPaying,
      @NonNull RecyclerView rvWaitPay, @NonNull TextView tvALlAmount, @NonNull TextView tvAllPay,
      @NonNull TextView tvAllRp, @NonNull TextView tvAmount, @NonNull TextView tvPaying,
      @NonNull TextView tvRepaymentHistory, @NonNull TextView tvRepaymentTitle,
      @NonNull TextView tvRp, @NonNull TextView tvStart, @NonNull TextView tvTopMsg,
      @NonNull TextView tvWaitPay, @NonNull View viewPaying, @NonNull View viewWaitPay) {
    this.rootView = rootView;
    this.btnGoRepayment = btnGoRepayment;
    this.layoutWaitPay = layoutWaitPay;
    this.linGoPay = linGoPay;
    this.linPayingBill = linPayingBill;
    this.linWaitPayBill = linWaitPayBill;
    this.refreshLayout = refreshLayout;
    this.rvPaying = rvPaying;
    this.rvWaitPay = rvWaitPay;
    this.tvALlAmount = tvALlAmount;
    this.tvAllPay = tvAllPay;
    this.tvAllRp = tvAllRp;
    this.tvAmount = tvAmount;
    this.tvPaying = tvPaying;
    this.tvRepaymentHistory = tvRepaymentHistory;
    this.tvRepaymentTitle = tvRepaymentTitle;
    this.tvRp = tvRp;
    this.tvStart = tvStart;
    this.tvTopMsg = tvTopMsg;
    this.tvWaitPay = tvWaitPay;
    this.viewPaying = viewPaying;
    this.viewWaitPay = viewWaitPay;
  }

  /**
   * Returns the same LinearLayout passed to bind, the top of the bound view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must add it.
   */
  @NonNull
  public static FragmentRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given, so the call returns the inflated
    // layout itself rather than the parent, which is the view bind must search. A given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_repayment, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    // Attaching happens before bind, so a missing view is reported after the root is already in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each lookup sets id before searching, so when a search returns null and the block is left,
    // id still names that view; views after it are not searched.
    missingId: {
      id = R.id.btnGoRepayment;
      // findChildViewById returns null rather than throwing when no child of rootView has this id.
      Button btnGoRepayment = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRepayment == null) {
        break missingId;
      }

      id = R.id.layoutWaitPay;
      ConstraintLayout layoutWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitPay == null) {
        break missingId;
      }

      id = R.id.linGoPay;
      ConstraintLayout linGoPay = ViewBindings.findChildViewById(rootView, id);
      if (linGoPay == null) {
        break missingId;
      }

      id = R.id.linPayingBill;
      LinearLayout linPayingBill = ViewBindings.findChildViewById(rootView, id);
      if (linPayingBill == null) {
        break missingId;
      }

      id = R.id.linWaitPayBill;
      LinearLayout linWaitPayBill = ViewBindings.findChildViewById(rootView, id);
      if (linWaitPayBill == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPaying;
      RecyclerView rvPaying = ViewBindings.findChildViewById(rootView, id);
      if (rvPaying == null) {
        break missingId;
      }

      id = R.id.rvWaitPay;
      RecyclerView rvWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (rvWaitPay == null) {
        break missingId;
      }

      id = R.id.tvALlAmount;
      TextView tvALlAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvALlAmount == null) {
        break missingId;
      }

      id = R.id.tvAllPay;
      TextView tvAllPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPay == null) {
        break missingId;
      }

      id = R.id.tvAllRp;
      TextView tvAllRp = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRp == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPaying;
      TextView tvPaying = ViewBindings.findChildViewById(rootView, id);
      if (tvPaying == null) {
        break missingId;
      }

      id = R.id.tvRepaymentHistory;
      TextView tvRepaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentHistory == null) {
        break missingId;
      }

      id = R.id.tvRepaymentTitle;
      TextView tvRepaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentTitle == null) {
        break missingId;
      }

      id = R.id.tvRp;
      TextView tvRp = ViewBindings.findChildViewById(rootView, id);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTopMsg;
      TextView tvTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg == null) {
        break missingId;
      }

      id = R.id.tvWaitPay;
      TextView tvWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPay == null) {
        break missingId;
      }

      id = R.id.viewPaying;
      View viewPaying = ViewBindings.findChildViewById(rootView, id);
      if (viewPaying == null) {
        break missingId;
      }

      id = R.id.viewWaitPay;
      View viewWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (viewWaitPay == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, and that happens after the searches.
      return new FragmentRepaymentBinding((LinearLayout) rootView, btnGoRepayment, layoutWaitPay,
          linGoPay, linPayingBill, linWaitPayBill, refreshLayout, rvPaying, rvWaitPay, tvALlAmount,
          tvAllPay, tvAllRp, tvAmount, tvPaying, tvRepaymentHistory, tvRepaymentTitle, tvRp,
          tvStart, tvTopMsg, tvWaitPay, viewPaying, viewWaitPay);
    }
    // getResourceName gives the package:type/entry form. For example, if tvTopMsg is the first
    // absent view, the message ends with the app package followed by :id/tvTopMsg.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any listed id therefore fails here, at bind time, rather than at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
