/*
 * Binds the activity_credit_contacts layout into final, typed fields: a next button, three groups
 * of name, phone and relation inputs, and the surrounding containers. inflate builds the tree from
 * the layout resource and then hands it to bind; bind can also be called on a tree that is already
 * inflated. bind resolves the fourteen required children one after another, stopping at the first
 * missing one and throwing with its resource name. The resulting object only exposes views from
 * the single tree returned by getRoot, so it is valid for as long as that tree is.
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

public final class ActivityCreditContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CreditEditText edtFirstName;

  @NonNull
  public final CreditEditText edtFirstPhone;

  @NonNull
  public final CreditEditText edtFirstRelation;

  @NonNull
  public final CreditEditText edtSecondName;

  @NonNull
  public final CreditEditText edtSecondPhone;

  @NonNull
  public final CreditEditText edtSecondRelation;

  @NonNull
  public final CreditEditText edtThirdName;

  @NonNull
  public final CreditEditText edtThirdPhone;

  @NonNull
  public final CreditEditText edtThirdRelation;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final CreditProgressView progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout thirdLin;

  /**
   * Private so that every instance passes through bind, which has already made sure none of these
   * fifteen views is null.
   */
  private ActivityCreditContactsBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CreditEditText edtFirstName, @NonNull CreditEditText edtFirstPhone,
      @NonNull CreditEditText edtFirstRelation, @NonNull CreditEditText edtSecondName,
      @NonNull CreditEditText edtSecondPhone, @NonNull CreditEditText edtSecondRelation,
      @NonNull CreditEditText edtThirdName, @NonNull CreditEditText edtThirdPhone,
      @NonNull CreditEditText edtThirdRelation, @NonNull LinearLayout emptyContainer,
      @NonNull CreditProgressView progressView, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout thirdLin) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtFirstName = edtFirstName;
    this.edtFirstPhone = edtFirstPhone;
    this.edtFirstRelation = edtFirstRelation;
    this.edtSecondName = edtSecondName;
    this.edtSecondPhone = edtSecondPhone;
    this.edtSecondRelation = edtSecondRelation;
    this.edtThirdName = edtThirdName;
    this.edtThirdPhone = edtThirdPhone;
    this.edtThirdRelation = edtThirdRelation;
    this.emptyContainer = emptyContainer;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.thirdLin = thirdLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while the
    // returned view stays the layout's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.activity_credit_contacts, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditContactsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so that a break leaves the id of the failing view
      // ready for the message below.
      id = R.id.btnNext;
      // findChildViewById searches below rootView and yields null when no descendant has that id.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      CreditEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtFirstPhone;
      CreditEditText edtFirstPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstPhone == null) {
        break missingId;
      }

      id = R.id.edtFirstRelation;
      CreditEditText edtFirstRelation = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstRelation == null) {
        break missingId;
      }

      id = R.id.edtSecondName;
      CreditEditText edtSecondName = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondName == null) {
        break missingId;
      }

      id = R.id.edtSecondPhone;
      CreditEditText edtSecondPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondPhone == null) {
        break missingId;
      }

      id = R.id.edtSecondRelation;
      CreditEditText edtSecondRelation = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondRelation == null) {
        break missingId;
      }

      id = R.id.edtThirdName;
      CreditEditText edtThirdName = ViewBindings.findChildViewById(rootView, id);
      if (edtThirdName == null) {
        break missingId;
      }

      id = R.id.edtThirdPhone;
      CreditEditText edtThirdPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtThirdPhone == null) {
        break missingId;
      }

      id = R.id.edtThirdRelation;
      CreditEditText edtThirdRelation = ViewBindings.findChildViewById(rootView, id);
      if (edtThirdRelation == null) {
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

      // Last required view; if thirdLin is missing, the exception names it even though all the
      // earlier inputs were found.
      id = R.id.thirdLin;
      LinearLayout thirdLin = ViewBindings.findChildViewById(rootView, id);
      if (thirdLin == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityCreditContactsBinding((LinearLayout) rootView, btnNext, edtFirstName,
          edtFirstPhone, edtFirstRelation, edtSecondName, edtSecondPhone, edtSecondRelation,
          edtThirdName, edtThirdPhone, edtThirdRelation, emptyContainer, progressView, scrollView,
          thirdLin);
    }
    // Resolves the int id to a name such as com.teltedor.danabersama:id/edtThirdPhone, so the
    // error shows which view the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
