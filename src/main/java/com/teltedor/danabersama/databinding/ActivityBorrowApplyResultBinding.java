/*
 * Holds typed references to the views of the activity_borrow_apply_result layout: a LinearLayout
 * root with a checkbox, two buttons, a RecyclerView, many text views and an included
 * waiting-result layout. An instance comes from inflate, which inflates the layout and hands its
 * root to bind, or from bind called on a view that is already inflated. bind resolves every id in
 * a fixed order. It either builds the binding with all references set or throws on the first id it
 * cannot find, so a returned binding never holds a null view.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

/**
 * Every field is final and set once by the private constructor, so the references never change
 * after creation, and the only way to get an instance is through bind, either directly or via
 * inflate.
 */
public final class ActivityBorrowApplyResultBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the inflated layout; it is kept private and exposed through getRoot
   * so the ViewBinding contract can return it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnTakeReduce;

  /**
   * Not a view but the binding of the included waiting-result layout, so its children are reached
   * as this object's own fields rather than through this class.
   */
  @NonNull
  public final ActivityWaitingApplyResultBinding layoutWaitingApplyResult;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linProtocol;

  @NonNull
  public final LinearLayout linReduce;

  @NonNull
  public final LinearLayout linReduceTime;

  @NonNull
  public final LinearLayout linWaitingView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for viewCenter.
   */
  @NonNull
  public final View lineReduce1;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCheckAgreement;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDisbursement;

  @NonNull
  public final TextView tvDisbursementHint;

  @NonNull
  public final TextView tvDisbursementTitle;

  @NonNull
  public final TextView tvInstallment;

  @NonNull
  public final TextView tvInstallmentHint;

  @NonNull
  public final TextView tvInstallmentTitle;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvNoReduce;

  @NonNull
  public final TextView tvReduceAmount;

  @NonNull
  public final TextView tvReduceAmountTitle;

  @NonNull
  public final TextView tvReduceTenure;

  @NonNull
  public final TextView tvReduceTenureTitle;

  @NonNull
  public final TextView tvRepaymentDetail;

  @NonNull
  public final TextView tvWaitContent;

  @NonNull
  public final TextView tvWaitMsg;

  @NonNull
  public final View viewCenter;

  /**
   * Private and called only from bind, after every lookup has succeeded, which is why each
   * argument can be marked non-null.
   */
  private ActivityBorrowApplyResultBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreeCheckBox, @NonNull Button btnOk, @NonNull Button btnTakeReduce,
      @NonNull ActivityWaitingApplyResultBinding layoutWaitingApplyResult,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linProtocol,
      @NonNull LinearLayout linReduce, @NonNull LinearLayout linReduceTime,
      @NonNull LinearLayout linWaitingView, @NonNull View lineReduce1,
      @NonNull TextView protocolTv, @NonNull RecyclerView rvList,
      @NonNull TextView tvCheckAgreement, @NonNull TextView tvCountDown,
      @NonNull TextView tvDisbursement, @NonNull TextView tvDisbursementHint,
      @NonNull TextView tvDisbursementTitle, @NonNull TextView tvInstallment,
      @NonNull TextView tvInstallmentHint, @NonNull TextView tvInstallmentTitle,
      @NonNull TextView tvList, @NonNull TextView tvNoReduce, @NonNull TextView tvReduceAmount,
      @NonNull TextView tvReduceAmountTitle, @NonNull TextView tvReduceTenure,
      @NonNull TextView tvReduceTenureTitle, @NonNull TextView tvRepaymentDetail,
      @NonNull TextView tvWaitContent, @NonNull TextView tvWaitMsg, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.btnOk = btnOk;
    this.btnTakeReduce = btnTakeReduce;
    this.layoutWaitingApplyResult = layoutWaitingApplyResult;
    this.linBottom = linBottom;
    this.linProtocol = linProtocol;
    this.linReduce = linReduce;
    this.linReduceTime = linReduceTime;
    this.linWaitingView = linWaitingView;
    this.lineReduce1 = lineReduce1;
    this.protocolTv = protocolTv;
    this.rvList = rvList;
    this.tvCheckAgreement = tvCheckAgreement;
    this.tvCountDown = tvCountDown;
    this.tvDisbursement = tvDisbursement;
    this.tvDisbursementHint = tvDisbursementHint;
    this.tvDisbursementTitle = tvDisbursementTitle;
    this.tvInstallment = tvInstallment;
    this.tvInstallmentHint = tvInstallmentHint;
    this.tvInstallmentTitle = tvInstallmentTitle;
    this.tvList = tvList;
    this.tvNoReduce = tvNoReduce;
    this.tvReduceAmount = tvReduceAmount;
    this.tvReduceAmountTitle = tvReduceAmountTitle;
    this.tvReduceTenure = tvReduceTenure;
    this.tvReduceTenureTitle = tvReduceTenureTitle;
    this.tvRepaymentDetail = tvRepaymentDetail;
    this.tvWaitContent = tvWaitContent;
    this.tvWaitMsg = tvWaitMsg;
    this.viewCenter = viewCenter;
  }

  /**
   * Returns the same view passed to bind, narrowed by the covariant return type from View to
   * LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root is inflated without parent-derived layout
   * params, and the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityBorrowApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBorrowApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflation still uses
    // parent to build the root's layout params while attaching is done explicitly below; parent
    // must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_borrow_apply_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids; ViewBindings.findChildViewById searches the
   * children of rootView rather than rootView itself. For example, if the layout lacked
   * tvCountDown, the lookups up to tvCheckAgreement succeed, id is then set to R.id.tvCountDown,
   * the null result breaks out of the block, and the exception message names that resource.
   */
  @NonNull
  public static ActivityBorrowApplyResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.agreeCheckBox;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnTakeReduce;
      Button btnTakeReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeReduce == null) {
        break missingId;
      }

      id = R.id.layout_waiting_apply_result;
      View layoutWaitingApplyResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitingApplyResult == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding as soon as it is found, and that
      // binding, not the raw view, is what the constructor receives.
      ActivityWaitingApplyResultBinding binding_layoutWaitingApplyResult = ActivityWaitingApplyResultBinding.bind(layoutWaitingApplyResult);

      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.linProtocol;
      LinearLayout linProtocol = ViewBindings.findChildViewById(rootView, id);
      if (linProtocol == null) {
        break missingId;
      }

      id = R.id.linReduce;
      LinearLayout linReduce = ViewBindings.findChildViewById(rootView, id);
      if (linReduce == null) {
        break missingId;
      }

      id = R.id.linReduceTime;
      LinearLayout linReduceTime = ViewBindings.findChildViewById(rootView, id);
      if (linReduceTime == null) {
        break missingId;
      }

      id = R.id.linWaitingView;
      LinearLayout linWaitingView = ViewBindings.findChildViewById(rootView, id);
      if (linWaitingView == null) {
        break missingId;
      }

      id = R.id.lineReduce1;
      View lineReduce1 = ViewBindings.findChildViewById(rootView, id);
      if (lineReduce1 == null) {
        break missingId;
      }

      id = R.id.protocolTv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCheckAgreement;
      TextView tvCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAgreement == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvDisbursement;
      TextView tvDisbursement = ViewBindings.findChildViewById(rootView, id);
      if (tvDisbursement == null) {
        break missingId;
      }

      id = R.id.tvDisbursementHint;
      TextView tvDisbursementHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDisbursementHint == null) {
        break missingId;
      }

      id = R.id.tvDisbursementTitle;
      TextView tvDisbursementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisbursementTitle == null) {
        break missingId;
      }

      id = R.id.tvInstallment;
      TextView tvInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallment == null) {
        break missingId;
      }

      id = R.id.tvInstallmentHint;
      TextView tvInstallmentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentHint == null) {
        break missingId;
      }

      id = R.id.tvInstallmentTitle;
      TextView tvInstallmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentTitle == null) {
        break missingId;
      }

      id = R.id.tvList;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tvNoReduce;
      TextView tvNoReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReduce == null) {
        break missingId;
      }

      id = R.id.tvReduceAmount;
      TextView tvReduceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAmount == null) {
        break missingId;
      }

      id = R.id.tvReduceAmountTitle;
      TextView tvReduceAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvReduceTenure;
      TextView tvReduceTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceTenure == null) {
        break missingId;
      }

      id = R.id.tvReduceTenureTitle;
      TextView tvReduceTenureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceTenureTitle == null) {
        break missingId;
      }

      id = R.id.tvRepaymentDetail;
      TextView tvRepaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentDetail == null) {
        break missingId;
      }

      id = R.id.tvWaitContent;
      TextView tvWaitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitContent == null) {
        break missingId;
      }

      id = R.id.tvWaitMsg;
      TextView tvWaitMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitMsg == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type would raise
      // ClassCastException here even though every child lookup passed.
      return new ActivityBorrowApplyResultBinding((LinearLayout) rootView, agreeCheckBox, btnOk,
          btnTakeReduce, binding_layoutWaitingApplyResult, linBottom, linProtocol, linReduce,
          linReduceTime, linWaitingView, lineReduce1, protocolTv, rvList, tvCheckAgreement,
          tvCountDown, tvDisbursement, tvDisbursementHint, tvDisbursementTitle, tvInstallment,
          tvInstallmentHint, tvInstallmentTitle, tvList, tvNoReduce, tvReduceAmount,
          tvReduceAmountTitle, tvReduceTenure, tvReduceTenureTitle, tvRepaymentDetail,
          tvWaitContent, tvWaitMsg, viewCenter);
    }
    // Reached only through a break, so id still holds the last id tried, which is the missing one;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
