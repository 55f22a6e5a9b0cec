/*
 * Binds the two required text views of the item_borrow_amount_not_full layout, under a
 * ConstraintLayout root. Both inflate overloads inflate without attaching, optionally add the root
 * to a parent, and then call bind. bind looks up tvAmountLabel and then tvAmountTips, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemBorrowAmountNotFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  @NonNull
  public final AppCompatTextView tvAmountTips;

  private ItemBorrowAmountNotFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAmountLabel, @NonNull AppCompatTextView tvAmountTips) {
    this.rootView = rootView;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountTips = tvAmountTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBorrowAmountNotFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation so the inflated root is what gets bound. A true
   * attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemBorrowAmountNotFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_borrow_amount_not_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only the root's children. A view with a matching id but a different class
   * throws ClassCastException on assignment.
   */
  @NonNull
  public static ItemBorrowAmountNotFullBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvAmountLabel;
      AppCompatTextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvAmountTips;
      AppCompatTextView tvAmountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTips == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new ItemBorrowAmountNotFullBinding((ConstraintLayout) rootView, tvAmountLabel,
          tvAmountTips);
    }
    // For example, a layout with tvAmountLabel but no tvAmountTips leaves id at R.id.tvAmountTips,
    // and the message ends "id/tvAmountTips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
