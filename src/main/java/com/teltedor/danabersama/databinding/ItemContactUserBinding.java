/*
 * Binds the item_contact_user layout, a LinearLayout root holding the single text view tvOldUser.
 * The inflate overloads route through bind, which throws a NullPointerException naming the id if
 * that view is missing.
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

public final class ItemContactUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOldUser;

  private ItemContactUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOldUser) {
    this.rootView = rootView;
    this.tvOldUser = tvOldUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, breaking out always leaves id equal to R.id.tvOldUser.
    missingId: {
      id = R.id.tvOldUser;
      TextView tvOldUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOldUser == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, otherwise ClassCastException.
      return new ItemContactUserBinding((LinearLayout) rootView, tvOldUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
