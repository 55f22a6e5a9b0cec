/*
 * Binds R.layout.activity_take_photo, whose LinearLayout root must contain one NewCameraView with
 * id jCameraView. bind resolves that view or throws naming the id.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjt2325.cameralibrary.NewCameraView;
import com.teltedor.danabersama.R;

public final class ActivityTakePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A NewCameraView from the camera library. It is the only child this binding resolves, so it is
   * the only possible missing-view failure.
   */
  @NonNull
  public final NewCameraView jCameraView;

  private ActivityTakePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull NewCameraView jCameraView) {
    this.rootView = rootView;
    this.jCameraView = jCameraView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives this layout's root. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jCameraView;
      // A null result breaks out of the block with id still set to R.id.jCameraView, so the
      // message below names it.
      NewCameraView jCameraView = ViewBindings.findChildViewById(rootView, id);
      if (jCameraView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityTakePhotoBinding((LinearLayout) rootView, jCameraView);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
