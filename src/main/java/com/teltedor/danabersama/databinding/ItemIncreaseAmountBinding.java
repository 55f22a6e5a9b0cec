/*
 * Binds the item_increase_amount layout's views to typed fields so callers reach its text views
 * through one object instead of looking each up by ID. Both inflate overloads build the view tree
 * and pass it to bind. bind checks every required ID under the root and throws on the first one
 * that is absent. bind also works on a tree inflated elsewhere. All fields are final and set once
 * by the private constructor, so an instance holds a full set of views.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemIncreaseAmountBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final TextView btnVerifyStatus;

  /**
   * bind does not find this by ID. It casts the root itself, so this field and getRoot refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvExpected;

  @NonNull
  public final TextView tvExpectedAmount;

  @NonNull
  public final TextView tvIncreaseName;

  @NonNull
  public final TextView tvIncreaseTag;

  @NonNull
  public final TextView tvTime;

  private ItemIncreaseAmountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnVerify,
      @NonNull TextView btnVerifyStatus, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvExpected, @NonNull TextView tvExpectedAmount,
      @NonNull TextView tvIncreaseName, @NonNull TextView tvIncreaseTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.btnVerifyStatus = btnVerifyStatus;
    this.rootLayout = rootLayout;
    this.tvExpected = tvExpected;
    this.tvExpectedAmount = tvExpectedAmount;
    this.tvIncreaseName = tvIncreaseName;
    this.tvIncreaseTag = tvIncreaseTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncreaseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncreaseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets fitting layout parameters. Attaching is
    // done by hand below, so a null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_increase_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncreaseAmountBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // Lookups run in field order, and each stores its ID in id first, so the code after the block
    // knows which one failed. Example: if btnVerify is found but btnVerifyStatus is not, id holds
    // R.id.btnVerifyStatus and the message ends with that ID's full resource name.
    missingId: {
      id = R.id.btnVerify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.btnVerifyStatus;
      TextView btnVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyStatus == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. A root of another type therefore raises
      // ClassCastException only once those views are found; a missing earlier view raises the
      // NullPointerException instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvExpected;
      TextView tvExpected = ViewBindings.findChildViewById(rootView, id);
      if (tvExpected == null) {
        break missingId;
      }

      id = R.id.tvExpectedAmount;
      TextView tvExpectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedAmount == null) {
        break missingId;
      }

      id = R.id.tvIncreaseName;
      TextView tvIncreaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseName == null) {
        break missingId;
      }

      id = R.id.tvIncreaseTag;
      TextView tvIncreaseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemIncreaseAmountBinding((ConstraintLayout) rootView, btnVerify, btnVerifyStatus,
          rootLayout, tvExpected, tvExpectedAmount, tvIncreaseName, tvIncreaseTag, tvTime);
    }
    // Reached only through a break, with id set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
