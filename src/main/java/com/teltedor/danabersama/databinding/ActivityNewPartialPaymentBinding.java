/*
 * Wraps the activity_new_partial_payment layout in one object whose fields are a button, two
 * LinearLayouts, a RecyclerView, four TextViews and two plain Views under a LinearLayout root.
 * Inflating and binding are separate steps: inflate builds the view tree from the layout, then
 * hands its root to bind. bind finds each field's view below that root in a fixed order and stops
 * at the first one that is absent. Once construction succeeds, every public field is non-null and
 * refers to a view inside the tree returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityNewPartialPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout linAmountList;

  @NonNull
  public final LinearLayout linExpireTime;

  @NonNull
  public final RecyclerView rvBillItem;

  @NonNull
  public final TextView tvPaymentBill;

  @NonNull
  public final TextView tvPaymentId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Only bind calls this, after every lookup has returned a view, so the fields never hold null.
   */
  private ActivityNewPartialPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout linAmountList, @NonNull LinearLayout linExpireTime,
      @NonNull RecyclerView rvBillItem, @NonNull TextView tvPaymentBill,
      @NonNull TextView tvPaymentId, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.linAmountList = linAmountList;
    this.linExpireTime = linExpireTime;
    this.rvBillItem = rvBillItem;
    this.tvPaymentBill = tvPaymentBill;
    this.tvPaymentId = tvPaymentId;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPartialPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller is left to add it to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPartialPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent still lets the
    // inflater build matching layout params for the root, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_new_partial_payment, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPartialPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labelled block, skipping the constructor
    // and dropping to the exception code below. Later views are not searched for once one is
    // missing.
    missingId: {
      // Lookups run in the same order as the fields. If both btnNext and tvTime were missing, only
      // btnNext would be reported.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.linAmountList;
      LinearLayout linAmountList = ViewBindings.findChildViewById(rootView, id);
      if (linAmountList == null) {
        break missingId;
      }

      id = R.id.linExpireTime;
      LinearLayout linExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (linExpireTime == null) {
        break missingId;
      }

      id = R.id.rvBillItem;
      RecyclerView rvBillItem = ViewBindings.findChildViewById(rootView, id);
      if (rvBillItem == null) {
        break missingId;
      }

      id = R.id.tvPaymentBill;
      TextView tvPaymentBill = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentBill == null) {
        break missingId;
      }

      id = R.id.tvPaymentId;
      TextView tvPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentId == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; the caller must pass the top view of this layout, not
      // one of its children.
      return new ActivityNewPartialPaymentBinding((LinearLayout) rootView, btnNext, linAmountList,
          linExpireTime, rvBillItem, tvPaymentBill, tvPaymentId, tvStatus, tvTime, viewLine,
          viewLine2);
    }
    // getResourceName gives the full "package:type/entry" form. For example, if viewLine2 is the
    // missing view, the message ends in "id/viewLine2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
