/*
 * Binds an inflated item_signature_select layout, pairing its ConstraintLayout root with an
 * ImageView and a nested LinearLayout found by id. The inflate methods create the view tree and
 * pass it to bind, and bind can also wrap an existing tree. bind requires both children, in the
 * order ivSignPic then layout, and throws with the name of the first one missing.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemSignatureSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSignPic;

  /**
   * A LinearLayout found as a child by id. It is not the root, which is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout layout;

  private ItemSignatureSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSignPic, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.ivSignPic = ivSignPic;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignatureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignatureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves the view detached but lets parent shape its layout params.
    // attachToParent then decides whether it is added, and parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.item_signature_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignatureSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSignPic;
      ImageView ivSignPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSignPic == null) {
        break missingId;
      }

      id = R.id.layout;
      // The generic lookup takes its type from this variable, so a view with this id that is not a
      // LinearLayout throws ClassCastException on assignment.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new ItemSignatureSelectBinding((ConstraintLayout) rootView, ivSignPic, layout);
    }
    // A missing ivSignPic stops the search at once, so the message names it even if layout is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
