/*
 * Binds the tag_item_view layout, whose root is a single TextView. Both inflate overloads end in
 * bind, which wraps that one view without any ID lookup.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltedor.danabersama.R;

public final class TagItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private TagItemViewBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemViewBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass both casts and be stored in the holder, since
    // casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTag and rootView are the same TextView; a root of any other view type fails this cast.
    TextView tvTag = (TextView) rootView;

    return new TagItemViewBinding((TextView) rootView, tvTag);
  }
}
