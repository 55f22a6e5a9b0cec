/*
 * Binds the item_bank_list layout to typed fields: a bank name text view, a linHot LinearLayout,
 * and the root LinearLayout under two names. The inflate overloads inflate without attaching,
 * optionally add the result to a parent, and hand it to bind. bind throws on the first missing
 * child id.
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

public final class ItemBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final LinearLayout linHot;

  @NonNull
  public final LinearLayout rootLin;

  private ItemBankListBinding(@NonNull LinearLayout rootView, @NonNull TextView bankNameTv,
      @NonNull LinearLayout linHot, @NonNull LinearLayout rootLin) {
    this.rootView = rootView;
    this.bankNameTv = bankNameTv;
    this.linHot = linHot;
    this.rootLin = rootLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout params until the caller adds it to a container.
   */
  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only bankNameTv and linHot are looked up. rootLin cannot be missing, but a root that is not a
   * LinearLayout throws ClassCastException.
   */
  @NonNull
  public static ItemBankListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bankNameTv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.linHot;
      LinearLayout linHot = ViewBindings.findChildViewById(rootView, id);
      if (linHot == null) {
        break missingId;
      }

      // The child search never matches the root, so the root view itself is taken as rootLin by
      // cast.
      LinearLayout rootLin = (LinearLayout) rootView;

      // getRoot and rootLin return the same LinearLayout.
      return new ItemBankListBinding((LinearLayout) rootView, bankNameTv, linHot, rootLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
