/*
 * Binds the dialog_select_position layout, whose LinearLayout root holds four PositionGeoView
 * children with separate IDs, plus linClose, rvPositionDetail and tvSelectTitle. bind finds them
 * in declaration order and builds an immutable holder. If any one is absent, it throws a
 * NullPointerException naming that ID. The inflate methods create the view tree and then delegate
 * to bind, so every holder they return is fully populated.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.PositionGeoView;

public final class DialogSelectPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * geoView1 to geoView4 use four distinct resource IDs. Each must exist in the layout, or binding
   * fails.
   */
  @NonNull
  public final PositionGeoView geoView1;

  @NonNull
  public final PositionGeoView geoView2;

  @NonNull
  public final PositionGeoView geoView3;

  @NonNull
  public final PositionGeoView geoView4;

  @NonNull
  public final LinearLayout linClose;

  @NonNull
  public final RecyclerView rvPositionDetail;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Private, so instances come only from bind, once all seven children have been located.
   */
  private DialogSelectPositionBinding(@NonNull LinearLayout rootView,
      @NonNull PositionGeoView geoView1, @NonNull PositionGeoView geoView2,
      @NonNull PositionGeoView geoView3, @NonNull PositionGeoView geoView4,
      @NonNull LinearLayout linClose, @NonNull RecyclerView rvPositionDetail,
      @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.geoView1 = geoView1;
    this.geoView2 = geoView2;
    this.geoView3 = geoView3;
    this.geoView4 = geoView4;
    this.linClose = linClose;
    this.rvPositionDetail = rvPositionDetail;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The view is added to the parent below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPositionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.geoView1;
      // The assignment casts to PositionGeoView. A view of another class under this ID throws
      // ClassCastException rather than breaking out.
      PositionGeoView geoView1 = ViewBindings.findChildViewById(rootView, id);
      if (geoView1 == null) {
        break missingId;
      }

      id = R.id.geoView2;
      PositionGeoView geoView2 = ViewBindings.findChildViewById(rootView, id);
      if (geoView2 == null) {
        break missingId;
      }

      id = R.id.geoView3;
      PositionGeoView geoView3 = ViewBindings.findChildViewById(rootView, id);
      if (geoView3 == null) {
        break missingId;
      }

      id = R.id.geoView4;
      PositionGeoView geoView4 = ViewBindings.findChildViewById(rootView, id);
      if (geoView4 == null) {
        break missingId;
      }

      // Reached only after all four geo views have been found. A missing linClose is reported even
      // though the earlier lookups succeeded.
      id = R.id.linClose;
      LinearLayout linClose = ViewBindings.findChildViewById(rootView, id);
      if (linClose == null) {
        break missingId;
      }

      id = R.id.rvPositionDetail;
      RecyclerView rvPositionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPositionDetail == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, after all seven lookups. A root of another type
      // throws ClassCastException here.
      return new DialogSelectPositionBinding((LinearLayout) rootView, geoView1, geoView2, geoView3,
          geoView4, linClose, rvPositionDetail, tvSelectTitle);
    }
    // For example, if geoView3 is absent, id is R.id.geoView3. geoView4 and the later views are
    // not looked up, and the message names geoView3 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
