/*
 * Wraps the view tree of the borrow layout in one object that holds a typed, non-null reference to
 * each named child, so callers read fields instead of searching by id. Either inflate overload
 * builds the tree from R.layout.activity_borrow and hands its root to bind. bind looks up every
 * child in a fixed order and wraps the errorView child in its own ServiceErrorLayoutBinding. It
 * calls the private constructor only when all lookups succeed; otherwise it throws, naming the
 * first missing id. The object only stores references, and all other state lives in the views.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CreditEditText;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private.
 * The fields are final, so each binding stays tied to the one view tree it was built from, and a
 * new tree needs a new inflate or bind call.
 */
public final class ActivityBorrowBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout, and returned by getRoot. bind casts the passed root to
   * this type, so the layout's top element has to be a LinearLayout or bind fails with a
   * ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final CheckBox agreeCheckBox2;

  /**
   * Field names match the ids bind looked them up by, so this field comes from
   * R.id.agreeCheckBoxVida; renaming an id in the layout means renaming the field, the constructor
   * parameter and the lookup together.
   */
  @NonNull
  public final CheckBox agreeCheckBoxVida;

  /**
   * Typed as the CreditEditText widget, so bind assigns its lookup to that class and the view with
   * this id must be an instance of it.
   */
  @NonNull
  public final CreditEditText edtPurpose;

  /**
   * Unlike the other fields this is not a view but a nested binding built from the child with id
   * errorView; reach that child's own views through this object.
   */
  @NonNull
  public final ServiceErrorLayoutBinding errorView;

  @NonNull
  public final ImageView ivAddAmount;

  /**
   * Declared as AppCompatImageView rather than ImageView, matching the lookup type used in bind;
   * changing one without the other breaks the assignment there.
   */
  @NonNull
  public final AppCompatImageView ivAmountNotFullTips;

  @NonNull
  public final ImageView ivBorrowAmount;

  @NonNull
  public final ImageView ivCouponArrow;

  @NonNull
  public final ImageView ivReduceAmount;

  @NonNull
  public final ImageView ivRepaymentPlan;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutAddressInfo;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutRate;

  @NonNull
  public final LinearLayout linBankInfo;

  @NonNull
  public final LinearLayout linCollectionCheck;

  @NonNull
  public final LinearLayout linCollectionCheckVida;

  @NonNull
  public final ConstraintLayout linCouponInfo;

  @NonNull
  public final LinearLayout linNoCoupon;

  @NonNull
  public final LinearLayout linSeekBar;

  @NonNull
  public final LinearLayout linSetRepaymentPlan;

  /**
   * The line fields are held as plain View, so only the methods of View itself are available on
   * them without a cast.
   */
  @NonNull
  public final View lineAmountBottom;

  @NonNull
  public final View lineRepaymentPlan;

  @NonNull
  public final View lineRepaymentPlanBottom;

  @NonNull
  public final View lineTenureView2;

  @NonNull
  public final View lineViewBank;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView protocolTv2;

  @NonNull
  public final TextView protocolTvVida;

  @NonNull
  public final LinearLayout rlShowMore;

  /**
   * This class only holds the RecyclerView references and sets nothing on them, so adapters and
   * any other setup are left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvRepaymentPlan;

  @NonNull
  public final RecyclerView rvTenure;

  /**
   * Held as a reference only; this class attaches no listener and sets no range or progress.
   */
  @NonNull
  public final SeekBar seekbarAmount;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAddressDepict;

  @NonNull
  public final TextView tvAddressMsg;

  @NonNull
  public final TextView tvBankDepict;

  @NonNull
  public final TextView tvBankInfo;

  @NonNull
  public final TextView tvBankMsg;

  @NonNull
  public final TextView tvBorrowAmount;

  @NonNull
  public final TextView tvBorrowAmountDepict;

  @NonNull
  public final TextView tvCouponDepict;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvGoAddress;

  @NonNull
  public final TextView tvGoBank;

  @NonNull
  public final TextView tvLoanTenure;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoCoupon;

  /**
   * Typed AppCompatTextView, matching the lookup type in bind, unlike the plain TextView fields
   * around it.
   */
  @NonNull
  public final AppCompatTextView tvNoFullAmount;

  @NonNull
  public final TextView tvOldRate;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateAmount;

  @NonNull
  public final TextView tvRateAmountDepict;

  @NonNull
  public final TextView tvRateDepict;

  @NonNull
  public final TextView tvReceiveAmount;

  @NonNull
  public final TextView tvReceiveAmountDepict;

  @NonNull
  public final TextView tvRepaymentDate;

  @NonNull
  public final TextView tvRepaymentPlanDepict;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvShowFee;

  @NonNull
  public final TextView tvTenureDepict;

  /**
   * Last field, matching the last lookup in bind and the last constructor argument; a new field
   * has to be added in step in all three places.
   */
  @NonNull
  public final TextView tvUsername;

  /**
   * Private so that only bind can create instances, after every reference has been checked.
   * Arguments come in the order of the field declarations and must stay in step with the call at
   * the end of bind when a view is added or removed.
   */
  private ActivityBorrowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreeCheckBox,
      @NonNull CheckBox agreeCheckBox2, @NonNull CheckBox agreeCheckBoxVida,
      @NonNull CreditEditText edtPurpose, @NonNull ServiceErrorLayoutBinding errorView,
      @NonNull ImageView ivAddAmount, @NonNull AppCompatImageView ivAmountNotFullTips,
      @NonNull ImageView ivBorrowAmount, @NonNull ImageView ivCouponArrow,
      @NonNull ImageView ivReduceAmount, @NonNull ImageView ivRepaymentPlan,
      @NonNull ImageView ivShowMore, @NonNull ImageView ivWarning,
      @NonNull ConstraintLayout layoutAddress, @NonNull LinearLayout layoutAddressInfo,
      @NonNull ConstraintLayout layoutAmount, @NonNull LinearLayout layoutCoupon,
      @NonNull ConstraintLayout layoutRate, @NonNull LinearLayout linBankInfo,
      @NonNull LinearLayout linCollectionCheck, @NonNull LinearLayout linCollectionCheckVida,
      @NonNull ConstraintLayout linCouponInfo, @NonNull LinearLayout linNoCoupon,
      @NonNull LinearLayout linSeekBar, @NonNull LinearLayout linSetRepaymentPlan,
      @NonNull View lineAmountBottom, @NonNull View lineRepaymentPlan,
      @NonNull View lineRepaymentPlanBottom, @NonNull View lineTenureView2,
      @NonNull View lineViewBank, @NonNull TextView protocolTv, @NonNull TextView protocolTv2,
      @NonNull TextView protocolTvVida, @NonNull LinearLayout rlShowMore,
      @NonNull RecyclerView rvRepaymentPlan, @NonNull RecyclerView rvTenure,
      @NonNull SeekBar seekbarAmount, @NonNull Button submitBtn, @NonNull TextView tvAddress1,
      @NonNull TextView tvAddress2, @NonNull TextView tvAddressDepict, @NonNull TextView tvAddressMsg,
      @NonNull TextView tvBankDepict, @NonNull TextView tvBankInfo, @NonNull TextView tvBankMsg,
      @NonNull TextView tvBorrowAmount, @NonNull TextView tvBorrowAmountDepict,
      @NonNull TextView tvCouponDepict, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvDiscountLabel, @NonNull TextView tvGoAddress, @NonNull TextView tvGoBank,
      @NonNull TextView tvLoanTenure, @NonNull TextView tvMore, @NonNull TextView tvNoCoupon,
      @NonNull AppCompatTextView tvNoFullAmount, @NonNull TextView tvOldRate,
      @NonNull TextView tvPromo, @NonNull TextView tvRate, @NonNull TextView tvRateAmount,
      @NonNull TextView tvRateAmountDepict, @NonNull TextView tvRateDepict,
      @NonNull TextView tvReceiveAmount, @NonNull TextView tvReceiveAmountDepict,
      @NonNull TextView tvRepaymentDate, @NonNull TextView tvRepaymentPlanDepict,
      @NonNull TextView tvSelectCoupon, @NonNull TextView tvShowFee,
      @NonNull TextView tvTenureDepict, @NonNull TextView tvUsername) {
    // Plain one-to-one assignments: no view is touched or configured here, so building a binding
    // has no effect on the tree.
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.agreeCheckBox2 = agreeCheckBox2;
    this.agreeCheckBoxVida = agreeCheckBoxVida;
    this.edtPurpose = edtPurpose;
    // Stores the nested binding bind built for the errorView child, not that child view itself.
    this.errorView = errorView;
    this.ivAddAmount = ivAddAmount;
    this.ivAmountNotFullTips = ivAmountNotFullTips;
    this.ivBorrowAmount = ivBorrowAmount;
    this.ivCouponArrow = ivCouponArrow;
    this.ivReduceAmount = ivReduceAmount;
    this.ivRepaymentPlan = ivRepaymentPlan;
    this.ivShowMore = ivShowMore;
    this.ivWarning = ivWarning;
    this.layoutAddress = layoutAddress;
    this.layoutAddressInfo = layoutAddressInfo;
    this.layoutAmount = layoutAmount;
    this.layoutCoupon = layoutCoupon;
    this.layoutRate = layoutRate;
    this.linBankInfo = linBankInfo;
    this.linCollectionCheck = linCollectionCheck;
    this.linCollectionCheckVida = linCollectionCheckVida;
    this.linCouponInfo = linCouponInfo;
    this.linNoCoupon = linNoCoupon;
    this.linSeekBar = linSeekBar;
    this.linSetRepaymentPlan = linSetRepaymentPlan;
    this.lineAmountBottom = lineAmountBottom;
    this.lineRepaymentPlan = lineRepaymentPlan;
    this.lineRepaymentPlanBottom = lineRepaymentPlanBottom;
    this.lineTenureView2 = lineTenureView2;
    this.lineViewBank = lineViewBank;
    this.protocolTv = protocolTv;
    this.protocolTv2 = protocolTv2;
    this.protocolTvVida = protocolTvVida;
    this.rlShowMore = rlShowMore;
    this.rvRepaymentPlan = rvRepaymentPlan;
    this.rvTenure = rvTenure;
    this.seekbarAmount = seekbarAmount;
    this.submitBtn = submitBtn;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvAddressDepict = tvAddressDepict;
    this.tvAddressMsg = tvAddressMsg;
    this.tvBankDepict = tvBankDepict;
    this.tvBankInfo = tvBankInfo;
    this.tvBankMsg = tvBankMsg;
    this.tvBorrowAmount = tvBorrowAmount;
    this.tvBorrowAmountDepict = tvBorrowAmountDepict;
    this.tvCouponDepict = tvCouponDepict;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvGoAddress = tvGoAddress;
    this.tvGoBank = tvGoBank;
    this.tvLoanTenure = tvLoanTenure;
    this.tvMore = tvMore;
    this.tvNoCoupon = tvNoCoupon;
    this.tvNoFullAmount = tvNoFullAmount;
    this.tvOldRate = tvOldRate;
    this.tvPromo = tvPromo;
    this.tvRate = tvRate;
    this.tvRateAmount = tvRateAmount;
    this.tvRateAmountDepict = tvRateAmountDepict;
    this.tvRateDepict = tvRateDepict;
    this.tvReceiveAmount = tvReceiveAmount;
    this.tvReceiveAmountDepict = tvReceiveAmountDepict;
    this.tvRepaymentDate = tvRepaymentDate;
    this.tvRepaymentPlanDepict = tvRepaymentPlanDepict;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvShowFee = tvShowFee;
    this.tvTenureDepict = tvTenureDepict;
    this.tvUsername = tvUsername;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers get the layout
   * type without a cast; this is the view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: builds the tree detached, with the returned binding's
   * root ready to be placed by the caller.
   */
  @NonNull
  public static ActivityBorrowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // own layout_width and layout_height attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with parent supplying layout parameters, and adds the result to parent
   * only when attachToParent is true. parent may be null only when attachToParent is false, since
   * the add step calls parent directly.
   */
  @NonNull
  public static ActivityBorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the new view when asked to attach. Inflating detached keeps root pointing at the
    // layout's own top element, which bind needs.
    View root = inflater.inflate(R.layout.activity_borrow, parent, false);
    if (attachToParent) {
      // Attaching after inflation appends the root as the last child of parent.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view still throws even though root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up every required child under rootView and returns a filled binding, or throws if any is
   * missing. It can also bind a tree inflated elsewhere, as long as that tree has this layout's
   * ids and view types.
   */
  @NonNull
  public static ActivityBorrowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Labelled block instead of nested ifs: each lookup stores its id in id before searching, so
    // when a break leaves the block, id still names the view that was not found. Reaching the
    // return inside means all lookups passed.
    missingId: {
      // Lookups run in field order and the first absent id stops the scan, so with both
      // agreeCheckBox2 and tvUsername absent, the error names agreeCheckBox2 only.
      id = R.id.agreeCheckBox;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when nothing has this id. The result is assigned to the
      // declared type, so a view of another class with this id fails with a ClassCastException.
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.agreeCheckBox2;
      CheckBox agreeCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox2 == null) {
        break missingId;
      }

      id = R.id.agreeCheckBoxVida;
      CheckBox agreeCheckBoxVida = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBoxVida == null) {
        break missingId;
      }

      id = R.id.edtPurpose;
      CreditEditText edtPurpose = ViewBindings.findChildViewById(rootView, id);
      if (edtPurpose == null) {
        break missingId;
      }

      id = R.id.errorView;
      // Looked up as a plain View because it only serves as the root handed to
      // ServiceErrorLayoutBinding.bind on the next step.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested binding is built as soon as errorView is found, before the remaining lookups;
      // if a later lookup fails, this object is dropped along with the rest.
      ServiceErrorLayoutBinding binding_errorView = ServiceErrorLayoutBinding.bind(errorView);

      id = R.id.ivAddAmount;
      ImageView ivAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAmount == null) {
        break missingId;
      }

      id = R.id.ivAmountNotFullTips;
      AppCompatImageView ivAmountNotFullTips = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountNotFullTips == null) {
        break missingId;
      }

      id = R.id.ivBorrowAmount;
      ImageView ivBorrowAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivBorrowAmount == null) {
        break missingId;
      }

      id = R.id.ivCouponArrow;
      ImageView ivCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponArrow == null) {
        break missingId;
      }

      id = R.id.ivReduceAmount;
      ImageView ivReduceAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceAmount == null) {
        break missingId;
      }

      id = R.id.ivRepaymentPlan;
      ImageView ivRepaymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivRepaymentPlan == null) {
        break missingId;
      }

      id = R.id.ivShowMore;
      ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutAddressInfo;
      LinearLayout layoutAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressInfo == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      LinearLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutRate;
      ConstraintLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.linBankInfo;
      LinearLayout linBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (linBankInfo == null) {
        break missingId;
      }

      id = R.id.linCollectionCheck;
      LinearLayout linCollectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (linCollectionCheck == null) {
        break missingId;
      }

      id = R.id.linCollectionCheckVida;
      LinearLayout linCollectionCheckVida = ViewBindings.findChildViewById(rootView, id);
      if (linCollectionCheckVida == null) {
        break missingId;
      }

      id = R.id.linCouponInfo;
      ConstraintLayout linCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (linCouponInfo == null) {
        break missingId;
      }

      id = R.id.linNoCoupon;
      LinearLayout linNoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (linNoCoupon == null) {
        break missingId;
      }

      id = R.id.linSeekBar;
      LinearLayout linSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (linSeekBar == null) {
        break missingId;
      }

      id = R.id.linSetRepaymentPlan;
      LinearLayout linSetRepaymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (linSetRepaymentPlan == null) {
        break missingId;
      }

      id = R.id.lineAmountBottom;
      View lineAmountBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineAmountBottom == null) {
        break missingId;
      }

      id = R.id.lineRepaymentPlan;
      View lineRepaymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (lineRepaymentPlan == null) {
        break missingId;
      }

      id = R.id.lineRepaymentPlanBottom;
      View lineRepaymentPlanBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineRepaymentPlanBottom == null) {
        break missingId;
      }

      id = R.id.lineTenureView2;
      View lineTenureView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTenureView2 == null) {
        break missingId;
      }

      id = R.id.lineViewBank;
      View lineViewBank = ViewBindings.findChildViewById(rootView, id);
      if (lineViewBank == null) {
        break missingId;
      }

      id = R.id.protocolTv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      id = R.id.protocolTv2;
      TextView protocolTv2 = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv2 == null) {
        break missingId;
      }

      id = R.id.protocolTvVida;
      TextView protocolTvVida = ViewBindings.findChildViewById(rootView, id);
      if (protocolTvVida == null) {
        break missingId;
      }

      id = R.id.rlShowMore;
      LinearLayout rlShowMore = ViewBindings.findChildViewById(rootView, id);
      if (rlShowMore == null) {
        break missingId;
      }

      id = R.id.rvRepaymentPlan;
      RecyclerView rvRepaymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvRepaymentPlan == null) {
        break missingId;
      }

      id = R.id.rvTenure;
      RecyclerView rvTenure = ViewBindings.findChildViewById(rootView, id);
      if (rvTenure == null) {
        break missingId;
      }

      id = R.id.seekbarAmount;
      // A null result leaves the block at once; the views already found are not kept and no
      // partial binding is returned.
      SeekBar seekbarAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAmount == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvAddressDepict;
      TextView tvAddressDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDepict == null) {
        break missingId;
      }

      id = R.id.tvAddressMsg;
      TextView tvAddressMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMsg == null) {
        break missingId;
      }

      id = R.id.tvBankDepict;
      TextView tvBankDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDepict == null) {
        break missingId;
      }

      id = R.id.tvBankInfo;
      TextView tvBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankInfo == null) {
        break missingId;
      }

      id = R.id.tvBankMsg;
      TextView tvBankMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBankMsg == null) {
        break missingId;
      }

      id = R.id.tvBorrowAmount;
      TextView tvBorrowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowAmount == null) {
        break missingId;
      }

      id = R.id.tvBorrowAmountDepict;
      TextView tvBorrowAmountDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowAmountDepict == null) {
        break missingId;
      }

      id = R.id.tvCouponDepict;
      TextView tvCouponDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDepict == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountLabel;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvGoAddress;
      TextView tvGoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAddress == null) {
        break missingId;
      }

      id = R.id.tvGoBank;
      TextView tvGoBank = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBank == null) {
        break missingId;
      }

      id = R.id.tvLoanTenure;
      TextView tvLoanTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTenure == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNoCoupon;
      TextView tvNoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCoupon == null) {
        break missingId;
      }

      id = R.id.tvNoFullAmount;
      // Requested as AppCompatTextView to match the field, so the element with this id has to be
      // of that class or a subclass.
      AppCompatTextView tvNoFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFullAmount == null) {
        break missingId;
      }

      id = R.id.tvOldRate;
      TextView tvOldRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOldRate == null) {
        break missingId;
      }

      id = R.id.tvPromo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateAmount;
      TextView tvRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAmount == null) {
        break missingId;
      }

      id = R.id.tvRateAmountDepict;
      TextView tvRateAmountDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAmountDepict == null) {
        break missingId;
      }

      id = R.id.tvRateDepict;
      TextView tvRateDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDepict == null) {
        break missingId;
      }

      id = R.id.tvReceiveAmount;
      TextView tvReceiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAmount == null) {
        break missingId;
      }

      id = R.id.tvReceiveAmountDepict;
      TextView tvReceiveAmountDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAmountDepict == null) {
        break missingId;
      }

      id = R.id.tvRepaymentDate;
      TextView tvRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentDate == null) {
        break missingId;
      }

      id = R.id.tvRepaymentPlanDepict;
      TextView tvRepaymentPlanDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentPlanDepict == null) {
        break missingId;
      }

      id = R.id.tvSelectCoupon;
      TextView tvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tvShowFee;
      TextView tvShowFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShowFee == null) {
        break missingId;
      }

      id = R.id.tvTenureDepict;
      TextView tvTenureDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvTenureDepict == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root cast to LinearLayout is the last
      // check, and the arguments follow the constructor's parameter order exactly.
      return new ActivityBorrowBinding((LinearLayout) rootView, agreeCheckBox, agreeCheckBox2,
          agreeCheckBoxVida, edtPurpose, binding_errorView, ivAddAmount, ivAmountNotFullTips,
          ivBorrowAmount, ivCouponArrow, ivReduceAmount, ivRepaymentPlan, ivShowMore, ivWarning,
          layoutAddress, layoutAddressInfo, layoutAmount, layoutCoupon, layoutRate, linBankInfo,
          linCollectionCheck, linCollectionCheckVida, linCouponInfo, linNoCoupon, linSeekBar,
          linSetRepaymentPlan, lineAmountBottom, lineRepaymentPlan, lineRepaymentPlanBottom,
          lineTenureView2, lineViewBank, protocolTv, protocolTv2, protocolTvVida, rlShowMore,
          rvRepaymentPlan, rvTenure, seekbarAmount, submitBtn, tvAddress1, tvAddress2,
          tvAddressDepict, tvAddressMsg, tvBankDepict, tvBankInfo, tvBankMsg, tvBorrowAmount,
          tvBorrowAmountDepict, tvCouponDepict, tvDiscountAmount, tvDiscountLabel, tvGoAddress,
          tvGoBank, tvLoanTenure, tvMore, tvNoCoupon, tvNoFullAmount, tvOldRate, tvPromo, tvRate,
          tvRateAmount, tvRateAmountDepict, tvRateDepict, tvReceiveAmount, tvReceiveAmountDepict,
          tvRepaymentDate, tvRepaymentPlanDepict, tvSelectCoupon, tvShowFee, tvTenureDepict,
          tvUsername);
    }
    // Turns the numeric id left in id into its full resource name, in the form package:id/entry,
    // ending in id/tvUsername when that was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and both inflate overloads never get a
    // binding with null fields. The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
