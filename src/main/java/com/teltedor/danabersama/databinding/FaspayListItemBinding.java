/*
 * Binds the faspay_list_item row, a LinearLayout root with two ImageViews and two TextViews, to
 * typed fields. inflate inflates the row detached and optionally attaches it, then hands it to
 * bind. bind looks up ivBank, ivCheck, tvBankName and tvTips in order and throws on the first
 * absent one. rootLin is the root itself, the same object getRoot() returns.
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

public final class FaspayListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout rootLin;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvTips;

  private FaspayListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBank,
      @NonNull ImageView ivCheck, @NonNull LinearLayout rootLin, @NonNull TextView tvBankName,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.ivCheck = ivCheck;
    this.rootLin = rootLin;
    this.tvBankName = tvBankName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaspayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. It must be non-null when attachToParent
   * is true, because the row is then added to it with addView.
   */
  @NonNull
  public static FaspayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faspay_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaspayListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookup order decides the report: with ivCheck and tvTips both missing, the message names
    // ivCheck.
    missingId: {
      id = R.id.ivBank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // This cast runs before the TextView lookups. A root that is not a LinearLayout throws
      // ClassCastException here, even if tvBankName or tvTips is also missing.
      LinearLayout rootLin = (LinearLayout) rootView;

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new FaspayListItemBinding((LinearLayout) rootView, ivBank, ivCheck, rootLin,
          tvBankName, tvTips);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
