/*
 * Binds the activity_installment_bill_list layout to typed fields. It covers containers, a Toolbar
 * inside an AppBarLayout slot, a RecyclerView, an ImageView and several text views. The inflate
 * overloads produce the root and delegate to bind, which resolves fourteen child ids in
 * declaration order and either builds the instance or throws on the first absent id. Each field's
 * declared class is also checked at lookup, so the layout must keep both the ids and the widget
 * classes the fields expect.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.teltedor.danabersama.R;

/**
 * Constructed only by bind; every public field is final and non-null once an instance exists.
 */
public final class ActivityInstallmentBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final LinearLayout layoutOverdue;

  @NonNull
  public final AppBarLayout linHead;

  /**
   * Exposed as a RecyclerView so callers can set its adapter and layout manager directly without
   * casting.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAbatement;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view at R.id.tvNewTitle must be
   * that class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvNewTitle;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvOverdueFee;

  @NonNull
  public final TextView tvRp;

  /**
   * Positional order must match bind's call below; several neighbouring parameters are TextView,
   * so a swap would compile and misassign fields.
   */
  private ActivityInstallmentBillListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyContainer, @NonNull ImageView ivRemind,
      @NonNull LinearLayout layoutOverdue, @NonNull AppBarLayout linHead,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvAbatement,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull AppCompatTextView tvNewTitle,
      @NonNull TextView tvOverdue, @NonNull TextView tvOverdueFee, @NonNull TextView tvRp) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.ivRemind = ivRemind;
    this.layoutOverdue = layoutOverdue;
    this.linHead = linHead;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvAbatement = tvAbatement;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvNewTitle = tvNewTitle;
    this.tvOverdue = tvOverdue;
    this.tvOverdueFee = tvOverdueFee;
    this.tvRp = tvRp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallmentBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is deferred to addView so the
    // returned root is always the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.activity_installment_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallmentBillListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.ivRemind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.layoutOverdue;
      LinearLayout layoutOverdue = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverdue == null) {
        break missingId;
      }

      id = R.id.linHead;
      AppBarLayout linHead = ViewBindings.findChildViewById(rootView, id);
      if (linHead == null) {
        break missingId;
      }

      // Lookups search rootView's descendants at any depth, so a view nested inside linHead or
      // topLayout is still found by its id.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvAbatement;
      TextView tvAbatement = ViewBindings.findChildViewById(rootView, id);
      if (tvAbatement == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNewTitle;
      AppCompatTextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tvOverdue;
      TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.tvOverdueFee;
      TextView tvOverdueFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueFee == null) {
        break missingId;
      }

      id = R.id.tvRp;
      TextView tvRp = ViewBindings.findChildViewById(rootView, id);
      if (tvRp == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup succeeds, so a missing id is reported
      // before a wrong root class would be.
      return new ActivityInstallmentBillListBinding((LinearLayout) rootView, emptyContainer,
          ivRemind, layoutOverdue, linHead, rvList, toolbar, topLayout, tvAbatement, tvAmount,
          tvDate, tvNewTitle, tvOverdue, tvOverdueFee, tvRp);
    }
    // id still holds the failed lookup because each break exits before the next assignment; the
    // resource name replaces the raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
