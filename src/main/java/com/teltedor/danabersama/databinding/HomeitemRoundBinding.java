/*
 * Binds the msg text view and the oval view of the homeitem_round layout. inflate adds the
 * layout's views directly into the parent, which must not be null, and then binds that parent as
 * the root. bind throws a NullPointerException naming the first missing id.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class HomeitemRoundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final View oval;

  private HomeitemRoundBinding(@NonNull View rootView, @NonNull TextView msg, @NonNull View oval) {
    this.rootView = rootView;
    this.msg = msg;
    this.oval = oval;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent with attaching implied, so parent becomes the binding root; getRoot
   * returns the caller's ViewGroup.
   */
  @NonNull
  public static HomeitemRoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.homeitem_round, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeitemRoundBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.oval;
      View oval = ViewBindings.findChildViewById(rootView, id);
      if (oval == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither field can be null; rootView is kept uncast as a View.
      return new HomeitemRoundBinding(rootView, msg, oval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
