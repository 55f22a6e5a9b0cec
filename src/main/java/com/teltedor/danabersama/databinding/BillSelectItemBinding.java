/*
 * Binds the bill_select_item layout to typed fields. inflate creates the view tree and hands its
 * root to bind, which looks up nine required child views by id and passes them, with the root, to
 * the private constructor. Callers can inflate a new tree or call bind on one already inflated.
 * Both paths end in bind, so a layout lacking any of the ids fails the same way. Fields are final
 * and set once, so the binding holds the views as found at bind time.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class BillSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillId;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRepaymentTime;

  @NonNull
  public final TextView tvRp;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTagPartial;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private BillSelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull View line, @NonNull TextView tvAmount, @NonNull TextView tvBillId,
      @NonNull TextView tvPeriod, @NonNull TextView tvRepaymentTime, @NonNull TextView tvRp,
      @NonNull TextView tvStatus, @NonNull TextView tvTagPartial) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.line = line;
    this.tvAmount = tvAmount;
    this.tvBillId = tvBillId;
    this.tvPeriod = tvPeriod;
    this.tvRepaymentTime = tvRepaymentTime;
    this.tvRp = tvRp;
    this.tvStatus = tvStatus;
    this.tvTagPartial = tvTagPartial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so here the parent only supplies layout
    // params; attaching is done by addView below. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.bill_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any null check skips the return and leaves id at the failed lookup. Lookups run
    // in the listed order, so only the first absent view is reported. For example, if the first
    // four lookups succeed and tvPeriod is absent, id is R.id.tvPeriod when control reaches the
    // throw.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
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

      id = R.id.tvBillId;
      TextView tvBillId = ViewBindings.findChildViewById(rootView, id);
      if (tvBillId == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvRepaymentTime;
      TextView tvRepaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentTime == null) {
        break missingId;
      }

      id = R.id.tvRp;
      TextView tvRp = ViewBindings.findChildViewById(rootView, id);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTagPartial;
      TextView tvTagPartial = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPartial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BillSelectItemBinding((ConstraintLayout) rootView, ivCheck, line, tvAmount,
          tvBillId, tvPeriod, tvRepaymentTime, tvRp, tvStatus, tvTagPartial);
    }
    // getResourceName gives the full name in package:type/entry form, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
