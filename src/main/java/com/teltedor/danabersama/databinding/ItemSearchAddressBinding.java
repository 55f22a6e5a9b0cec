/*
 * Wraps an inflated item_search_address layout whose ConstraintLayout root is held twice,
 * privately as rootView_ and publicly as rootView, alongside an ImageView and two TextViews. The
 * inflate methods create the view tree and pass it to bind, and bind can also wrap an existing
 * one. bind looks up the children in order, casting the root between the first and second lookups.
 * It throws with the name of the first child that is missing.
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

public final class ItemSearchAddressBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The trailing underscore only keeps it apart from the public rootView
   * field, which holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivPosition;

  /**
   * A public field for the layout root itself, the same object as rootView_, not a child view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPosition1;

  @NonNull
  public final TextView tvPosition2;

  private ItemSearchAddressBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivPosition, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvPosition1, @NonNull TextView tvPosition2) {
    this.rootView_ = rootView_;
    this.ivPosition = ivPosition;
    this.rootView = rootView;
    this.tvPosition1 = tvPosition1;
    this.tvPosition2 = tvPosition2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. When attachToParent
    // is true it is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPosition;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      // Because this cast sits between lookups, a missing ivPosition is reported before the root
      // type is checked. A root that is not a ConstraintLayout throws before tvPosition1 and
      // tvPosition2 are searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvPosition1;
      TextView tvPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition1 == null) {
        break missingId;
      }

      id = R.id.tvPosition2;
      TextView tvPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition2 == null) {
        break missingId;
      }

      return new ItemSearchAddressBinding((ConstraintLayout) rootView, ivPosition, rootLayout,
          tvPosition1, tvPosition2);
    }
    // For example, with ivPosition and tvPosition1 present but tvPosition2 absent, id is
    // R.id.tvPosition2 and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
