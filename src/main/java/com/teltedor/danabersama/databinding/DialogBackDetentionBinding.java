/*
 * Binds the dialog_back_detention tree: a CardView root with a text view under btnBack, a Button
 * under btnWait and an ImageView under ivTips. inflate creates the tree and delegates to bind.
 * bind finds the three children by id and either returns the binding or throws an exception naming
 * the missing id.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogBackDetentionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView, not Button, even though its id is btnBack.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Button btnWait;

  @NonNull
  public final ImageView ivTips;

  private DialogBackDetentionBinding(@NonNull CardView rootView, @NonNull TextView btnBack,
      @NonNull Button btnWait, @NonNull ImageView ivTips) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnWait = btnWait;
    this.ivTips = ivTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackDetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackDetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root itself is returned; if attachToParent is true
    // with a null parent, addView below fails.
    View root = inflater.inflate(R.layout.dialog_back_detention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackDetentionBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing child; id then tells the message below which one it was.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnWait;
      Button btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // The root has to be a CardView for this cast to succeed.
      return new DialogBackDetentionBinding((CardView) rootView, btnBack, btnWait, ivTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
