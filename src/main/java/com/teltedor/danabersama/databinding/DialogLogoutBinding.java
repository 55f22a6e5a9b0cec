/*
 * Turns the dialog_logout layout into a holder of typed view references. Either inflate method
 * builds the view tree, then passes the root to bind. bind looks up four TextViews under that root
 * and stores them, with the root, in final fields. The root has to be a LinearLayout, because bind
 * casts it when it builds the holder. Callers read the public fields after construction, and
 * nothing in the class reassigns them.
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

public final class DialogLogoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is the single method the ViewBinding
   * interface asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCLose;

  @NonNull
  public final TextView btnCertain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already found each argument before
   * calling this.
   */
  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCLose,
      @NonNull TextView btnCertain, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCLose = btnCLose;
    this.btnCertain = btnCertain;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root detached, and its XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the parent only supplies
    // layout parameters. When attachToParent is true the parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btnCLose;
      TextView btnCLose = ViewBindings.findChildViewById(rootView, id);
      if (btnCLose == null) {
        break missingId;
      }

      id = R.id.btnCertain;
      TextView btnCertain = ViewBindings.findChildViewById(rootView, id);
      if (btnCertain == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLogoutBinding((LinearLayout) rootView, btnCLose, btnCertain, tvContent,
          tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // btnCLose and btnCertain are found but tvContent is not, the message names tvContent in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
