/*
 * Binds the common_bank_view layout, whose LinearLayout root holds another LinearLayout,
 * bankListContainer. Both inflate overloads end in bind. bind requires that container and, when it
 * is absent, throws a NullPointerException carrying its resource name. The private constructor
 * stores only views that bind has found.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class CommonBankViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankListContainer;

  private CommonBankViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankListContainer) {
    this.rootView = rootView;
    this.bankListContainer = bankListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params. addView below attaches
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.common_bank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBankViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bankListContainer;
      LinearLayout bankListContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankListContainer == null) {
        break missingId;
      }

      // The root and the container are distinct views: the container is looked up under the root,
      // and the root is cast to LinearLayout.
      return new CommonBankViewBinding((LinearLayout) rootView, bankListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
