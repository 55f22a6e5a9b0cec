/*
 * Binds the activity_change_pay_psw layout: a LinearLayout root holding a ClearEditText, a text
 * view, a button, and an EditText inside a LinearLayout container. inflate produces the view tree
 * and delegates to bind. bind checks the five ids in declaration order and throws, naming the
 * first one it cannot find. As a result, the public fields are either all set or no instance
 * exists.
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
import com.teltedor.danabersama.widget.ClearEditText;

public final class ActivityChangePayPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ClearEditText widget, so the view under this id must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText nikEdt;

  @NonNull
  public final TextView sendVerifCodeBtn;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final EditText verifCodeEdit;

  /**
   * verifCodeEdit is looked up from rootView directly, not through this container, so both are
   * reachable independently whatever the nesting.
   */
  @NonNull
  public final LinearLayout verifCodeEditContainer;

  private ActivityChangePayPswBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText nikEdt, @NonNull TextView sendVerifCodeBtn, @NonNull Button submitBtn,
      @NonNull EditText verifCodeEdit, @NonNull LinearLayout verifCodeEditContainer) {
    this.rootView = rootView;
    this.nikEdt = nikEdt;
    this.sendVerifCodeBtn = sendVerifCodeBtn;
    this.submitBtn = submitBtn;
    this.verifCodeEdit = verifCodeEdit;
    this.verifCodeEditContainer = verifCodeEditContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePayPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePayPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attaching is requested, addView below does it, and that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_pay_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePayPswBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.nikEdt;
      ClearEditText nikEdt = ViewBindings.findChildViewById(rootView, id);
      if (nikEdt == null) {
        break missingId;
      }

      id = R.id.sendVerifCodeBtn;
      TextView sendVerifCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifCodeBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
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

      // Constructor arguments follow the field declaration order, which also matches the lookup
      // order above.
      return new ActivityChangePayPswBinding((LinearLayout) rootView, nikEdt, sendVerifCodeBtn,
          submitBtn, verifCodeEdit, verifCodeEditContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
