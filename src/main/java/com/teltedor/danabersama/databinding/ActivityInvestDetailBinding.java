/*
 * Binds the activity_invest_detail layout, giving typed access to a Button, a CheckBox, several
 * LinearLayout and ConstraintLayout containers, four plain View separators and a set of TextViews.
 * Construction runs through inflate, which creates and optionally attaches the tree, then bind,
 * which checks sixteen ids one by one. bind stops at the first id it cannot find and throws, so
 * callers get either a complete binding or an exception, never nulls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

/**
 * Only bind creates instances; callers then read the public fields, which stay fixed for the life
 * of the binding.
 */
public final class ActivityInvestDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view at R.id.btnGoInvest must be a Button or subclass for bind to
   * succeed.
   */
  @NonNull
  public final Button btnGoInvest;

  /**
   * The lookup casts to CheckBox, so another widget class at R.id.checkbox fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout linBorrowInfo;

  /**
   * Declared as ConstraintLayout; bind requires that exact class or a subclass at R.id.linInvest,
   * regardless of the field's name.
   */
  @NonNull
  public final ConstraintLayout linInvest;

  @NonNull
  public final LinearLayout linProjectInfo;

  @NonNull
  public final LinearLayout linRDLInfo;

  /**
   * lineView and the three fields after it are plain View references, so any widget class at their
   * ids binds without a type mismatch.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewBorrow;

  @NonNull
  public final View lineViewRDL;

  @NonNull
  public final View lineViewRisk;

  @NonNull
  public final TextView tvBorrowInfo;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvProjectInfo;

  @NonNull
  public final TextView tvRDLInfo;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvRiskMsg;

  /**
   * Argument order must mirror bind's constructor call; the runs of View and TextView parameters
   * mean a reordering would compile and bind the wrong views.
   */
  private ActivityInvestDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoInvest, @NonNull CheckBox checkbox,
      @NonNull LinearLayout linBorrowInfo, @NonNull ConstraintLayout linInvest,
      @NonNull LinearLayout linProjectInfo, @NonNull LinearLayout linRDLInfo,
      @NonNull View lineView, @NonNull View lineViewBorrow, @NonNull View lineViewRDL,
      @NonNull View lineViewRisk, @NonNull TextView tvBorrowInfo, @NonNull TextView tvContact,
      @NonNull TextView tvProjectInfo, @NonNull TextView tvRDLInfo, @NonNull TextView tvRead,
      @NonNull TextView tvRiskMsg) {
    this.rootView = rootView;
    this.btnGoInvest = btnGoInvest;
    this.checkbox = checkbox;
    this.linBorrowInfo = linBorrowInfo;
    this.linInvest = linInvest;
    this.linProjectInfo = linProjectInfo;
    this.linRDLInfo = linRDLInfo;
    this.lineView = lineView;
    this.lineViewBorrow = lineViewBorrow;
    this.lineViewRDL = lineViewRDL;
    this.lineViewRisk = lineViewRisk;
    this.tvBorrowInfo = tvBorrowInfo;
    this.tvContact = tvContact;
    this.tvProjectInfo = tvProjectInfo;
    this.tvRDLInfo = tvRDLInfo;
    this.tvRead = tvRead;
    this.tvRiskMsg = tvRiskMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the false flag keeps the inflated root as the
    // returned view, and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_invest_detail, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView,
    // after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnGoInvest;
      // findChildViewById scans the children of rootView and their descendants but not rootView
      // itself, so an id on the root never satisfies a lookup.
      Button btnGoInvest = ViewBindings.findChildViewById(rootView, id);
      if (btnGoInvest == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.linBorrowInfo;
      LinearLayout linBorrowInfo = ViewBindings.findChildViewById(rootView, id);
      if (linBorrowInfo == null) {
        break missingId;
      }

      id = R.id.linInvest;
      ConstraintLayout linInvest = ViewBindings.findChildViewById(rootView, id);
      if (linInvest == null) {
        break missingId;
      }

      id = R.id.linProjectInfo;
      LinearLayout linProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (linProjectInfo == null) {
        break missingId;
      }

      id = R.id.linRDLInfo;
      LinearLayout linRDLInfo = ViewBindings.findChildViewById(rootView, id);
      if (linRDLInfo == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineViewBorrow;
      View lineViewBorrow = ViewBindings.findChildViewById(rootView, id);
      if (lineViewBorrow == null) {
        break missingId;
      }

      id = R.id.lineViewRDL;
      View lineViewRDL = ViewBindings.findChildViewById(rootView, id);
      if (lineViewRDL == null) {
        break missingId;
      }

      id = R.id.lineViewRisk;
      View lineViewRisk = ViewBindings.findChildViewById(rootView, id);
      if (lineViewRisk == null) {
        break missingId;
      }

      id = R.id.tvBorrowInfo;
      TextView tvBorrowInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowInfo == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvProjectInfo;
      TextView tvProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectInfo == null) {
        break missingId;
      }

      id = R.id.tvRDLInfo;
      TextView tvRDLInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRDLInfo == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvRiskMsg;
      TextView tvRiskMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskMsg == null) {
        break missingId;
      }

      // The root cast runs last, so a tree with the right children but a non-LinearLayout root
      // throws ClassCastException only here.
      return new ActivityInvestDetailBinding((LinearLayout) rootView, btnGoInvest, checkbox,
          linBorrowInfo, linInvest, linProjectInfo, linRDLInfo, lineView, lineViewBorrow,
          lineViewRDL, lineViewRisk, tvBorrowInfo, tvContact, tvProjectInfo, tvRDLInfo, tvRead,
          tvRiskMsg);
    }
    // Control reaches here only via a break, so id names the lookup that failed; getResourceName
    // yields a readable package:type/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
