/*
 * Binds the credit_inputview layout, whose root is a Material TextInputLayout holding a
 * TextInputEditText, giving callers the text field and its surrounding layout as typed fields.
 * inflate loads the layout and passes the root to bind. bind needs only the edit text to be found
 * and throws a NullPointerException naming its ID otherwise.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teltedor.danabersama.R;

public final class CreditInputviewBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  /**
   * The same object as the private rootView, since bind fills both from the root view.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  private CreditInputviewBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout inputLayout) {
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
  public static CreditInputviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditInputviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflater from attaching, so root is the TextInputLayout. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_inputview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditInputviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required child view if it is missing.
    int id;
    missingId: {
      // The only lookup in bind, so any missing-view error from this class names editText.
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be reported missing. The cast
      // fails if the root is not a TextInputLayout.
      TextInputLayout inputLayout = (TextInputLayout) rootView;

      return new CreditInputviewBinding((TextInputLayout) rootView, editText, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
