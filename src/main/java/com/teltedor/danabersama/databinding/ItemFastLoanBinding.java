/*
 * Binds the item_fast_loan layout, two text views under a ConstraintLayout root. The root is
 * exposed twice: the private root returned by getRoot and the public rootView field refer to one
 * object. Both inflate overloads end in bind. bind checks the two child ids and throws with the
 * missing id's name.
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

public final class ItemFastLoanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankInfo;

  private ItemFastLoanBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvBankInfo) {
    this.root = root;
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvBankInfo = tvBankInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFastLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fast_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastLoanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup. A layout whose root is not a ConstraintLayout therefore
      // fails with ClassCastException rather than a missing-view error, even if children are also
      // absent.
      ConstraintLayout rootViewBinding1 = (ConstraintLayout) rootView;
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBankInfo;
      TextView tvBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankInfo == null) {
        break missingId;
      }

      // The first two arguments are the same root object.
      return new ItemFastLoanBinding((ConstraintLayout) rootView, rootViewBinding1, tvAmount,
          tvBankInfo);
    }
    // For example, if tvAmount is found but tvBankInfo is not, id was last set to R.id.tvBankInfo,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
