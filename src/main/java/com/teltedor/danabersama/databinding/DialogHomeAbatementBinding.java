/*
 * Binds the dialog_home_abatement layout, exposing a repayment button and a countdown text view
 * under a RelativeLayout root. Both inflate overloads end in bind. bind checks btnRepayment first
 * and then tvCountDown, and builds the binding only when both exist.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogHomeAbatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRepayment;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Only bind calls this, after both lookups succeed, so neither view field is ever null.
   */
  private DialogHomeAbatementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRepayment, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.btnRepayment = btnRepayment;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAbatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAbatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so attaching with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_home_abatement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAbatementBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnRepayment;
      Button btnRepayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRepayment == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The cast ties the binding to a RelativeLayout root; a different root type throws
      // ClassCastException.
      return new DialogHomeAbatementBinding((RelativeLayout) rootView, btnRepayment, tvCountDown);
    }
    // If btnRepayment is present but tvCountDown is not, id still holds tvCountDown's id, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
