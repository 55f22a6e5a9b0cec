/*
 * Wraps the repayment_record_bill layout, whose ConstraintLayout root contains a LinearLayout and
 * an ImageView. inflate creates the tree, and bind resolves both children by id. bind returns a
 * binding that does not change, or throws and names the missing view.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class RepaymentRecordBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linContent;

  /**
   * Typed ImageView. bind casts the view found under R.id.viewLine to ImageView, so a different
   * widget class with that id throws ClassCastException.
   */
  @NonNull
  public final ImageView viewLine;

  private RepaymentRecordBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linContent, @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.linContent = linContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepaymentRecordBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepaymentRecordBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repayment_record_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepaymentRecordBillBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // There are only two lookups, linContent first and then viewLine. If either fails, the
    // constructor is skipped and control falls through to the exception.
    missingId: {
      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new RepaymentRecordBillBinding((ConstraintLayout) rootView, linContent, viewLine);
    }
    // Example: a root that has linContent but lacks viewLine leaves id as R.id.viewLine, and the
    // message reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
