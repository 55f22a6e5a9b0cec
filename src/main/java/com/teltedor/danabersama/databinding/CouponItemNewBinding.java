/*
 * Binds the coupon_item_new layout, whose root is a RelativeLayout, to sixteen typed fields for
 * its parts. The inflate methods load the layout and pass the root to bind. bind looks up fifteen
 * children by ID in order and takes the sixteenth, rlCoupon, to be the root itself. Only when
 * every lookup succeeds does bind call the private constructor, so each field in a returned
 * binding is non-null; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class CouponItemNewBinding implements ViewBinding {
  /**
   * Holds the same object as rlCoupon, since bind fills both from the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout linClickMore;

  @NonNull
  public final LinearLayout linMore;

  @NonNull
  public final LinearLayout linMoreContent;

  @NonNull
  public final LinearLayout linTop;

  /**
   * Typed only as View, so bind accepts any view class under this ID, and callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View lineMid;

  /**
   * Not looked up by ID: this is the root view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final TextView tvClickMoreTitle;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRp;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private CouponItemNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView couponName,
      @NonNull ImageView imgMore, @NonNull ImageView ivTag, @NonNull LinearLayout linClickMore,
      @NonNull LinearLayout linMore, @NonNull LinearLayout linMoreContent,
      @NonNull LinearLayout linTop, @NonNull View lineMid, @NonNull RelativeLayout rlCoupon,
      @NonNull TextView tvClickMoreTitle, @NonNull TextView tvCouponType, @NonNull TextView tvNum,
      @NonNull TextView tvRp, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.couponName = couponName;
    this.imgMore = imgMore;
    this.ivTag = ivTag;
    this.linClickMore = linClickMore;
    this.linMore = linMore;
    this.linMoreContent = linMoreContent;
    this.linTop = linTop;
    this.lineMid = lineMid;
    this.rlCoupon = rlCoupon;
    this.tvClickMoreTitle = tvClickMoreTitle;
    this.tvCouponType = tvCouponType;
    this.tvNum = tvNum;
    this.tvRp = tvRp;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the root, which is also exposed as rlCoupon.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root. A given parent still supplies layout
    // parameters. It must be non-null when attachToParent is true, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.coupon_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // id is set before every lookup, so a break here leaves it naming the failed view. For
    // example, if tvNum is missing, id equals R.id.tvNum after couponName through tvCouponType
    // have been found.
    missingId: {
      id = R.id.couponName;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.linClickMore;
      LinearLayout linClickMore = ViewBindings.findChildViewById(rootView, id);
      if (linClickMore == null) {
        break missingId;
      }

      id = R.id.linMore;
      LinearLayout linMore = ViewBindings.findChildViewById(rootView, id);
      if (linMore == null) {
        break missingId;
      }

      id = R.id.linMoreContent;
      LinearLayout linMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (linMoreContent == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      // lineMid is accepted as any View, so only its presence is checked.
      id = R.id.lineMid;
      View lineMid = ViewBindings.findChildViewById(rootView, id);
      if (lineMid == null) {
        break missingId;
      }

      // No lookup and no change to id here. The cast throws a ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout rlCoupon = (RelativeLayout) rootView;

      id = R.id.tvClickMoreTitle;
      TextView tvClickMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClickMoreTitle == null) {
        break missingId;
      }

      id = R.id.tvCouponType;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRp;
      TextView tvRp = ViewBindings.findChildViewById(rootView, id);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Casts the root again for rootView, so rootView and rlCoupon hold the same object.
      return new CouponItemNewBinding((RelativeLayout) rootView, couponName, imgMore, ivTag,
          linClickMore, linMore, linMoreContent, linTop, lineMid, rlCoupon, tvClickMoreTitle,
          tvCouponType, tvNum, tvRp, tvTag, tvTime, tvUnit);
    }
    // Maps the numeric ID held at the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
