/*
 * Holds typed references to the paying_bill_item layout: a ConstraintLayout root with two
 * ImageViews, four LinearLayouts, a RecyclerView, seven TextViews and two plain Views. Both
 * inflate overloads inflate the layout detached and route it through bind. bind looks up sixteen
 * child ids in order and either builds the binding or throws a NullPointerException naming the
 * first missing one. Each field is final and set once by the private constructor, so one instance
 * always refers to one inflated tree.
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

public final class PayingBillItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout linAmount;

  @NonNull
  public final LinearLayout linBank;

  @NonNull
  public final LinearLayout linPayTime;

  @NonNull
  public final LinearLayout linVa;

  /**
   * Declared as a plain View, so whatever widget has this id is accepted without a narrower cast.
   * The same holds for viewLine.
   */
  @NonNull
  public final View line;

  /**
   * bind only locates this RecyclerView; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvBillItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPaymentId;

  @NonNull
  public final TextView tvTopMsg;

  @NonNull
  public final TextView tvVa;

  @NonNull
  public final View viewLine;

  /**
   * Takes the root and all sixteen children in the same order that bind looks them up. Only bind
   * calls it.
   */
  private PayingBillItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBank,
      @NonNull ImageView ivCopy, @NonNull LinearLayout linAmount, @NonNull LinearLayout linBank,
      @NonNull LinearLayout linPayTime, @NonNull LinearLayout linVa, @NonNull View line,
      @NonNull RecyclerView rvBillItem, @NonNull TextView tvAmount, @NonNull TextView tvBankName,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayTime, @NonNull TextView tvPaymentId,
      @NonNull TextView tvTopMsg, @NonNull TextView tvVa, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.ivCopy = ivCopy;
    this.linAmount = linAmount;
    this.linBank = linBank;
    this.linPayTime = linPayTime;
    this.linVa = linVa;
    this.line = line;
    this.rvBillItem = rvBillItem;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvPayAmount = tvPayAmount;
    this.tvPayTime = tvPayTime;
    this.tvPaymentId = tvPaymentId;
    this.tvTopMsg = tvTopMsg;
    this.tvVa = tvVa;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayingBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the ConstraintLayout root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayingBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches; the addView below does
    // it instead. That call needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.paying_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayingBillItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break, id names exactly the view that was
      // not found. The ids after it are never checked.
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

      id = R.id.linPayTime;
      LinearLayout linPayTime = ViewBindings.findChildViewById(rootView, id);
      if (linPayTime == null) {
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

      id = R.id.rvBillItem;
      RecyclerView rvBillItem = ViewBindings.findChildViewById(rootView, id);
      if (rvBillItem == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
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

      id = R.id.tvPaymentId;
      TextView tvPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentId == null) {
        break missingId;
      }

      id = R.id.tvTopMsg;
      TextView tvTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg == null) {
        break missingId;
      }

      id = R.id.tvVa;
      TextView tvVa = ViewBindings.findChildViewById(rootView, id);
      if (tvVa == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new PayingBillItemBinding((ConstraintLayout) rootView, ivBank, ivCopy, linAmount,
          linBank, linPayTime, linVa, line, rvBillItem, tvAmount, tvBankName, tvPayAmount,
          tvPayTime, tvPaymentId, tvTopMsg, tvVa, viewLine);
    }
    // For example, if linVa and tvVa are both absent, the block breaks at linVa, the sixth lookup,
    // so only the resource name of linVa appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
