/*
 * Wraps the edt_amount_dialog layout so callers reach its ImageView, inner LinearLayout, EditText,
 * Button and TextView through typed fields instead of repeated id lookups. Both inflate overloads
 * end in bind, which resolves every child once. bind either returns a binding with all fields set
 * or throws, so a constructed instance never holds a null view.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

/**
 * All fields are final and set only by the private constructor, so one binding stays tied to the
 * one view tree it was built from.
 */
public final class EdtAmountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeIv;

  @NonNull
  public final LinearLayout linMoney;

  @NonNull
  public final EditText moneyEdt;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView tvMoney;

  private EdtAmountDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView changeIv,
      @NonNull LinearLayout linMoney, @NonNull EditText moneyEdt, @NonNull Button nextBtn,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.changeIv = changeIv;
    this.linMoney = linMoney;
    this.moneyEdt = moneyEdt;
    this.nextBtn = nextBtn;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated with no container, so it gets no
   * layout params from a parent.
   */
  @NonNull
  public static EdtAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, with parent only supplying layout params. Attaching is
   * a separate addView call, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static EdtAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edt_amount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdtAmountDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order, so if both changeIv and tvMoney are absent the message names
    // changeIv.
    missingId: {
      id = R.id.changeIv;
      ImageView changeIv = ViewBindings.findChildViewById(rootView, id);
      if (changeIv == null) {
        break missingId;
      }

      id = R.id.linMoney;
      LinearLayout linMoney = ViewBindings.findChildViewById(rootView, id);
      if (linMoney == null) {
        break missingId;
      }

      id = R.id.moneyEdt;
      EditText moneyEdt = ViewBindings.findChildViewById(rootView, id);
      if (moneyEdt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new EdtAmountDialogBinding((LinearLayout) rootView, changeIv, linMoney, moneyEdt,
          nextBtn, tvMoney);
    }
    // getResourceName gives the full package:type/entry name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
