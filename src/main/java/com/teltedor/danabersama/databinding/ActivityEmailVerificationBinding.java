/*
 * Binds the activity_email_verification layout, exposing six child views as typed fields and the
 * LinearLayout root through getRoot. inflate creates the tree from the layout and passes its root
 * to bind. bind looks up each child by resource ID in order and throws NullPointerException naming
 * the first missing ID. Only when all six are found does it call the private constructor.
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

public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CommonEditText edtCode;

  @NonNull
  public final CommonEditText edtEmail;

  @NonNull
  public final TextView sendVerifyCodeBtn;

  @NonNull
  public final TextView tvTopMsg;

  /**
   * Typed as plain View, so any kind of view carrying the viewDot ID satisfies the lookup in bind.
   */
  @NonNull
  public final View viewDot;

  /**
   * Reached only from bind, after each argument was checked for null.
   */
  private ActivityEmailVerificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CommonEditText edtCode, @NonNull CommonEditText edtEmail,
      @NonNull TextView sendVerifyCodeBtn, @NonNull TextView tvTopMsg, @NonNull View viewDot) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edtCode = edtCode;
    this.edtEmail = edtEmail;
    this.sendVerifyCodeBtn = sendVerifyCodeBtn;
    this.tvTopMsg = tvTopMsg;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens separately so the
    // layout root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break skips the rest of the lookups and the return, landing on the error path with id
    // set to the missing view's ID.
    missingId: {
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

      id = R.id.edtEmail;
      CommonEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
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

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Otherwise ClassCastException
      // follows, even when all six children exist.
      return new ActivityEmailVerificationBinding((LinearLayout) rootView, btnOk, edtCode, edtEmail,
          sendVerifyCodeBtn, tvTopMsg, viewDot);
    }
    // If edtCode and viewDot are both missing, only edtCode is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
