/*
 * Binds R.layout.activity_waiting_apply_result, exposing two images, one loading container and
 * three text views, plus the root. The root also serves as linProgressView, so two fields refer to
 * one object. inflate creates the tree and hands it to bind. bind looks up the other six children
 * in order and throws naming the first id missing. Because linProgressView comes from a cast
 * rather than a lookup, it can never be the missing-view failure. A root that is not a
 * LinearLayout fails with ClassCastException instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityWaitingApplyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreditLoading;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linLoading;

  /**
   * The same object as the root: getRoot() and linProgressView always refer to one LinearLayout,
   * so changing one changes the other.
   */
  @NonNull
  public final LinearLayout linProgressView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvWaiting;

  private ActivityWaitingApplyResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCreditLoading, @NonNull ImageView ivLogo,
      @NonNull LinearLayout linLoading, @NonNull LinearLayout linProgressView,
      @NonNull TextView tvContent, @NonNull TextView tvMsg, @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.ivCreditLoading = ivCreditLoading;
    this.ivLogo = ivLogo;
    this.linLoading = linLoading;
    this.linProgressView = linProgressView;
    this.tvContent = tvContent;
    this.tvMsg = tvMsg;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the parent is used only for layout params. Attaching
    // happens next, on request.
    View root = inflater.inflate(R.layout.activity_waiting_apply_result, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingApplyResultBinding bind(@NonNull View rootView) {
    int id;
    // The first three lookups set id before searching. A null result breaks out with id naming the
    // missing view.
    missingId: {
      id = R.id.ivCreditLoading;
      ImageView ivCreditLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditLoading == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.linLoading;
      LinearLayout linLoading = ViewBindings.findChildViewById(rootView, id);
      if (linLoading == null) {
        break missingId;
      }

      // The progress view is the root layout itself
      LinearLayout linProgressView = (LinearLayout) rootView;

      // id is not changed for linProgressView, so a failure here already concerns tvContent. A
      // non-LinearLayout root has already thrown ClassCastException at the cast above.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      // Both the root and linProgressView arguments are the same rootView, cast to LinearLayout.
      return new ActivityWaitingApplyResultBinding((LinearLayout) rootView, ivCreditLoading, ivLogo,
          linLoading, linProgressView, tvContent, tvMsg, tvWaiting);
    }
    // Example: if tvMsg is missing, ivCreditLoading, ivLogo, linLoading and tvContent are found,
    // id is R.id.tvMsg, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
