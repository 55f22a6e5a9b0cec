/*
 * Binds the fragment_coupon layout, a LinearLayout root with a RecyclerView and a
 * MySwipeRefreshLayout, to typed fields. inflate inflates the layout detached, optionally attaches
 * it, then passes the root to bind. bind resolves couponRv and then refreshLayout and throws on
 * the first one missing, so a returned binding has both views.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.MySwipeRefreshLayout;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponRv;

  /**
   * Typed as the app's MySwipeRefreshLayout. If the view under refreshLayout is of another class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  private FragmentCouponBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView couponRv,
      @NonNull MySwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.couponRv = couponRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params only; it must be non-null when attachToParent is true, since
   * addView is then called on it.
   */
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // couponRv is checked before refreshLayout, so with both missing the message names couponRv.
    missingId: {
      id = R.id.couponRv;
      RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentCouponBinding((LinearLayout) rootView, couponRv, refreshLayout);
    }
    // Only reached by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
