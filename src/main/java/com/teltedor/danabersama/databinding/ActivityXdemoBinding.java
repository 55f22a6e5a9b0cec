/*
 * Binds R.layout.activity_xdemo with no child lookups: the LinearLayout root is exposed both
 * through getRoot() and as nativeRoot.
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

public final class ActivityXdemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by searching for an id.
   */
  @NonNull
  public final LinearLayout nativeRoot;

  private ActivityXdemoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nativeRoot) {
    this.rootView = rootView;
    this.nativeRoot = nativeRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXdemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXdemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. Attaching is done
    // next, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_xdemo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXdemoBinding bind(@NonNull View rootView) {
    // Fails early with the message "rootView" instead of a missing-view message, since this bind
    // has no id lookups that could report one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout. That and a null root are the
    // only ways bind can fail.
    LinearLayout nativeRoot = (LinearLayout) rootView;

    return new ActivityXdemoBinding((LinearLayout) rootView, nativeRoot);
  }
}
