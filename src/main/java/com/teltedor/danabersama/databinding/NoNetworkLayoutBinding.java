/*
 * Binds the no_network_layout view tree: a RelativeLayout root holding a LinearLayout, centerCv,
 * and a TextView, retryBtn. inflate creates the tree and calls bind. bind requires both children,
 * checks centerCv before retryBtn, and throws a NullPointerException naming the first missing id.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class NoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerCv;

  @NonNull
  public final TextView retryBtn;

  private NoNetworkLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout centerCv, @NonNull TextView retryBtn) {
    this.rootView = rootView;
    this.centerCv = centerCv;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, the root is added to
    // parent by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.centerCv;
      LinearLayout centerCv = ViewBindings.findChildViewById(rootView, id);
      if (centerCv == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the return type of getRoot. Any other root
      // type throws ClassCastException.
      return new NoNetworkLayoutBinding((RelativeLayout) rootView, centerCv, retryBtn);
    }
    // If centerCv is found but retryBtn is not, id holds R.id.retryBtn, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
