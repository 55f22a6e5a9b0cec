/*
 * Wraps the activity_new_main layout in an object holding its root LinearLayout, a FrameLayout and
 * a PageNavigationView. Both inflate overloads end in bind, which looks up each child by id and
 * either builds the binding or throws an exception naming the first view it could not find.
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

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final PageNavigationView pageNav;

  /**
   * Private, so an instance only comes from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityNewMainBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand below, so the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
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

      // The cast expects the layout's top view to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityNewMainBinding((LinearLayout) rootView, fragmentContainer, pageNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
