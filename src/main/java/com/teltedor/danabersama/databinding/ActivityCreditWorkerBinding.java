/*
 * Binds the activity_credit_worker layout to typed fields, so callers can reach its button, text
 * inputs, seek bar, images and containers without looking each one up again. Callers either call
 * inflate, which builds the view tree and passes its root to bind, or call bind on a tree they
 * inflated themselves. bind finds every child by resource ID in a fixed order and stops at the
 * first one it cannot find. Only when all are found does it build the object through the private
 * constructor. The root stays private behind getRoot, while the children are exposed as public
 * final fields that never change after construction.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CreditEditText;
import com.teltedor.danabersama.widget.CreditProgressView;

/**
 * An instance exists only after all twenty-two child lookups in bind have succeeded, so none of
 * the public view fields is ever null.
 */
public final class ActivityCreditWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CreditEditText edtCompanyName;

  @NonNull
  public final CreditEditText edtCompanyPhone;

  @NonNull
  public final CreditEditText edtCompanyPlace;

  @NonNull
  public final CreditEditText edtCompanyPlaceDetail;

  @NonNull
  public final CreditEditText edtCompanyStreet;

  @NonNull
  public final CreditEditText edtCompanyType;

  @NonNull
  public final CreditEditText edtIncomeType;

  @NonNull
  public final CreditEditText edtIndustryType;

  @NonNull
  public final CreditEditText edtOccupation;

  @NonNull
  public final CreditEditText edtOnboardAge;

  @NonNull
  public final CreditEditText edtSalaryDate;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView ivAddAmount;

  @NonNull
  public final ImageView ivReduceAmount;

  @NonNull
  public final LinearLayout linIncome;

  @NonNull
  public final LinearLayout linSeekBar;

  @NonNull
  public final SeekBar mSeekBar;

  @NonNull
  public final CreditProgressView progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvIncomeLevel;

  private ActivityCreditWorkerBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CreditEditText edtCompanyName, @NonNull CreditEditText edtCompanyPhone,
      @NonNull CreditEditText edtCompanyPlace, @NonNull CreditEditText edtCompanyPlaceDetail,
      @NonNull CreditEditText edtCompanyStreet, @NonNull CreditEditText edtCompanyType,
      @NonNull CreditEditText edtIncomeType, @NonNull CreditEditText edtIndustryType,
      @NonNull CreditEditText edtOccupation, @NonNull CreditEditText edtOnboardAge,
      @NonNull CreditEditText edtSalaryDate, @NonNull LinearLayout emptyContainer,
      @NonNull ImageView ivAddAmount, @NonNull ImageView ivReduceAmount,
      @NonNull LinearLayout linIncome, @NonNull LinearLayout linSeekBar, @NonNull SeekBar mSeekBar,
      @NonNull CreditProgressView progressView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCompanyInfo, @NonNull TextView tvIncomeLevel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtCompanyName = edtCompanyName;
    this.edtCompanyPhone = edtCompanyPhone;
    this.edtCompanyPlace = edtCompanyPlace;
    this.edtCompanyPlaceDetail = edtCompanyPlaceDetail;
    this.edtCompanyStreet = edtCompanyStreet;
    this.edtCompanyType = edtCompanyType;
    this.edtIncomeType = edtIncomeType;
    this.edtIndustryType = edtIndustryType;
    this.edtOccupation = edtOccupation;
    this.edtOnboardAge = edtOnboardAge;
    this.edtSalaryDate = edtSalaryDate;
    this.emptyContainer = emptyContainer;
    this.ivAddAmount = ivAddAmount;
    this.ivReduceAmount = ivReduceAmount;
    this.linIncome = linIncome;
    this.linSeekBar = linSeekBar;
    this.mSeekBar = mSeekBar;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvIncomeLevel = tvIncomeLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back detached,
    // ready to be handed to something like setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater would return
    // the parent instead of the layout's own root, and bind needs the latter. The parent is still
    // passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.activity_credit_worker, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but calling with attachToParent true and a null parent throws
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditWorkerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it. The block's
    // last statement returns, so control reaches that path only through a break.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches the views beneath rootView, not rootView itself. A null result
      // means no view with this ID sits under the root.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtCompanyName;
      CreditEditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edtCompanyPhone;
      CreditEditText edtCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyPhone == null) {
        break missingId;
      }

      id = R.id.edtCompanyPlace;
      CreditEditText edtCompanyPlace = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyPlace == null) {
        break missingId;
      }

      id = R.id.edtCompanyPlaceDetail;
      CreditEditText edtCompanyPlaceDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyPlaceDetail == null) {
        break missingId;
      }

      id = R.id.edtCompanyStreet;
      CreditEditText edtCompanyStreet = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyStreet == null) {
        break missingId;
      }

      id = R.id.edtCompanyType;
      CreditEditText edtCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyType == null) {
        break missingId;
      }

      id = R.id.edtIncomeType;
      CreditEditText edtIncomeType = ViewBindings.findChildViewById(rootView, id);
      if (edtIncomeType == null) {
        break missingId;
      }

      id = R.id.edtIndustryType;
      CreditEditText edtIndustryType = ViewBindings.findChildViewById(rootView, id);
      if (edtIndustryType == null) {
        break missingId;
      }

      id = R.id.edtOccupation;
      CreditEditText edtOccupation = ViewBindings.findChildViewById(rootView, id);
      if (edtOccupation == null) {
        break missingId;
      }

      id = R.id.edtOnboardAge;
      CreditEditText edtOnboardAge = ViewBindings.findChildViewById(rootView, id);
      if (edtOnboardAge == null) {
        break missingId;
      }

      id = R.id.edtSalaryDate;
      CreditEditText edtSalaryDate = ViewBindings.findChildViewById(rootView, id);
      if (edtSalaryDate == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.ivAddAmount;
      ImageView ivAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAmount == null) {
        break missingId;
      }

      id = R.id.ivReduceAmount;
      ImageView ivReduceAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceAmount == null) {
        break missingId;
      }

      id = R.id.linIncome;
      LinearLayout linIncome = ViewBindings.findChildViewById(rootView, id);
      if (linIncome == null) {
        break missingId;
      }

      id = R.id.linSeekBar;
      LinearLayout linSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (linSeekBar == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, the first in this sequence
      // is the one reported. For example, if both edtCompanyPhone and tvIncomeLevel are absent,
      // the error names edtCompanyPhone.
      id = R.id.mSeekBar;
      SeekBar mSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      CreditProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCompanyInfo;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tvIncomeLevel;
      TextView tvIncomeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeLevel == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here, after every child was already found.
      return new ActivityCreditWorkerBinding((LinearLayout) rootView, btnNext, edtCompanyName,
          edtCompanyPhone, edtCompanyPlace, edtCompanyPlaceDetail, edtCompanyStreet, edtCompanyType,
          edtIncomeType, edtIndustryType, edtOccupation, edtOnboardAge, edtSalaryDate,
          emptyContainer, ivAddAmount, ivReduceAmount, linIncome, linSeekBar, mSeekBar,
          progressView, scrollView, tvCompanyInfo, tvIncomeLevel);
    }
    // getResourceName gives the full package:type/entry form, so a missing button is reported as
    // com.teltedor.danabersama:id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    // The code throws instead of returning null, so no caller can ever hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
