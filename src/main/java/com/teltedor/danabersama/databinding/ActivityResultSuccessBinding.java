/*
 * Wraps the view tree of layout activity_result_success, giving typed access to a Button, a
 * RecyclerView and two TextViews under a LinearLayout root. Inflation through either inflate
 * overload ends in bind, which walks the four ids in a fixed order and stops at the first one it
 * cannot find. A binding returned from bind therefore has all four fields set, and they are final,
 * so they keep pointing at the same views afterward.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityResultSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSuccessTitle;

    private ActivityResultSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
            @NonNull RecyclerView rvList, @NonNull TextView tvContent,
            @NonNull TextView tvSuccessTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.rvList = rvList;
        this.tvContent = tvContent;
        this.tvSuccessTitle = tvSuccessTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; whether the root joins parent is decided only by
        // attachToParent and the addView that follows, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_result_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResultSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // findChildViewById searches only the children of rootView and their subtrees, so an
            // id carried by rootView itself is not matched here.
            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvSuccessTitle;
            TextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessTitle == null) {
                break missingId;
            }

            return new ActivityResultSuccessBinding((LinearLayout) rootView, btnOk, rvList,
                    tvContent, tvSuccessTitle);
        }
        // If tvContent is the first absent view, id was last set to R.id.tvContent before the
        // break, so the thrown message names tvContent rather than any later view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
