/*
 * Wraps the dialog_repyament_fee layout, whose root is a NestedScrollView. bind finds btnCLose,
 * ivClose, rvFee, tvLoanFee and tvMsg under that root. It also casts the root itself once more for
 * the public rootView field. As a result the private root and the public rootView hold the same
 * object. getRoot returns the private field. Both inflate methods finish in bind, so every
 * returned holder has all seven references set.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogRepyamentFeeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Points to the same NestedScrollView as the public rootView field, because
   * bind passes the one root view for both.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final Button btnCLose;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as root, offered as a public field so callers can reach the scroll container
   * directly.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvFee;

  @NonNull
  public final TextView tvLoanFee;

  @NonNull
  public final TextView tvMsg;

  private DialogRepyamentFeeBinding(@NonNull NestedScrollView root, @NonNull Button btnCLose,
      @NonNull ImageView ivClose, @NonNull NestedScrollView rootView, @NonNull RecyclerView rvFee,
      @NonNull TextView tvLoanFee, @NonNull TextView tvMsg) {
    this.root = root;
    this.btnCLose = btnCLose;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.rvFee = rvFee;
    this.tvLoanFee = tvLoanFee;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DialogRepyamentFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepyamentFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, and the root is added to the parent below only on request.
    // That step requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_repyament_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepyamentFeeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btnCLose;
      Button btnCLose = ViewBindings.findChildViewById(rootView, id);
      if (btnCLose == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast happens after btnCLose and ivClose are found but before rvFee is looked up. A
      // root that is not a NestedScrollView therefore throws ClassCastException here, before any
      // later child is checked.
      NestedScrollView rootView_ = (NestedScrollView) rootView;

      id = R.id.rvFee;
      RecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
      if (rvFee == null) {
        break missingId;
      }

      id = R.id.tvLoanFee;
      TextView tvLoanFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanFee == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The second cast yields the same object as rootView_, filling both the private root and the
      // public rootView.
      return new DialogRepyamentFeeBinding((NestedScrollView) rootView, btnCLose, ivClose, rootView_,
          rvFee, tvLoanFee, tvMsg);
    }
    // id names the first absent child among btnCLose, ivClose, rvFee, tvLoanFee and tvMsg, checked
    // in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
