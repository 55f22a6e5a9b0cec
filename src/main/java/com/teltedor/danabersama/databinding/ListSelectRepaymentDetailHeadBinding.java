/*
 * Wraps the list_select_repayment_detail_head layout, a LinearLayout root holding two TextViews,
 * tvHead1 and tvHead2. inflate builds the tree, and bind finds both by id or throws naming the one
 * it could not find.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ListSelectRepaymentDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHead1;

  @NonNull
  public final TextView tvHead2;

  private ListSelectRepaymentDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHead1, @NonNull TextView tvHead2) {
    this.rootView = rootView;
    this.tvHead1 = tvHead1;
    this.tvHead2 = tvHead2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectRepaymentDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectRepaymentDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.list_select_repayment_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectRepaymentDetailHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // tvHead1 is looked up first, so if both headers are absent the message names tvHead1.
      id = R.id.tvHead1;
      TextView tvHead1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead1 == null) {
        break missingId;
      }

      id = R.id.tvHead2;
      TextView tvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new ListSelectRepaymentDetailHeadBinding((LinearLayout) rootView, tvHead1, tvHead2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
