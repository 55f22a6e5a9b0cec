/*
 * Wraps one inflated item_repay_advance_detail layout, keeping its ConstraintLayout root and four
 * child views in final fields so callers skip repeated id lookups. Both inflate methods load the
 * layout and end in bind, and bind can also wrap a view that already exists. bind checks the
 * children in a fixed order and builds the instance only when every one is found. Otherwise it
 * throws with the resource name of the first id it could not find.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemRepayAdvanceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dotView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTime;

  private ItemRepayAdvanceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View dotView,
      @NonNull TextView tvMoney, @NonNull TextView tvPeriod, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.tvMoney = tvMoney;
    this.tvPeriod = tvPeriod;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepayAdvanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepayAdvanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand lets parent supply layout params while
    // attachToParent alone decides attachment. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_repay_advance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepayAdvanceDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dotView;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, but only after all four lookups succeed.
      return new ItemRepayAdvanceDetailBinding((ConstraintLayout) rootView, dotView, tvMoney,
          tvPeriod, tvTime);
    }
    // id still holds the last id tried. For example, with dotView and tvMoney present but tvPeriod
    // absent, the message carries the resource name of tvPeriod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
