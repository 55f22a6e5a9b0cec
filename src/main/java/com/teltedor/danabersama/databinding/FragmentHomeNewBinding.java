/*
 * Holds direct, typed references to the views of the fragment_home_new layout, so callers reach
 * them as fields instead of repeating id lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds each required child by id, wraps the included bottom coupon
 * section in its own binding, and passes everything to the private constructor. An instance exists
 * only when every lookup succeeded, so no field is null afterwards. Beyond these final references
 * it keeps no state, and getRoot returns the top LinearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.BubbleView;
import com.youth.banner.Banner;

/**
 * Every reference is final and set once by the private constructor, which only bind calls, so
 * instances come only from bind or from the inflate methods that delegate to it.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout, so if the layout's
   * root is any other type, construction fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCredit;

  @NonNull
  public final TextView btnLoan;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final BubbleView creditBubbleView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivCredit1;

  @NonNull
  public final ImageView ivCredit2;

  @NonNull
  public final ImageView ivCredit3;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPoint;

  /**
   * Holds the nested binding for the included bottom coupon section rather than its raw view, so
   * that section's own children are reached through this object.
   */
  @NonNull
  public final HomeBottomCouponBinding layoutBottomCoupon;

  @NonNull
  public final ConstraintLayout layoutCredit;

  @NonNull
  public final ConstraintLayout layoutLoan;

  @NonNull
  public final LinearLayout linCouponPoint;

  @NonNull
  public final BubbleView loanBubbleView;

  @NonNull
  public final ImageView msgDotIv;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView rlContent;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvFastLoan;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponDepict;

  @NonNull
  public final TextView tvCreditBottomMsg;

  @NonNull
  public final TextView tvCreditMoney;

  @NonNull
  public final TextView tvCreditMsg1;

  @NonNull
  public final TextView tvCreditMsg3;

  @NonNull
  public final TextView tvCreditTitle;

  @NonNull
  public final TextView tvFastLoan;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvLoanBottomMsg;

  @NonNull
  public final TextView tvLoanMoney;

  @NonNull
  public final TextView tvLoanTitle;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointDepict;

  @NonNull
  public final TextView tvSystemMsg;

  /**
   * Only stores each argument. bind has already rejected every null before calling, so no
   * validation is repeated here. The argument order must match the call at the end of bind,
   * because many parameters share a type and a swap would compile silently.
   */
  private FragmentHomeNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCredit,
      @NonNull TextView btnLoan, @NonNull CardView cardBanner,
      @NonNull BubbleView creditBubbleView, @NonNull LinearLayout emptyContainer,
      @NonNull Banner homeBanner, @NonNull ImageView ivContact, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivCredit1, @NonNull ImageView ivCredit2, @NonNull ImageView ivCredit3,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPoint,
      @NonNull HomeBottomCouponBinding layoutBottomCoupon, @NonNull ConstraintLayout layoutCredit,
      @NonNull ConstraintLayout layoutLoan, @NonNull LinearLayout linCouponPoint,
      @NonNull BubbleView loanBubbleView, @NonNull ImageView msgDotIv, @NonNull ImageView msgIv,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView rlContent,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlPoint,
      @NonNull RecyclerView rvEvents, @NonNull RecyclerView rvFastLoan,
      @NonNull RecyclerView rvTaskList, @NonNull TextView tvCoupon, @NonNull TextView tvCouponDepict,
      @NonNull TextView tvCreditBottomMsg, @NonNull TextView tvCreditMoney,
      @NonNull TextView tvCreditMsg1, @NonNull TextView tvCreditMsg3,
      @NonNull TextView tvCreditTitle, @NonNull TextView tvFastLoan, @NonNull TextView tvIncrease,
      @NonNull TextView tvLoanBottomMsg, @NonNull TextView tvLoanMoney,
      @NonNull TextView tvLoanTitle, @NonNull TextView tvPoint, @NonNull TextView tvPointDepict,
      @NonNull TextView tvSystemMsg) {
    this.rootView = rootView;
    this.btnCredit = btnCredit;
    this.btnLoan = btnLoan;
    this.cardBanner = cardBanner;
    this.creditBubbleView = creditBubbleView;
    this.emptyContainer = emptyContainer;
    this.homeBanner = homeBanner;
    this.ivContact = ivContact;
    this.ivCoupon = ivCoupon;
    this.ivCredit1 = ivCredit1;
    this.ivCredit2 = ivCredit2;
    this.ivCredit3 = ivCredit3;
    this.ivLogo = ivLogo;
    this.ivPoint = ivPoint;
    this.layoutBottomCoupon = layoutBottomCoupon;
    this.layoutCredit = layoutCredit;
    this.layoutLoan = layoutLoan;
    this.linCouponPoint = linCouponPoint;
    this.loanBubbleView = loanBubbleView;
    this.msgDotIv = msgDotIv;
    this.msgIv = msgIv;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rlCoupon = rlCoupon;
    this.rlPoint = rlPoint;
    this.rvEvents = rvEvents;
    this.rvFastLoan = rvFastLoan;
    this.rvTaskList = rvTaskList;
    this.tvCoupon = tvCoupon;
    this.tvCouponDepict = tvCouponDepict;
    this.tvCreditBottomMsg = tvCreditBottomMsg;
    this.tvCreditMoney = tvCreditMoney;
    this.tvCreditMsg1 = tvCreditMsg1;
    this.tvCreditMsg3 = tvCreditMsg3;
    this.tvCreditTitle = tvCreditTitle;
    this.tvFastLoan = tvFastLoan;
    this.tvIncrease = tvIncrease;
    this.tvLoanBottomMsg = tvLoanBottomMsg;
    this.tvLoanMoney = tvLoanMoney;
    this.tvLoanTitle = tvLoanTitle;
    this.tvPoint = tvPoint;
    this.tvPointDepict = tvPointDepict;
    this.tvSystemMsg = tvSystemMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is not
   * attached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation, because the inflater is
   * always told not to attach. Attaching is done separately by addView, and only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // parent must be non-null on this branch; for example, inflate(inflater, null, true) reaches
    // addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById in a fixed order, stopping at the
   * first one not found, so views after it are never searched. For example, if tvCoupon is absent,
   * the nine lookups after it are skipped, and the failure names tvCoupon even when later views
   * are also missing.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported in the exception.
    int id;
    // A labelled block is used instead of a loop. Each break jumps past the constructor call
    // straight to the error lines below, and a successful pass never reaches them because the
    // block ends in a return.
    missingId: {
      id = R.id.btnCredit;
      TextView btnCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnCredit == null) {
        break missingId;
      }

      id = R.id.btnLoan;
      TextView btnLoan = ViewBindings.findChildViewById(rootView, id);
      if (btnLoan == null) {
        break missingId;
      }

      id = R.id.cardBanner;
      CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.creditBubbleView;
      BubbleView creditBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (creditBubbleView == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivCredit1;
      ImageView ivCredit1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit1 == null) {
        break missingId;
      }

      id = R.id.ivCredit2;
      ImageView ivCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit2 == null) {
        break missingId;
      }

      id = R.id.ivCredit3;
      ImageView ivCredit3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit3 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      // Found as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding built next.
      id = R.id.layoutBottomCoupon;
      View layoutBottomCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomCoupon == null) {
        break missingId;
      }
      // The wrapping happens before the remaining lookups. Any failure raised inside
      // HomeBottomCouponBinding.bind therefore surfaces before views such as layoutCredit or
      // tvSystemMsg are checked, and it comes from that call rather than from the error path
      // below.
      HomeBottomCouponBinding binding_layoutBottomCoupon = HomeBottomCouponBinding.bind(layoutBottomCoupon);

      id = R.id.layoutCredit;
      ConstraintLayout layoutCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCredit == null) {
        break missingId;
      }

      id = R.id.layoutLoan;
      ConstraintLayout layoutLoan = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoan == null) {
        break missingId;
      }

      id = R.id.linCouponPoint;
      LinearLayout linCouponPoint = ViewBindings.findChildViewById(rootView, id);
      if (linCouponPoint == null) {
        break missingId;
      }

      id = R.id.loanBubbleView;
      BubbleView loanBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (loanBubbleView == null) {
        break missingId;
      }

      id = R.id.msgDotIv;
      ImageView msgDotIv = ViewBindings.findChildViewById(rootView, id);
      if (msgDotIv == null) {
        break missingId;
      }

      id = R.id.msgIv;
      ImageView msgIv = ViewBindings.findChildViewById(rootView, id);
      if (msgIv == null) {
        break missingId;
      }

      // Like the other lookups, this searches below rootView, so the view given to bind must be
      // the layout's root, not one of its children such as this refresh container.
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

      id = R.id.rlCoupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rlPoint;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.rvFastLoan;
      RecyclerView rvFastLoan = ViewBindings.findChildViewById(rootView, id);
      if (rvFastLoan == null) {
        break missingId;
      }

      id = R.id.rvTaskList;
      RecyclerView rvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponDepict;
      TextView tvCouponDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDepict == null) {
        break missingId;
      }

      id = R.id.tvCreditBottomMsg;
      TextView tvCreditBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditBottomMsg == null) {
        break missingId;
      }

      id = R.id.tvCreditMoney;
      TextView tvCreditMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditMoney == null) {
        break missingId;
      }

      id = R.id.tvCreditMsg1;
      TextView tvCreditMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditMsg1 == null) {
        break missingId;
      }

      id = R.id.tvCreditMsg3;
      TextView tvCreditMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditMsg3 == null) {
        break missingId;
      }

      id = R.id.tvCreditTitle;
      TextView tvCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTitle == null) {
        break missingId;
      }

      id = R.id.tvFastLoan;
      TextView tvFastLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvFastLoan == null) {
        break missingId;
      }

      id = R.id.tvIncrease;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tvLoanBottomMsg;
      TextView tvLoanBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanBottomMsg == null) {
        break missingId;
      }

      id = R.id.tvLoanMoney;
      TextView tvLoanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanMoney == null) {
        break missingId;
      }

      id = R.id.tvLoanTitle;
      TextView tvLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTitle == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointDepict;
      TextView tvPointDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDepict == null) {
        break missingId;
      }

      id = R.id.tvSystemMsg;
      TextView tvSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsg == null) {
        break missingId;
      }

      // Reached only after all 42 child lookups returned non-null. The result is therefore fully
      // populated, and callers can use any field without a null check.
      return new FragmentHomeNewBinding((LinearLayout) rootView, btnCredit, btnLoan, cardBanner,
          creditBubbleView, emptyContainer, homeBanner, ivContact, ivCoupon, ivCredit1, ivCredit2,
          ivCredit3, ivLogo, ivPoint, binding_layoutBottomCoupon, layoutCredit, layoutLoan,
          linCouponPoint, loanBubbleView, msgDotIv, msgIv, refreshLayout, rlContent, rlCoupon,
          rlPoint, rvEvents, rvFastLoan, rvTaskList, tvCoupon, tvCouponDepict, tvCreditBottomMsg,
          tvCreditMoney, tvCreditMsg1, tvCreditMsg3, tvCreditTitle, tvFastLoan, tvIncrease,
          tvLoanBottomMsg, tvLoanMoney, tvLoanTitle, tvPoint, tvPointDepict, tvSystemMsg);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry resource name for
    // a readable message. For example, if tvSystemMsg is absent, the text ends in id/tvSystemMsg.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled only by this exception. Nothing is returned, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
