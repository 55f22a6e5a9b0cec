/*
 * Binds the item_bankname_list layout: one required bank name text view, plus the root
 * LinearLayout, kept both as the root and as rootLin. Inflation paths end in bind, which throws a
 * NullPointerException naming the id if the text view is absent.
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

public final class ItemBanknameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final LinearLayout rootLin;

  private ItemBanknameListBinding(@NonNull LinearLayout rootView, @NonNull TextView bankNameTv,
      @NonNull LinearLayout rootLin) {
    this.rootView = rootView;
    this.bankNameTv = bankNameTv;
    this.rootLin = rootLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanknameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. Otherwise
   * it only supplies layout params.
   */
  @NonNull
  public static ItemBanknameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bankname_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Has a single lookup, so the only possible missing id is bankNameTv. A non-LinearLayout root
   * fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public static ItemBanknameListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bankNameTv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      // Cast rather than searched, because findChildViewById does not match the root itself.
      LinearLayout rootLin = (LinearLayout) rootView;

      return new ItemBanknameListBinding((LinearLayout) rootView, bankNameTv, rootLin);
    }
    // Reached only when bankNameTv was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
