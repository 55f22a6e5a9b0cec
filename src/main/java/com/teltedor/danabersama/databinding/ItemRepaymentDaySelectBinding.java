/*
 * Holds the views of an inflated item_repayment_day_select layout: the LinearLayout root, exposed
 * a second time as rootLin, plus a CheckBox and a TextView found beneath it. The inflate methods
 * load the layout and hand its root to bind, and bind can also wrap a view that already exists.
 * bind casts the root first and then looks up the two children in order, throwing with the name of
 * the first one not found.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemRepaymentDaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView, made public so callers can reach the root as a field.
   */
  @NonNull
  public final LinearLayout rootLin;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView tvSelectMsg;

  private ItemRepaymentDaySelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLin, @NonNull CheckBox selectCheckBox,
      @NonNull TextView tvSelectMsg) {
    this.rootView = rootView;
    this.rootLin = rootLin;
    this.selectCheckBox = selectCheckBox;
    this.tvSelectMsg = tvSelectMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepaymentDaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaymentDaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment, so parent only shapes the layout params. A true attachToParent then
    // adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repayment_day_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaymentDaySelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    LinearLayout rootLin = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.selectCheckBox;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.tvSelectMsg;
      TextView tvSelectMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMsg == null) {
        break missingId;
      }

      return new ItemRepaymentDaySelectBinding((LinearLayout) rootView, rootLin, selectCheckBox,
          tvSelectMsg);
    }
    // For example, if selectCheckBox is found but tvSelectMsg is not, id equals R.id.tvSelectMsg
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
