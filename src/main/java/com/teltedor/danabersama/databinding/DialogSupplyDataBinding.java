/*
 * Binds the supply-data dialog layout. It holds typed references to a LinearLayout root, a submit
 * button, two EditTexts for birthplace and mother's name, a hint TextView for each input, and a
 * title TextView. inflate creates the tree and hands its root to bind. bind resolves all six
 * children by ID and calls the private constructor only when none is missing. A missing child
 * makes it throw NullPointerException with that child's resource name.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogSupplyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText edtBirthplace;

  @NonNull
  public final EditText edtMomName;

  @NonNull
  public final TextView tvBirthPlaceHint;

  @NonNull
  public final TextView tvMomHint;

  @NonNull
  public final TextView tvTitle;

  private DialogSupplyDataBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull EditText edtBirthplace, @NonNull EditText edtMomName,
      @NonNull TextView tvBirthPlaceHint, @NonNull TextView tvMomHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.edtBirthplace = edtBirthplace;
    this.edtMomName = edtMomName;
    this.tvBirthPlaceHint = tvBirthPlaceHint;
    this.tvMomHint = tvMomHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, the layout's root type.
    return rootView;
  }

  @NonNull
  public static DialogSupplyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupplyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root. The parent is still passed so
    // the inflater can build layout params for it. With attachToParent true and parent null,
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_supply_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupplyDataBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in constructor order, and the first null sets id and breaks out.
    // Example: if edtMomName and tvTitle are both missing, edtMomName is reported because it is
    // checked third and tvTitle sixth.
    missingId: {
      Button btn = ViewBindings.findChildViewById(rootView, R.id.btn);
      if (btn == null) {
        id = R.id.btn;
        break missingId;
      }

      EditText edtBirthplace = ViewBindings.findChildViewById(rootView, R.id.edtBirthplace);
      if (edtBirthplace == null) {
        id = R.id.edtBirthplace;
        break missingId;
      }

      EditText edtMomName = ViewBindings.findChildViewById(rootView, R.id.edtMomName);
      if (edtMomName == null) {
        id = R.id.edtMomName;
        break missingId;
      }

      // Each hint TextView is a separate required child. Removing one from the layout makes bind
      // throw even though both inputs exist.
      TextView tvBirthPlaceHint = ViewBindings.findChildViewById(rootView, R.id.tvBirthPlaceHint);
      if (tvBirthPlaceHint == null) {
        id = R.id.tvBirthPlaceHint;
        break missingId;
      }

      TextView tvMomHint = ViewBindings.findChildViewById(rootView, R.id.tvMomHint);
      if (tvMomHint == null) {
        id = R.id.tvMomHint;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root must be a LinearLayout or
      // the cast fails.
      return new DialogSupplyDataBinding((LinearLayout) rootView, btn, edtBirthplace, edtMomName,
          tvBirthPlaceHint, tvMomHint, tvTitle);
    }
    // getResourceName maps the stored ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
