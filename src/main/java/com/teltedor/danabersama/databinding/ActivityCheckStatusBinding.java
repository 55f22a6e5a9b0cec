/*
 * Holds typed references to the four required children of the activity_check_status layout under
 * its LinearLayout root. Both inflate overloads go through bind. bind checks the children in a
 * fixed order, stops at the first one that is absent, and throws a NullPointerException carrying
 * that view's resource name. A successful bind leaves every public field non-null.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityCheckStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout centerC;

    @NonNull
    public final ImageView emptyIv;

    @NonNull
    public final TextView emptyTv;

    /**
     * Separate from rootView: this RelativeLayout is a descendant found by id, not the root that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    /**
     * Private, so every instance has passed the null checks in bind.
     */
    private ActivityCheckStatusBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout centerC, @NonNull ImageView emptyIv, @NonNull TextView emptyTv,
            @NonNull RelativeLayout rootContainer) {
        this.rootView = rootView;
        this.centerC = centerC;
        this.emptyIv = emptyIv;
        this.emptyTv = emptyTv;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): nothing is attached, and the root gets no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root, whichever
        // way attachToParent is set.
        View root = inflater.inflate(R.layout.activity_check_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckStatusBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The checks run centerC, emptyIv, emptyTv, rootContainer. If both emptyTv and
        // rootContainer are absent, only emptyTv is reported, because the break happens there
        // first.
        missingId: {
            id = R.id.centerC;
            LinearLayout centerC = ViewBindings.findChildViewById(rootView, id);
            if (centerC == null) {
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

            id = R.id.rootContainer;
            RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            // All four children are non-null at this point; the cast also requires the layout's
            // top element to be a LinearLayout.
            return new ActivityCheckStatusBinding((LinearLayout) rootView, centerC, emptyIv,
                    emptyTv, rootContainer);
        }
        // Turns the int id into its resource name for the message, e.g. a missing emptyIv is
        // reported by the name of R.id.emptyIv, not by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
