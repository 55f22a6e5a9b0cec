/*
 * Binds the coupon_item_more layout, a LinearLayout root with two TextView children, to typed
 * fields. inflate leads to bind, which returns an instance only when both children are found and
 * otherwise throws a NullPointerException naming the missing ID.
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

public final class CouponItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTow;

  private CouponItemMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOne,
      @NonNull TextView tvTow) {
    this.rootView = rootView;
    this.tvOne = tvOne;
    this.tvTow = tvTow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own view. When attachToParent is true,
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.coupon_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // tvOne is checked before tvTow, so if both are missing the error names tvOne.
    missingId: {
      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTow;
      TextView tvTow = ViewBindings.findChildViewById(rootView, id);
      if (tvTow == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new CouponItemMoreBinding((LinearLayout) rootView, tvOne, tvTow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
