/*
 * Binds the views of a layout with a refresh container, a row container, a button and two text
 * views, and exposes them as final fields. The inflate overloads create the layout without
 * attaching it through the inflater, optionally add it to a parent, then call bind. bind looks
 * each view up by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.MySwipeRefreshLayout;

/**
 * Works the same way as the other bindings, except that refreshLayout is typed as the app's
 * MySwipeRefreshLayout.
 */
public final class FragmentLazadaMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutIv;

  @NonNull
  public final Button loginOutBtn;

  @NonNull
  public final LinearLayout personInfoContainer;

  /**
   * bind assigns the looked-up view to this custom class, so the layout must use
   * MySwipeRefreshLayout, or a subclass of it, under this id.
   */
  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPhone;

  private FragmentLazadaMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutIv,
      @NonNull Button loginOutBtn, @NonNull LinearLayout personInfoContainer,
      @NonNull MySwipeRefreshLayout refreshLayout, @NonNull TextView userNameTv,
      @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.layoutIv = layoutIv;
    this.loginOutBtn = loginOutBtn;
    this.personInfoContainer = personInfoContainer;
    this.refreshLayout = refreshLayout;
    this.userNameTv = userNameTv;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLazadaMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLazadaMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching LayoutParams. Attaching happens in the next
    // step, so that bind receives the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_lazada_mine, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLazadaMineBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing. If both
      // layoutIv and userPhone are absent, only layoutIv is named.
      id = R.id.layoutIv;
      LinearLayout layoutIv = ViewBindings.findChildViewById(rootView, id);
      if (layoutIv == null) {
        break missingId;
      }

      id = R.id.loginOutBtn;
      Button loginOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginOutBtn == null) {
        break missingId;
      }

      id = R.id.personInfoContainer;
      LinearLayout personInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (personInfoContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws even after every child was
      // found.
      return new FragmentLazadaMineBinding((LinearLayout) rootView, layoutIv, loginOutBtn,
          personInfoContainer, refreshLayout, userNameTv, userPhone);
    }
    // id still holds the id that failed at the break. Its full resource name ends up in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
