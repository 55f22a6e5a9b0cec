/*
 * Holds typed references to the views of the custom_dialog_update_layout resource: a LinearLayout
 * root, three inner LinearLayouts, a ContentLoadingProgressBar, five text views and a cancel and a
 * commit button. Callers either use inflate, which builds the tree and hands it to bind, or call
 * bind directly on a tree they already have. bind finds all eleven child views before constructing
 * anything, so an instance exists only when every view was found. All fields are final, so a
 * binding always points at the tree it was built from.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class CustomDialogUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llyBottom;

  @NonNull
  public final LinearLayout llyButton;

  @NonNull
  public final LinearLayout llyDownProgress;

  /**
   * Progress bar of type ContentLoadingProgressBar, found under the id pb_down_load.
   */
  @NonNull
  public final ContentLoadingProgressBar pbDownLoad;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final Button versionchecklibVersionDialogCancel;

  @NonNull
  public final Button versionchecklibVersionDialogCommit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CustomDialogUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llyBottom, @NonNull LinearLayout llyButton,
      @NonNull LinearLayout llyDownProgress, @NonNull ContentLoadingProgressBar pbDownLoad,
      @NonNull TextView tvApp, @NonNull TextView tvMsg, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion,
      @NonNull Button versionchecklibVersionDialogCancel,
      @NonNull Button versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.llyBottom = llyBottom;
    this.llyButton = llyButton;
    this.llyDownProgress = llyDownProgress;
    this.pbDownLoad = pbDownLoad;
    this.tvApp = tvApp;
    this.tvMsg = tvMsg;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.custom_dialog_update_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogUpdateLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing, and
    // the error message below uses it.
    int id;
    // Each lookup breaks out of this labeled block at its first null, so later ids are never
    // searched; for example, a tree without lly_button stops at the second lookup with id set to
    // R.id.lly_button.
    missingId: {
      id = R.id.lly_bottom;
      LinearLayout llyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llyBottom == null) {
        break missingId;
      }

      id = R.id.lly_button;
      LinearLayout llyButton = ViewBindings.findChildViewById(rootView, id);
      if (llyButton == null) {
        break missingId;
      }

      id = R.id.lly_down_progress;
      LinearLayout llyDownProgress = ViewBindings.findChildViewById(rootView, id);
      if (llyDownProgress == null) {
        break missingId;
      }

      id = R.id.pb_down_load;
      ContentLoadingProgressBar pbDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbDownLoad == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      Button versionchecklibVersionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      Button versionchecklibVersionDialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new CustomDialogUpdateLayoutBinding((LinearLayout) rootView, llyBottom, llyButton,
          llyDownProgress, pbDownLoad, tvApp, tvMsg, tvProgress, tvTitle, tvVersion,
          versionchecklibVersionDialogCancel, versionchecklibVersionDialogCommit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
