/*
 * Binds the item_feed_back layout, whose root view is itself an AppCompatRadioButton with no
 * children to look up. bind only checks for null and casts. The public dateBtn field and the
 * private root are the same button.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.teltedor.danabersama.R;

public final class ItemFeedBackBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton dateBtn;

  private ItemFeedBackBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton dateBtn) {
    this.rootView = rootView;
    this.dateBtn = dateBtn;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView, instead of a
    // failure later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id search: the radio button is the root, so a root of any other type throws
    // ClassCastException here.
    AppCompatRadioButton dateBtn = (AppCompatRadioButton) rootView;

    return new ItemFeedBackBinding((AppCompatRadioButton) rootView, dateBtn);
  }
}
