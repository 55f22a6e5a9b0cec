/*
 * Binds the dialog_feedback_common layout, which has the same button and list as the feedback
 * dialog but no text field. inflate creates the views and calls bind, which checks nextBtn and
 * then rvList and returns them with the LinearLayout root. Any missing view stops binding with an
 * exception.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogFeedbackCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so bind is the only way to get an instance, and each field is set once here.
   */
  private DialogFeedbackCommonBinding(@NonNull LinearLayout rootView, @NonNull Button nextBtn,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the result is detached until the caller adds its
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens in the addView call below,
    // and only when requested.
    View root = inflater.inflate(R.layout.dialog_feedback_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackCommonBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new DialogFeedbackCommonBinding((LinearLayout) rootView, nextBtn, rvList);
    }
    // Turns the numeric id of the first missing view into its resource name, so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
