/*
 * Holds typed references to the views of the activity_lazada_login layout: a button, two
 * CommonEditText fields and two text views. inflate builds the view tree and hands its root to
 * bind. bind looks up the five ids in a fixed order and throws a NullPointerException naming the
 * first one absent. When all are present, bind builds the binding with the root cast to
 * LinearLayout.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CommonEditText;

public final class ActivityLazadaLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  /**
   * The lookup result is cast to CommonEditText, so a view with this id of another class fails
   * with ClassCastException rather than the missing-view error; edtPhone is the same.
   */
  @NonNull
  public final CommonEditText edtCode;

  @NonNull
  public final CommonEditText edtPhone;

  /**
   * Typed as TextView, so only TextView methods are available on it without a further cast.
   */
  @NonNull
  public final TextView sendVerifyCodeBtn;

  @NonNull
  public final TextView tvLazada;

  private ActivityLazadaLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull CommonEditText edtCode, @NonNull CommonEditText edtPhone,
      @NonNull TextView sendVerifyCodeBtn, @NonNull TextView tvLazada) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.sendVerifyCodeBtn = sendVerifyCodeBtn;
    this.tvLazada = tvLazada;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLazadaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLazadaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // needs, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_lazada_login, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLazadaLoginBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    // Lookups run btnRegister, edtCode, edtPhone, sendVerifyCodeBtn, tvLazada; with edtCode and
    // tvLazada both absent, only edtCode is reported.
    missingId: {
      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edtCode;
      CommonEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      CommonEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.sendVerifyCodeBtn;
      TextView sendVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.tvLazada;
      TextView tvLazada = ViewBindings.findChildViewById(rootView, id);
      if (tvLazada == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here.
      return new ActivityLazadaLoginBinding((LinearLayout) rootView, btnRegister, edtCode, edtPhone,
          sendVerifyCodeBtn, tvLazada);
    }
    // getResourceName turns the id held at the break into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
