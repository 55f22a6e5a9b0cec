/*
 * Holds typed references to the views of the lockerview layout: a GestureLockViewGroup, a
 * LinearLayout and four TextViews under a LinearLayout root. The inflate overloads build the view
 * tree and pass it to bind. bind checks the six child ids in order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it wraps the tree in a
 * binding whose final fields never change.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.lockerview.GestureLockViewGroup;

public final class LockerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GestureLockViewGroup, so the view with this id must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GestureLockViewGroup gestureLockView;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvToLogin;

  private LockerviewBinding(@NonNull LinearLayout rootView,
      @NonNull GestureLockViewGroup gestureLockView, @NonNull LinearLayout linBottom,
      @NonNull TextView tvForget, @NonNull TextView tvMsg, @NonNull TextView tvPhone,
      @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.gestureLockView = gestureLockView;
    this.linBottom = linBottom;
    this.tvForget = tvForget;
    this.tvMsg = tvMsg;
    this.tvPhone = tvPhone;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added by hand, so parent only
    // supplies layout params, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lockerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.gestureLockView;
      GestureLockViewGroup gestureLockView = ViewBindings.findChildViewById(rootView, id);
      if (gestureLockView == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvToLogin;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new LockerviewBinding((LinearLayout) rootView, gestureLockView, linBottom, tvForget,
          tvMsg, tvPhone, tvToLogin);
    }
    // For example, if tvMsg is the first id not found, id still holds R.id.tvMsg here, and its
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
