/*
 * Gives typed access to the views of the activity_feed_back layout, so callers need no id lookups
 * or casts of their own. Both inflate overloads build the layout and pass its root to bind. bind
 * finds six child views by id in a fixed order and creates an instance only when all six are
 * present. If one is absent, bind throws a NullPointerException that names that view's resource.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final EditText edt;

  @NonNull
  public final ImageView feedBackIv;

  @NonNull
  public final RecyclerView quesTagRv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textNumTv;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIv,
      @NonNull EditText edt, @NonNull ImageView feedBackIv, @NonNull RecyclerView quesTagRv,
      @NonNull Button submitBtn, @NonNull TextView textNumTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.edt = edt;
    this.feedBackIv = feedBackIv;
    this.quesTagRv = quesTagRv;
    this.submitBtn = submitBtn;
    this.textNumTv = textNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, and bind needs that root. The parent is still passed so the root gets
    // layout parameters that suit it. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deleteIv;
      // The lookup searches beneath rootView and returns null when nothing has this id. A view
      // with this id but of another class fails with ClassCastException at this assignment.
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.feedBackIv;
      ImageView feedBackIv = ViewBindings.findChildViewById(rootView, id);
      if (feedBackIv == null) {
        break missingId;
      }

      id = R.id.quesTagRv;
      RecyclerView quesTagRv = ViewBindings.findChildViewById(rootView, id);
      if (quesTagRv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textNumTv;
      TextView textNumTv = ViewBindings.findChildViewById(rootView, id);
      if (textNumTv == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, deleteIv, edt, feedBackIv,
          quesTagRv, submitBtn, textNumTv);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, if edt is absent, deleteIv was found, id is R.id.edt, and the later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
