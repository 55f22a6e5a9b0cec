/*
 * Binds the feed_back_list_item row, a LinearLayout root holding a CheckBox and a TextView, to
 * typed fields. Both inflate overloads end in bind. bind resolves selectCheckBox and then tvMsg,
 * and throws a NullPointerException naming the first one missing, so a returned binding always has
 * both views.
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

public final class FeedBackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView tvMsg;

  private FeedBackListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox selectCheckBox, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; attachToParent triggers a later addView, so parent must be
   * non-null then.
   */
  @NonNull
  public static FeedBackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_back_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // selectCheckBox is checked first, so if both views are absent the message names
    // selectCheckBox.
    missingId: {
      id = R.id.selectCheckBox;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new FeedBackListItemBinding((LinearLayout) rootView, selectCheckBox, tvMsg);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
