/*
 * Maps the activity_repay_bill_detail layout onto typed fields: a button, two LinearLayouts, a
 * plain view, a RecyclerView named recycleView and six text views. inflate creates the tree and
 * defers to bind. bind looks up the eleven children in field order and either returns the binding
 * or throws, naming the first id it could not find.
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

public final class ActivityRepayBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linPaydayLoan;

  @NonNull
  public final View lineBottom;

  /**
   * moneyTv and tvMoney are distinct ids looked up separately, as are timeTv and the other text
   * views, so each must exist in the layout on its own.
   */
  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Private; only bind calls it, passing the looked-up views in field order, where several
   * TextView arguments could be swapped without a compile error.
   */
  private ActivityRepayBillDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linPaydayLoan,
      @NonNull View lineBottom, @NonNull TextView moneyTv, @NonNull RecyclerView recycleView,
      @NonNull TextView timeTv, @NonNull TextView tvMoney, @NonNull TextView tvPeriod,
      @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btn = btn;
    this.linContent = linContent;
    this.linPaydayLoan = linPaydayLoan;
    this.lineBottom = lineBottom;
    this.moneyTv = moneyTv;
    this.recycleView = recycleView;
    this.timeTv = timeTv;
    this.tvMoney = tvMoney;
    this.tvPeriod = tvPeriod;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepayBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is left unattached and the inflater has no
    // container to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepayBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below instead of by the inflater; that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_repay_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepayBillDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null result at any step breaks out with id still naming that step; for example, if btn,
    // linContent and linPaydayLoan exist but lineBottom does not, the exception names lineBottom
    // and moneyTv onward are never searched.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.linPaydayLoan;
      LinearLayout linPaydayLoan = ViewBindings.findChildViewById(rootView, id);
      if (linPaydayLoan == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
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

      // The root cast requires a LinearLayout; bind on any other root throws ClassCastException
      // here, even after all eleven lookups succeed.
      return new ActivityRepayBillDetailBinding((LinearLayout) rootView, btn, linContent,
          linPaydayLoan, lineBottom, moneyTv, recycleView, timeTv, tvMoney, tvPeriod, tvStatus,
          tvType);
    }
    // getResourceName gives the package:id/entry form, so the lineBottom case produces a message
    // ending in id/lineBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
