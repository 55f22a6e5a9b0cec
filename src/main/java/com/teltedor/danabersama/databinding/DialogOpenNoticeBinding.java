/*
 * Wraps the dialog_open_notice layout. Inflation or an existing root goes through bind, which
 * finds one Button and one ImageView and stores them with the LinearLayout root. If a lookup
 * fails, an exception names the missing ID instead of returning a partial holder.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class DialogOpenNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView closeIv;

  /**
   * Only bind calls this, after both child lookups have succeeded.
   */
  private DialogOpenNoticeBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen,
      @NonNull ImageView closeIv) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.closeIv = closeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and its XML layout parameters
    // are not applied by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout parameters here. Attaching happens separately
    // below, so a true attachToParent with a null parent cannot be honoured.
    View root = inflater.inflate(R.layout.dialog_open_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNoticeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btnOpen;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout,
      // even though both children were found.
      return new DialogOpenNoticeBinding((LinearLayout) rootView, btnOpen, closeIv);
    }
    // id is whichever of btnOpen or closeIv was being looked up when the break happened, since
    // btnOpen is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
