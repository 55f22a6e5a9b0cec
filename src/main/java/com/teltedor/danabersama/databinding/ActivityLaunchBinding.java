/*
 * Binds the activity_launch layout, whose LinearLayout root holds one view with id errorView. bind
 * finds that view, wraps it in a ServiceErrorLayoutBinding through that class's bind, and exposes
 * the root twice, as getRoot and as linRoot.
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

import com.teltedor.danabersama.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view found under errorView, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final ServiceErrorLayoutBinding errorView;

  @NonNull
  public final LinearLayout linRoot;

  private ActivityLaunchBinding(@NonNull LinearLayout rootView,
      @NonNull ServiceErrorLayoutBinding errorView, @NonNull LinearLayout linRoot) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.linRoot = linRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.errorView;
      // Found as a plain View because only its presence matters here;
      // ServiceErrorLayoutBinding.bind then takes it as its root.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ServiceErrorLayoutBinding binding_errorView = ServiceErrorLayoutBinding.bind(errorView);

      // linRoot is the root itself, so no lookup is needed and it can never be missing; linRoot
      // and getRoot() return the same object.
      LinearLayout linRoot = (LinearLayout) rootView;

      return new ActivityLaunchBinding((LinearLayout) rootView, binding_errorView, linRoot);
    }
    // errorView is the only lookup here that can fail, so it is the only name this message can
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
