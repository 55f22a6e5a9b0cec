/*
 * Binds the activity_change_phone layout: a LinearLayout root with three CommonEditText inputs, a
 * send-code text view, a message text view and a confirm button. Both inflate overloads end in
 * bind, which looks up the six ids in order. It either returns a fully populated binding or throws
 * a NullPointerException naming the first missing resource.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * edtCode, edtOldPhone and edtPhone share the CommonEditText type, so each id must resolve to
   * that class or a subclass.
   */
  @NonNull
  public final CommonEditText edtCode;

  @NonNull
  public final CommonEditText edtOldPhone;

  @NonNull
  public final CommonEditText edtPhone;

  @NonNull
  public final TextView sendVerifyCodeBtn;

  @NonNull
  public final TextView tvTopMsg;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CommonEditText edtCode, @NonNull CommonEditText edtOldPhone,
      @NonNull CommonEditText edtPhone, @NonNull TextView sendVerifyCodeBtn,
      @NonNull TextView tvTopMsg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edtCode = edtCode;
    this.edtOldPhone = edtOldPhone;
    this.edtPhone = edtPhone;
    this.sendVerifyCodeBtn = sendVerifyCodeBtn;
    this.tvTopMsg = tvTopMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root carries no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, and the view is
      // added before bind checks the ids.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // If btnOk is missing, the block exits at once and the message names btnOk, even if later
      // ids are also absent.
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edtCode;
      CommonEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtOldPhone;
      CommonEditText edtOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPhone == null) {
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

      id = R.id.tvTopMsg;
      TextView tvTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg == null) {
        break missingId;
      }

      return new ActivityChangePhoneBinding((LinearLayout) rootView, btnOk, edtCode, edtOldPhone,
          edtPhone, sendVerifyCodeBtn, tvTopMsg);
    }
    // id here is whichever lookup failed; for example, a layout without tvTopMsg passes the first
    // five checks, and the message ends with the tvTopMsg resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
