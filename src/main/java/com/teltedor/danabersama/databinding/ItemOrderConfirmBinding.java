/*
 * Binds the item_order_confirm layout, a LinearLayout with an edit field and a text view, to typed
 * fields. bind looks up contentEdt and typeTv and throws a NullPointerException naming the first
 * one missing. inflate creates the layout, adds it to a parent only on request, then calls bind.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEdt;

  /**
   * serviceVm is the root LinearLayout itself, the same object as rootView, not a child found by
   * id.
   */
  @NonNull
  public final LinearLayout serviceVm;

  @NonNull
  public final TextView typeTv;

  private ItemOrderConfirmBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEdt,
      @NonNull LinearLayout serviceVm, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.contentEdt = contentEdt;
    this.serviceVm = serviceVm;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentEdt;
      EditText contentEdt = ViewBindings.findChildViewById(rootView, id);
      if (contentEdt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before typeTv is looked
      // up.
      LinearLayout serviceVm = (LinearLayout) rootView;

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemOrderConfirmBinding((LinearLayout) rootView, contentEdt, serviceVm, typeTv);
    }
    // id holds the resource searched last, which is the missing one, e.g. R.id.typeTv if
    // contentEdt was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
