/*
 * Binds an inflated item_school_list layout, holding its LinearLayout root twice, privately and as
 * rootLin, plus a single nameTv TextView. The inflate methods load the layout and pass its root to
 * bind, and bind can also wrap an existing view. bind requires nameTv to be present and throws
 * with its resource name when it is not.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ItemSchoolListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  /**
   * The same object as the private root, offered as a public field.
   */
  @NonNull
  public final LinearLayout rootLin;

  private ItemSchoolListBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull LinearLayout rootLin) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.rootLin = rootLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the view detached while parent still provides layout params. It is added to
    // parent only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast comes only after nameTv is found, so a missing nameTv is reported even if the
      // root is not a LinearLayout.
      LinearLayout rootLin = (LinearLayout) rootView;

      return new ItemSchoolListBinding((LinearLayout) rootView, nameTv, rootLin);
    }
    // nameTv is the only child looked up, so its resource name is the only one this message can
    // carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
