/*
 * Binds the protocol dialog layout: a LinearLayout root with a header, exposed as a nested
 * DialogCommonHeadBinding, and a content TextView. inflate builds the tree and passes its root to
 * bind. bind finds the header view, wraps it in the nested binding, then finds tvContent. The
 * private constructor runs only when both are present, and otherwise a NullPointerException names
 * the missing ID.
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

public final class DialogVidaProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding instead of a raw view, so callers reach the header's own child views through
   * this field.
   */
  @NonNull
  public final DialogCommonHeadBinding headLayout;

  @NonNull
  public final TextView tvContent;

  private DialogVidaProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull DialogCommonHeadBinding headLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVidaProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVidaProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the layout's root comes back. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_vida_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVidaProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is first looked up as a plain View so its absence can be reported by ID. Only a
      // found view is handed to DialogCommonHeadBinding.bind.
      View headLayout = ViewBindings.findChildViewById(rootView, R.id.headLayout);
      if (headLayout == null) {
        id = R.id.headLayout;
        break missingId;
      }
      // The nested binding is created before tvContent is checked. Any exception it raises
      // surfaces before a missing tvContent would be reported.
      DialogCommonHeadBinding binding_headLayout = DialogCommonHeadBinding.bind(headLayout);

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      // The cast needs a LinearLayout root, and the header is stored as its binding rather than as
      // the raw view.
      return new DialogVidaProtocolBinding((LinearLayout) rootView, binding_headLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
