/*
 * Binds the view_floating layout, a RelativeLayout root with an image view and a text view. Both
 * inflate overloads finish in bind. bind finds the two children by ID and either returns a holder
 * with both references or throws an exception naming the child it could not find.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ViewFloatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInviteFriend;

  @NonNull
  public final TextView tvCouponPop;

  private ViewFloatingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInviteFriend, @NonNull TextView tvCouponPop) {
    this.rootView = rootView;
    this.ivInviteFriend = ivInviteFriend;
    this.tvCouponPop = tvCouponPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout attributes on the root that need a
    // parent are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivInviteFriend is missing, tvCouponPop is never looked up and the message names
      // ivInviteFriend.
      id = R.id.ivInviteFriend;
      ImageView ivInviteFriend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvCouponPop;
      TextView tvCouponPop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPop == null) {
        break missingId;
      }

      return new ViewFloatingBinding((RelativeLayout) rootView, ivInviteFriend, tvCouponPop);
    }
    // Reached only through a break, so id here is always the ID of a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
