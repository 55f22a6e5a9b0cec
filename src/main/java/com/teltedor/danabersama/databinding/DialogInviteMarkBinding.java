/*
 * Binds the dialog_invite_mark layout: three clickable-looking text views named btnComments, btnNo
 * and btnOk under a LinearLayout root. inflate builds the view tree and calls bind, which resolves
 * the three views in that order. bind then returns a binding holding them or throws, naming the
 * first view that is absent.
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

public final class DialogInviteMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComments;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnOk;

  /**
   * Private, so each instance comes from bind with all three views already found.
   */
  private DialogInviteMarkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnComments,
      @NonNull TextView btnNo, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnComments = btnComments;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below and fails
    // at addView if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invite_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteMarkBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // All three lookups are stored as TextView, so a view with one of these ids that is not a
      // TextView or a subclass fails with ClassCastException at its assignment.
      id = R.id.btnComments;
      TextView btnComments = ViewBindings.findChildViewById(rootView, id);
      if (btnComments == null) {
        break missingId;
      }

      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new DialogInviteMarkBinding((LinearLayout) rootView, btnComments, btnNo, btnOk);
    }
    // If btnComments and btnNo exist but btnOk does not, id holds btnOk's id and the message shows
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
