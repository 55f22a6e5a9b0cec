/*
 * Binds the twelve named child views of R.layout.activity_mine_invest to public final fields, so
 * callers avoid repeated ID lookups; among them are an AppBarLayout, a CommonTabLayout, a
 * MySwipeRefreshLayout and a FrameLayout. Control runs from inflate to bind to the private
 * constructor, and bind can also be called directly on a tree inflated elsewhere. Lookups run in
 * field order and stop at the first missing ID, which is reported in a NullPointerException. No
 * partial holder is ever returned.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.MySwipeRefreshLayout;

public final class ActivityMineInvestBinding implements ViewBinding {
  /**
   * Only getRoot exposes this; unlike the twelve child fields it is not public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accIncomeTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView balanceTitleTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView investingTv;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final LinearLayout topCard;

  @NonNull
  public final TextView totalMoneyTv;

  @NonNull
  public final TextView withDrawTv;

  /**
   * Takes the thirteen views in the same order bind finds them. Only bind calls it, so every
   * argument has already been checked for null.
   */
  private ActivityMineInvestBinding(@NonNull LinearLayout rootView, @NonNull TextView accIncomeTv,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView balanceTitleTv,
      @NonNull TextView balanceTv, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView investingTv, @NonNull TextView rechargeTv,
      @NonNull MySwipeRefreshLayout refreshLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull LinearLayout topCard, @NonNull TextView totalMoneyTv, @NonNull TextView withDrawTv) {
    this.rootView = rootView;
    this.accIncomeTv = accIncomeTv;
    this.appBarLayout = appBarLayout;
    this.balanceTitleTv = balanceTitleTv;
    this.balanceTv = balanceTv;
    this.fragmentContainer = fragmentContainer;
    this.investingTv = investingTv;
    this.rechargeTv = rechargeTv;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.topCard = topCard;
    this.totalMoneyTv = totalMoneyTv;
    this.withDrawTv = withDrawTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload, equivalent to passing a null parent and false: nothing is attached and
   * no container layout parameters apply.
   */
  @NonNull
  public static ActivityMineInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs in order
    // to cast it to LinearLayout. Inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.activity_mine_invest, parent, false);
    // Adding after inflation keeps the returned binding the same whether or not it was attached. A
    // null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInvestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all twelve failures a single exit: each null check breaks out with
    // id still holding the ID just tried.
    missingId: {
      id = R.id.accIncomeTv;
      TextView accIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (accIncomeTv == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.balanceTitleTv;
      TextView balanceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleTv == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.investingTv;
      TextView investingTv = ViewBindings.findChildViewById(rootView, id);
      if (investingTv == null) {
        break missingId;
      }

      id = R.id.rechargeTv;
      TextView rechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // If tabLayout is absent, the first eight lookups have already succeeded, but their results
      // are discarded and the exception names tabLayout.
      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topCard;
      LinearLayout topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.totalMoneyTv;
      TextView totalMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyTv == null) {
        break missingId;
      }

      id = R.id.withDrawTv;
      TextView withDrawTv = ViewBindings.findChildViewById(rootView, id);
      if (withDrawTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ActivityMineInvestBinding((LinearLayout) rootView, accIncomeTv, appBarLayout,
          balanceTitleTv, balanceTv, fragmentContainer, investingTv, rechargeTv, refreshLayout,
          tabLayout, topCard, totalMoneyTv, withDrawTv);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
