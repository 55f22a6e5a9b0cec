/*
 * Binds the transaction detail dialog layout, a LinearLayout root with eighteen required children.
 * These are a close button and close icon, a copy icon and a type icon, a token row and a content
 * row, three divider Views, a RecyclerView for the repayment plan, and eight TextViews. inflate
 * creates the tree and passes the root to bind. bind resolves every child by ID in a fixed order
 * and builds the binding only when all of them exist. Otherwise it throws NullPointerException
 * naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutToken;

  @NonNull
  public final LinearLayout linContent;

  /**
   * Declared as a plain View, so callers get only View methods, such as visibility changes,
   * without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineMid;

  /**
   * The name keeps its mixed case, and the layout must use the exact ID lineTOP for bind to find
   * it.
   */
  @NonNull
  public final View lineTOP;

  /**
   * Callers attach their own adapter and layout manager. This binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvRepaymentPlan;

  @NonNull
  public final TextView tvGoAgreement;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvRepaymentPlanDepict;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final TextView tvTransactionDetail;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument is non-null.
   */
  private DialogTransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView ivClose, @NonNull ImageView ivCopy, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutToken, @NonNull LinearLayout linContent,
      @NonNull View lineBottom, @NonNull View lineMid, @NonNull View lineTOP,
      @NonNull RecyclerView rvRepaymentPlan, @NonNull TextView tvGoAgreement,
      @NonNull TextView tvPeriods, @NonNull TextView tvRepaymentPlanDepict,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvToken,
      @NonNull TextView tvTransactionDetail, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.ivIcon = ivIcon;
    this.layoutToken = layoutToken;
    this.linContent = linContent;
    this.lineBottom = lineBottom;
    this.lineMid = lineMid;
    this.lineTOP = lineTOP;
    this.rvRepaymentPlan = rvRepaymentPlan;
    this.tvGoAgreement = tvGoAgreement;
    this.tvPeriods = tvPeriods;
    this.tvRepaymentPlanDepict = tvRepaymentPlanDepict;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvToken = tvToken;
    this.tvTransactionDetail = tvTransactionDetail;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, narrowed from ViewBinding's View type.
    return rootView;
  }

  @NonNull
  public static DialogTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root. A non-null parent still gives it
    // layout params. The root is attached below only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionDetailBinding bind(@NonNull View rootView) {
    int id;
    // All eighteen lookups share one exit. Each null result stores its ID and breaks to the throw
    // after the block. The order follows the constructor's parameters. Example: if ivCopy and
    // tvType are both absent, ivCopy is reported because it is the third check and tvType the
    // last. tvType is never looked up in that case.
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches below rootView and
      // returns null when no view carries the ID.
      Button btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
      if (btnClose == null) {
        id = R.id.btnClose;
        break missingId;
      }

      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }

      ImageView ivCopy = ViewBindings.findChildViewById(rootView, R.id.ivCopy);
      if (ivCopy == null) {
        id = R.id.ivCopy;
        break missingId;
      }

      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        id = R.id.ivIcon;
        break missingId;
      }

      LinearLayout layoutToken = ViewBindings.findChildViewById(rootView, R.id.layoutToken);
      if (layoutToken == null) {
        id = R.id.layoutToken;
        break missingId;
      }

      LinearLayout linContent = ViewBindings.findChildViewById(rootView, R.id.linContent);
      if (linContent == null) {
        id = R.id.linContent;
        break missingId;
      }

      // The three divider lookups accept a view of any type, since their targets are typed as
      // View. They can fail only by absence, not by a wrong type.
      View lineBottom = ViewBindings.findChildViewById(rootView, R.id.lineBottom);
      if (lineBottom == null) {
        id = R.id.lineBottom;
        break missingId;
      }

      View lineMid = ViewBindings.findChildViewById(rootView, R.id.lineMid);
      if (lineMid == null) {
        id = R.id.lineMid;
        break missingId;
      }

      View lineTOP = ViewBindings.findChildViewById(rootView, R.id.lineTOP);
      if (lineTOP == null) {
        id = R.id.lineTOP;
        break missingId;
      }

      // Because the generic result is assigned to a RecyclerView, a view with this ID of another
      // type throws ClassCastException here rather than reaching the missing-ID message.
      RecyclerView rvRepaymentPlan = ViewBindings.findChildViewById(rootView, R.id.rvRepaymentPlan);
      if (rvRepaymentPlan == null) {
        id = R.id.rvRepaymentPlan;
        break missingId;
      }

      TextView tvGoAgreement = ViewBindings.findChildViewById(rootView, R.id.tvGoAgreement);
      if (tvGoAgreement == null) {
        id = R.id.tvGoAgreement;
        break missingId;
      }

      TextView tvPeriods = ViewBindings.findChildViewById(rootView, R.id.tvPeriods);
      if (tvPeriods == null) {
        id = R.id.tvPeriods;
        break missingId;
      }

      TextView tvRepaymentPlanDepict = ViewBindings.findChildViewById(rootView, R.id.tvRepaymentPlanDepict);
      if (tvRepaymentPlanDepict == null) {
        id = R.id.tvRepaymentPlanDepict;
        break missingId;
      }

      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        id = R.id.tvStatus;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      TextView tvToken = ViewBindings.findChildViewById(rootView, R.id.tvToken);
      if (tvToken == null) {
        id = R.id.tvToken;
        break missingId;
      }

      TextView tvTransactionDetail = ViewBindings.findChildViewById(rootView, R.id.tvTransactionDetail);
      if (tvTransactionDetail == null) {
        id = R.id.tvTransactionDetail;
        break missingId;
      }

      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tvType);
      if (tvType == null) {
        id = R.id.tvType;
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root must also be a LinearLayout or
      // the cast throws.
      return new DialogTransactionDetailBinding((LinearLayout) rootView, btnClose, ivClose, ivCopy,
          ivIcon, layoutToken, linContent, lineBottom, lineMid, lineTOP, rvRepaymentPlan,
          tvGoAgreement, tvPeriods, tvRepaymentPlanDepict, tvStatus, tvTime, tvToken,
          tvTransactionDetail, tvType);
    }
    // Resolves the stored numeric ID to its package:type/entry name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
