/*
 * Gives typed access to the three IncreaseAmountView children of the activity_increase_amount
 * layout. The inflate overloads build the layout and route its root through bind. bind looks the
 * three views up by id and either returns a complete instance or throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.IncreaseAmountView;

public final class ActivityIncreaseAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncreaseAmountView viewBPJS;

  @NonNull
  public final IncreaseAmountView viewContact;

  @NonNull
  public final IncreaseAmountView viewNPWP;

  private ActivityIncreaseAmountBinding(@NonNull LinearLayout rootView,
      @NonNull IncreaseAmountView viewBPJS, @NonNull IncreaseAmountView viewContact,
      @NonNull IncreaseAmountView viewNPWP) {
    this.rootView = rootView;
    this.viewBPJS = viewBPJS;
    this.viewContact = viewContact;
    this.viewNPWP = viewNPWP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncreaseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncreaseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is the layout root. It is added to parent
    // only on request, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_increase_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncreaseAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order: viewBPJS, viewContact, viewNPWP. If the first two are
    // found and viewNPWP is absent, id ends as R.id.viewNPWP.
    missingId: {
      id = R.id.viewBPJS;
      // A view under this id that is not an IncreaseAmountView throws ClassCastException at this
      // assignment rather than returning null.
      IncreaseAmountView viewBPJS = ViewBindings.findChildViewById(rootView, id);
      if (viewBPJS == null) {
        break missingId;
      }

      id = R.id.viewContact;
      IncreaseAmountView viewContact = ViewBindings.findChildViewById(rootView, id);
      if (viewContact == null) {
        break missingId;
      }

      id = R.id.viewNPWP;
      IncreaseAmountView viewNPWP = ViewBindings.findChildViewById(rootView, id);
      if (viewNPWP == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws after all three lookups have
      // passed.
      return new ActivityIncreaseAmountBinding((LinearLayout) rootView, viewBPJS, viewContact,
          viewNPWP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
