/*
 * Wraps an inflated item_repayment_record_new layout whose ConstraintLayout root is exposed both
 * privately and as itemView, together with eight child views found by id. The inflate methods
 * create the view tree and pass its root to bind, and bind can also wrap a tree that already
 * exists. bind casts the root first, then looks up the children one after another in a fixed
 * order. The instance is built only when all eight are found; otherwise bind throws with the name
 * of the first id that failed.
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

public final class ItemRepaymentRecordNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as the private rootView, not to a child view, so changes
   * made through either reference affect the one root.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvRepaymentAmount;

  @NonNull
  public final TextView tvRepaymentAmountTitle;

  @NonNull
  public final TextView tvRepaymentId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  private ItemRepaymentRecordNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull View lineView,
      @NonNull TextView tvRepaymentAmount, @NonNull TextView tvRepaymentAmountTitle,
      @NonNull TextView tvRepaymentId, @NonNull TextView tvStatus, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.lineView = lineView;
    this.tvRepaymentAmount = tvRepaymentAmount;
    this.tvRepaymentAmountTitle = tvRepaymentAmountTitle;
    this.tvRepaymentId = tvRepaymentId;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepaymentRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaymentRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the new view detached while still taking layout params from
    // parent. The view is attached only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_repayment_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaymentRecordNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    ConstraintLayout itemView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The eight children are checked in this order, one per field. The first null ends the
      // search, so the later ids are never looked up.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvRepaymentAmount;
      TextView tvRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvRepaymentAmountTitle;
      TextView tvRepaymentAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvRepaymentId;
      TextView tvRepaymentId = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The root is passed twice, as the private root returned by getRoot and as the public
      // itemView.
      return new ItemRepaymentRecordNewBinding((ConstraintLayout) rootView, itemView, lineView,
          tvRepaymentAmount, tvRepaymentAmountTitle, tvRepaymentId, tvStatus, tvTag, tvTime,
          tvTimeTitle);
    }
    // For example, if lineView through tvTag all exist but tvTime does not, id is R.id.tvTime and
    // tvTimeTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
