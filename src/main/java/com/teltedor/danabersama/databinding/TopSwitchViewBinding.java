/*
 * Binds the top_switch_view layout: a LinearLayout root with left and right LinearLayout sections,
 * each paired with a text view and a warning image. Callers inflate through the inflate overloads,
 * which pass the new view to bind, or call bind on an existing view. bind fetches the six children
 * by ID in a fixed order and returns a holder of final references, so every field is non-null once
 * construction succeeds.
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

public final class TopSwitchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftWarning;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final ImageView rightWarning;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Private so that instances come only from bind, which has checked every child argument for
   * null.
   */
  private TopSwitchViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftWarning,
      @NonNull LinearLayout linLeft, @NonNull LinearLayout linRight,
      @NonNull ImageView rightWarning, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.leftWarning = leftWarning;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.rightWarning = rightWarning;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout parameters are applied without
    // attaching; attaching happens in the next step only on request, and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.top_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first missing child breaks out with id still holding
    // its ID, so if both leftWarning and tvRight are absent, only leftWarning is reported.
    missingId: {
      id = R.id.leftWarning;
      ImageView leftWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftWarning == null) {
        break missingId;
      }

      id = R.id.linLeft;
      LinearLayout linLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.linRight;
      LinearLayout linRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.rightWarning;
      ImageView rightWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightWarning == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new TopSwitchViewBinding((LinearLayout) rootView, leftWarning, linLeft, linRight,
          rightWarning, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
