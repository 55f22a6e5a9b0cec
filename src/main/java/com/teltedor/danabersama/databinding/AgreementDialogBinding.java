/*
 * Binds R.layout.agreement_dialog, whose root is a CardView holding one CommonWebView with id
 * mWebContent. inflate creates the tree and delegates to bind. bind resolves the web view or
 * throws naming its id.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.web.CommonWebView;

public final class AgreementDialogBinding implements ViewBinding {
  /**
   * Typed as CardView, and getRoot returns that type, unlike the LinearLayout roots of the other
   * bindings here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CommonWebView mWebContent;

  private AgreementDialogBinding(@NonNull CardView rootView, @NonNull CommonWebView mWebContent) {
    this.rootView = rootView;
    this.mWebContent = mWebContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout params. Attaching is
    // handled in the next step.
    View root = inflater.inflate(R.layout.agreement_dialog, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mWebContent;
      // A null result breaks out with id still R.id.mWebContent. A view of another class throws
      // ClassCastException at the assignment.
      CommonWebView mWebContent = ViewBindings.findChildViewById(rootView, id);
      if (mWebContent == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView, or the cast throws ClassCastException.
      return new AgreementDialogBinding((CardView) rootView, mWebContent);
    }
    // Resolves the failed id to its package:type/entry name, which follows "Missing required view
    // with ID: " in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
