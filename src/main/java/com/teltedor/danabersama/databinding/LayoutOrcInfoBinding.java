/*
 * Wraps the layout_orc_info layout, a LinearLayout root holding seven CommonEditText fields:
 * address, birth place, birthday, gender, KTP, name and religion. Either inflate overload creates
 * the tree and calls bind, which finds each field by id in that order and throws naming the first
 * one missing. linOcr is not a separate child but the root itself, so linOcr and getRoot refer to
 * one view.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CommonEditText;

public final class LayoutOrcInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonEditText edtAddress;

  @NonNull
  public final CommonEditText edtBirthPlace;

  @NonNull
  public final CommonEditText edtBirthday;

  @NonNull
  public final CommonEditText edtGender;

  @NonNull
  public final CommonEditText edtKTP;

  @NonNull
  public final CommonEditText edtName;

  @NonNull
  public final CommonEditText edtReligion;

  /**
   * Same view as rootView; bind assigns it from the root with a cast, not an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout linOcr;

  private LayoutOrcInfoBinding(@NonNull LinearLayout rootView, @NonNull CommonEditText edtAddress,
      @NonNull CommonEditText edtBirthPlace, @NonNull CommonEditText edtBirthday,
      @NonNull CommonEditText edtGender, @NonNull CommonEditText edtKTP,
      @NonNull CommonEditText edtName, @NonNull CommonEditText edtReligion,
      @NonNull LinearLayout linOcr) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.edtBirthPlace = edtBirthPlace;
    this.edtBirthday = edtBirthday;
    this.edtGender = edtGender;
    this.edtKTP = edtKTP;
    this.edtName = edtName;
    this.edtReligion = edtReligion;
    this.linOcr = linOcr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_orc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrcInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup leaves the block on its first null, leaving id set to the failing view. For
      // example, if edtGender and edtName are both missing, the message names only edtGender.
      id = R.id.edtAddress;
      CommonEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtBirthPlace;
      CommonEditText edtBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthPlace == null) {
        break missingId;
      }

      id = R.id.edtBirthday;
      CommonEditText edtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthday == null) {
        break missingId;
      }

      id = R.id.edtGender;
      CommonEditText edtGender = ViewBindings.findChildViewById(rootView, id);
      if (edtGender == null) {
        break missingId;
      }

      id = R.id.edtKTP;
      CommonEditText edtKTP = ViewBindings.findChildViewById(rootView, id);
      if (edtKTP == null) {
        break missingId;
      }

      id = R.id.edtName;
      CommonEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtReligion;
      CommonEditText edtReligion = ViewBindings.findChildViewById(rootView, id);
      if (edtReligion == null) {
        break missingId;
      }

      // Assigned only after all seven lookups succeed; the cast fails with a ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout linOcr = (LinearLayout) rootView;

      return new LayoutOrcInfoBinding((LinearLayout) rootView, edtAddress, edtBirthPlace,
          edtBirthday, edtGender, edtKTP, edtName, edtReligion, linOcr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
