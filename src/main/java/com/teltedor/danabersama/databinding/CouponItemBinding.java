/*
 * Wraps one inflated coupon_item layout and exposes its fourteen child views as typed final
 * fields, so callers avoid repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated view straight to bind.
 * bind resolves every required child in a fixed order and only then calls the private constructor,
 * so a returned instance has every field filled. If a child is missing, bind raises a
 * NullPointerException naming that ID instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CouponRightTextView;

public final class CouponItemBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and reached through getRoot, and bind fills it by
   * casting the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponDurationLimit;

  @NonNull
  public final TextView couponIdentity;

  @NonNull
  public final TextView couponLimit;

  @NonNull
  public final TextView couponMoreProduct;

  @NonNull
  public final TextView couponMoreTime;

  @NonNull
  public final TextView couponMoreType;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponUsedTime;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout linClickMore;

  @NonNull
  public final LinearLayout linCoupon;

  @NonNull
  public final LinearLayout linMore;

  @NonNull
  public final TextView textMoney;

  /**
   * Declared as the app's CouponRightTextView type. If the view under this ID is of another class,
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CouponRightTextView tvAboutToExpire;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private CouponItemBinding(@NonNull LinearLayout rootView, @NonNull TextView couponDurationLimit,
      @NonNull TextView couponIdentity, @NonNull TextView couponLimit,
      @NonNull TextView couponMoreProduct, @NonNull TextView couponMoreTime,
      @NonNull TextView couponMoreType, @NonNull TextView couponName,
      @NonNull TextView couponUsedTime, @NonNull ImageView imgMore,
      @NonNull LinearLayout linClickMore, @NonNull LinearLayout linCoupon,
      @NonNull LinearLayout linMore, @NonNull TextView textMoney,
      @NonNull CouponRightTextView tvAboutToExpire) {
    this.rootView = rootView;
    this.couponDurationLimit = couponDurationLimit;
    this.couponIdentity = couponIdentity;
    this.couponLimit = couponLimit;
    this.couponMoreProduct = couponMoreProduct;
    this.couponMoreTime = couponMoreTime;
    this.couponMoreType = couponMoreType;
    this.couponName = couponName;
    this.couponUsedTime = couponUsedTime;
    this.imgMore = imgMore;
    this.linClickMore = linClickMore;
    this.linCoupon = linCoupon;
    this.linMore = linMore;
    this.textMoney = textMoney;
    this.tvAboutToExpire = tvAboutToExpire;
  }

  /**
   * Returns the same root view that bind received. Add this view to a container yourself when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters on the layout's root element
   * are not resolved against a parent.
   */
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the layout root itself rather
    // than the parent. Attaching is then done by hand when asked.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Each lookup below stores its ID in id before searching, so breaking out of this labelled
    // block leaves id naming the first missing view. For example, if couponName is absent, the
    // seven views before it are found, id holds R.id.couponName, and the code after the block
    // reports it.
    missingId: {
      id = R.id.couponDurationLimit;
      TextView couponDurationLimit = ViewBindings.findChildViewById(rootView, id);
      if (couponDurationLimit == null) {
        break missingId;
      }

      id = R.id.couponIdentity;
      TextView couponIdentity = ViewBindings.findChildViewById(rootView, id);
      if (couponIdentity == null) {
        break missingId;
      }

      id = R.id.couponLimit;
      TextView couponLimit = ViewBindings.findChildViewById(rootView, id);
      if (couponLimit == null) {
        break missingId;
      }

      id = R.id.couponMoreProduct;
      TextView couponMoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (couponMoreProduct == null) {
        break missingId;
      }

      id = R.id.couponMoreTime;
      TextView couponMoreTime = ViewBindings.findChildViewById(rootView, id);
      if (couponMoreTime == null) {
        break missingId;
      }

      id = R.id.couponMoreType;
      TextView couponMoreType = ViewBindings.findChildViewById(rootView, id);
      if (couponMoreType == null) {
        break missingId;
      }

      id = R.id.couponName;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.couponUsedTime;
      TextView couponUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (couponUsedTime == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.linClickMore;
      LinearLayout linClickMore = ViewBindings.findChildViewById(rootView, id);
      if (linClickMore == null) {
        break missingId;
      }

      id = R.id.linCoupon;
      LinearLayout linCoupon = ViewBindings.findChildViewById(rootView, id);
      if (linCoupon == null) {
        break missingId;
      }

      id = R.id.linMore;
      LinearLayout linMore = ViewBindings.findChildViewById(rootView, id);
      if (linMore == null) {
        break missingId;
      }

      id = R.id.textMoney;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.tvAboutToExpire;
      CouponRightTextView tvAboutToExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutToExpire == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the passed root to be a
      // LinearLayout.
      return new CouponItemBinding((LinearLayout) rootView, couponDurationLimit, couponIdentity,
          couponLimit, couponMoreProduct, couponMoreTime, couponMoreType, couponName,
          couponUsedTime, imgMore, linClickMore, linCoupon, linMore, textMoney, tvAboutToExpire);
    }
    // Turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
