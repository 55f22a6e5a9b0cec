/*
 * Holds typed references to the views of the item_loan_market layout, so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each required child by id in a fixed order, casts the root, and builds the binding through the
 * private constructor. The first child not found stops the lookup with an exception naming its id;
 * otherwise every field is set once and never changes.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.tagview.TagFlowLayout;

public final class ItemLoanMarketBinding implements ViewBinding {
  /**
   * root and the public rootView point to the same CardView, because bind casts the one root view
   * for both; getRoot returns root.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TagFlowLayout tagView;

  @NonNull
  public final TextView tvGoGoogle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  private ItemLoanMarketBinding(@NonNull CardView root, @NonNull ImageView ivLogo,
      @NonNull View line, @NonNull CardView rootView, @NonNull TagFlowLayout tagView,
      @NonNull TextView tvGoGoogle, @NonNull TextView tvMoney, @NonNull TextView tvMsg,
      @NonNull TextView tvName) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.line = line;
    this.rootView = rootView;
    this.tagView = tagView;
    this.tvGoGoogle = tvGoGoogle;
    this.tvMoney = tvMoney;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemLoanMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return the parent instead of the
    // inflated root and bind would search the wrong view; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_loan_market, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanMarketBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the first
    // missing view, which the message below uses.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookup only searches children; a root
      // that is not a CardView throws ClassCastException here.
      CardView rootView_ = (CardView) rootView;

      id = R.id.tagView;
      TagFlowLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tvGoGoogle;
      TextView tvGoGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGoogle == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLoanMarketBinding((CardView) rootView, ivLogo, line, rootView_, tagView,
          tvGoGoogle, tvMoney, tvMsg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
