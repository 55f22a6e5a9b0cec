/*
 * Wraps the layout_orc_info_new layout, a LinearLayout root holding nine CreditEditText fields and
 * a tvContent TextView. Either inflate overload builds the tree and calls bind. bind resolves each
 * child by id in a fixed order and builds the object only when all ten are found; otherwise it
 * throws with the name of the first missing id. linOcr is the root itself rather than a child, so
 * linOcr and getRoot return the same view.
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
import com.teltedor.danabersama.widget.CreditEditText;

public final class LayoutOrcInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CreditEditText edtAddress;

  @NonNull
  public final CreditEditText edtBirthPlace;

  @NonNull
  public final CreditEditText edtBirthday;

  @NonNull
  public final CreditEditText edtGender;

  @NonNull
  public final CreditEditText edtKTP;

  @NonNull
  public final CreditEditText edtName;

  @NonNull
  public final CreditEditText edtPlaceStreet;

  @NonNull
  public final CreditEditText edtReligion;

  @NonNull
  public final CreditEditText edtSelectPlace;

  /**
   * Same object as rootView; bind takes it by a cast, so it has no id of its own that could go
   * missing.
   */
  @NonNull
  public final LinearLayout linOcr;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private LayoutOrcInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull CreditEditText edtAddress, @NonNull CreditEditText edtBirthPlace,
      @NonNull CreditEditText edtBirthday, @NonNull CreditEditText edtGender,
      @NonNull CreditEditText edtKTP, @NonNull CreditEditText edtName,
      @NonNull CreditEditText edtPlaceStreet, @NonNull CreditEditText edtReligion,
      @NonNull CreditEditText edtSelectPlace, @NonNull LinearLayout linOcr,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.edtBirthPlace = edtBirthPlace;
    this.edtBirthday = edtBirthday;
    this.edtGender = edtGender;
    this.edtKTP = edtKTP;
    this.edtName = edtName;
    this.edtPlaceStreet = edtPlaceStreet;
    this.edtReligion = edtReligion;
    this.edtSelectPlace = edtSelectPlace;
    this.linOcr = linOcr;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrcInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout params; the caller adds getRoot where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrcInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind expects. Attaching
    // happens in the next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_orc_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrcInfoNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order below, and the first null breaks out. If edtPlaceStreet and
      // tvContent were both absent, only edtPlaceStreet would be named.
      id = R.id.edtAddress;
      CreditEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtBirthPlace;
      CreditEditText edtBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthPlace == null) {
        break missingId;
      }

      id = R.id.edtBirthday;
      CreditEditText edtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthday == null) {
        break missingId;
      }

      id = R.id.edtGender;
      CreditEditText edtGender = ViewBindings.findChildViewById(rootView, id);
      if (edtGender == null) {
        break missingId;
      }

      id = R.id.edtKTP;
      CreditEditText edtKTP = ViewBindings.findChildViewById(rootView, id);
      if (edtKTP == null) {
        break missingId;
      }

      id = R.id.edtName;
      CreditEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPlaceStreet;
      CreditEditText edtPlaceStreet = ViewBindings.findChildViewById(rootView, id);
      if (edtPlaceStreet == null) {
        break missingId;
      }

      id = R.id.edtReligion;
      CreditEditText edtReligion = ViewBindings.findChildViewById(rootView, id);
      if (edtReligion == null) {
        break missingId;
      }

      id = R.id.edtSelectPlace;
      CreditEditText edtSelectPlace = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectPlace == null) {
        break missingId;
      }

      // Set from the root between lookups. This does not change id, so a later failure on
      // tvContent still reports tvContent.
      LinearLayout linOcr = (LinearLayout) rootView;

      // Checked last, after the nine edit fields, so it is named only when all of them were found.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutOrcInfoNewBinding((LinearLayout) rootView, edtAddress, edtBirthPlace,
          edtBirthday, edtGender, edtKTP, edtName, edtPlaceStreet, edtReligion, edtSelectPlace,
          linOcr, tvContent);
    }
    // id still holds the one lookup that failed; getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
