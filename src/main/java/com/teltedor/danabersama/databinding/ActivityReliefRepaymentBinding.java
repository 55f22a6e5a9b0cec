/*
 * Maps the activity_relief_repayment layout onto typed fields: a back image, a top image, a title
 * bar, a list, a view named statueBarView and a title text. Views reach bind either through
 * inflate or directly. bind finds all six children or throws an exception naming the first missing
 * id.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityReliefRepaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View statueBarView;

  @NonNull
  public final TextView tvRepaymentTitle;

  /**
   * Private, and bind is its only caller, so every field is set from a lookup that passed its null
   * check.
   */
  private ActivityReliefRepaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTop, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvList,
      @NonNull View statueBarView, @NonNull TextView tvRepaymentTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.statueBarView = statueBarView;
    this.tvRepaymentTitle = tvRepaymentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReliefRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReliefRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when attachToParent is true the view is added to
    // parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_relief_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReliefRepaymentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and leaves id holding the lookup that failed; for
    // example, if ivBack and ivTop exist but rlTitle does not, the message names rlTitle and
    // rvList is never searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.statueBarView;
      View statueBarView = ViewBindings.findChildViewById(rootView, id);
      if (statueBarView == null) {
        break missingId;
      }

      id = R.id.tvRepaymentTitle;
      TextView tvRepaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a root of another type throws
      // ClassCastException even when all six children exist.
      return new ActivityReliefRepaymentBinding((LinearLayout) rootView, ivBack, ivTop, rlTitle,
          rvList, statueBarView, tvRepaymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
