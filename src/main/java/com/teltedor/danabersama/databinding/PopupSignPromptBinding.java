/*
 * Binds the popup_sign_prompt layout, whose root is a FrameLayout holding two ImageViews. The
 * inflate overloads inflate that layout and pass the root to bind. bind finds both images by id
 * and builds the binding, or throws if either is absent.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class PopupSignPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView photoIv;

  private PopupSignPromptBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSignPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSignPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_sign_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSignPromptBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Looked up by R.id.iv_close but stored as ivClose, so a text search for only one spelling
      // misses the other.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.photoIv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, the root is cast to FrameLayout. A view of
      // another class throws ClassCastException here, after both lookups have succeeded.
      return new PopupSignPromptBinding((FrameLayout) rootView, ivClose, photoIv);
    }
    // With only two lookups, id names iv_close or photoIv, whichever was checked first and found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
