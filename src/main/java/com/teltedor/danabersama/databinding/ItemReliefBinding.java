/*
 * Binds the item_relief layout, rooted at a ConstraintLayout, to ten child views: text views, a
 * nested ConstraintLayout and LinearLayout, three plain views, an image and a RecyclerView.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * resolves the children one by one in a fixed order and stops at the first missing id with a
 * NullPointerException naming it, so a successful result has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemReliefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoPay;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout linBillDetail;

  /**
   * linTop is a nested ConstraintLayout found by id, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout linTop;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineView;

  /**
   * Nothing here sets an adapter or layout manager on rvList; the binding only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAbatementBill;

  @NonNull
  public final TextView tvBillName;

  private ItemReliefBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGoPay,
      @NonNull ImageView ivLine, @NonNull LinearLayout linBillDetail,
      @NonNull ConstraintLayout linTop, @NonNull View line, @NonNull View lineBottom,
      @NonNull View lineView, @NonNull RecyclerView rvList, @NonNull TextView tvAbatementBill,
      @NonNull TextView tvBillName) {
    this.rootView = rootView;
    this.btnGoPay = btnGoPay;
    this.ivLine = ivLine;
    this.linBillDetail = linBillDetail;
    this.linTop = linTop;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineView = lineView;
    this.rvList = rvList;
    this.tvAbatementBill = tvAbatementBill;
    this.tvBillName = tvBillName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReliefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReliefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; attaching afterwards
    // with addView gives the same tree as attaching in the call.
    View root = inflater.inflate(R.layout.item_relief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReliefBinding bind(@NonNull View rootView) {
    int id;
    // Because each id is written before its lookup, a failure anywhere leaves id equal to that
    // view, e.g. R.id.rvList when the seven earlier lookups passed and rvList was not found.
    missingId: {
      id = R.id.btnGoPay;
      TextView btnGoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPay == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.linBillDetail;
      LinearLayout linBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (linBillDetail == null) {
        break missingId;
      }

      id = R.id.linTop;
      ConstraintLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAbatementBill;
      TextView tvAbatementBill = ViewBindings.findChildViewById(rootView, id);
      if (tvAbatementBill == null) {
        break missingId;
      }

      id = R.id.tvBillName;
      TextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      // The root is cast only here, after all ten children were found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemReliefBinding((ConstraintLayout) rootView, btnGoPay, ivLine, linBillDetail,
          linTop, line, lineBottom, lineView, rvList, tvAbatementBill, tvBillName);
    }
    // getResourceName gives the qualified package:id/name form, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
