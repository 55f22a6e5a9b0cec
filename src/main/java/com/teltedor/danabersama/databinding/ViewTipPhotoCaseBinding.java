/*
 * Binds the view_tip_photo_case layout, which exposes only its LinearLayout root and no child
 * views. The inflate overloads inflate the resource and pass it to bind, which checks for null and
 * wraps the root without any lookup.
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

public final class ViewTipPhotoCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewTipPhotoCaseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipPhotoCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipPhotoCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tip_photo_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipPhotoCaseBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the cast and be stored as the root; the
    // message rootView names the bad argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTipPhotoCaseBinding((LinearLayout) rootView);
  }
}
