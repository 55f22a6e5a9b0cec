/*
 * Gives typed access to the popup_servicefee layout: a root LinearLayout, two nested LinearLayouts
 * and two TextViews. An instance is created only by bind, whether called directly or through
 * inflate. bind fails fast with a NullPointerException naming the first child id it cannot find,
 * so holders of an instance can use every field without null checks.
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

public final class PopupServicefeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  /**
   * This field and serviceVm are typed LinearLayout. The generic lookup in bind casts to that
   * type, so a view of another class under either id fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout linFirstAmount;

  @NonNull
  public final LinearLayout serviceVm;

  @NonNull
  public final TextView tvFirstAmount;

  private PopupServicefeeBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmBtn,
      @NonNull LinearLayout linFirstAmount, @NonNull LinearLayout serviceVm,
      @NonNull TextView tvFirstAmount) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.linFirstAmount = linFirstAmount;
    this.serviceVm = serviceVm;
    this.tvFirstAmount = tvFirstAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupServicefeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupServicefeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // after inflation has already run.
    View root = inflater.inflate(R.layout.popup_servicefee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupServicefeeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.linFirstAmount;
      LinearLayout linFirstAmount = ViewBindings.findChildViewById(rootView, id);
      if (linFirstAmount == null) {
        break missingId;
      }

      id = R.id.serviceVm;
      LinearLayout serviceVm = ViewBindings.findChildViewById(rootView, id);
      if (serviceVm == null) {
        break missingId;
      }

      id = R.id.tvFirstAmount;
      TextView tvFirstAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAmount == null) {
        break missingId;
      }

      return new PopupServicefeeBinding((LinearLayout) rootView, confirmBtn, linFirstAmount,
          serviceVm, tvFirstAmount);
    }
    // Reached only by a break. id then holds the first of confirmBtn, linFirstAmount, serviceVm
    // and tvFirstAmount that was not found. For example, it holds R.id.serviceVm when the first
    // two exist and serviceVm does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
