/*
 * Binds R.layout.activity_take_photo_old, whose LinearLayout root must hold one JCameraView under
 * id jCameraViewOld. bind either wraps both views or throws naming that id.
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

import com.cjt2325.cameralibrary.JCameraView;
import com.teltedor.danabersama.R;

public final class ActivityTakePhotoOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike ActivityTakePhotoBinding, which holds a NewCameraView, this field is typed as
   * JCameraView and found under the id jCameraViewOld.
   */
  @NonNull
  public final JCameraView jCameraViewOld;

  private ActivityTakePhotoOldBinding(@NonNull LinearLayout rootView,
      @NonNull JCameraView jCameraViewOld) {
    this.rootView = rootView;
    this.jCameraViewOld = jCameraViewOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, and attaching happens in the next step, so the same root
    // object reaches bind either way.
    View root = inflater.inflate(R.layout.activity_take_photo_old, parent, false);
    // Calls addView on parent, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jCameraViewOld;
      // A view with this id that is not a JCameraView makes the assignment throw
      // ClassCastException. A missing one yields null and the break below.
      JCameraView jCameraViewOld = ViewBindings.findChildViewById(rootView, id);
      if (jCameraViewOld == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws here.
      return new ActivityTakePhotoOldBinding((LinearLayout) rootView, jCameraViewOld);
    }
    // Reached only through the break, with id equal to R.id.jCameraViewOld.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
