/*
 * Exposes the position_select_geo_view layout: a root ConstraintLayout, a TextView and three
 * children typed only as View. Inflation produces the root, and bind looks each child up by id in
 * declaration order. bind either returns a fully populated instance or throws, naming the missing
 * id.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class PositionSelectGeoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class with this id satisfies bind. Only positionTv and the
   * root have narrower type requirements.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View positionDot;

  @NonNull
  public final TextView positionTv;

  private PositionSelectGeoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull View positionDot,
      @NonNull TextView positionTv) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.positionDot = positionDot;
    this.positionTv = positionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionSelectGeoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionSelectGeoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the ConstraintLayout root without
    // adopting it. Adoption waits for the addView call below.
    View root = inflater.inflate(R.layout.position_select_geo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionSelectGeoViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.positionDot;
      View positionDot = ViewBindings.findChildViewById(rootView, id);
      if (positionDot == null) {
        break missingId;
      }

      id = R.id.positionTv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      // Reached after all four lookups succeed. The root cast requires a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new PositionSelectGeoViewBinding((ConstraintLayout) rootView, lineBottom, lineTop,
          positionDot, positionTv);
    }
    // Example: lineBottom and lineTop are found but positionDot is missing, so id is
    // R.id.positionDot and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
