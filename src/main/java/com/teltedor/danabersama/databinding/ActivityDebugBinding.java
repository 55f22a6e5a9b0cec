/*
 * Binds the activity_debug layout to fourteen typed child fields plus a private LinearLayout root.
 * inflate builds the tree from that layout and hands its root to bind, which can also be called
 * directly on a tree that already exists. bind looks up each child by resource ID in declaration
 * order and throws on the first that is missing, naming its ID. Only a complete set of views
 * reaches the private constructor, so every field of a built instance is set.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

/**
 * Instances come only from bind, which reaches the private constructor after all fourteen lookups
 * have returned non-null views.
 */
public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseUrlChangeItem;

  @NonNull
  public final TextView baseUrlTv;

  @NonNull
  public final TextView currentLanguageTv;

  @NonNull
  public final LinearLayout debugEntry;

  @NonNull
  public final TextView deviceInfoTv;

  @NonNull
  public final EditText fultterUrlEdt;

  /**
   * The field is typed SwitchCompat despite its prefix, so the view found under this ID must be a
   * SwitchCompat, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat ivUpEventSwitch;

  @NonNull
  public final LinearLayout layoutUpEvent;

  @NonNull
  public final LinearLayout layoutUpEventSwitch;

  @NonNull
  public final TextView qudaoTv;

  @NonNull
  public final EditText routerMapKeyEdt;

  /**
   * The field is an EditText despite its tv prefix, and bind fills it from the ID tv_fcm_token,
   * not from an ID spelled like the field.
   */
  @NonNull
  public final EditText tvFcmToken;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView userIdTv;

  /**
   * Plain assignment, with no checks of its own: bind has already rejected nulls before calling
   * this.
   */
  private ActivityDebugBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseUrlChangeItem, @NonNull TextView baseUrlTv,
      @NonNull TextView currentLanguageTv, @NonNull LinearLayout debugEntry,
      @NonNull TextView deviceInfoTv, @NonNull EditText fultterUrlEdt,
      @NonNull SwitchCompat ivUpEventSwitch, @NonNull LinearLayout layoutUpEvent,
      @NonNull LinearLayout layoutUpEventSwitch, @NonNull TextView qudaoTv,
      @NonNull EditText routerMapKeyEdt, @NonNull EditText tvFcmToken, @NonNull TextView tvLocation,
      @NonNull TextView userIdTv) {
    this.rootView = rootView;
    this.baseUrlChangeItem = baseUrlChangeItem;
    this.baseUrlTv = baseUrlTv;
    this.currentLanguageTv = currentLanguageTv;
    this.debugEntry = debugEntry;
    this.deviceInfoTv = deviceInfoTv;
    this.fultterUrlEdt = fultterUrlEdt;
    this.ivUpEventSwitch = ivUpEventSwitch;
    this.layoutUpEvent = layoutUpEvent;
    this.layoutUpEventSwitch = layoutUpEventSwitch;
    this.qudaoTv = qudaoTv;
    this.routerMapKeyEdt = routerMapKeyEdt;
    this.tvFcmToken = tvFcmToken;
    this.tvLocation = tvLocation;
    this.userIdTv = userIdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and comes back unattached. The caller must place it,
    // for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself. When attaching
    // is requested, the root is added by hand just below.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed check breaks to the code after this block, where id still holds the ID that was not
    // found. The success path returns from inside the block.
    missingId: {
      id = R.id.baseUrlChangeItem;
      LinearLayout baseUrlChangeItem = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlChangeItem == null) {
        break missingId;
      }

      id = R.id.baseUrlTv;
      TextView baseUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (baseUrlTv == null) {
        break missingId;
      }

      id = R.id.currentLanguageTv;
      TextView currentLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (currentLanguageTv == null) {
        break missingId;
      }

      id = R.id.debugEntry;
      LinearLayout debugEntry = ViewBindings.findChildViewById(rootView, id);
      if (debugEntry == null) {
        break missingId;
      }

      id = R.id.deviceInfoTv;
      TextView deviceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoTv == null) {
        break missingId;
      }

      id = R.id.fultterUrlEdt;
      EditText fultterUrlEdt = ViewBindings.findChildViewById(rootView, id);
      if (fultterUrlEdt == null) {
        break missingId;
      }

      id = R.id.ivUpEventSwitch;
      SwitchCompat ivUpEventSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivUpEventSwitch == null) {
        break missingId;
      }

      id = R.id.layoutUpEvent;
      LinearLayout layoutUpEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpEvent == null) {
        break missingId;
      }

      id = R.id.layoutUpEventSwitch;
      LinearLayout layoutUpEventSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpEventSwitch == null) {
        break missingId;
      }

      id = R.id.qudaoTv;
      TextView qudaoTv = ViewBindings.findChildViewById(rootView, id);
      if (qudaoTv == null) {
        break missingId;
      }

      id = R.id.routerMapKeyEdt;
      EditText routerMapKeyEdt = ViewBindings.findChildViewById(rootView, id);
      if (routerMapKeyEdt == null) {
        break missingId;
      }

      // This is the only lookup whose ID differs from its field name. Renaming the field does not
      // change which layout ID bind requires.
      id = R.id.tv_fcm_token;
      EditText tvFcmToken = ViewBindings.findChildViewById(rootView, id);
      if (tvFcmToken == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.userIdTv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be one. Otherwise
      // ClassCastException is thrown even though every child was found.
      return new ActivityDebugBinding((LinearLayout) rootView, baseUrlChangeItem, baseUrlTv,
          currentLanguageTv, debugEntry, deviceInfoTv, fultterUrlEdt, ivUpEventSwitch, layoutUpEvent,
          layoutUpEventSwitch, qudaoTv, routerMapKeyEdt, tvFcmToken, tvLocation, userIdTv);
    }
    // The message carries the full resource name of the first missing ID, in package:type/entry
    // form, so the broken layout entry can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
