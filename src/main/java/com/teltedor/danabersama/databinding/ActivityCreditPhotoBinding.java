/*
 * Wraps the activity_credit_photo layout in final, typed view fields, one of which is itself a
 * binding for a nested layout. inflate builds the tree and passes it to bind, and bind also
 * accepts a tree that already exists. bind finds the required children by id in a fixed order; for
 * the nested layout it finds the container view and then delegates to
 * LayoutOrcInfoNewBinding.bind. The first child it cannot find ends the binding with an exception
 * naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CreditProgressView;
import com.teltedor.mainlibrary.widget.shape.RCImageView;

public final class ActivityCreditPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RCImageView identityCardFrontIv;

  @NonNull
  public final ConstraintLayout ktpView;

  @NonNull
  public final LayoutOrcInfoNewBinding layoutOrcInfoNew;

  @NonNull
  public final LinearLayout layoutRemainLater;

  @NonNull
  public final CreditProgressView progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvKtpDescribe;

  /**
   * Private so that construction always goes through bind, where all ten arguments have already
   * been checked.
   */
  private ActivityCreditPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout emptyContainer, @NonNull RCImageView identityCardFrontIv,
      @NonNull ConstraintLayout ktpView, @NonNull LayoutOrcInfoNewBinding layoutOrcInfoNew,
      @NonNull LinearLayout layoutRemainLater, @NonNull CreditProgressView progressView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvKtpDescribe) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.emptyContainer = emptyContainer;
    this.identityCardFrontIv = identityCardFrontIv;
    this.ktpView = ktpView;
    this.layoutOrcInfoNew = layoutOrcInfoNew;
    this.layoutRemainLater = layoutRemainLater;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.tvKtpDescribe = tvKtpDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // while still returning the root itself; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_credit_photo, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditPhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it holding the id of the view that
      // failed.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.identityCardFrontIv;
      RCImageView identityCardFrontIv = ViewBindings.findChildViewById(rootView, id);
      if (identityCardFrontIv == null) {
        break missingId;
      }

      id = R.id.ktpView;
      ConstraintLayout ktpView = ViewBindings.findChildViewById(rootView, id);
      if (ktpView == null) {
        break missingId;
      }

      // The resource name uses underscores while the field is camel case; the lookup must keep the
      // layout's own id.
      id = R.id.layout_orc_info_new;
      View layoutOrcInfoNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrcInfoNew == null) {
        break missingId;
      }
      // Runs only once the nested root is known to be non-null; a failure inside the nested bind
      // propagates straight out of this method instead of through the break below.
      LayoutOrcInfoNewBinding binding_layoutOrcInfoNew = LayoutOrcInfoNewBinding.bind(layoutOrcInfoNew);

      id = R.id.layoutRemainLater;
      LinearLayout layoutRemainLater = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemainLater == null) {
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

      id = R.id.tvKtpDescribe;
      TextView tvKtpDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvKtpDescribe == null) {
        break missingId;
      }

      // Reached when all nine lookups succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityCreditPhotoBinding((LinearLayout) rootView, btnNext, emptyContainer,
          identityCardFrontIv, ktpView, binding_layoutOrcInfoNew, layoutRemainLater, progressView,
          scrollView, tvKtpDescribe);
    }
    // Converts the int id to a full resource name such as com.teltedor.danabersama:id/ktpView, so
    // the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
