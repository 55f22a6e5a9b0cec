/*
 * Binds the select_repayment_date_item layout, whose whole content is a single TextView root. The
 * binding exposes that view both through getRoot and as tvPosition.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltedor.danabersama.R;

public final class SelectRepaymentDateItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPosition;

  private SelectRepaymentDateItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRepaymentDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRepaymentDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the TextView itself, so bind receives exactly the view it casts,
    // whether or not a parent was given.
    View root = inflater.inflate(R.layout.select_repayment_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRepaymentDateItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById call is made. The root is cast directly, which throws
    // ClassCastException when it is not a TextView, and both fields then reference this one
    // object.
    TextView tvPosition = (TextView) rootView;

    return new SelectRepaymentDateItemBinding((TextView) rootView, tvPosition);
  }
}
