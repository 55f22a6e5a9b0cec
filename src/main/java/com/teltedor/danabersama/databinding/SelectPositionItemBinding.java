/*
 * Binds the select_position_item layout, whose root is itself a TextView. The root and tvPosition
 * are therefore the same view, and bind does no id lookup.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltedor.danabersama.R;

public final class SelectPositionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPosition;

  private SelectPositionItemBinding(@NonNull TextView rootView, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPositionItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view case. A null root is the only failure
    // reported with a message, and a root that is not a TextView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is stored twice, as rootView and as tvPosition, so a change made through one
    // shows through the other.
    TextView tvPosition = (TextView) rootView;

    return new SelectPositionItemBinding((TextView) rootView, tvPosition);
  }
}
