/*
 * Wraps the root of the common dialog header in a view binding. inflate builds the view without
 * attaching it and adds it to the parent only when asked. It then passes the view to bind, which
 * looks up no child views and only casts the root.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltedor.danabersama.R;

/**
 * Binding for dialog_common_head, the header included by dialog_vida_protocol; only its root is
 * read.
 */
public final class DialogCommonHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCommonHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a null parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_common_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonHeadBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or this cast throws.
    return new DialogCommonHeadBinding((LinearLayout) rootView);
  }
}
