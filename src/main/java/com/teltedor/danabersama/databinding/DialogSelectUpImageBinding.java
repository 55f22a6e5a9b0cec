/*
 * Binds the image-source dialog layout to typed fields: a CardView root holding a camera row and a
 * gallery row. inflate builds the view tree and passes its root to bind. bind looks up both rows
 * by ID and calls the private constructor only after both are found, so a returned binding never
 * holds a null row.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogSelectUpImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutGallery;

  private DialogSelectUpImageBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutCamera, @NonNull LinearLayout layoutGallery) {
    this.rootView = rootView;
    this.layoutCamera = layoutCamera;
    this.layoutGallery = layoutGallery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectUpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectUpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, so the inflater returns this layout's
    // root rather than the parent. The root is then added with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_select_up_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUpImageBinding bind(@NonNull View rootView) {
    int id;
    // If layoutCamera is missing, the block exits at once and layoutGallery is never looked up, so
    // the message names only the first absent ID.
    missingId: {
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, R.id.layoutCamera);
      if (layoutCamera == null) {
        id = R.id.layoutCamera;
        break missingId;
      }

      LinearLayout layoutGallery = ViewBindings.findChildViewById(rootView, R.id.layoutGallery);
      if (layoutGallery == null) {
        id = R.id.layoutGallery;
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; bind on a view of any other type fails
      // with ClassCastException rather than the missing-ID error.
      return new DialogSelectUpImageBinding((CardView) rootView, layoutCamera, layoutGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
