/*
 * Wraps the view tree of layout activity_search_address, giving typed access to an EditText, a
 * RecyclerView, a TextView and a Button under a LinearLayout root. Inflation by either inflate
 * overload ends in bind, which looks the four children up by id in a fixed order. When all are
 * present it returns a binding whose fields are set once and never reassigned; otherwise it
 * throws, naming the first id not found.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivitySearchAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final RecyclerView rvPosition;

    @NonNull
    public final TextView tvPositionSearch;

    /**
     * Typed as Button, so the view with id tvSearch must be a Button or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Button tvSearch;

    private ActivitySearchAddressBinding(@NonNull LinearLayout rootView,
                                         @NonNull EditText edtSearch, @NonNull RecyclerView rvPosition,
                                         @NonNull TextView tvPositionSearch, @NonNull Button tvSearch) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.rvPosition = rvPosition;
        this.tvPositionSearch = tvPositionSearch;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent, when given, only lends layout parameters, and
        // attaching happens in the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            // With edtSearch missing, the break fires at once and rvPosition, tvPositionSearch and
            // tvSearch are never looked up, so the message names only edtSearch.
            id = R.id.edtSearch;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.rvPosition;
            RecyclerView rvPosition = ViewBindings.findChildViewById(rootView, id);
            if (rvPosition == null) {
                break missingId;
            }

            id = R.id.tvPositionSearch;
            TextView tvPositionSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionSearch == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            Button tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            return new ActivitySearchAddressBinding((LinearLayout) rootView, edtSearch, rvPosition,
                    tvPositionSearch, tvSearch);
        }
        // id here is the one whose lookup returned null; getResourceName renders it as
        // package:id/entry, so the name ends in id/rvPosition when only the list is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
