/*
 * Binds the item_home_task layout: a logo image and three text views under a ConstraintLayout
 * root. Either inflate overload inflates without attaching, optionally adds the root to the given
 * parent, and calls bind. bind looks up ivTaskLogo, tvBtn, tvTaskMsg and tvTaskName in turn. The
 * first missing one ends the lookups and becomes the id named in the thrown NullPointerException,
 * so a built binding always has all four views.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemHomeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskLogo;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTaskMsg;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private ItemHomeTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTaskLogo,
      @NonNull TextView tvBtn, @NonNull TextView tvTaskMsg, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivTaskLogo = ivTaskLogo;
    this.tvBtn = tvBtn;
    this.tvTaskMsg = tvTaskMsg;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root, not the parent. Attaching,
    // when asked, follows via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, if both tvBtn and tvTaskName were missing, only
    // tvBtn would be reported, since id is R.id.tvBtn at the break.
    missingId: {
      id = R.id.ivTaskLogo;
      ImageView ivTaskLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskLogo == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvTaskMsg;
      TextView tvTaskMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskMsg == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Throws ClassCastException if the item root is not a ConstraintLayout.
      return new ItemHomeTaskBinding((ConstraintLayout) rootView, ivTaskLogo, tvBtn, tvTaskMsg,
          tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
