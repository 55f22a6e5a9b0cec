/*
 * Wraps the repayment-date dialog layout and keeps typed references to its back row and its
 * RecyclerView. Callers either call inflate, which builds the layout and hands the root to bind,
 * or call bind on a view they already inflated. Both paths end in the private constructor, so
 * every instance holds non-null views. If any required ID is absent, bind throws
 * NullPointerException naming the first one it could not find.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogSelectRepaymentDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linBack;

  @NonNull
  public final RecyclerView rvTime;

  private DialogSelectRepaymentDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linBack, @NonNull RecyclerView rvTime) {
    this.rootView = rootView;
    this.linBack = linBack;
    this.rvTime = rvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRepaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRepaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size layout params from the parent
    // without adding the view. Inflating with attach true would return the parent, so bind would
    // not get this layout's root; the root is added by hand below instead. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_select_repayment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRepaymentDateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks to the throw below, and reaching the return
    // means both views were found. If both linBack and rvTime are absent, only linBack is reported
    // because it is checked first.
    missingId: {
      LinearLayout linBack = ViewBindings.findChildViewById(rootView, R.id.linBack);
      if (linBack == null) {
        id = R.id.linBack;
        break missingId;
      }

      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, R.id.rvTime);
      if (rvTime == null) {
        id = R.id.rvTime;
        break missingId;
      }

      return new DialogSelectRepaymentDateBinding((LinearLayout) rootView, linBack, rvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
