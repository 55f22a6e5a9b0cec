/*
 * Binds the item_paylater_bill layout, rooted at a ConstraintLayout, to one divider view and five
 * text views. inflate creates the layout and optionally adds it to a parent, then bind resolves
 * each child by id in the order lineView, tvAmount, tvFee, tvFeeTitle, tvTime, tvType. The first
 * id not found ends the search with a NullPointerException naming it; a successful bind fills
 * every field once.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemPaylaterBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * lineView is typed only as View, so nothing beyond View methods is available on it without a
   * cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemPaylaterBillBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull TextView tvAmount, @NonNull TextView tvFee, @NonNull TextView tvFeeTitle,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaylaterBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaylaterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching inside inflate would return the
    // parent and break bind.
    View root = inflater.inflate(R.layout.item_paylater_bill, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaylaterBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so the exception below can name the view that was
      // missing.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast happens last, after all six children were found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemPaylaterBillBinding((ConstraintLayout) rootView, lineView, tvAmount, tvFee,
          tvFeeTitle, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
