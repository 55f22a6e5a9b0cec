/*
 * Binds the popup_password layout: a root LinearLayout, three TextViews and one EditText, each
 * kept in a public final field. Callers inflate through one of the inflate overloads or pass an
 * existing view to bind. Both routes resolve every child by id before constructing, so a partly
 * bound instance cannot exist.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class PopupPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view to show or attach. inflate attaches it to a parent only when
   * attachToParent is true.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView titleTv;

  private PopupPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleBtn,
      @NonNull TextView confirmBtn, @NonNull EditText edtPassword, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.confirmBtn = confirmBtn;
    this.edtPassword = edtPassword;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // without adding it. A null parent yields a root with no such params.
    View root = inflater.inflate(R.layout.popup_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPasswordBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, cancleBtn first and titleTv last, so when several views are
    // missing the exception names only the earliest of them.
    missingId: {
      id = R.id.cancleBtn;
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PopupPasswordBinding((LinearLayout) rootView, cancleBtn, confirmBtn, edtPassword,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
