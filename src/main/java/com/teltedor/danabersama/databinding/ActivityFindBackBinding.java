/*
 * Gives typed access to the views of the activity_find_back layout, including one included
 * sub-layout that gets its own binding object. Either inflate overload builds the layout and hands
 * the root to bind. bind resolves nine views by id in a fixed order and stops at the first one
 * that is absent. Eight of them become plain fields. The ninth, found under
 * R.id.view_voice_phone_code, is passed to ViewVoicePhoneCodeBinding.bind, and the result is
 * stored as a nested binding.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.ClearEditText;

public final class ActivityFindBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final CheckBox eyeCb;

  @NonNull
  public final ClearEditText phoneEdit;

  @NonNull
  public final ClearEditText pwdEdit;

  @NonNull
  public final LinearLayout pwdEditContainer;

  @NonNull
  public final TextView sendVerifCodeBtn;

  @NonNull
  public final EditText verifCodeEdit;

  @NonNull
  public final LinearLayout verifCodeEditContainer;

  /**
   * Nested binding for the view found under R.id.view_voice_phone_code, so that view's children
   * are reached through this object rather than as fields here.
   */
  @NonNull
  public final ViewVoicePhoneCodeBinding viewVoicePhoneCode;

  /**
   * Private, so an instance exists only after bind has located all nine views and built the nested
   * binding.
   */
  private ActivityFindBackBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
      @NonNull CheckBox eyeCb, @NonNull ClearEditText phoneEdit, @NonNull ClearEditText pwdEdit,
      @NonNull LinearLayout pwdEditContainer, @NonNull TextView sendVerifCodeBtn,
      @NonNull EditText verifCodeEdit, @NonNull LinearLayout verifCodeEditContainer,
      @NonNull ViewVoicePhoneCodeBinding viewVoicePhoneCode) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.eyeCb = eyeCb;
    this.phoneEdit = phoneEdit;
    this.pwdEdit = pwdEdit;
    this.pwdEditContainer = pwdEditContainer;
    this.sendVerifCodeBtn = sendVerifCodeBtn;
    this.verifCodeEdit = verifCodeEdit;
    this.verifCodeEditContainer = verifCodeEditContainer;
    this.viewVoicePhoneCode = viewVoicePhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached so that the inflater returns the layout root that bind expects, while
    // parent still supplies its layout parameters. Attaching then happens by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_find_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so at any break id names exactly the view that failed
    // and none after it is looked up.
    missingId: {
      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.eyeCb;
      CheckBox eyeCb = ViewBindings.findChildViewById(rootView, id);
      if (eyeCb == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      // ClearEditText is a class from this app, and the generic lookup casts the found view to it.
      // A layout that uses a plain EditText under this id would throw ClassCastException here.
      ClearEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.pwdEdit;
      ClearEditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.pwdEditContainer;
      LinearLayout pwdEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditContainer == null) {
        break missingId;
      }

      id = R.id.sendVerifCodeBtn;
      TextView sendVerifCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifCodeBtn == null) {
        break missingId;
      }

      id = R.id.verifCodeEdit;
      EditText verifCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifCodeEdit == null) {
        break missingId;
      }

      id = R.id.verifCodeEditContainer;
      LinearLayout verifCodeEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifCodeEditContainer == null) {
        break missingId;
      }

      id = R.id.view_voice_phone_code;
      // Kept as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call below.
      View viewVoicePhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (viewVoicePhoneCode == null) {
        break missingId;
      }
      // Runs only after all eight plain lookups have succeeded, so anything this nested bind
      // checks is checked last.
      ViewVoicePhoneCodeBinding binding_viewVoicePhoneCode = ViewVoicePhoneCodeBinding.bind(viewVoicePhoneCode);

      // rootView is cast to LinearLayout, so binding a root of any other class throws
      // ClassCastException even when every child was found.
      return new ActivityFindBackBinding((LinearLayout) rootView, confirmBtn, eyeCb, phoneEdit,
          pwdEdit, pwdEditContainer, sendVerifCodeBtn, verifCodeEdit, verifCodeEditContainer,
          binding_viewVoicePhoneCode);
    }
    // For example, if verifCodeEdit is absent, id still holds R.id.verifCodeEdit, and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
