/*
 * Binds the views of the home_bottom_coupon layout to typed fields so callers can reach them
 * without their own lookups. Callers create it through either inflate overload or through bind on
 * a view that is already inflated, and every path ends in bind. bind looks up each required child
 * by id in a fixed order. It throws on the first one it cannot find, so a finished binding never
 * holds a null field. The root ConstraintLayout is kept twice, as the private root and as
 * layoutCouponContainer.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.ItalicTextView;

/**
 * Holds one final reference per required view. The references are set once by the private
 * constructor and never reassigned, so the binding reflects the view tree as it was at bind time.
 */
public final class HomeBottomCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView ivCouponBg;

  @NonNull
  public final AppCompatImageView ivMoreCoupon;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final View layoutCouponBg;

  /**
   * The same object as the root returned by getRoot, not a separate child; bind takes it by
   * casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutCouponContainer;

  @NonNull
  public final LinearLayout layoutCouponTips;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final ConstraintLayout layoutInterestFree;

  @NonNull
  public final AppCompatImageView lineCoupon;

  @NonNull
  public final AppCompatTextView tvCouponTips;

  @NonNull
  public final AppCompatTextView tvDiscountAmount;

  @NonNull
  public final AppCompatTextView tvDiscountAmountPre;

  @NonNull
  public final AppCompatTextView tvDiscountLabel;

  @NonNull
  public final AppCompatTextView tvDiscountOff;

  @NonNull
  public final AppCompatTextView tvDiscountRate;

  @NonNull
  public final AppCompatTextView tvDiscountRateLabel;

  @NonNull
  public final AppCompatTextView tvFixedAmountCoupon;

  @NonNull
  public final AppCompatTextView tvInterestFree;

  @NonNull
  public final AppCompatTextView tvInterestFreeDay;

  @NonNull
  public final ItalicTextView tvInterestFreeDayLabel;

  /**
   * Private, so bind is the only way to build an instance; by then bind has already proved each
   * argument non-null.
   */
  private HomeBottomCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Guideline guideline1, @NonNull AppCompatImageView ivCouponBg,
      @NonNull AppCompatImageView ivMoreCoupon, @NonNull ConstraintLayout layoutCoupon,
      @NonNull View layoutCouponBg, @NonNull ConstraintLayout layoutCouponContainer,
      @NonNull LinearLayout layoutCouponTips, @NonNull ConstraintLayout layoutDiscount,
      @NonNull ConstraintLayout layoutInterestFree, @NonNull AppCompatImageView lineCoupon,
      @NonNull AppCompatTextView tvCouponTips, @NonNull AppCompatTextView tvDiscountAmount,
      @NonNull AppCompatTextView tvDiscountAmountPre, @NonNull AppCompatTextView tvDiscountLabel,
      @NonNull AppCompatTextView tvDiscountOff, @NonNull AppCompatTextView tvDiscountRate,
      @NonNull AppCompatTextView tvDiscountRateLabel,
      @NonNull AppCompatTextView tvFixedAmountCoupon, @NonNull AppCompatTextView tvInterestFree,
      @NonNull AppCompatTextView tvInterestFreeDay,
      @NonNull ItalicTextView tvInterestFreeDayLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline1 = guideline1;
    this.ivCouponBg = ivCouponBg;
    this.ivMoreCoupon = ivMoreCoupon;
    this.layoutCoupon = layoutCoupon;
    this.layoutCouponBg = layoutCouponBg;
    this.layoutCouponContainer = layoutCouponContainer;
    this.layoutCouponTips = layoutCouponTips;
    this.layoutDiscount = layoutDiscount;
    this.layoutInterestFree = layoutInterestFree;
    this.lineCoupon = lineCoupon;
    this.tvCouponTips = tvCouponTips;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountAmountPre = tvDiscountAmountPre;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDiscountOff = tvDiscountOff;
    this.tvDiscountRate = tvDiscountRate;
    this.tvDiscountRateLabel = tvDiscountRateLabel;
    this.tvFixedAmountCoupon = tvFixedAmountCoupon;
    this.tvInterestFree = tvInterestFree;
    this.tvInterestFreeDay = tvInterestFreeDay;
    this.tvInterestFreeDayLabel = tvInterestFreeDayLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root gets no layout params from a parent, so the
   * caller must supply them when adding it somewhere.
   */
  @NonNull
  public static HomeBottomCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static HomeBottomCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. The parent, when given, only supplies layout params, and
    // attaching is done by hand below so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.home_bottom_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the inflated home_bottom_coupon root, which must be a ConstraintLayout or the casts
   * below throw ClassCastException. Views are checked in declaration order and only the first
   * missing one is reported; views after it are not examined.
   */
  @NonNull
  public static HomeBottomCouponBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's children, not the root itself. Its generic result is
      // cast on assignment, so a view with this id but a different class fails here with
      // ClassCastException rather than the missing-view error.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivCouponBg;
      AppCompatImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.ivMoreCoupon;
      AppCompatImageView ivMoreCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreCoupon == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutCouponBg;
      View layoutCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponBg == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because the child search never matches the root itself.
      // Unlike the lookups, it cannot trigger the missing-view exit.
      ConstraintLayout layoutCouponContainer = (ConstraintLayout) rootView;

      id = R.id.layoutCouponTips;
      LinearLayout layoutCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponTips == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      ConstraintLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layoutInterestFree;
      ConstraintLayout layoutInterestFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterestFree == null) {
        break missingId;
      }

      // The resource id is line_coupon while the field is lineCoupon, so a search for the field
      // name will not find this id in the layout.
      id = R.id.line_coupon;
      AppCompatImageView lineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lineCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponTips;
      AppCompatTextView tvCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      AppCompatTextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmountPre;
      AppCompatTextView tvDiscountAmountPre = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmountPre == null) {
        break missingId;
      }

      id = R.id.tvDiscountLabel;
      AppCompatTextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvDiscountOff;
      AppCompatTextView tvDiscountOff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountOff == null) {
        break missingId;
      }

      id = R.id.tvDiscountRate;
      AppCompatTextView tvDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRate == null) {
        break missingId;
      }

      id = R.id.tvDiscountRateLabel;
      AppCompatTextView tvDiscountRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRateLabel == null) {
        break missingId;
      }

      id = R.id.tvFixedAmountCoupon;
      AppCompatTextView tvFixedAmountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedAmountCoupon == null) {
        break missingId;
      }

      id = R.id.tvInterestFree;
      AppCompatTextView tvInterestFree = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestFree == null) {
        break missingId;
      }

      id = R.id.tvInterestFreeDay;
      AppCompatTextView tvInterestFreeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestFreeDay == null) {
        break missingId;
      }

      id = R.id.tvInterestFreeDayLabel;
      ItalicTextView tvInterestFreeDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestFreeDayLabel == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through layoutCouponContainer, as a named view,
      // so both refer to one object.
      return new HomeBottomCouponBinding((ConstraintLayout) rootView, barrier, guideline1,
          ivCouponBg, ivMoreCoupon, layoutCoupon, layoutCouponBg, layoutCouponContainer,
          layoutCouponTips, layoutDiscount, layoutInterestFree, lineCoupon, tvCouponTips,
          tvDiscountAmount, tvDiscountAmountPre, tvDiscountLabel, tvDiscountOff, tvDiscountRate,
          tvDiscountRateLabel, tvFixedAmountCoupon, tvInterestFree, tvInterestFreeDay,
          tvInterestFreeDayLabel);
    }
    // getResourceName gives the full package:type/entry form. For example, if tvDiscountRate were
    // absent, id would still hold R.id.tvDiscountRate, and the message would end in
    // "id/tvDiscountRate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
