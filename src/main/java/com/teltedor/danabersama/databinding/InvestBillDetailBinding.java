/*
 * Binds the invest_bill_detail layout, a LinearLayout root holding a RecyclerView, a
 * MySwipeRefreshLayout and two text views. Both inflate overloads inflate the layout without
 * attaching, optionally add it to a parent, and pass the new root to bind. bind finds each
 * required child by id and throws on the first one missing.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.MySwipeRefreshLayout;

public final class InvestBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView billDetailRv;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAlreadyRefund;

  @NonNull
  public final TextView tvPendingPayment;

  private InvestBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView billDetailRv, @NonNull MySwipeRefreshLayout refreshLayout,
      @NonNull TextView tvAlreadyRefund, @NonNull TextView tvPendingPayment) {
    this.rootView = rootView;
    this.billDetailRv = billDetailRv;
    this.refreshLayout = refreshLayout;
    this.tvAlreadyRefund = tvAlreadyRefund;
    this.tvPendingPayment = tvPendingPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   * When it is false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static InvestBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflate call returns the new root rather than the parent; the
    // optional attach happens afterwards.
    View root = inflater.inflate(R.layout.invest_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout because of the cast at construction. The ids are only searched
   * among the root's children, so a root that itself carries one of these ids does not satisfy it.
   */
  @NonNull
  public static InvestBillDetailBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.billDetailRv;
      RecyclerView billDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAlreadyRefund;
      TextView tvAlreadyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyRefund == null) {
        break missingId;
      }

      id = R.id.tvPendingPayment;
      TextView tvPendingPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingPayment == null) {
        break missingId;
      }

      // The cast comes only after all four lookups succeed. A root of the wrong type therefore
      // passes the lookups and then fails here with ClassCastException.
      return new InvestBillDetailBinding((LinearLayout) rootView, billDetailRv, refreshLayout,
          tvAlreadyRefund, tvPendingPayment);
    }
    // For example, a layout lacking refreshLayout leaves id at R.id.refreshLayout, and the message
    // ends "id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
