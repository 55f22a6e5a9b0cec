/*
 * Binds the empty_layout tree, a RelativeLayout root holding a LinearLayout, an ImageView and two
 * TextViews, to typed fields. inflate inflates the layout detached, optionally adds it to the
 * parent, then hands the root to bind. bind looks up four children by id and throws on the first
 * one missing. rootContainer is never looked up: it is the root itself, so rootContainer and
 * getRoot() return the same object.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerC;

  @NonNull
  public final TextView emptyBtn;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RelativeLayout rootContainer;

  private EmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout centerC,
      @NonNull TextView emptyBtn, @NonNull ImageView emptyIv, @NonNull TextView emptyTv,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.centerC = centerC;
    this.emptyBtn = emptyBtn;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since addView is called on it
   * otherwise.
   */
  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Checks centerC, emptyBtn, emptyIv and emptyTv in that order, and only the first absent id
    // reaches the message. With emptyIv and emptyTv both missing, the exception names emptyIv.
    missingId: {
      id = R.id.centerC;
      LinearLayout centerC = ViewBindings.findChildViewById(rootView, id);
      if (centerC == null) {
        break missingId;
      }

      id = R.id.emptyBtn;
      TextView emptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is taken by casting rather
      // than by lookup.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // Both casts throw ClassCastException unless rootView is a RelativeLayout.
      return new EmptyLayoutBinding((RelativeLayout) rootView, centerC, emptyBtn, emptyIv, emptyTv,
          rootContainer);
    }
    // Reached only through a break, with id holding the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
