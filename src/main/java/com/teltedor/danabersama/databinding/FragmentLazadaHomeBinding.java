/*
 * Holds typed references to the views of one inflated layout, so callers reach them through fields
 * instead of repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind can also be called directly on a root that is already inflated. bind resolves each
 * named view under that root and throws a NullPointerException naming the first id it cannot find.
 * Only after every lookup succeeds does it run the private constructor, whose final fields keep
 * the same views for the object's lifetime.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class FragmentLazadaHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one. getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutBorrowInfo;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Typed as the library SwipeRefreshLayout, while the other two bindings type their refreshLayout
   * as MySwipeRefreshLayout. The view under this id must be assignable to this class, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView rlContent;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topCardView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMaxAmountDepict;

  @NonNull
  public final TextView tvMaxAmountRp;

  @NonNull
  public final TextView tvMsgRepayment;

  @NonNull
  public final TextView tvRepayment;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvUseAmount;

  @NonNull
  public final TextView tvUseAmountRp;

  @NonNull
  public final TextView tvUserName;

  private FragmentLazadaHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ivLogo, @NonNull ConstraintLayout layoutBorrowInfo,
      @NonNull LinearLayout layoutInfo, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull NestedScrollView rlContent, @NonNull TextView titleTv,
      @NonNull LinearLayout topCardView, @NonNull TextView tvInfo, @NonNull TextView tvMaxAmount,
      @NonNull TextView tvMaxAmountDepict, @NonNull TextView tvMaxAmountRp,
      @NonNull TextView tvMsgRepayment, @NonNull TextView tvRepayment,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvUseAmount,
      @NonNull TextView tvUseAmountRp, @NonNull TextView tvUserName) {
    // Only bind calls this private constructor, and only after every lookup returned non-null.
    // That is why no argument is checked here.
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivLogo = ivLogo;
    this.layoutBorrowInfo = layoutBorrowInfo;
    this.layoutInfo = layoutInfo;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.titleTv = titleTv;
    this.topCardView = topCardView;
    this.tvInfo = tvInfo;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMaxAmountDepict = tvMaxAmountDepict;
    this.tvMaxAmountRp = tvMaxAmountRp;
    this.tvMsgRepayment = tvMsgRepayment;
    this.tvRepayment = tvRepayment;
    this.tvTotalAmount = tvTotalAmount;
    this.tvUseAmount = tvUseAmount;
    this.tvUseAmountRp = tvUseAmountRp;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than plain View, so callers can use layout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentLazadaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout_ attributes are dropped. Use the three-argument form when the target container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLazadaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. With attachToRoot true
    // it would return parent instead of the layout root, and bind would then cast the wrong view.
    // Here parent only supplies LayoutParams, and the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_lazada_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the addView, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLazadaHomeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still holds the id that failed, which
      // the code after the block turns into a name.
      id = R.id.btnPay;
      // findChildViewById returns null when no view with this id exists under rootView. Its
      // generic result is cast to Button at this assignment, so a view of another type throws
      // ClassCastException instead of taking the missing-id path.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutBorrowInfo;
      ConstraintLayout layoutBorrowInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBorrowInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlContent;
      NestedScrollView rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topCardView;
      LinearLayout topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMaxAmount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tvMaxAmountDepict;
      TextView tvMaxAmountDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountDepict == null) {
        break missingId;
      }

      id = R.id.tvMaxAmountRp;
      TextView tvMaxAmountRp = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountRp == null) {
        break missingId;
      }

      id = R.id.tvMsgRepayment;
      TextView tvMsgRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRepayment == null) {
        break missingId;
      }

      id = R.id.tvRepayment;
      TextView tvRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayment == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvUseAmount;
      TextView tvUseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAmount == null) {
        break missingId;
      }

      id = R.id.tvUseAmountRp;
      TextView tvUseAmountRp = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAmountRp == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's top element is any
      // other type, even when all children were found.
      return new FragmentLazadaHomeBinding((LinearLayout) rootView, btnPay, ivLogo,
          layoutBorrowInfo, layoutInfo, refreshLayout, rlContent, titleTv, topCardView, tvInfo,
          tvMaxAmount, tvMaxAmountDepict, tvMaxAmountRp, tvMsgRepayment, tvRepayment, tvTotalAmount,
          tvUseAmount, tvUseAmountRp, tvUserName);
    }
    // Worked example: if the layout lacks tvInfo, the eight lookups from btnPay to topCardView
    // succeed and the break leaves id as R.id.tvInfo. getResourceName then returns the full
    // package:type/entry name for it, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
