/*
 * Binds the item_invest_list layout's views to typed fields: a check image, a content container,
 * two divider views and six text views under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind. bind finds each required child by ID in a fixed order and throws on the first
 * one missing. The root is stored twice, as the private rootView_ used by getRoot and as the
 * public rootView.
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

public final class ItemInvestListBinding implements ViewBinding {
  /**
   * The public field rootView already uses the plain name, so the root returned by getRoot is kept
   * here under the suffixed name.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewBottom;

  /**
   * bind fills this by casting the root, so it is the same view as getRoot. The bind parameter of
   * the same name is the untyped root View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRate;

  private ItemInvestListBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivCheck,
      @NonNull LinearLayout linContent, @NonNull View lineView, @NonNull View lineViewBottom,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvId,
      @NonNull TextView tvLevel, @NonNull TextView tvMonth, @NonNull TextView tvMsg,
      @NonNull TextView tvRate) {
    this.rootView_ = rootView_;
    this.ivCheck = ivCheck;
    this.linContent = linContent;
    this.lineView = lineView;
    this.lineViewBottom = lineViewBottom;
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvMonth = tvMonth;
    this.tvMsg = tvMsg;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemInvestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. addView below does the attaching, and fails with
    // a NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.item_invest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestListBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Lookups run ivCheck, linContent, lineView, lineViewBottom, then the root cast, then the text
    // views. Example: if lineViewBottom is missing, id holds R.id.lineViewBottom, the cast never
    // runs, and the exception names that ID.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineViewBottom;
      View lineViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineViewBottom == null) {
        break missingId;
      }

      // The cast comes after four lookups, so a root that is not a ConstraintLayout raises
      // ClassCastException only once those four views are found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The first and sixth arguments are the same view, giving rootView_ and the public rootView
      // one object.
      return new ItemInvestListBinding((ConstraintLayout) rootView, ivCheck, linContent, lineView,
          lineViewBottom, rootLayout, tvAmount, tvId, tvLevel, tvMonth, tvMsg, tvRate);
    }
    // Only reached by a break, so id names the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
