/*
 * Gives typed access to the ivClose icon, linContent LinearLayout, lineView and five TextViews of
 * the dialog_bottom_sheet_credit_verification layout. Both inflate overloads inflate that layout
 * and then hand its root to bind, which callers may also call on a root they inflated themselves.
 * bind finds every child before the private constructor runs, so an instance never holds a null
 * field, and one absent child makes the whole call throw instead.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogBottomSheetCreditVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPhoneNoUse;

  @NonNull
  public final TextView tvPhoneNotMine;

  @NonNull
  public final TextView tvPhoneUse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already found each argument.
   */
  private DialogBottomSheetCreditVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout linContent, @NonNull View lineView,
      @NonNull TextView tvMsg, @NonNull TextView tvPhoneNoUse, @NonNull TextView tvPhoneNotMine,
      @NonNull TextView tvPhoneUse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linContent = linContent;
    this.lineView = lineView;
    this.tvMsg = tvMsg;
    this.tvPhoneNoUse = tvPhoneNoUse;
    this.tvPhoneNotMine = tvPhoneNotMine;
    this.tvPhoneUse = tvPhoneUse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetCreditVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means layout params declared on the layout's root are not applied, and the
    // root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetCreditVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it.
    // attachToRoot stays false so the call returns the layout root rather than the parent, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_credit_verification, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetCreditVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource id into id before the lookup, so after a break id names the
    // first view not found. For example, if only tvMsg is absent, ivClose, linContent and lineView
    // are found, the fourth lookup breaks and the message names tvMsg.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPhoneNoUse;
      TextView tvPhoneNoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNoUse == null) {
        break missingId;
      }

      id = R.id.tvPhoneNotMine;
      TextView tvPhoneNotMine = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNotMine == null) {
        break missingId;
      }

      id = R.id.tvPhoneUse;
      TextView tvPhoneUse = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneUse == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogBottomSheetCreditVerificationBinding((ConstraintLayout) rootView, ivClose,
          linContent, lineView, tvMsg, tvPhoneNoUse, tvPhoneNotMine, tvPhoneUse, tvTitle);
    }
    // Turns the integer id into its resource name so the exception text says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
