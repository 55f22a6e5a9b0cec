/*
 * Binds R.layout.activity_setting_verification to five typed child views plus its LinearLayout
 * root. inflate creates the view tree and delegates to bind. bind resolves each child id in
 * declaration order and either builds the binding or throws, naming the first id it could not
 * find.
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

public final class ActivitySettingVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View like dotViewSign and lineMid, so callers get only View methods on these three.
   */
  @NonNull
  public final View dotViewEmail;

  @NonNull
  public final View dotViewSign;

  @NonNull
  public final LinearLayout linEmail;

  @NonNull
  public final LinearLayout linSign;

  @NonNull
  public final View lineMid;

  private ActivitySettingVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull View dotViewEmail, @NonNull View dotViewSign, @NonNull LinearLayout linEmail,
      @NonNull LinearLayout linSign, @NonNull View lineMid) {
    this.rootView = rootView;
    this.dotViewEmail = dotViewEmail;
    this.dotViewSign = dotViewSign;
    this.linEmail = linEmail;
    this.linSign = linSign;
    this.lineMid = lineMid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent, if given, only provides layout params, and
    // the root returned is always this layout's own root.
    View root = inflater.inflate(R.layout.activity_setting_verification, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingVerificationBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id that returned null.
    int id;
    missingId: {
      id = R.id.dotViewEmail;
      View dotViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (dotViewEmail == null) {
        break missingId;
      }

      id = R.id.dotViewSign;
      View dotViewSign = ViewBindings.findChildViewById(rootView, id);
      if (dotViewSign == null) {
        break missingId;
      }

      id = R.id.linEmail;
      LinearLayout linEmail = ViewBindings.findChildViewById(rootView, id);
      if (linEmail == null) {
        break missingId;
      }

      id = R.id.linSign;
      LinearLayout linSign = ViewBindings.findChildViewById(rootView, id);
      if (linSign == null) {
        break missingId;
      }

      id = R.id.lineMid;
      View lineMid = ViewBindings.findChildViewById(rootView, id);
      if (lineMid == null) {
        break missingId;
      }

      // Only reached when all five views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySettingVerificationBinding((LinearLayout) rootView, dotViewEmail,
          dotViewSign, linEmail, linSign, lineMid);
    }
    // Example: with linEmail missing, dotViewEmail and dotViewSign are found, the third lookup
    // breaks with id equal to R.id.linEmail, and the exception message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
