/*
 * Holds typed references to the photo_demo_loading layout: a FrameLayout root with three
 * ImageViews and one TextView. inflate builds the tree and calls bind. bind finds closeIv,
 * photoIv, photoIv1 and tvMsg in that order and throws a NullPointerException naming the first one
 * absent.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class PhotoDemoLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView photoIv;

  /**
   * photoIv1 is bound to its own id, separate from photoIv, so both views must exist in the
   * layout.
   */
  @NonNull
  public final ImageView photoIv1;

  @NonNull
  public final TextView tvMsg;

  private PhotoDemoLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView photoIv, @NonNull ImageView photoIv1, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.photoIv = photoIv;
    this.photoIv1 = photoIv1;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoDemoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoDemoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. The root is added by hand afterwards, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_demo_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoDemoLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.photoIv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photoIv1;
      ImageView photoIv1 = ViewBindings.findChildViewById(rootView, id);
      if (photoIv1 == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all four children are found. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new PhotoDemoLoadingBinding((FrameLayout) rootView, closeIv, photoIv, photoIv1, tvMsg);
    }
    // If photoIv exists but photoIv1 does not, id is R.id.photoIv1 here, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
