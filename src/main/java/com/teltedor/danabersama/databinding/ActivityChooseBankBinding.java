/*
 * Exposes the activity_choose_bank layout's clear icon, list and search field as typed fields
 * under a LinearLayout root. inflate builds the tree and hands the root to bind. bind finds each
 * child by id, stops at the first missing one, and throws with its resource name; otherwise it
 * returns a binding with every field set.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityChooseBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clearIv;

    /**
     * Only the view reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final AppCompatEditText searchEdt;

    /**
     * Private; bind is the only path that builds an instance, so all three views are present.
     */
    private ActivityChooseBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIv,
            @NonNull RecyclerView recycleView, @NonNull AppCompatEditText searchEdt) {
        this.rootView = rootView;
        this.clearIv = clearIv;
        this.recycleView = recycleView;
        this.searchEdt = searchEdt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets bind receive the layout root itself, even when a
        // parent is supplied for LayoutParams.
        View root = inflater.inflate(R.layout.activity_choose_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseBankBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still names the view that was not
            // found.
            id = R.id.clearIv;
            ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
            if (clearIv == null) {
                break missingId;
            }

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

            // Reached only when clearIv, recycleView and searchEdt were all found.
            return new ActivityChooseBankBinding((LinearLayout) rootView, clearIv, recycleView,
                    searchEdt);
        }
        // Example: if only searchEdt is absent, the first two lookups succeed and the message
        // names R.id.searchEdt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
