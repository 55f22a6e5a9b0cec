/*
 * Binds the activity_choose_school layout: a search field with a clear icon, a list, and a text
 * view named for the no-result case, all under a LinearLayout root. Either inflate overload
 * inflates the layout and passes its root to bind. bind resolves the four children in declaration
 * order and returns only when all are present. Otherwise it throws NullPointerException with the
 * first missing view's resource name.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityChooseSchoolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clearIv;

    /**
     * Held so callers can change this text view; this class does not decide when it is visible.
     */
    @NonNull
    public final TextView noSearchSchoolText;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final AppCompatEditText searchEdt;

    /**
     * Private, so instances exist only after bind has found all four children.
     */
    private ActivityChooseSchoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIv,
            @NonNull TextView noSearchSchoolText, @NonNull RecyclerView recycleView,
            @NonNull AppCompatEditText searchEdt) {
        this.rootView = rootView;
        this.clearIv = clearIv;
        this.noSearchSchoolText = noSearchSchoolText;
        this.recycleView = recycleView;
        this.searchEdt = searchEdt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the caller attaches the returned
        // root where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseSchoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given but attachToParent is false, the root only takes LayoutParams
        // from it and is not added.
        View root = inflater.inflate(R.layout.activity_choose_school, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseSchoolBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump past the return to the single throw below,
        // with id still holding the failing id.
        missingId: {
            id = R.id.clearIv;
            ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
            if (clearIv == null) {
                break missingId;
            }

            id = R.id.noSearchSchoolText;
            TextView noSearchSchoolText = ViewBindings.findChildViewById(rootView, id);
            if (noSearchSchoolText == null) {
                break missingId;
            }

            // Same id name as in the bank-choice layout. The lookup resolves within this layout's
            // tree only, so the two do not conflict.
            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.searchEdt;
            AppCompatEditText searchEdt = ViewBindings.findChildViewById(rootView, id);
            if (searchEdt == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw, even if all children were
            // found.
            return new ActivityChooseSchoolBinding((LinearLayout) rootView, clearIv,
                    noSearchSchoolText, recycleView, searchEdt);
        }
        // Example: if noSearchSchoolText is missing, clearIv was found, recycleView and searchEdt
        // are never checked, and the message names R.id.noSearchSchoolText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
