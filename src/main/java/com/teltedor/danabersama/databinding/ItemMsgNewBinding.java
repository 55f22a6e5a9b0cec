/*
 * Binds the item_msg_new layout, a LinearLayout holding four text views, to typed fields. bind
 * checks remarkTv, timeTv, titleTv and tvCheck in order and throws a NullPointerException naming
 * the first id not found. The inflate overloads only create the layout and, if asked, add it to a
 * parent before calling bind.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemMsgNewBinding implements ViewBinding {
  /**
   * root and the public rootView are the same LinearLayout object, both cast from the view given
   * to bind.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCheck;

  private ItemMsgNewBinding(@NonNull LinearLayout root, @NonNull TextView remarkTv,
      @NonNull LinearLayout rootView, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView tvCheck) {
    this.root = root;
    this.remarkTv = remarkTv;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMsgNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout root; a null parent leaves the
    // root without parent layout params.
    View root = inflater.inflate(R.layout.item_msg_new, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      // The root is cast, not searched for, because the lookup helper only visits children; this
      // runs after remarkTv is found, so a missing remarkTv is reported before a wrong root type.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      return new ItemMsgNewBinding((LinearLayout) rootView, remarkTv, rootView_, timeTv, titleTv,
          tvCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
