/*
 * Maps the dialog_paypsw_withdraw layout onto typed fields. bind searches under a LinearLayout
 * root for moneyTv, payCodeView, titleTv and withdrawalChargeTv, in that order. It stops at the
 * first one that is absent and throws with that resource name. Both inflate paths end in bind, so
 * an instance always has all four references, and those references are fixed for its lifetime.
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
import com.teltedor.mainlibrary.widget.paypsw.BottomSheetNumberCodeView;

public final class DialogPaypswWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final BottomSheetNumberCodeView payCodeView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView withdrawalChargeTv;

  /**
   * Private. bind supplies arguments it has already checked for null.
   */
  private DialogPaypswWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView moneyTv,
      @NonNull BottomSheetNumberCodeView payCodeView, @NonNull TextView titleTv,
      @NonNull TextView withdrawalChargeTv) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.payCodeView = payCodeView;
    this.titleTv = titleTv;
    this.withdrawalChargeTv = withdrawalChargeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaypswWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, which yields a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaypswWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. Adding the root to the parent happens in a separate
    // step, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_paypsw_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaypswWithdrawBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      // The assignment casts the found view to BottomSheetNumberCodeView. A different view type
      // under this ID fails with ClassCastException, not with the missing-view exception.
      id = R.id.payCodeView;
      BottomSheetNumberCodeView payCodeView = ViewBindings.findChildViewById(rootView, id);
      if (payCodeView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.withdrawalChargeTv;
      TextView withdrawalChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalChargeTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new DialogPaypswWithdrawBinding((LinearLayout) rootView, moneyTv, payCodeView, titleTv,
          withdrawalChargeTv);
    }
    // For example, if moneyTv and payCodeView are found but titleTv is not, id equals R.id.titleTv
    // here and withdrawalChargeTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
