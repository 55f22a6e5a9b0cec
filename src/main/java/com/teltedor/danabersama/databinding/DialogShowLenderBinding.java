/*
 * Binds the lender dialog layout: a CardView root with back and wait buttons and a content
 * TextView. The button IDs match those of the driver dialog, but this class resolves them only
 * under its own inflated layout. inflate creates the tree and delegates to bind. bind checks
 * btnBack, btnWait and tvContent in that order and returns a binding only when all three exist.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogShowLenderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnWait;

  @NonNull
  public final TextView tvContent;

  private DialogShowLenderBinding(@NonNull CardView rootView, @NonNull Button btnBack,
      @NonNull Button btnWait, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnWait = btnWait;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowLenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowLenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root and not the parent. A later
    // addView attaches the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_lender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowLenderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for lookup failures. If the buttons are found but
    // tvContent is not, id is set to tvContent's ID and control jumps past the return to the
    // throw.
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

      // findChildViewById is generic, so the assignment casts. A view with this ID that is not a
      // TextView raises ClassCastException here instead of the missing-ID error.
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      // Reached only after all three lookups succeed. The root itself must be a CardView or the
      // cast fails.
      return new DialogShowLenderBinding((CardView) rootView, btnBack, btnWait, tvContent);
    }
    // The ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
