/*
 * Wraps the activity_partial_payment layout in an object holding its LinearLayout root and seven
 * child views: a button, a CardView, a divider View and four TextViews. The inflate methods
 * inflate the layout and pass the root to bind. bind resolves each child by id and returns the
 * finished binding, or throws if any child is absent.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityPartialPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View cardLine;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPaymentId;

  /**
   * The constructor is private and only receives views that bind has already found, so every field
   * is non-null afterward.
   */
  private ActivityPartialPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull View cardLine, @NonNull CardView topCard, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountHint, @NonNull TextView tvCountDown,
      @NonNull TextView tvPaymentId) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardLine = cardLine;
    this.topCard = topCard;
    this.tvAmount = tvAmount;
    this.tvAmountHint = tvAmountHint;
    this.tvCountDown = tvCountDown;
    this.tvPaymentId = tvPaymentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartialPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, as used when the root is set as an
    // activity's content directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartialPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent, if any, only shapes the root's layout params.
    // Attaching happens explicitly in the next step.
    View root = inflater.inflate(R.layout.activity_partial_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartialPaymentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the id that was being searched for when the
    // block was left.
    int id;
    missingId: {
      // Starts the lookup chain. The order of these lookups, not the layout's order, decides which
      // missing view gets reported.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardLine;
      View cardLine = ViewBindings.findChildViewById(rootView, id);
      if (cardLine == null) {
        break missingId;
      }

      id = R.id.topCard;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountHint;
      TextView tvAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHint == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvPaymentId;
      TextView tvPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentId == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires that the bound root be a
      // LinearLayout.
      return new ActivityPartialPaymentBinding((LinearLayout) rootView, btnNext, cardLine, topCard,
          tvAmount, tvAmountHint, tvCountDown, tvPaymentId);
    }
    // Converts the failing id into its resource name. For example, a missing tvCountDown gives a
    // message ending in "id/tvCountDown", so the layout file can be checked quickly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
