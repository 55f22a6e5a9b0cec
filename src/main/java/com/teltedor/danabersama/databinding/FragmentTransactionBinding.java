/*
 * Holds typed references to the ten child views of the transaction fragment layout, found under a
 * LinearLayout root. Either inflate method ends in bind, which searches for each child by id in
 * field order. bind builds the binding only if all ten are found, and otherwise throws with the
 * name of the first absent id. Unlike the repayment binding, the refresh container here is the
 * stock SwipeRefreshLayout.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

/**
 * Only bind creates instances, since the constructor is private; each public field is final and
 * set once.
 */
public final class FragmentTransactionBinding implements ViewBinding {
  /**
   * The same object bind received, typed as LinearLayout by the cast in bind and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView rlContent;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionDateDepict;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvTransactionTypeDepict;

  /**
   * Argument order has to match the single call at the end of bind. Values are stored unchecked
   * because bind has already rejected nulls.
   */
  private FragmentTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyContainer, @NonNull LinearLayout layoutSelect,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView rlContent,
      @NonNull RecyclerView rvTransaction, @NonNull TextView titleTv,
      @NonNull TextView tvTransactionDate, @NonNull TextView tvTransactionDateDepict,
      @NonNull TextView tvTransactionType, @NonNull TextView tvTransactionTypeDepict) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.layoutSelect = layoutSelect;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rvTransaction = rvTransaction;
    this.titleTv = titleTv;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionDateDepict = tvTransactionDateDepict;
    this.tvTransactionType = tvTransactionType;
    this.tvTransactionTypeDepict = tvTransactionTypeDepict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated layout rather than the
    // parent, while a given parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // The block is left at the first lookup that returns null, with id naming that view; views
    // after it are not searched.
    missingId: {
      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      LinearLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlContent;
      NestedScrollView rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rvTransaction;
      RecyclerView rvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (rvTransaction == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionDateDepict;
      TextView tvTransactionDateDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDateDepict == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tvTransactionTypeDepict;
      TextView tvTransactionTypeDepict = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTypeDepict == null) {
        break missingId;
      }

      // Reached only if all ten lookups found a view. Casting rootView to LinearLayout throws
      // ClassCastException for any other root type.
      return new FragmentTransactionBinding((LinearLayout) rootView, emptyContainer, layoutSelect,
          refreshLayout, rlContent, rvTransaction, titleTv, tvTransactionDate,
          tvTransactionDateDepict, tvTransactionType, tvTransactionTypeDepict);
    }
    // For example, if rvTransaction is the first absent view, the message ends with the package
    // name followed by :id/rvTransaction, since getResourceName returns the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
