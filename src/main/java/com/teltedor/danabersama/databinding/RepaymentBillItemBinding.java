/*
 * Holds typed references into the repayment_bill_item layout: its root LinearLayout, an ImageView,
 * a nested LinearLayout, a RecyclerView and a TextView. inflate builds the view tree and hands its
 * root to bind. bind resolves the four children by id and stops at the first one that is absent;
 * otherwise it returns a binding whose fields never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class RepaymentBillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout linMore;

  /**
   * bind only finds this RecyclerView. Nothing in this class sets a layout manager or adapter on
   * it.
   */
  @NonNull
  public final RecyclerView rvBillItem;

  @NonNull
  public final TextView tvBillNum;

  private RepaymentBillItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout linMore, @NonNull RecyclerView rvBillItem,
      @NonNull TextView tvBillNum) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.linMore = linMore;
    this.rvBillItem = rvBillItem;
    this.tvBillNum = tvBillNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepaymentBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepaymentBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the inflated root itself, which is what bind
    // expects. Adding it to parent is left to the check below.
    View root = inflater.inflate(R.layout.repayment_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepaymentBillItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.linMore;
      LinearLayout linMore = ViewBindings.findChildViewById(rootView, id);
      if (linMore == null) {
        break missingId;
      }

      id = R.id.rvBillItem;
      RecyclerView rvBillItem = ViewBindings.findChildViewById(rootView, id);
      if (rvBillItem == null) {
        break missingId;
      }

      id = R.id.tvBillNum;
      TextView tvBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNum == null) {
        break missingId;
      }

      // Constructed only after ivMore, linMore, rvBillItem and tvBillNum have all resolved, in
      // that order.
      return new RepaymentBillItemBinding((LinearLayout) rootView, ivMore, linMore, rvBillItem,
          tvBillNum);
    }
    // id here is the first unresolved of those four. getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
