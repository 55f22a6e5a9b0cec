/*
 * Binds the credit_progress_view layout, a LinearLayout root holding the app's RoundProgressBar
 * and three TextViews, to typed fields. inflate loads the layout and hands its root to bind, which
 * looks up the progress bar, content, subtitle and title in that order. Only after all four are
 * found is the private constructor called. A missing one raises a NullPointerException naming its
 * ID.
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
import com.teltedor.danabersama.widget.RoundProgressBar;

public final class CreditProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's RoundProgressBar type. A view of another class under this ID makes the
   * assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreditSubTitle;

  @NonNull
  public final TextView tvCreditTitle;

  private CreditProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundProgressBar progressBar, @NonNull TextView tvContent,
      @NonNull TextView tvCreditSubTitle, @NonNull TextView tvCreditTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvCreditSubTitle = tvCreditSubTitle;
    this.tvCreditTitle = tvCreditTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's LinearLayout. addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditProgressViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // id is updated before each lookup. For example, if tvCreditSubTitle is missing, id holds
    // R.id.tvCreditSubTitle when the block is left, and that name appears in the error.
    missingId: {
      id = R.id.progressBar;
      RoundProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreditSubTitle;
      TextView tvCreditSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCreditTitle;
      TextView tvCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTitle == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, or the cast throws.
      return new CreditProgressViewBinding((LinearLayout) rootView, progressBar, tvContent,
          tvCreditSubTitle, tvCreditTitle);
    }
    // Resolves the ID left by the break into its resource name, so the exception message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
