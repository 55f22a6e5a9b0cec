/*
 * Gives typed references to the views of the fragment_invest layout: a RecyclerView, a
 * MySwipeRefreshLayout, several text, image and layout views, and one view kept as a plain View.
 * Both inflate paths end in bind, which resolves the seven children in turn and builds the binding
 * only when all are present. Otherwise bind throws with the name of the first missing id.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.MySwipeRefreshLayout;

public final class FragmentInvestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyBtn;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView investProductRv;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  /**
   * Kept as a plain View, so any view type under this id is accepted. Callers get no type-specific
   * methods and must cast if they need them.
   */
  @NonNull
  public final View topCard;

  private FragmentInvestBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyBtn,
      @NonNull ImageView emptyIv, @NonNull TextView emptyTv, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView investProductRv, @NonNull MySwipeRefreshLayout refreshLayout,
      @NonNull View topCard) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.investProductRv = investProductRv;
    this.refreshLayout = refreshLayout;
    this.topCard = topCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens separately via
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported in the exception.
    int id;
    // Lookups stop at the first miss, so views after it, such as topCard, are not checked at all.
    missingId: {
      id = R.id.emptyBtn;
      TextView emptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.investProductRv;
      RecyclerView investProductRv = ViewBindings.findChildViewById(rootView, id);
      if (investProductRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topCard;
      View topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast still requires the layout's top
      // view to be a LinearLayout.
      return new FragmentInvestBinding((LinearLayout) rootView, emptyBtn, emptyIv, emptyTv,
          emptyView, investProductRv, refreshLayout, topCard);
    }
    // For example, with emptyView absent, id still holds R.id.emptyView at the break, and its
    // resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
