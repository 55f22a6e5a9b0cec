/*
 * Holds typed references to the back and wait buttons of the driver dialog, whose root is a
 * CardView. Every instance is created through bind, called either directly or from inflate. bind
 * builds an instance only when both btnBack and btnWait are found under the given root, and
 * otherwise throws NullPointerException naming the ID it could not find.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogShowDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnWait;

  private DialogShowDriverBinding(@NonNull CardView rootView, @NonNull Button btnBack,
      @NonNull Button btnWait) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnWait = btnWait;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root instead of the parent. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_show_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowDriverBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, and the first failure skips the rest. With both buttons
    // absent, only btnBack is named.
    missingId: {
      Button btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        id = R.id.btnBack;
        break missingId;
      }

      Button btnWait = ViewBindings.findChildViewById(rootView, R.id.btnWait);
      if (btnWait == null) {
        id = R.id.btnWait;
        break missingId;
      }

      return new DialogShowDriverBinding((CardView) rootView, btnBack, btnWait);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. The message therefore
    // ends in id/btnWait when only the wait button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
