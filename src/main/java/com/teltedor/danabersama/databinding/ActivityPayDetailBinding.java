/*
 * Wraps the activity_pay_detail layout in one object with typed references to twenty-nine child
 * views under a LinearLayout root. The children are LinearLayouts, RelativeLayouts,
 * ConstraintLayouts, ImageViews, TextViews, a Button, plain Views and three StretchView widgets.
 * The two inflate overloads create the view tree and always finish in bind. bind searches below
 * the given root for each id in turn. It either passes all the found views to the private
 * constructor or stops at the first id it cannot find and throws with that id's resource name. A
 * caller therefore either gets a fully populated binding or an exception, never a binding with a
 * missing field. Changing a view's id or type in the layout requires the matching lookup and field
 * here to change with it.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.StretchView;

public final class ActivityPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout, so the view with this id in the layout must be a RelativeLayout
   * (or a subclass), or the assignment from the lookup fails.
   */
  @NonNull
  public final RelativeLayout cardRemind;

  @NonNull
  public final LinearLayout cardRemindTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout layoutMid;

  @NonNull
  public final LinearLayout linAmount;

  @NonNull
  public final LinearLayout linBank;

  @NonNull
  public final LinearLayout linBillDetail;

  @NonNull
  public final LinearLayout linPayTime;

  /**
   * Typed as ConstraintLayout despite the lin prefix its LinearLayout siblings share. The layout's
   * view with this id must match that type.
   */
  @NonNull
  public final ConstraintLayout linTop;

  @NonNull
  public final LinearLayout linVa;

  @NonNull
  public final View line;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A plain View; only its id is checked, so any view type in the layout satisfies this field.
   */
  @NonNull
  public final View statueBarView;

  /**
   * One of three StretchView fields, each found by its own id. All three must be present for
   * binding to succeed.
   */
  @NonNull
  public final StretchView stretchView1;

  @NonNull
  public final StretchView stretchView2;

  @NonNull
  public final StretchView stretchView3;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvBillNum;

  @NonNull
  public final TextView tvHowPay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvRepaymentTitle;

  @NonNull
  public final TextView tvVa;

  /**
   * Takes the root plus every looked-up child in field order. It is private so bind remains the
   * only path, which keeps the guarantee that no field is null.
   */
  private ActivityPayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardRemind, @NonNull LinearLayout cardRemindTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivBank, @NonNull ImageView ivCopy,
      @NonNull ImageView ivLine, @NonNull ImageView ivTop, @NonNull ConstraintLayout layoutMid,
      @NonNull LinearLayout linAmount, @NonNull LinearLayout linBank,
      @NonNull LinearLayout linBillDetail, @NonNull LinearLayout linPayTime,
      @NonNull ConstraintLayout linTop, @NonNull LinearLayout linVa, @NonNull View line,
      @NonNull Button nextBtn, @NonNull RelativeLayout rlTitle, @NonNull View statueBarView,
      @NonNull StretchView stretchView1, @NonNull StretchView stretchView2,
      @NonNull StretchView stretchView3, @NonNull TextView tvBankName, @NonNull TextView tvBillName,
      @NonNull TextView tvBillNum, @NonNull TextView tvHowPay, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayTime, @NonNull TextView tvRepaymentTitle, @NonNull TextView tvVa) {
    this.rootView = rootView;
    this.cardRemind = cardRemind;
    this.cardRemindTop = cardRemindTop;
    this.ivBack = ivBack;
    this.ivBank = ivBank;
    this.ivCopy = ivCopy;
    this.ivLine = ivLine;
    this.ivTop = ivTop;
    this.layoutMid = layoutMid;
    this.linAmount = linAmount;
    this.linBank = linBank;
    this.linBillDetail = linBillDetail;
    this.linPayTime = linPayTime;
    this.linTop = linTop;
    this.linVa = linVa;
    this.line = line;
    this.nextBtn = nextBtn;
    this.rlTitle = rlTitle;
    this.statueBarView = statueBarView;
    this.stretchView1 = stretchView1;
    this.stretchView2 = stretchView2;
    this.stretchView3 = stretchView3;
    this.tvBankName = tvBankName;
    this.tvBillName = tvBillName;
    this.tvBillNum = tvBillNum;
    this.tvHowPay = tvHowPay;
    this.tvPayAmount = tvPayAmount;
    this.tvPayTime = tvPayTime;
    this.tvRepaymentTitle = tvRepaymentTitle;
    this.tvVa = tvVa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view, not the parent. That
    // top view is what bind and getRoot need.
    View root = inflater.inflate(R.layout.activity_pay_detail, parent, false);
    // Attaching is done manually only when asked. With attachToParent true, parent must not be
    // null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDetailBinding bind(@NonNull View rootView) {
    // Always set to the id about to be searched, so after any break it identifies the failed
    // lookup.
    int id;
    // Twenty-nine lookups share this block; any null result breaks out of it, skipping the rest
    // and the constructor.
    missingId: {
      // Lookups follow field order. When several views are absent, only the earliest in this
      // sequence is named in the exception.
      id = R.id.cardRemind;
      RelativeLayout cardRemind = ViewBindings.findChildViewById(rootView, id);
      if (cardRemind == null) {
        break missingId;
      }

      id = R.id.cardRemindTop;
      LinearLayout cardRemindTop = ViewBindings.findChildViewById(rootView, id);
      if (cardRemindTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layoutMid;
      ConstraintLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.linAmount;
      LinearLayout linAmount = ViewBindings.findChildViewById(rootView, id);
      if (linAmount == null) {
        break missingId;
      }

      id = R.id.linBank;
      LinearLayout linBank = ViewBindings.findChildViewById(rootView, id);
      if (linBank == null) {
        break missingId;
      }

      id = R.id.linBillDetail;
      LinearLayout linBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (linBillDetail == null) {
        break missingId;
      }

      id = R.id.linPayTime;
      LinearLayout linPayTime = ViewBindings.findChildViewById(rootView, id);
      if (linPayTime == null) {
        break missingId;
      }

      id = R.id.linTop;
      ConstraintLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.linVa;
      LinearLayout linVa = ViewBindings.findChildViewById(rootView, id);
      if (linVa == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statueBarView;
      View statueBarView = ViewBindings.findChildViewById(rootView, id);
      if (statueBarView == null) {
        break missingId;
      }

      // The StretchView lookups use the same generic search, with the result typed by the local
      // variable it is assigned to.
      id = R.id.stretchView1;
      StretchView stretchView1 = ViewBindings.findChildViewById(rootView, id);
      if (stretchView1 == null) {
        break missingId;
      }

      id = R.id.stretchView2;
      StretchView stretchView2 = ViewBindings.findChildViewById(rootView, id);
      if (stretchView2 == null) {
        break missingId;
      }

      id = R.id.stretchView3;
      StretchView stretchView3 = ViewBindings.findChildViewById(rootView, id);
      if (stretchView3 == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBillName;
      TextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tvBillNum;
      TextView tvBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNum == null) {
        break missingId;
      }

      id = R.id.tvHowPay;
      TextView tvHowPay = ViewBindings.findChildViewById(rootView, id);
      if (tvHowPay == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvRepaymentTitle;
      TextView tvRepaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentTitle == null) {
        break missingId;
      }

      // The final lookup. Passing it means every required view exists below the root.
      id = R.id.tvVa;
      TextView tvVa = ViewBindings.findChildViewById(rootView, id);
      if (tvVa == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type, so bind must receive this
      // layout's top view.
      return new ActivityPayDetailBinding((LinearLayout) rootView, cardRemind, cardRemindTop, ivBack,
          ivBank, ivCopy, ivLine, ivTop, layoutMid, linAmount, linBank, linBillDetail, linPayTime,
          linTop, linVa, line, nextBtn, rlTitle, statueBarView, stretchView1, stretchView2,
          stretchView3, tvBankName, tvBillName, tvBillNum, tvHowPay, tvPayAmount, tvPayTime,
          tvRepaymentTitle, tvVa);
    }
    // Worked case: if tvHowPay is absent, every lookup before it succeeds, id then holds
    // R.id.tvHowPay, and the name returned ends in "id/tvHowPay".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so callers never
    // see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
