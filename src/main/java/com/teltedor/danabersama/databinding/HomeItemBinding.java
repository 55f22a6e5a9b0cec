/*
 * Binds the four required views of the home_item layout (an image, a HomeRoundMessageView, and two
 * text views) to typed fields. Unlike the usual pattern, inflate adds the layout's views straight
 * into the given parent and binds that parent. So the parent is the binding's root, and the
 * lookups search its children.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.HomeRoundMessageView;

public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HomeRoundMessageView messages;

  @NonNull
  public final TextView messagesTv;

  @NonNull
  public final TextView title;

  private HomeItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull HomeRoundMessageView messages, @NonNull TextView messagesTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.messages = messages;
    this.messagesTv = messagesTv;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent and no attach flag exist, because the layout is always inflated
   * into parent.
   */
  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check turns a null parent into
    // an immediate NullPointerException with message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the given non-null root, so the layout's views become
    // children of parent; the returned view is ignored.
    inflater.inflate(R.layout.home_item, parent);
    // Binds parent, not an inflated root, so getRoot later returns the caller's own ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messages;
      HomeRoundMessageView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.messagesTv;
      TextView messagesTv = ViewBindings.findChildViewById(rootView, id);
      if (messagesTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike layouts with a typed root, rootView is stored as a plain View with no cast, so any
      // View type is accepted as root.
      return new HomeItemBinding(rootView, icon, messages, messagesTv, title);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
