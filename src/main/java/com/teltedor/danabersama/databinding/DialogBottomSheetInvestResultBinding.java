/*
 * Gives typed access to the close icon, the linContent and linResult LinearLayouts, and the
 * tvInvestAllAmount, message and title TextViews of the dialog_bottom_sheet_invest_result layout.
 * inflate loads the layout and hands its root to bind, the same method used for an already
 * inflated root. bind finds all six children before constructing, so a returned instance has no
 * null field, and an absent child throws.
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

public final class DialogBottomSheetInvestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linResult;

  @NonNull
  public final TextView tvInvestAllAmount;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each of the six lookups succeeded.
   */
  private DialogBottomSheetInvestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linResult, @NonNull TextView tvInvestAllAmount, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linContent = linContent;
    this.linResult = linResult;
    this.tvInvestAllAmount = tvInvestAllAmount;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetInvestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetInvestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which is what
    // bind must receive; attaching happens next via addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_invest_result, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetInvestResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order with id updated first, so a break leaves id on the first
    // absent view. If both linResult and tvMsg are absent, the message names linResult.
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

      id = R.id.linResult;
      LinearLayout linResult = ViewBindings.findChildViewById(rootView, id);
      if (linResult == null) {
        break missingId;
      }

      id = R.id.tvInvestAllAmount;
      TextView tvInvestAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestAllAmount == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogBottomSheetInvestResultBinding((ConstraintLayout) rootView, ivClose,
          linContent, linResult, tvInvestAllAmount, tvMsg, tvTitle);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
