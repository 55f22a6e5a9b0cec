/*
 * Holds typed references to the two required views of the activity_lazada_main layout: a
 * FrameLayout and a PageNavigationView from the pagerbottomtabstrip library. inflate builds the
 * view tree and hands its root to bind. bind looks up fragmentContainer, then pageNav, and throws
 * a NullPointerException naming the first one absent. Otherwise it passes both views, with the
 * root cast to LinearLayout, to the private constructor.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityLazadaMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final PageNavigationView pageNav;

  private ActivityLazadaMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull PageNavigationView pageNav) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.pageNav = pageNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLazadaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLazadaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_lazada_main, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLazadaMainBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.pageNav;
      PageNavigationView pageNav = ViewBindings.findChildViewById(rootView, id);
      if (pageNav == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout raises ClassCastException here.
      return new ActivityLazadaMainBinding((LinearLayout) rootView, fragmentContainer, pageNav);
    }
    // If only pageNav is absent, id holds R.id.pageNav and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
