/*
 * Binds the repay_bill_detail_item layout, holding its root LinearLayout, a nested LinearLayout, a
 * plain View and three TextViews. Both inflate overloads produce the root and defer to bind, which
 * can also wrap an existing root. bind resolves the five children in the order linContent,
 * lineBottom, tvMoney, tvPeriod, tvType and only then calls the private constructor, so every
 * field of a returned binding is set.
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

public final class RepayBillDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvType;

  private RepayBillDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linContent, @NonNull View lineBottom, @NonNull TextView tvMoney,
      @NonNull TextView tvPeriod, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.linContent = linContent;
    this.lineBottom = lineBottom;
    this.tvMoney = tvMoney;
    this.tvPeriod = tvPeriod;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepayBillDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, leaving the root detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepayBillDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root rather than the parent,
    // and that root is what bind expects. Attaching, if requested, is done by addView.
    View root = inflater.inflate(R.layout.repay_bill_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepayBillDetailItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even though all
      // five children were found.
      return new RepayBillDetailItemBinding((LinearLayout) rootView, linContent, lineBottom,
          tvMoney, tvPeriod, tvType);
    }
    // Example: if only tvPeriod is absent, the first three lookups pass, id becomes R.id.tvPeriod,
    // and the break lands here with that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
