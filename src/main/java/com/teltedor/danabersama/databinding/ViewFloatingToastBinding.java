/*
 * Binds the view_floating_toast layout, a LinearLayout root wrapping a RelativeLayout and a toast
 * text view. The inflate overloads hand the inflated view to bind, which looks up rl_totst and
 * then tv_toast by ID. The holder's fields use the camel-case forms of those underscore IDs.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ViewFloatingToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTotst;

  @NonNull
  public final TextView tvToast;

  private ViewFloatingToastBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTotst, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.rlTotst = rlTotst;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent ends in a NullPointerException from addView; the
    // inflation itself accepts a null parent.
    View root = inflater.inflate(R.layout.view_floating_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is written into id before each lookup so the error path can report which view was
      // absent.
      id = R.id.rl_totst;
      RelativeLayout rlTotst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTotst == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even though both children were found.
      return new ViewFloatingToastBinding((LinearLayout) rootView, rlTotst, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
