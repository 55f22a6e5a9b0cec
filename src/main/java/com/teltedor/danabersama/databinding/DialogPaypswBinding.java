/*
 * Holds typed references into the dialog_paypsw layout. bind looks up, in order, closeIv,
 * lefgHolderView, payCodeView and titleTv under a LinearLayout root. payCodeView is a
 * BottomSheetNumberCodeView from the mainlibrary module. Either inflate method ends in bind, so
 * every holder that is returned has all four fields set to non-null views.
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
import com.teltedor.mainlibrary.widget.paypsw.BottomSheetNumberCodeView;

public final class DialogPaypswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView lefgHolderView;

  @NonNull
  public final BottomSheetNumberCodeView payCodeView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which guarantee that
   * every field is found.
   */
  private DialogPaypswBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView lefgHolderView, @NonNull BottomSheetNumberCodeView payCodeView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.lefgHolderView = lefgHolderView;
    this.payCodeView = payCodeView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaypswBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and keeps no container-resolved layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaypswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The root is added to the parent below only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_paypsw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaypswBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.lefgHolderView;
      ImageView lefgHolderView = ViewBindings.findChildViewById(rootView, id);
      if (lefgHolderView == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast at this assignment. A view with this
      // ID but a different type throws ClassCastException here instead of giving null.
      id = R.id.payCodeView;
      BottomSheetNumberCodeView payCodeView = ViewBindings.findChildViewById(rootView, id);
      if (payCodeView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all four lookups pass.
      return new DialogPaypswBinding((LinearLayout) rootView, closeIv, lefgHolderView, payCodeView,
          titleTv);
    }
    // The order of the lookups decides which name is reported. If both closeIv and titleTv are
    // absent, closeIv is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
