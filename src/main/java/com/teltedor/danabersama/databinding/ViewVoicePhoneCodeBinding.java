/*
 * Binds the view_voice_phone_code layout, a LinearLayout root containing a text view. The inflate
 * overloads pass the inflated view to bind, which looks up that single child and returns a holder.
 * The root also serves as the linGetPhoneOTP field.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ViewVoicePhoneCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linGetPhoneOTP;

  @NonNull
  public final TextView tvGetPhoneOTP;

  private ViewVoicePhoneCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linGetPhoneOTP, @NonNull TextView tvGetPhoneOTP) {
    this.rootView = rootView;
    this.linGetPhoneOTP = linGetPhoneOTP;
    this.tvGetPhoneOTP = tvGetPhoneOTP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoicePhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoicePhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root itself; a true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_voice_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoicePhoneCodeBinding bind(@NonNull View rootView) {
    // linGetPhoneOTP is the root cast to LinearLayout, so it and getRoot return the same object; a
    // root of another type throws here before any lookup.
    LinearLayout linGetPhoneOTP = (LinearLayout) rootView;

    int id = R.id.tvGetPhoneOTP;
    TextView tvGetPhoneOTP = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvGetPhoneOTP == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ViewVoicePhoneCodeBinding((LinearLayout) rootView, linGetPhoneOTP, tvGetPhoneOTP);
  }
}
