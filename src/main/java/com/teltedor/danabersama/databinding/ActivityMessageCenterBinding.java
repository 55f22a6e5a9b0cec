/*
 * Wraps the tree inflated from R.layout.activity_message_center in an immutable holder that
 * exposes two child views, linSwitch and msgRv, plus the root. inflate creates the tree and
 * delegates to bind, which checks both IDs in that order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linSwitch;

  @NonNull
  public final RecyclerView msgRv;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linSwitch, @NonNull RecyclerView msgRv) {
    this.rootView = rootView;
    this.linSwitch = linSwitch;
    this.msgRv = msgRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. Attaching is done explicitly below, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // If linSwitch is missing, msgRv is never looked up and the exception names linSwitch.
    missingId: {
      id = R.id.linSwitch;
      LinearLayout linSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linSwitch == null) {
        break missingId;
      }

      id = R.id.msgRv;
      RecyclerView msgRv = ViewBindings.findChildViewById(rootView, id);
      if (msgRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, linSwitch, msgRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
