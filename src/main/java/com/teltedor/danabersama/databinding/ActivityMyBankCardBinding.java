/*
 * Holds the four child views of R.layout.activity_my_bank_card (bankAccountNumTv, bankNameTv, btn
 * and tvError) along with the LinearLayout root. inflate produces the tree and passes it to bind,
 * which finds each view by ID. bind stops at the first missing one with a NullPointerException;
 * otherwise it builds the holder through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityMyBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankAccountNumTv;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView tvError;

  private ActivityMyBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankAccountNumTv, @NonNull TextView bankNameTv, @NonNull Button btn,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.bankAccountNumTv = bankAccountNumTv;
    this.bankNameTv = bankNameTv;
    this.btn = btn;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true it is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_my_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so if btn alone is missing, the message names btn and
    // tvError is never searched.
    missingId: {
      id = R.id.bankAccountNumTv;
      TextView bankAccountNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumTv == null) {
        break missingId;
      }

      id = R.id.bankNameTv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityMyBankCardBinding((LinearLayout) rootView, bankAccountNumTv, bankNameTv,
          btn, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
