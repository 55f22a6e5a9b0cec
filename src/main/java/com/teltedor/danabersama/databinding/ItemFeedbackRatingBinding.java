/*
 * Binds the item_feedback_rating layout, a ConstraintLayout root containing one CheckBox,
 * selectCheckBox. The inflate overloads delegate to bind, which finds that check box by id. When
 * it is absent, bind throws a NullPointerException naming the id, so every binding holds the check
 * box.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemFeedbackRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox selectCheckBox;

  private ItemFeedbackRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox selectCheckBox) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.item_feedback_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a break always reports R.id.selectCheckBox.
    missingId: {
      id = R.id.selectCheckBox;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new ItemFeedbackRatingBinding((ConstraintLayout) rootView, selectCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
