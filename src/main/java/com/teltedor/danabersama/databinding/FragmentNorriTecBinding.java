/*
 * Binds a layout whose only required child is a RecyclerView and exposes it alongside the
 * LinearLayout root. Both inflate paths load R.layout.fragment_invest_record and pass the result
 * to bind. bind fails with the resource name if that list is absent.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class FragmentNorriTecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView norriTecRv;

  private FragmentNorriTecBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView norriTecRv) {
    this.rootView = rootView;
    this.norriTecRv = norriTecRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNorriTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent reaches addView on null and throws.
   */
  @NonNull
  public static FragmentNorriTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is fragment_invest_record, and bind expects norriTecRv inside it,
    // so that layout must keep this id.
    View root = inflater.inflate(R.layout.fragment_invest_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNorriTecBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.norriTecRv;
      RecyclerView norriTecRv = ViewBindings.findChildViewById(rootView, id);
      if (norriTecRv == null) {
        break missingId;
      }

      // One successful lookup is enough to build the binding; the cast still requires a
      // LinearLayout root.
      return new FragmentNorriTecBinding((LinearLayout) rootView, norriTecRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
