/*
 * Binds the item_repay_advance layout, rooted at a ConstraintLayout, to twelve child views plus
 * the root. inflate builds the layout, adds it to a parent only when asked, and hands the root to
 * bind. bind finds each child by id in declaration order, stops at the first id not found with a
 * NullPointerException that names it, and casts the root partway through to fill both root fields.
 * Every field is final and set once by the private constructor.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemRepayAdvanceBinding implements ViewBinding {
  /**
   * root and the public rootView refer to the same ConstraintLayout; getRoot returns root.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeClock;

  @NonNull
  public final TextView tvVA;

  private ItemRepayAdvanceBinding(@NonNull ConstraintLayout root, @NonNull TextView btnCancel,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCopy, @NonNull View line,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvAll, @NonNull TextView tvGoPay,
      @NonNull TextView tvMoney, @NonNull TextView tvPeriod, @NonNull TextView tvRp,
      @NonNull TextView tvTime, @NonNull TextView tvTimeClock, @NonNull TextView tvVA) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.ivCheck = ivCheck;
    this.ivCopy = ivCopy;
    this.line = line;
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvGoPay = tvGoPay;
    this.tvMoney = tvMoney;
    this.tvPeriod = tvPeriod;
    this.tvRp = tvRp;
    this.tvTime = tvTime;
    this.tvTimeClock = tvTimeClock;
    this.tvVA = tvVA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRepayAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepayAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_repay_advance, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepayAdvanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so when the block is left by a break it still names the
      // view that was not found, e.g. R.id.tvPeriod when the first seven lookups passed.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast rather than searched, since the lookup helper only visits children; this
      // cast runs after line is found, so a wrong root type surfaces only if the first four
      // children exist.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvGoPay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvRp;
      TextView tvRp = ViewBindings.findChildViewById(rootView, id);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeClock;
      TextView tvTimeClock = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeClock == null) {
        break missingId;
      }

      id = R.id.tvVA;
      TextView tvVA = ViewBindings.findChildViewById(rootView, id);
      if (tvVA == null) {
        break missingId;
      }

      // The root is passed twice, once cast here and once as rootView_, so both fields hold the
      // same object.
      return new ItemRepayAdvanceBinding((ConstraintLayout) rootView, btnCancel, ivCheck, ivCopy,
          line, rootView_, tvAll, tvGoPay, tvMoney, tvPeriod, tvRp, tvTime, tvTimeClock, tvVA);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
