/*
 * Binds the views of the service_error_layout resource: an image view and two text views inside a
 * LinearLayout root. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind resolves each child by
 * ID and returns a holder of final references to the found views. A missing child stops the
 * binding with an exception instead of leaving a null field.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ServiceErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvError1;

  @NonNull
  public final TextView tvError2;

  private ServiceErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvError1, @NonNull TextView tvError2) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.rootContainer = rootContainer;
    this.tvError1 = tvError1;
    this.tvError2 = tvError2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, while the
    // explicit addView below keeps attaching optional; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.service_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivError;
      ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tvError1;
      TextView tvError1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError1 == null) {
        break missingId;
      }

      id = R.id.tvError2;
      TextView tvError2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError2 == null) {
        break missingId;
      }

      return new ServiceErrorLayoutBinding((LinearLayout) rootView, ivError, rootContainer,
          tvError1, tvError2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
