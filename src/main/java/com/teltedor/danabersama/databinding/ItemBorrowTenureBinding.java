/*
 * Binds the item_borrow_tenure layout: an image view and two text views under a ConstraintLayout
 * root. The root appears twice, as the private field returned by getRoot and as the public field
 * rootView. Both hold the same object, so callers can reach the row container through either one.
 * Both inflate paths end in bind, which throws when a required child id is missing.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemBorrowTenureBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as the public rootView field below.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPeriods;

  private ItemBorrowTenureBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivRecommend,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvInfo, @NonNull TextView tvPeriods) {
    this.root = root;
    this.ivRecommend = ivRecommend;
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvPeriods = tvPeriods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBorrowTenureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBorrowTenureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_borrow_tenure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBorrowTenureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      // The cast sits between the first and second lookups. A missing ivRecommend is therefore
      // reported before a wrong root type, and a wrong root type is reported before a missing
      // tvInfo or tvPeriods.
      ConstraintLayout rootViewBinding2 = (ConstraintLayout) rootView;
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPeriods;
      TextView tvPeriods = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriods == null) {
        break missingId;
      }

      // The first and third arguments are the same view, cast twice.
      return new ItemBorrowTenureBinding((ConstraintLayout) rootView, ivRecommend, rootViewBinding2,
          tvInfo, tvPeriods);
    }
    // id holds the lookup that failed, for example R.id.tvPeriods when only tvPeriods is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
