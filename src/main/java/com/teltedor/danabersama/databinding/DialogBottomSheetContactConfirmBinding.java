/*
 * Binds the dialog_bottom_sheet_contact_confirm tree: a ConstraintLayout root with title, subtitle
 * and message texts, a LinearLayout under layoutContact, the text views tvUserFirst and
 * tvUserSecond, and cancel and OK buttons. inflate builds the tree and delegates to bind. bind
 * finds eight children in a fixed order and returns a binding only when every one is present. A
 * missing child stops the search and raises NullPointerException with that child's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

/**
 * Uses the same ids btnCancel, btnOk and tvTitle as the bottom common layout binding; lookups
 * search only the tree passed to bind, so the same id in another layout does not clash.
 */
public final class DialogBottomSheetContactConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * A TextView under the id tvUserFirst; tvUserSecond below is a separate view with its own id.
   */
  @NonNull
  public final TextView tvUserFirst;

  @NonNull
  public final TextView tvUserSecond;

  /**
   * Private; bind supplies the arguments after checking that each one is non-null.
   */
  private DialogBottomSheetContactConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull LinearLayout layoutContact,
      @NonNull TextView tvMsg, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUserFirst, @NonNull TextView tvUserSecond) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutContact = layoutContact;
    this.tvMsg = tvMsg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUserFirst = tvUserFirst;
    this.tvUserSecond = tvUserSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetContactConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetContactConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view stays the layout's root, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_contact_confirm, parent, false);
    if (attachToParent) {
      // The attaching is done here rather than by the inflater; a null parent with attachToParent
      // true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetContactConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks to the throw on null; for example, if tvSubTitle is absent, five lookups
    // run and id ends as R.id.tvSubTitle.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layoutContact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserFirst;
      TextView tvUserFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFirst == null) {
        break missingId;
      }

      id = R.id.tvUserSecond;
      TextView tvUserSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSecond == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast.
      return new DialogBottomSheetContactConfirmBinding((ConstraintLayout) rootView, btnCancel,
          btnOk, layoutContact, tvMsg, tvSubTitle, tvTitle, tvUserFirst, tvUserSecond);
    }
    // Reached only after a break; the resource name identifies the failing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
