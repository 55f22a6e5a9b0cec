/*
 * Holds typed references to the ten required views of the activity_invest_success layout: text
 * views, image views, two plain connecting views and a button. Both inflate methods inflate the
 * layout without attaching it through the inflater, then call bind on the resulting root. bind
 * checks each id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise it passes every view, with the root cast to
 * LinearLayout, to the private constructor, so each field is non-null for the life of the binding.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityInvestSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountThreeTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView amountTwoTv;

  /**
   * Typed only as View, so any widget with this id is accepted and callers get just the base View
   * API; connectTwoView is the same.
   */
  @NonNull
  public final View connectOneView;

  @NonNull
  public final View connectTwoView;

  @NonNull
  public final ImageView processOneIv;

  @NonNull
  public final ImageView processThreeIv;

  @NonNull
  public final ImageView processTwoIv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView timeTv;

  /**
   * The argument order must match the call in bind, where several arguments share a type, so
   * swapping two would not be caught by type checks.
   */
  private ActivityInvestSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountThreeTv, @NonNull TextView amountTv, @NonNull TextView amountTwoTv,
      @NonNull View connectOneView, @NonNull View connectTwoView,
      @NonNull ImageView processOneIv, @NonNull ImageView processThreeIv,
      @NonNull ImageView processTwoIv, @NonNull Button submitBtn, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.amountThreeTv = amountThreeTv;
    this.amountTv = amountTv;
    this.amountTwoTv = amountTwoTv;
    this.connectOneView = connectOneView;
    this.connectTwoView = connectTwoView;
    this.processOneIv = processOneIv;
    this.processThreeIv = processThreeIv;
    this.processTwoIv = processTwoIv;
    this.submitBtn = submitBtn;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, which is
    // what bind expects; passing parent still lets that root get matching layout parameters.
    View root = inflater.inflate(R.layout.activity_invest_success, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestSuccessBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    // Each check breaks out of this block on the first null, so later lookups never run; if both
    // processTwoIv and timeTv are missing, only processTwoIv is reported.
    missingId: {
      id = R.id.amountThreeTv;
      TextView amountThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (amountThreeTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.amountTwoTv;
      TextView amountTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTwoTv == null) {
        break missingId;
      }

      id = R.id.connectOneView;
      View connectOneView = ViewBindings.findChildViewById(rootView, id);
      if (connectOneView == null) {
        break missingId;
      }

      id = R.id.connectTwoView;
      View connectTwoView = ViewBindings.findChildViewById(rootView, id);
      if (connectTwoView == null) {
        break missingId;
      }

      id = R.id.processOneIv;
      ImageView processOneIv = ViewBindings.findChildViewById(rootView, id);
      if (processOneIv == null) {
        break missingId;
      }

      id = R.id.processThreeIv;
      ImageView processThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (processThreeIv == null) {
        break missingId;
      }

      id = R.id.processTwoIv;
      ImageView processTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (processTwoIv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class fails here with
      // ClassCastException.
      return new ActivityInvestSuccessBinding((LinearLayout) rootView, amountThreeTv, amountTv,
          amountTwoTv, connectOneView, connectTwoView, processOneIv, processThreeIv, processTwoIv,
          submitBtn, timeTv);
    }
    // id still holds the failed lookup, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
