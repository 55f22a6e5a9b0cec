/*
 * Binds the coupon_list_item layout, a LinearLayout root wrapping a single NewCouponItemView, so
 * callers reach that item view as the couponItem field. inflate loads the layout and defers to
 * bind, which throws a NullPointerException naming couponItem's ID when that view is absent.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.NewCouponItemView;

public final class CouponListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's NewCouponItemView type. A view of another class under this ID makes the
   * assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final NewCouponItemView couponItem;

  private CouponListItemBinding(@NonNull LinearLayout rootView,
      @NonNull NewCouponItemView couponItem) {
    this.rootView = rootView;
    this.couponItem = couponItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the LinearLayout itself. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.couponItem;
      NewCouponItemView couponItem = ViewBindings.findChildViewById(rootView, id);
      if (couponItem == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new CouponListItemBinding((LinearLayout) rootView, couponItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
