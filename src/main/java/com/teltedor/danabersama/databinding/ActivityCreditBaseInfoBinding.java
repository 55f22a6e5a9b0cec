/*
 * Holds typed references to the views of the activity_credit_base_info layout so callers need no
 * repeated lookups. Callers get an instance from inflate, which builds the view tree from the
 * layout resource, or from bind, which wraps a tree that already exists; both paths end in bind.
 * bind looks up each required child by resource id in a fixed order, and the first one it cannot
 * find aborts the whole binding with an exception naming that id. Once built, every field is final
 * and points into the same tree that getRoot returns.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CreditEditText;
import com.teltedor.danabersama.widget.CreditProgressView;

public final class ActivityCreditBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CreditEditText edtChildNum;

  @NonNull
  public final CreditEditText edtEducationLevel;

  @NonNull
  public final CreditEditText edtEmail;

  @NonNull
  public final CreditEditText edtIdentity;

  @NonNull
  public final CreditEditText edtLiveStatus;

  @NonNull
  public final CreditEditText edtMarriage;

  @NonNull
  public final CreditEditText edtMomName;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final CreditProgressView progressView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityCreditBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CreditEditText edtChildNum, @NonNull CreditEditText edtEducationLevel,
      @NonNull CreditEditText edtEmail, @NonNull CreditEditText edtIdentity,
      @NonNull CreditEditText edtLiveStatus, @NonNull CreditEditText edtMarriage,
      @NonNull CreditEditText edtMomName, @NonNull LinearLayout emptyContainer,
      @NonNull CreditProgressView progressView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtChildNum = edtChildNum;
    this.edtEducationLevel = edtEducationLevel;
    this.edtEmail = edtEmail;
    this.edtIdentity = edtIdentity;
    this.edtLiveStatus = edtLiveStatus;
    this.edtMarriage = edtMarriage;
    this.edtMomName = edtMomName;
    this.emptyContainer = emptyContainer;
    this.progressView = progressView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated root itself, which bind needs for its cast; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_credit_base_info, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditBaseInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.btnNext;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries that id.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtChildNum;
      CreditEditText edtChildNum = ViewBindings.findChildViewById(rootView, id);
      if (edtChildNum == null) {
        break missingId;
      }

      id = R.id.edtEducationLevel;
      CreditEditText edtEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (edtEducationLevel == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      CreditEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtIdentity;
      CreditEditText edtIdentity = ViewBindings.findChildViewById(rootView, id);
      if (edtIdentity == null) {
        break missingId;
      }

      id = R.id.edtLiveStatus;
      CreditEditText edtLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (edtLiveStatus == null) {
        break missingId;
      }

      id = R.id.edtMarriage;
      CreditEditText edtMarriage = ViewBindings.findChildViewById(rootView, id);
      if (edtMarriage == null) {
        break missingId;
      }

      id = R.id.edtMomName;
      CreditEditText edtMomName = ViewBindings.findChildViewById(rootView, id);
      if (edtMomName == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      CreditProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCreditBaseInfoBinding((LinearLayout) rootView, btnNext, edtChildNum,
          edtEducationLevel, edtEmail, edtIdentity, edtLiveStatus, edtMarriage, edtMomName,
          emptyContainer, progressView, scrollView);
    }
    // Turns the int id into its full resource name, for example
    // com.teltedor.danabersama:id/edtEmail when that view is absent, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
