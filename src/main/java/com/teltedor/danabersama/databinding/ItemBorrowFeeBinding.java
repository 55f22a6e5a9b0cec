/*
 * Holds direct references to the eleven text views of the item_borrow_fee layout, all under a
 * ConstraintLayout root, so callers can set texts without repeated id searches. Callers get an
 * instance from either inflate overload or from bind on a view that is already inflated. Both
 * inflate overloads end in bind, which looks up each child by id and passes them to the private
 * constructor. No instance can exist with a missing view, because bind throws before construction
 * if any lookup fails. The fields are final and assigned once, so a binding stays tied to the view
 * tree it was built from.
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

public final class ItemBorrowFeeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out through getRoot to satisfy the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountDepict;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvDueDateDepict;

  @NonNull
  public final TextView tvOldTotalFee;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvPrincipalDepict;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountDepict;

  @NonNull
  public final TextView tvTotalFee;

  @NonNull
  public final TextView tvTotalFeeDepict;

  /**
   * Private so that only bind can construct an instance, after it has checked every view; the
   * arguments are stored as given.
   */
  private ItemBorrowFeeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountDepict, @NonNull TextView tvDueDate,
      @NonNull TextView tvDueDateDepict, @NonNull TextView tvOldTotalFee,
      @NonNull TextView tvPrincipal, @NonNull TextView tvPrincipalDepict,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountDepict,
      @NonNull TextView tvTotalFee, @NonNull TextView tvTotalFeeDepict) {
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvDiscountDepict = tvDiscountDepict;
    this.tvDueDate = tvDueDate;
    this.tvDueDateDepict = tvDueDateDepict;
    this.tvOldTotalFee = tvOldTotalFee;
    this.tvPrincipal = tvPrincipal;
    this.tvPrincipalDepict = tvPrincipalDepict;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountDepict = tvTotalAmountDepict;
    this.tvTotalFee = tvTotalFee;
    this.tvTotalFeeDepict = tvTotalFeeDepict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent layout params and the
   * view is not attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemBorrowFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBorrowFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes resolve against it. attachToRoot
    // stays false so that the returned view is the item root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.item_borrow_fee, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBorrowFeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was not
    // found, so one error path below serves all eleven lookups; full success returns from inside
    // and never reaches that path.
    missingId: {
      id = R.id.tvDiscount;
      // findChildViewById searches below rootView and yields null when no view carries the id.
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountDepict;
      TextView tvDiscountDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDepict == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvDueDateDepict;
      TextView tvDueDateDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateDepict == null) {
        break missingId;
      }

      id = R.id.tvOldTotalFee;
      TextView tvOldTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOldTotalFee == null) {
        break missingId;
      }

      id = R.id.tvPrincipal;
      TextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tvPrincipalDepict;
      TextView tvPrincipalDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipalDepict == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountDepict;
      TextView tvTotalAmountDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountDepict == null) {
        break missingId;
      }

      id = R.id.tvTotalFee;
      TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.tvTotalFeeDepict;
      TextView tvTotalFeeDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFeeDepict == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when all children were found.
      return new ItemBorrowFeeBinding((ConstraintLayout) rootView, tvDiscount, tvDiscountDepict,
          tvDueDate, tvDueDateDepict, tvOldTotalFee, tvPrincipal, tvPrincipalDepict,
          tvTotalAmount, tvTotalAmountDepict, tvTotalFee, tvTotalFeeDepict);
    }
    // Turns the numeric id into its resource name for the message. For example, if tvDueDate were
    // absent, the third lookup breaks out with id = R.id.tvDueDate, and the message ends with a
    // name like com.teltedor.danabersama:id/tvDueDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
