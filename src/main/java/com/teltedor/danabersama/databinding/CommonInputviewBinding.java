/*
 * Binds the common_inputview layout, whose root is a Material TextInputLayout wrapping an
 * AutoCompleteTextView. inflate builds the tree and calls bind. bind requires editText and reuses
 * the root as inputLayout, so getRoot and inputLayout return the same object.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltedor.danabersama.R;

public final class CommonInputviewBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final AutoCompleteTextView editText;

  @NonNull
  public final TextInputLayout inputLayout;

  private CommonInputviewBinding(@NonNull TextInputLayout rootView,
      @NonNull AutoCompleteTextView editText, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInputviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInputviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. Attaching happens through
    // addView when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.common_inputview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInputviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editText;
      AutoCompleteTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // inputLayout needs no lookup because it is the root. A root of another type fails here with
      // ClassCastException.
      TextInputLayout inputLayout = (TextInputLayout) rootView;

      return new CommonInputviewBinding((TextInputLayout) rootView, editText, inputLayout);
    }
    // Only editText can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
