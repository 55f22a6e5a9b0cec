/*
 * Binds the common_header layout to typed fields for a left icon, a title, a right-side container
 * with an icon and text, a divider and the statueView view. inflate builds the tree and calls
 * bind, which casts the root, then looks up seven child views in order and throws naming the first
 * one missing. The root is exposed twice, through getRoot and as headLayout, and both refer to the
 * same LinearLayout.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class CommonHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final View statueView;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Private so that every instance comes from bind, where headLayout and rootView are always the
   * same object.
   */
  private CommonHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headLayout,
      @NonNull ImageView leftIv, @NonNull View line, @NonNull FrameLayout rightContainer,
      @NonNull ImageView rightIv, @NonNull TextView rightTv, @NonNull View statueView,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.leftIv = leftIv;
    this.line = line;
    this.rightContainer = rightContainer;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.statueView = statueView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only shapes layout params.
    // addView below attaches when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHeaderBinding bind(@NonNull View rootView) {
    // The root layout doubles as the header layout.
    LinearLayout headLayout = (LinearLayout) rootView;

    // headLayout is the root itself and needs no lookup. A root that is not a LinearLayout
    // therefore fails with ClassCastException before any child lookup runs.
    int id;
    // Each null check breaks out with id still holding that lookup's id. For example, if leftIv
    // and line exist but rightContainer does not, the throw names rightContainer.
    missingId: {
      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.statueView;
      View statueView = ViewBindings.findChildViewById(rootView, id);
      if (statueView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CommonHeaderBinding((LinearLayout) rootView, headLayout, leftIv, line,
          rightContainer, rightIv, rightTv, statueView, titleTv);
    }
    // getResourceName returns the package:type/entry form that is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
