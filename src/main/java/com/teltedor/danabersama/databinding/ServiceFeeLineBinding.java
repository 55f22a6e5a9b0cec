/*
 * Binds the service_fee_line layout, a LinearLayout holding a plain View named line and two text
 * views for a fee type and an amount. The inflate overloads inflate the resource and hand the
 * result to bind. bind looks up each child by ID in a fixed order and wraps them in a holder with
 * final public fields.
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

public final class ServiceFeeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFeeType;

  private ServiceFeeLineBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvAmount, @NonNull TextView tvFeeType) {
    this.rootView = rootView;
    this.line = line;
    this.tvAmount = tvAmount;
    this.tvFeeType = tvFeeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFeeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFeeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_fee_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFeeLineBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so breaking out of this block leaves id naming
    // the first child that was not found; with line present but tvAmount absent, the message names
    // tvAmount's resource.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvFeeType;
      TextView tvFeeType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeeType == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a LinearLayout.
      return new ServiceFeeLineBinding((LinearLayout) rootView, line, tvAmount, tvFeeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
