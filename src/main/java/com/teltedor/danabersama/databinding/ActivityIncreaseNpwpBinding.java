/*
 * Gives typed access to the views of the activity_increase_npwp layout. These are a button, a
 * CommonEditText, an RCImageView, a plain ImageView and a ConstraintLayout. The inflate overloads
 * build the layout and hand the root to bind. bind resolves the five views by id in a fixed order
 * and returns an instance only when all are present. Otherwise it throws a NullPointerException
 * naming the first absent view.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CommonEditText;
import com.teltedor.mainlibrary.widget.shape.RCImageView;

public final class ActivityIncreaseNpwpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CommonEditText edtNPWP;

  /**
   * Typed as RCImageView from the com.teltedor.mainlibrary package, so the layout must use that
   * class under this id.
   */
  @NonNull
  public final RCImageView identityCardFrontIv;

  @NonNull
  public final ImageView imgTemp;

  @NonNull
  public final ConstraintLayout npwpView;

  private ActivityIncreaseNpwpBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CommonEditText edtNPWP, @NonNull RCImageView identityCardFrontIv,
      @NonNull ImageView imgTemp, @NonNull ConstraintLayout npwpView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtNPWP = edtNPWP;
    this.identityCardFrontIv = identityCardFrontIv;
    this.imgTemp = imgTemp;
    this.npwpView = npwpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncreaseNpwpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncreaseNpwpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives the layout root itself. It is attached
    // afterwards only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_increase_npwp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncreaseNpwpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtNPWP;
      CommonEditText edtNPWP = ViewBindings.findChildViewById(rootView, id);
      if (edtNPWP == null) {
        break missingId;
      }

      id = R.id.identityCardFrontIv;
      // The lookup casts to RCImageView; a plain ImageView under this id would throw
      // ClassCastException here.
      RCImageView identityCardFrontIv = ViewBindings.findChildViewById(rootView, id);
      if (identityCardFrontIv == null) {
        break missingId;
      }

      id = R.id.imgTemp;
      ImageView imgTemp = ViewBindings.findChildViewById(rootView, id);
      if (imgTemp == null) {
        break missingId;
      }

      id = R.id.npwpView;
      // ConstraintLayout is matched by its class like any other child, so a different container
      // class under this id fails at this assignment.
      ConstraintLayout npwpView = ViewBindings.findChildViewById(rootView, id);
      if (npwpView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws otherwise, even after all five
      // lookups have passed.
      return new ActivityIncreaseNpwpBinding((LinearLayout) rootView, btnNext, edtNPWP,
          identityCardFrontIv, imgTemp, npwpView);
    }
    // For example, if imgTemp is absent, id holds R.id.imgTemp and npwpView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
