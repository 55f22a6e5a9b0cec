/*
 * Gives typed access to the dialog_repyament_plan layout, which has a RelativeLayout root. bind
 * looks up eight children: four LinearLayouts (linAllAmount, linClose, linPayBackDetail,
 * linPreferential), the payBackRv RecyclerView and three TextViews. It looks them up in that
 * order. Every inflate call ends in bind, so a returned instance has every field non-null. A
 * layout missing any of these IDs fails at binding time with the name of the first one missing.
 * Fields are final and set once in the private constructor.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogRepyamentPlanBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the layout root to that class. getRoot returns the
   * same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linAllAmount;

  @NonNull
  public final LinearLayout linClose;

  @NonNull
  public final LinearLayout linPayBackDetail;

  @NonNull
  public final LinearLayout linPreferential;

  @NonNull
  public final RecyclerView payBackRv;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvPreferentialMore;

  /**
   * Private, and called only from bind after all eight lookups have returned views. The parameter
   * order matches the order of those lookups.
   */
  private DialogRepyamentPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linAllAmount, @NonNull LinearLayout linClose,
      @NonNull LinearLayout linPayBackDetail, @NonNull LinearLayout linPreferential,
      @NonNull RecyclerView payBackRv, @NonNull TextView tvAllAmount,
      @NonNull TextView tvPreferential, @NonNull TextView tvPreferentialMore) {
    this.rootView = rootView;
    this.linAllAmount = linAllAmount;
    this.linClose = linClose;
    this.linPayBackDetail = linPayBackDetail;
    this.linPreferential = linPreferential;
    this.payBackRv = payBackRv;
    this.tvAllAmount = tvAllAmount;
    this.tvPreferential = tvPreferential;
    this.tvPreferentialMore = tvPreferentialMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepyamentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and its XML layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepyamentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to the parent only when asked, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_repyament_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepyamentPlanBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a later break reports exactly the ID that was
      // being searched.
      id = R.id.linAllAmount;
      LinearLayout linAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (linAllAmount == null) {
        break missingId;
      }

      id = R.id.linClose;
      LinearLayout linClose = ViewBindings.findChildViewById(rootView, id);
      if (linClose == null) {
        break missingId;
      }

      id = R.id.linPayBackDetail;
      LinearLayout linPayBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (linPayBackDetail == null) {
        break missingId;
      }

      id = R.id.linPreferential;
      LinearLayout linPreferential = ViewBindings.findChildViewById(rootView, id);
      if (linPreferential == null) {
        break missingId;
      }

      id = R.id.payBackRv;
      // The found view is cast to RecyclerView on assignment. A different view type under this ID
      // throws ClassCastException instead of counting as missing.
      RecyclerView payBackRv = ViewBindings.findChildViewById(rootView, id);
      if (payBackRv == null) {
        break missingId;
      }

      id = R.id.tvAllAmount;
      TextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tvPreferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tvPreferentialMore;
      TextView tvPreferentialMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialMore == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed. The root cast throws if the layout root is not
      // a RelativeLayout.
      return new DialogRepyamentPlanBinding((RelativeLayout) rootView, linAllAmount, linClose,
          linPayBackDetail, linPreferential, payBackRv, tvAllAmount, tvPreferential,
          tvPreferentialMore);
    }
    // For example, if linAllAmount, linClose and linPayBackDetail are found but linPreferential is
    // not, id is R.id.linPreferential. The remaining four lookups are then skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
