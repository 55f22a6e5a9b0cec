/*
 * Binds the activity_live_detection layout, exposing its LinearLayout root and one required
 * button, submitBtn. inflate defers to bind, which throws NullPointerException naming the button's
 * ID when the layout lacks it.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

/** Represents the root view of the layout: {@code activity_live_detection.xml}. */
public final class ActivityLiveDetectionBinding implements ViewBinding {

    /** The root container view for the live detection screen. */
    @NonNull
    private final LinearLayout rootView;

    /** Submit button. */
    @NonNull
    public final Button submitBtn;

    /**
     * Private; bind is the only caller and passes arguments it has already checked.
     */
    private ActivityLiveDetectionBinding(@NonNull LinearLayout rootView, @NonNull Button submitBtn) {
        this.rootView = rootView;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveDetectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is always this layout's own view.
        // attachToParent is applied afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_live_detection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveDetectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.submitBtn;
            Button submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new ActivityLiveDetectionBinding((LinearLayout) rootView, submitBtn);
        }
        // Only reached when submitBtn was not found, since that is the single lookup in the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
