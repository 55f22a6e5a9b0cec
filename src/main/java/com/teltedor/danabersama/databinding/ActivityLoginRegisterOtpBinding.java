/*
 * Builds a typed holder for one inflated layout: inflate creates the tree from
 * R.layout.activity_login_register_otp and hands it to bind, which looks up eight child views by
 * ID and stores them in final fields. bind can also be called on its own for a tree inflated
 * elsewhere. If any of the eight IDs is absent, no holder is built and a NullPointerException
 * names the first absent ID.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CommonEditText;

public final class ActivityLoginRegisterOtpBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind. It is private and returned only by getRoot, and it is typed
   * LinearLayout because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CommonEditText edtCode;

  @NonNull
  public final CommonEditText edtInvest;

  @NonNull
  public final CommonEditText edtPassword;

  @NonNull
  public final ImageView ivGoLogin;

  @NonNull
  public final TextView sendVerifyCodeBtn;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityLoginRegisterOtpBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegister, @NonNull CommonEditText edtCode,
      @NonNull CommonEditText edtInvest, @NonNull CommonEditText edtPassword,
      @NonNull ImageView ivGoLogin, @NonNull TextView sendVerifyCodeBtn,
      @NonNull TextView tvLoginType, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edtCode = edtCode;
    this.edtInvest = edtInvest;
    this.edtPassword = edtPassword;
    this.ivGoLogin = ivGoLogin;
    this.sendVerifyCodeBtn = sendVerifyCodeBtn;
    this.tvLoginType = tvLoginType;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityLoginRegisterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, so parent only supplies layout
    // parameters here. The add happens below, which means bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_register_otp, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that was not found. For example, if edtInvest is absent, the block stops at the third
    // lookup with id == R.id.edtInvest.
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

      id = R.id.edtInvest;
      CommonEditText edtInvest = ViewBindings.findChildViewById(rootView, id);
      if (edtInvest == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      CommonEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.ivGoLogin;
      ImageView ivGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivGoLogin == null) {
        break missingId;
      }

      id = R.id.sendVerifyCodeBtn;
      TextView sendVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityLoginRegisterOtpBinding((LinearLayout) rootView, btnRegister, edtCode,
          edtInvest, edtPassword, ivGoLogin, sendVerifyCodeBtn, tvLoginType, tvPhone);
    }
    // Reached only through a break. The resource name of the failing ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
