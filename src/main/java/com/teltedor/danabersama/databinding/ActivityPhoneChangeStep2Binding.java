/*
 * Maps the activity_phone_change_step2 layout onto typed fields: a confirm button, a new-phone
 * input, a send-code text view, a code input, the LinearLayout around that input and an included
 * voice-code section. inflate builds the view tree and hands it to bind. bind checks the six
 * children in declaration order and either returns a filled instance or throws for the first one
 * it cannot find.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityPhoneChangeStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText newPhoneEdit;

  @NonNull
  public final TextView sendVerifyCodeBtn;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final LinearLayout verifyCodeEditContainer;

  @NonNull
  public final ViewVoicePhoneCodeBinding viewVoicePhoneCode;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityPhoneChangeStep2Binding(@NonNull LinearLayout rootView,
      @NonNull Button confirmBtn, @NonNull EditText newPhoneEdit,
      @NonNull TextView sendVerifyCodeBtn, @NonNull EditText verifyCodeEdit,
      @NonNull LinearLayout verifyCodeEditContainer,
      @NonNull ViewVoicePhoneCodeBinding viewVoicePhoneCode) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.newPhoneEdit = newPhoneEdit;
    this.sendVerifyCodeBtn = sendVerifyCodeBtn;
    this.verifyCodeEdit = verifyCodeEdit;
    this.verifyCodeEditContainer = verifyCodeEditContainer;
    this.viewVoicePhoneCode = viewVoicePhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneChangeStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneChangeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument inflate with false keeps parent only for layout parameters; addView below
    // does the attaching, and a null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_phone_change_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneChangeStep2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields; with newPhoneEdit missing, the break leaves id at
    // R.id.newPhoneEdit and the four lookups after it never happen.
    missingId: {
      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.newPhoneEdit;
      EditText newPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneEdit == null) {
        break missingId;
      }

      id = R.id.sendVerifyCodeBtn;
      TextView sendVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.verifyCodeEdit;
      EditText verifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.verifyCodeEditContainer;
      // findChildViewById is generic, so a view of the wrong class under this id fails with
      // ClassCastException at this assignment rather than coming back as null.
      LinearLayout verifyCodeEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEditContainer == null) {
        break missingId;
      }

      id = R.id.view_voice_phone_code;
      View viewVoicePhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (viewVoicePhoneCode == null) {
        break missingId;
      }
      ViewVoicePhoneCodeBinding bindingViewVoicePhoneCode = ViewVoicePhoneCodeBinding.bind(viewVoicePhoneCode);

      return new ActivityPhoneChangeStep2Binding((LinearLayout) rootView, confirmBtn,
          newPhoneEdit, sendVerifyCodeBtn, verifyCodeEdit, verifyCodeEditContainer,
          bindingViewVoicePhoneCode);
    }
    // The resource name, of the form package:id/entry, makes the message readable; with
    // newPhoneEdit missing it ends in id/newPhoneEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
