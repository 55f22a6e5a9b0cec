/*
 * Inflates or wraps the item_trancation_list layout and holds direct references to its
 * ConstraintLayout root and thirteen child views, so callers skip repeated findViewById calls.
 * Both inflate overloads end in bind. bind looks up every child by id in a fixed order and builds
 * the object only when all of them are found; otherwise it throws, naming the first missing id.
 * All references are final and set once, so a binding stays tied to the one view tree it was built
 * from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemTrancationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutToken;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPeriods;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final TextView tvTokenDescribe;

  @NonNull
  public final TextView tvTransactionDetail;

  @NonNull
  public final TextView tvType;

  private ItemTrancationListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutToken, @NonNull View lineView,
      @NonNull TextView tvDetail, @NonNull TextView tvMsg, @NonNull TextView tvPeriods,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvToken,
      @NonNull TextView tvTokenDescribe, @NonNull TextView tvTransactionDetail,
      @NonNull TextView tvType) {
    // Stores views that bind has already checked as non-null; the constructor does no lookups or
    // checks of its own.
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivIcon = ivIcon;
    this.layoutToken = layoutToken;
    this.lineView = lineView;
    this.tvDetail = tvDetail;
    this.tvMsg = tvMsg;
    this.tvPeriods = tvPeriods;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvToken = tvToken;
    this.tvTokenDescribe = tvTokenDescribe;
    this.tvTransactionDetail = tvTransactionDetail;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrancationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrancationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root, which bind needs,
    // rather than parent. The parent is still passed so that the root's layout params can be built
    // for it.
    View root = inflater.inflate(R.layout.item_trancation_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrancationListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup leaves the block through break on its first null result, so id ends up naming
    // the first missing view in the order below. For example, if tvMsg and tvTime are both absent,
    // only tvMsg is reported.
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutToken;
      LinearLayout layoutToken = ViewBindings.findChildViewById(rootView, id);
      if (layoutToken == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPeriods;
      TextView tvPeriods = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriods == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.tvTokenDescribe;
      TextView tvTokenDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenDescribe == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetail;
      TextView tvTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetail == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have succeeded.
      return new ItemTrancationListBinding((ConstraintLayout) rootView, ivCopy, ivIcon, layoutToken,
          lineView, tvDetail, tvMsg, tvPeriods, tvStatus, tvTime, tvToken, tvTokenDescribe,
          tvTransactionDetail, tvType);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
