/*
 * Gives typed access to the ImageView and TextView children of the activity_lender_info_complete
 * layout under a LinearLayout root. Both inflate overloads end in bind, which looks each child up
 * by ID and throws, naming the first one missing. A returned object therefore always holds both
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityLenderInfoCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView resultStatueIv;

  @NonNull
  public final TextView tvCreditMsg;

  private ActivityLenderInfoCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView resultStatueIv, @NonNull TextView tvCreditMsg) {
    this.rootView = rootView;
    this.resultStatueIv = resultStatueIv;
    this.tvCreditMsg = tvCreditMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLenderInfoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLenderInfoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that LayoutParams come from it; attaching is left to addView below,
    // which throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_lender_info_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLenderInfoCompleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    missingId: {
      id = R.id.resultStatueIv;
      ImageView resultStatueIv = ViewBindings.findChildViewById(rootView, id);
      if (resultStatueIv == null) {
        break missingId;
      }

      id = R.id.tvCreditMsg;
      TextView tvCreditMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditMsg == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups; a root that is not a LinearLayout fails
      // with ClassCastException.
      return new ActivityLenderInfoCompleteBinding((LinearLayout) rootView, resultStatueIv,
          tvCreditMsg);
    }
    // id holds whichever of the two IDs failed, because each lookup sets it before the check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
