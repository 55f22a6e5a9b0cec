/*
 * Gives typed access to the btnOk button, six CommonEditText fields, close icon, lineView,
 * NestedScrollView and title of the dialog_bottom_sheet_input layout. inflate loads that layout
 * and passes its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves all eleven children by id under the root before the private constructor runs. A built
 * instance therefore has every field set, and the first absent child ends the call with an
 * exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CommonEditText;

public final class DialogBottomSheetInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CommonEditText edtBirthDate;

  @NonNull
  public final CommonEditText edtBirthplace;

  @NonNull
  public final CommonEditText edtEmail;

  @NonNull
  public final CommonEditText edtName;

  @NonNull
  public final CommonEditText edtNik;

  @NonNull
  public final CommonEditText edtPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller, and it passes only views it has already found.
   */
  private DialogBottomSheetInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull CommonEditText edtBirthDate, @NonNull CommonEditText edtBirthplace,
      @NonNull CommonEditText edtEmail, @NonNull CommonEditText edtName,
      @NonNull CommonEditText edtNik, @NonNull CommonEditText edtPhone, @NonNull ImageView ivClose,
      @NonNull View lineView, @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edtBirthDate = edtBirthDate;
    this.edtBirthplace = edtBirthplace;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtNik = edtNik;
    this.edtPhone = edtPhone;
    this.ivClose = ivClose;
    this.lineView = lineView;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params match it. attachToRoot stays false so the
    // call returns the layout root for bind instead of the parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_input, parent, false);
    // When true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. Because id is set before each lookup,
    // a layout missing both edtEmail and scrollView reports edtEmail, the earlier of the two.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edtBirthDate;
      // Each edt field is looked up as CommonEditText, so the view with that id must be of that
      // type or the assignment fails with ClassCastException.
      CommonEditText edtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthDate == null) {
        break missingId;
      }

      id = R.id.edtBirthplace;
      CommonEditText edtBirthplace = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthplace == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      CommonEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      CommonEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtNik;
      CommonEditText edtNik = ViewBindings.findChildViewById(rootView, id);
      if (edtNik == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      CommonEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The root cast throws ClassCastException if the view given to
      // bind is not a ConstraintLayout.
      return new DialogBottomSheetInputBinding((ConstraintLayout) rootView, btnOk, edtBirthDate,
          edtBirthplace, edtEmail, edtName, edtNik, edtPhone, ivClose, lineView, scrollView,
          tvTitle);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
