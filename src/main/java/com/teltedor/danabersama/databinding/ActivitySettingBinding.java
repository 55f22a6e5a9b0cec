/*
 * Holds typed references to the views of R.layout.activity_setting so callers do not look up ids
 * by hand. A caller gets an instance from inflate, which inflates the layout and passes the root
 * to bind, or calls bind directly on a root that is already inflated. bind looks up sixteen child
 * views by id in a fixed order and builds the object only when every one of them exists. Otherwise
 * it throws, naming the first id it could not find. The root must be a LinearLayout, because bind
 * casts it before handing it to the private constructor.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

/**
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * view objects that were found when bind ran.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dotViewVerification;

  @NonNull
  public final LinearLayout linBankCard;

  @NonNull
  public final LinearLayout linCancellation;

  @NonNull
  public final LinearLayout linChangePhone;

  @NonNull
  public final LinearLayout linSetLocker;

  @NonNull
  public final LinearLayout linVerification;

  @NonNull
  public final View lineCancellation;

  @NonNull
  public final LinearLayout llChangePayPwd;

  /**
   * An android.widget.Switch. If the view with this id is of another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Switch lockViewSwitch;

  @NonNull
  public final Button loginOutBtn;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankCardHint;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvChangeHint;

  @NonNull
  public final TextView tvLockerSetting;

  @NonNull
  public final TextView tvPswStatus;

  /**
   * Private, so bind is the only place instances are made, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull View dotViewVerification, @NonNull LinearLayout linBankCard,
      @NonNull LinearLayout linCancellation, @NonNull LinearLayout linChangePhone,
      @NonNull LinearLayout linSetLocker, @NonNull LinearLayout linVerification,
      @NonNull View lineCancellation, @NonNull LinearLayout llChangePayPwd,
      @NonNull Switch lockViewSwitch, @NonNull Button loginOutBtn, @NonNull TextView tvBankCard,
      @NonNull TextView tvBankCardHint, @NonNull TextView tvCancellation,
      @NonNull TextView tvChangeHint, @NonNull TextView tvLockerSetting,
      @NonNull TextView tvPswStatus) {
    this.rootView = rootView;
    this.dotViewVerification = dotViewVerification;
    this.linBankCard = linBankCard;
    this.linCancellation = linCancellation;
    this.linChangePhone = linChangePhone;
    this.linSetLocker = linSetLocker;
    this.linVerification = linVerification;
    this.lineCancellation = lineCancellation;
    this.llChangePayPwd = llChangePayPwd;
    this.lockViewSwitch = lockViewSwitch;
    this.loginOutBtn = loginOutBtn;
    this.tvBankCard = tvBankCard;
    this.tvBankCardHint = tvBankCardHint;
    this.tvCancellation = tvCancellation;
    this.tvChangeHint = tvChangeHint;
    this.tvLockerSetting = tvLockerSetting;
    this.tvPswStatus = tvPswStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand in the next step, which lets bind receive the layout's own root in both cases.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can name the one that
    // failed.
    int id;
    // Any break leaves this labeled block, skipping the return at its end and falling through to
    // the throw below it.
    missingId: {
      id = R.id.dotViewVerification;
      // findChildViewById returns null when no view with the id is found under the root. That null
      // is what each check below tests.
      View dotViewVerification = ViewBindings.findChildViewById(rootView, id);
      if (dotViewVerification == null) {
        break missingId;
      }

      id = R.id.linBankCard;
      LinearLayout linBankCard = ViewBindings.findChildViewById(rootView, id);
      if (linBankCard == null) {
        break missingId;
      }

      id = R.id.linCancellation;
      LinearLayout linCancellation = ViewBindings.findChildViewById(rootView, id);
      if (linCancellation == null) {
        break missingId;
      }

      id = R.id.linChangePhone;
      LinearLayout linChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (linChangePhone == null) {
        break missingId;
      }

      id = R.id.linSetLocker;
      LinearLayout linSetLocker = ViewBindings.findChildViewById(rootView, id);
      if (linSetLocker == null) {
        break missingId;
      }

      id = R.id.linVerification;
      LinearLayout linVerification = ViewBindings.findChildViewById(rootView, id);
      if (linVerification == null) {
        break missingId;
      }

      id = R.id.lineCancellation;
      View lineCancellation = ViewBindings.findChildViewById(rootView, id);
      if (lineCancellation == null) {
        break missingId;
      }

      id = R.id.llChangePayPwd;
      LinearLayout llChangePayPwd = ViewBindings.findChildViewById(rootView, id);
      if (llChangePayPwd == null) {
        break missingId;
      }

      id = R.id.lockViewSwitch;
      Switch lockViewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lockViewSwitch == null) {
        break missingId;
      }

      id = R.id.loginOutBtn;
      Button loginOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginOutBtn == null) {
        break missingId;
      }

      id = R.id.tvBankCard;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tvBankCardHint;
      TextView tvBankCardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardHint == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvChangeHint;
      TextView tvChangeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeHint == null) {
        break missingId;
      }

      id = R.id.tvLockerSetting;
      TextView tvLockerSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLockerSetting == null) {
        break missingId;
      }

      id = R.id.tvPswStatus;
      TextView tvPswStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPswStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. A root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, dotViewVerification, linBankCard,
          linCancellation, linChangePhone, linSetLocker, linVerification, lineCancellation,
          llChangePayPwd, lockViewSwitch, loginOutBtn, tvBankCard, tvBankCardHint, tvCancellation,
          tvChangeHint, tvLockerSetting, tvPswStatus);
    }
    // Example: if linSetLocker is absent, the first four lookups succeed, the fifth breaks with id
    // equal to R.id.linSetLocker, and getResourceName turns that id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the message starting "Missing
    // required view with ID: " and ending with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
