/*
 * Binds the custom_webview_layout tree: a ConstraintLayout root holding a ConstraintLayout under
 * cly_error, a WebViewProgress bar, two text views and a BridgeWebView. inflate builds the tree
 * and passes it to bind. bind finds the five children by id and returns a binding only if all of
 * them exist; otherwise it throws with the missing id's resource name.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.web.WebViewProgress;

public final class CustomWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clyError;

  @NonNull
  public final WebViewProgress progressBar;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final TextView tvRamark;

  /**
   * A BridgeWebView from the jsbridge library, found under the id webView.
   */
  @NonNull
  public final BridgeWebView webView;

  private CustomWebviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyError, @NonNull WebViewProgress progressBar,
      @NonNull TextView retryBtn, @NonNull TextView tvRamark, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.clyError = clyError;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.tvRamark = tvRamark;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned and passed to bind; the
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.custom_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWebviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, leaving id set to that view's
    // id.
    missingId: {
      id = R.id.cly_error;
      ConstraintLayout clyError = ViewBindings.findChildViewById(rootView, id);
      if (clyError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      WebViewProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.tv_ramark;
      TextView tvRamark = ViewBindings.findChildViewById(rootView, id);
      if (tvRamark == null) {
        break missingId;
      }

      id = R.id.webView;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This cast requires the root view to be a ConstraintLayout.
      return new CustomWebviewLayoutBinding((ConstraintLayout) rootView, clyError, progressBar,
          retryBtn, tvRamark, webView);
    }
    // Resolves the failed id to its resource name, so the exception names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
