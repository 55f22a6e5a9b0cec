/*
 * Maps the views of the activity_phone_change_step1 layout (a LinearLayout root with a confirm
 * button, a send-code text view, a code input and an included voice-code section) onto typed
 * fields. Both inflate overloads end in bind, which finds each required child in order and either
 * builds the instance or throws an exception naming the first missing id.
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

public final class ActivityPhoneChangeStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView sendVerifyCodeBtn;

  @NonNull
  public final EditText verifyCodeEdit;

  /**
   * Holds a nested binding that ViewVoicePhoneCodeBinding.bind builds from the view found under
   * view_voice_phone_code, rather than the raw view.
   */
  @NonNull
  public final ViewVoicePhoneCodeBinding viewVoicePhoneCode;

  private ActivityPhoneChangeStep1Binding(@NonNull LinearLayout rootView,
      @NonNull Button confirmBtn, @NonNull TextView sendVerifyCodeBtn,
      @NonNull EditText verifyCodeEdit, @NonNull ViewVoicePhoneCodeBinding viewVoicePhoneCode) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.sendVerifyCodeBtn = sendVerifyCodeBtn;
    this.verifyCodeEdit = verifyCodeEdit;
    this.viewVoicePhoneCode = viewVoicePhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneChangeStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneChangeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view; the add is done just below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_phone_change_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneChangeStep1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Because id is assigned before each search, a break leaves it at the first missing view: if
    // confirmBtn is found but sendVerifyCodeBtn is not, id is R.id.sendVerifyCodeBtn and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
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

      id = R.id.view_voice_phone_code;
      View viewVoicePhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (viewVoicePhoneCode == null) {
        break missingId;
      }
      ViewVoicePhoneCodeBinding bindingViewVoicePhoneCode = ViewVoicePhoneCodeBinding.bind(viewVoicePhoneCode);

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException
      // even after every lookup succeeded.
      return new ActivityPhoneChangeStep1Binding((LinearLayout) rootView, confirmBtn,
          sendVerifyCodeBtn, verifyCodeEdit, bindingViewVoicePhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
