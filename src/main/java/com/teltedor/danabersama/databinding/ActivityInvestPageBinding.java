/*
 * Holds typed references to the views of the activity_invest_page layout. Either inflate method
 * builds the view tree and hands its root to bind. bind looks up the eight required child views by
 * id in a fixed order and passes them to the private constructor. The first missing view ends bind
 * with a NullPointerException naming its id, so a caller gets either a binding with every field
 * set or no binding at all.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityInvestPageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoInvest;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout linInvest;

  @NonNull
  public final RecyclerView rvInvest;

  @NonNull
  public final TextView tvALlAmount;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvTotalItem;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to get an instance; each final field is written once here.
   */
  private ActivityInvestPageBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoInvest,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout linInvest,
      @NonNull RecyclerView rvInvest, @NonNull TextView tvALlAmount,
      @NonNull TextView tvSelectCount, @NonNull TextView tvTotalItem, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnGoInvest = btnGoInvest;
    this.checkbox = checkbox;
    this.linInvest = linInvest;
    this.rvInvest = rvInvest;
    this.tvALlAmount = tvALlAmount;
    this.tvSelectCount = tvSelectCount;
    this.tvTotalItem = tvTotalItem;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not fitted to any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attaching is left
    // to the explicit addView below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_invest_page, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestPageBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnGoInvest;
      Button btnGoInvest = ViewBindings.findChildViewById(rootView, id);
      if (btnGoInvest == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.linInvest;
      ConstraintLayout linInvest = ViewBindings.findChildViewById(rootView, id);
      if (linInvest == null) {
        break missingId;
      }

      id = R.id.rvInvest;
      RecyclerView rvInvest = ViewBindings.findChildViewById(rootView, id);
      if (rvInvest == null) {
        break missingId;
      }

      id = R.id.tvALlAmount;
      TextView tvALlAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvALlAmount == null) {
        break missingId;
      }

      id = R.id.tvSelectCount;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tvTotalItem;
      TextView tvTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItem == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind accepts only a LinearLayout root; any
      // other root class raises ClassCastException.
      return new ActivityInvestPageBinding((LinearLayout) rootView, btnGoInvest, checkbox,
          linInvest, rvInvest, tvALlAmount, tvSelectCount, tvTotalItem, tvType);
    }
    // Reached only through a break: if tvSelectCount is absent, id still holds R.id.tvSelectCount
    // and the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
