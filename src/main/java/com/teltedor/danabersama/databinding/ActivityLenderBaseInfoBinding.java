/*
 * Gives typed, final access to the views of the activity_lender_base_info layout, so callers never
 * look views up by ID themselves. Both inflate overloads inflate the layout and then hand its root
 * to bind, and a caller can also call bind directly on a root it already has. bind looks up each
 * of the 55 required child views by ID in a fixed order and passes them all to the private
 * constructor. If any one is absent it throws, so a caller gets either a fully populated object or
 * an exception. Once built, the object only holds these references and keeps no other state.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

/**
 * Every instance comes from bind, since the constructor is private, so each public field below
 * always refers to a view that was found under the given root.
 */
public final class ActivityLenderBaseInfoBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. The cast runs only after every child
   * lookup has succeeded, so a root of another type fails with ClassCastException rather than with
   * the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field, like every public view field below, is final and non-null: bind builds the object
   * only after each lookup has returned a view, so callers need no null checks.
   */
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final EditText bankNameEdt;

  @NonNull
  public final EditText bankNumEdt;

  @NonNull
  public final EditText bcaNumEdt;

  @NonNull
  public final EditText birthAddressEdt;

  @NonNull
  public final TextView birthAddressTitleTv;

  @NonNull
  public final LinearLayout birthdayCv;

  @NonNull
  public final EditText birthdayEt;

  @NonNull
  public final TextView birthdayTitleTv;

  @NonNull
  public final EditText bniNumEdt;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView businessMonthIncomeTitleTv;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout companyNameCv;

  @NonNull
  public final EditText companyNameEt;

  @NonNull
  public final TextView companyNameTitleTv;

  @NonNull
  public final LinearLayout educationCv;

  @NonNull
  public final EditText educationEdt;

  @NonNull
  public final TextView educationTitleTv;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final EditText genderEdt;

  @NonNull
  public final TextView genderTitleTv;

  @NonNull
  public final EditText homeAddressEdt;

  @NonNull
  public final TextView homeAddressTitleTv;

  @NonNull
  public final EditText identityCardEt;

  @NonNull
  public final TextView identityCardTitleTv;

  @NonNull
  public final LinearLayout identityCv;

  @NonNull
  public final EditText incomeEdt;

  @NonNull
  public final TextView incomeTitleTv;

  @NonNull
  public final LinearLayout linOccupation;

  @NonNull
  public final LinearLayout liveStatueCv;

  @NonNull
  public final EditText liveStatueEdt;

  @NonNull
  public final TextView liveStatueTitleTv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout marriageStatueCv;

  @NonNull
  public final EditText marriageStatueEdt;

  @NonNull
  public final TextView marriageStatueTitleTv;

  @NonNull
  public final EditText monthIncomeEdt;

  @NonNull
  public final LinearLayout nameCv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTitleTv;

  @NonNull
  public final EditText occupationEdt;

  @NonNull
  public final TextView occupationTitleTv;

  @NonNull
  public final EditText postcodeEt;

  @NonNull
  public final TextView postcodeTv;

  @NonNull
  public final LinearLayout religionCv;

  @NonNull
  public final EditText religionEt;

  @NonNull
  public final TextView religionTitleTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBirthdayMsg;

  @NonNull
  public final TextView tvNIKMsg;

  @NonNull
  public final TextView tvNameMsg;

  @NonNull
  public final TextView tvReligionMsg;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes the views by position, in the same order as the call in bind. Many neighbouring
   * parameters share a type (EditText, TextView, LinearLayout), so swapping two of them would
   * still compile yet point fields at the wrong views.
   */
  private ActivityLenderBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText addressEt,
      @NonNull TextView addressTitleTv, @NonNull EditText bankNameEdt,
      @NonNull EditText bankNumEdt, @NonNull EditText bcaNumEdt, @NonNull EditText birthAddressEdt,
      @NonNull TextView birthAddressTitleTv, @NonNull LinearLayout birthdayCv,
      @NonNull EditText birthdayEt, @NonNull TextView birthdayTitleTv, @NonNull EditText bniNumEdt,
      @NonNull Button btn, @NonNull TextView businessMonthIncomeTitleTv,
      @NonNull ConstraintLayout clMain, @NonNull LinearLayout companyNameCv,
      @NonNull EditText companyNameEt, @NonNull TextView companyNameTitleTv,
      @NonNull LinearLayout educationCv, @NonNull EditText educationEdt,
      @NonNull TextView educationTitleTv, @NonNull LinearLayout emptyContainer,
      @NonNull EditText genderEdt, @NonNull TextView genderTitleTv,
      @NonNull EditText homeAddressEdt, @NonNull TextView homeAddressTitleTv,
      @NonNull EditText identityCardEt, @NonNull TextView identityCardTitleTv,
      @NonNull LinearLayout identityCv, @NonNull EditText incomeEdt,
      @NonNull TextView incomeTitleTv, @NonNull LinearLayout linOccupation,
      @NonNull LinearLayout liveStatueCv, @NonNull EditText liveStatueEdt,
      @NonNull TextView liveStatueTitleTv, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout marriageStatueCv, @NonNull EditText marriageStatueEdt,
      @NonNull TextView marriageStatueTitleTv, @NonNull EditText monthIncomeEdt,
      @NonNull LinearLayout nameCv, @NonNull EditText nameEt, @NonNull TextView nameTitleTv,
      @NonNull EditText occupationEdt, @NonNull TextView occupationTitleTv,
      @NonNull EditText postcodeEt, @NonNull TextView postcodeTv, @NonNull LinearLayout religionCv,
      @NonNull EditText religionEt, @NonNull TextView religionTitleTv,
      @NonNull ScrollView scrollView, @NonNull TextView tvBirthdayMsg, @NonNull TextView tvNIKMsg,
      @NonNull TextView tvNameMsg, @NonNull TextView tvReligionMsg, @NonNull TextView tvTips) {
    // Stores references only; no view is created, inflated or looked up here.
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressTitleTv = addressTitleTv;
    this.bankNameEdt = bankNameEdt;
    this.bankNumEdt = bankNumEdt;
    this.bcaNumEdt = bcaNumEdt;
    this.birthAddressEdt = birthAddressEdt;
    this.birthAddressTitleTv = birthAddressTitleTv;
    this.birthdayCv = birthdayCv;
    this.birthdayEt = birthdayEt;
    this.birthdayTitleTv = birthdayTitleTv;
    this.bniNumEdt = bniNumEdt;
    this.btn = btn;
    this.businessMonthIncomeTitleTv = businessMonthIncomeTitleTv;
    this.clMain = clMain;
    this.companyNameCv = companyNameCv;
    this.companyNameEt = companyNameEt;
    this.companyNameTitleTv = companyNameTitleTv;
    this.educationCv = educationCv;
    this.educationEdt = educationEdt;
    this.educationTitleTv = educationTitleTv;
    this.emptyContainer = emptyContainer;
    this.genderEdt = genderEdt;
    this.genderTitleTv = genderTitleTv;
    this.homeAddressEdt = homeAddressEdt;
    this.homeAddressTitleTv = homeAddressTitleTv;
    this.identityCardEt = identityCardEt;
    this.identityCardTitleTv = identityCardTitleTv;
    this.identityCv = identityCv;
    this.incomeEdt = incomeEdt;
    this.incomeTitleTv = incomeTitleTv;
    this.linOccupation = linOccupation;
    this.liveStatueCv = liveStatueCv;
    this.liveStatueEdt = liveStatueEdt;
    this.liveStatueTitleTv = liveStatueTitleTv;
    this.llBottom = llBottom;
    this.marriageStatueCv = marriageStatueCv;
    this.marriageStatueEdt = marriageStatueEdt;
    this.marriageStatueTitleTv = marriageStatueTitleTv;
    this.monthIncomeEdt = monthIncomeEdt;
    this.nameCv = nameCv;
    this.nameEt = nameEt;
    this.nameTitleTv = nameTitleTv;
    this.occupationEdt = occupationEdt;
    this.occupationTitleTv = occupationTitleTv;
    this.postcodeEt = postcodeEt;
    this.postcodeTv = postcodeTv;
    this.religionCv = religionCv;
    this.religionEt = religionEt;
    this.religionTitleTv = religionTitleTv;
    this.scrollView = scrollView;
    this.tvBirthdayMsg = tvBirthdayMsg;
    this.tvNIKMsg = tvNIKMsg;
    this.tvNameMsg = tvNameMsg;
    this.tvReligionMsg = tvReligionMsg;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same LinearLayout on every call, typed more narrowly than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML have no parent to build
   * LayoutParams from and are dropped; the result is not attached to anything.
   */
  @NonNull
  public static ActivityLenderBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityLenderBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build LayoutParams from the parent's
    // type, but leaves the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_lender_base_info, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a lookup then fails, the root stays added to
      // parent even though no binding is returned.
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated roots pass exactly the same checks as a root
    // given to bind directly.
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout. Each required ID is looked up under rootView and
   * checked for null, and the first failure ends the search.
   */
  @NonNull
  public static ActivityLenderBaseInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // Every break skips the return at the end of this labelled block and lands on the throw below
    // it. The constructor is therefore reached only when all lookups have succeeded.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one in this
      // order is named. For example, if bankNameEdt and tvTips were both missing, id would hold
      // R.id.bankNameEdt at the break, and tvTips would never be checked.
      id = R.id.addressEt;
      // findChildViewById is generic and takes its result type from this assignment. A view under
      // this ID that is not an EditText therefore fails here with ClassCastException instead of
      // producing null.
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.addressTitleTv;
      TextView addressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.bankNameEdt;
      EditText bankNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (bankNameEdt == null) {
        break missingId;
      }

      id = R.id.bankNumEdt;
      EditText bankNumEdt = ViewBindings.findChildViewById(rootView, id);
      if (bankNumEdt == null) {
        break missingId;
      }

      id = R.id.bcaNumEdt;
      EditText bcaNumEdt = ViewBindings.findChildViewById(rootView, id);
      if (bcaNumEdt == null) {
        break missingId;
      }

      id = R.id.birthAddressEdt;
      EditText birthAddressEdt = ViewBindings.findChildViewById(rootView, id);
      if (birthAddressEdt == null) {
        break missingId;
      }

      id = R.id.birthAddressTitleTv;
      TextView birthAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (birthAddressTitleTv == null) {
        break missingId;
      }

      id = R.id.birthdayCv;
      LinearLayout birthdayCv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayCv == null) {
        break missingId;
      }

      id = R.id.birthdayEt;
      EditText birthdayEt = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEt == null) {
        break missingId;
      }

      id = R.id.birthdayTitleTv;
      TextView birthdayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitleTv == null) {
        break missingId;
      }

      id = R.id.bniNumEdt;
      EditText bniNumEdt = ViewBindings.findChildViewById(rootView, id);
      if (bniNumEdt == null) {
        break missingId;
      }

      // The only Button looked up; by the same type rule, the view with this ID must be a Button
      // or a subclass of it.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.businessMonthIncomeTitleTv;
      TextView businessMonthIncomeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (businessMonthIncomeTitleTv == null) {
        break missingId;
      }

      // The only ConstraintLayout in this object; a view of any other type under this ID throws at
      // the assignment.
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.companyNameCv;
      LinearLayout companyNameCv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameCv == null) {
        break missingId;
      }

      id = R.id.companyNameEt;
      EditText companyNameEt = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEt == null) {
        break missingId;
      }

      id = R.id.companyNameTitleTv;
      TextView companyNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTitleTv == null) {
        break missingId;
      }

      id = R.id.educationCv;
      LinearLayout educationCv = ViewBindings.findChildViewById(rootView, id);
      if (educationCv == null) {
        break missingId;
      }

      id = R.id.educationEdt;
      EditText educationEdt = ViewBindings.findChildViewById(rootView, id);
      if (educationEdt == null) {
        break missingId;
      }

      id = R.id.educationTitleTv;
      TextView educationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (educationTitleTv == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.genderEdt;
      EditText genderEdt = ViewBindings.findChildViewById(rootView, id);
      if (genderEdt == null) {
        break missingId;
      }

      id = R.id.genderTitleTv;
      TextView genderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTitleTv == null) {
        break missingId;
      }

      id = R.id.homeAddressEdt;
      EditText homeAddressEdt = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressEdt == null) {
        break missingId;
      }

      id = R.id.homeAddressTitleTv;
      TextView homeAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressTitleTv == null) {
        break missingId;
      }

      id = R.id.identityCardEt;
      EditText identityCardEt = ViewBindings.findChildViewById(rootView, id);
      if (identityCardEt == null) {
        break missingId;
      }

      id = R.id.identityCardTitleTv;
      TextView identityCardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (identityCardTitleTv == null) {
        break missingId;
      }

      id = R.id.identityCv;
      LinearLayout identityCv = ViewBindings.findChildViewById(rootView, id);
      if (identityCv == null) {
        break missingId;
      }

      id = R.id.incomeEdt;
      EditText incomeEdt = ViewBindings.findChildViewById(rootView, id);
      if (incomeEdt == null) {
        break missingId;
      }

      id = R.id.incomeTitleTv;
      TextView incomeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeTitleTv == null) {
        break missingId;
      }

      id = R.id.linOccupation;
      LinearLayout linOccupation = ViewBindings.findChildViewById(rootView, id);
      if (linOccupation == null) {
        break missingId;
      }

      id = R.id.liveStatueCv;
      LinearLayout liveStatueCv = ViewBindings.findChildViewById(rootView, id);
      if (liveStatueCv == null) {
        break missingId;
      }

      id = R.id.liveStatueEdt;
      EditText liveStatueEdt = ViewBindings.findChildViewById(rootView, id);
      if (liveStatueEdt == null) {
        break missingId;
      }

      id = R.id.liveStatueTitleTv;
      TextView liveStatueTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (liveStatueTitleTv == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.marriageStatueCv;
      LinearLayout marriageStatueCv = ViewBindings.findChildViewById(rootView, id);
      if (marriageStatueCv == null) {
        break missingId;
      }

      id = R.id.marriageStatueEdt;
      EditText marriageStatueEdt = ViewBindings.findChildViewById(rootView, id);
      if (marriageStatueEdt == null) {
        break missingId;
      }

      id = R.id.marriageStatueTitleTv;
      TextView marriageStatueTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (marriageStatueTitleTv == null) {
        break missingId;
      }

      id = R.id.monthIncomeEdt;
      EditText monthIncomeEdt = ViewBindings.findChildViewById(rootView, id);
      if (monthIncomeEdt == null) {
        break missingId;
      }

      id = R.id.nameCv;
      LinearLayout nameCv = ViewBindings.findChildViewById(rootView, id);
      if (nameCv == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameTitleTv;
      TextView nameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTv == null) {
        break missingId;
      }

      id = R.id.occupationEdt;
      EditText occupationEdt = ViewBindings.findChildViewById(rootView, id);
      if (occupationEdt == null) {
        break missingId;
      }

      id = R.id.occupationTitleTv;
      TextView occupationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (occupationTitleTv == null) {
        break missingId;
      }

      id = R.id.postcodeEt;
      EditText postcodeEt = ViewBindings.findChildViewById(rootView, id);
      if (postcodeEt == null) {
        break missingId;
      }

      id = R.id.postcodeTv;
      TextView postcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (postcodeTv == null) {
        break missingId;
      }

      id = R.id.religionCv;
      LinearLayout religionCv = ViewBindings.findChildViewById(rootView, id);
      if (religionCv == null) {
        break missingId;
      }

      id = R.id.religionEt;
      EditText religionEt = ViewBindings.findChildViewById(rootView, id);
      if (religionEt == null) {
        break missingId;
      }

      id = R.id.religionTitleTv;
      TextView religionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (religionTitleTv == null) {
        break missingId;
      }

      // Same null check as the others: a ScrollView that is absent ends the search here, with id
      // set to its ID.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBirthdayMsg;
      TextView tvBirthdayMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayMsg == null) {
        break missingId;
      }

      id = R.id.tvNIKMsg;
      TextView tvNIKMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNIKMsg == null) {
        break missingId;
      }

      id = R.id.tvNameMsg;
      TextView tvNameMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMsg == null) {
        break missingId;
      }

      id = R.id.tvReligionMsg;
      TextView tvReligionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReligionMsg == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every required view exists and control falls through to the
      // return.
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The only place rootView is cast. The arguments follow the constructor's parameter order
      // one for one, so any new view must be added in the same position in both places.
      return new ActivityLenderBaseInfoBinding((LinearLayout) rootView, addressEt, addressTitleTv,
          bankNameEdt, bankNumEdt, bcaNumEdt, birthAddressEdt, birthAddressTitleTv, birthdayCv,
          birthdayEt, birthdayTitleTv, bniNumEdt, btn, businessMonthIncomeTitleTv, clMain,
          companyNameCv, companyNameEt, companyNameTitleTv, educationCv, educationEdt,
          educationTitleTv, emptyContainer, genderEdt, genderTitleTv, homeAddressEdt,
          homeAddressTitleTv, identityCardEt, identityCardTitleTv, identityCv, incomeEdt,
          incomeTitleTv, linOccupation, liveStatueCv, liveStatueEdt, liveStatueTitleTv, llBottom,
          marriageStatueCv, marriageStatueEdt, marriageStatueTitleTv, monthIncomeEdt, nameCv,
          nameEt, nameTitleTv, occupationEdt, occupationTitleTv, postcodeEt, postcodeTv, religionCv,
          religionEt, religionTitleTv, scrollView, tvBirthdayMsg, tvNIKMsg, tvNameMsg,
          tvReligionMsg, tvTips);
    }
    // Reached only through a break, so id still holds the ID that failed. getResourceName turns it
    // into a name of the form package:id/entry, for instance one ending in id/bankNumEdt when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException leaves bind, so no partly filled object is returned. A
    // caller going through either inflate overload gets this same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
