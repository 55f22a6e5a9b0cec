/*
 * Binds the view_common_left_right layout, whose root is a ConstraintLayout holding a LinearLayout
 * and left, message and right text views. The inflate overloads inflate the resource and feed it
 * to bind. bind looks up the four children by ID and constructs a holder only when all are
 * present. getRoot returns the ConstraintLayout itself.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ViewCommonLeftRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRight;

  private ViewCommonLeftRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linMain, @NonNull TextView tvLeft, @NonNull TextView tvMsg,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.linMain = linMain;
    this.tvLeft = tvLeft;
    this.tvMsg = tvMsg;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, which keeps parent's layout parameters
    // even when attachToParent is false and the caller attaches it later.
    View root = inflater.inflate(R.layout.view_common_left_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonLeftRightBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, where id
    // holds the last ID tried, the one whose view was missing.
    missingId: {
      id = R.id.linMain;
      LinearLayout linMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linMain == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Passing a view whose class is not ConstraintLayout makes this cast throw, after all four
      // lookups have succeeded.
      return new ViewCommonLeftRightBinding((ConstraintLayout) rootView, linMain, tvLeft, tvMsg,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
