/*
 * Gives typed, final access to the views of the activity_credit_student layout: six text inputs, a
 * card image with its caption and container, and shared parts such as the next button and progress
 * view. inflate creates the tree from the layout resource and always ends in bind, which can also
 * be called directly on a tree that is already inflated. bind fetches the thirteen required
 * children in a fixed order and, at the first one it cannot find, throws with that view's resource
 * name. All fields point into the one tree returned by getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CreditEditText;
import com.teltedor.danabersama.widget.CreditProgressView;
import com.teltedor.mainlibrary.widget.shape.RCImageView;

public final class ActivityCreditStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CreditEditText edtAdmissionTime;

  @NonNull
  public final CreditEditText edtProfessional;

  @NonNull
  public final CreditEditText edtSchool;

  @NonNull
  public final CreditEditText edtStudentID;

  @NonNull
  public final CreditEditText edtStudentLevel;

  @NonNull
  public final CreditEditText edtStudyStatue;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LinearLayout linStudentCard;

  @NonNull
  public final CreditProgressView progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RCImageView studentCardIv;

  @NonNull
  public final TextView tvStudentCardDescribe;

  /**
   * Private so that instances come only from bind, after each of the fourteen views has been
   * found.
   */
  private ActivityCreditStudentBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CreditEditText edtAdmissionTime, @NonNull CreditEditText edtProfessional,
      @NonNull CreditEditText edtSchool, @NonNull CreditEditText edtStudentID,
      @NonNull CreditEditText edtStudentLevel, @NonNull CreditEditText edtStudyStatue,
      @NonNull LinearLayout emptyContainer, @NonNull LinearLayout linStudentCard,
      @NonNull CreditProgressView progressView, @NonNull NestedScrollView scrollView,
      @NonNull RCImageView studentCardIv, @NonNull TextView tvStudentCardDescribe) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtAdmissionTime = edtAdmissionTime;
    this.edtProfessional = edtProfessional;
    this.edtSchool = edtSchool;
    this.edtStudentID = edtStudentID;
    this.edtStudentLevel = edtStudentLevel;
    this.edtStudyStatue = edtStudyStatue;
    this.emptyContainer = emptyContainer;
    this.linStudentCard = linStudentCard;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.studentCardIv = studentCardIv;
    this.tvStudentCardDescribe = tvStudentCardDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes layout params from parent but returns the
    // layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_credit_student, parent, false);
    // A non-null parent is needed when attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditStudentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Storing each id before its lookup means that, after a break, id identifies exactly the
      // view that was not found.
      id = R.id.btnNext;
      // findChildViewById looks through the descendants of rootView and returns null if none has
      // the id.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtAdmissionTime;
      CreditEditText edtAdmissionTime = ViewBindings.findChildViewById(rootView, id);
      if (edtAdmissionTime == null) {
        break missingId;
      }

      id = R.id.edtProfessional;
      CreditEditText edtProfessional = ViewBindings.findChildViewById(rootView, id);
      if (edtProfessional == null) {
        break missingId;
      }

      id = R.id.edtSchool;
      CreditEditText edtSchool = ViewBindings.findChildViewById(rootView, id);
      if (edtSchool == null) {
        break missingId;
      }

      id = R.id.edtStudentID;
      CreditEditText edtStudentID = ViewBindings.findChildViewById(rootView, id);
      if (edtStudentID == null) {
        break missingId;
      }

      id = R.id.edtStudentLevel;
      CreditEditText edtStudentLevel = ViewBindings.findChildViewById(rootView, id);
      if (edtStudentLevel == null) {
        break missingId;
      }

      id = R.id.edtStudyStatue;
      CreditEditText edtStudyStatue = ViewBindings.findChildViewById(rootView, id);
      if (edtStudyStatue == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.linStudentCard;
      LinearLayout linStudentCard = ViewBindings.findChildViewById(rootView, id);
      if (linStudentCard == null) {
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

      id = R.id.studentCardIv;
      RCImageView studentCardIv = ViewBindings.findChildViewById(rootView, id);
      if (studentCardIv == null) {
        break missingId;
      }

      id = R.id.tvStudentCardDescribe;
      TextView tvStudentCardDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCardDescribe == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException on this cast.
      return new ActivityCreditStudentBinding((LinearLayout) rootView, btnNext, edtAdmissionTime,
          edtProfessional, edtSchool, edtStudentID, edtStudentLevel, edtStudyStatue, emptyContainer,
          linStudentCard, progressView, scrollView, studentCardIv, tvStudentCardDescribe);
    }
    // Maps the int id to a name like com.teltedor.danabersama:id/studentCardIv, so the exception
    // shows which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
