/*
 * Binds the dialog_permission_guild layout, whose LinearLayout root holds two TextViews,
 * confirmBtn and contantTv. Inflation goes through bind, which finds both or throws naming the
 * first one missing. The resulting holder is immutable and exposes the root through getRoot.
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

public final class DialogPermissionGuildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView contantTv;

  /**
   * Private so that construction happens only after bind has located both views.
   */
  private DialogPermissionGuildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmBtn, @NonNull TextView contantTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contantTv = contantTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionGuildBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contantTv;
      TextView contantTv = ViewBindings.findChildViewById(rootView, id);
      if (contantTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogPermissionGuildBinding((LinearLayout) rootView, confirmBtn, contantTv);
    }
    // confirmBtn is checked before contantTv, so when both are absent the message names
    // confirmBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
