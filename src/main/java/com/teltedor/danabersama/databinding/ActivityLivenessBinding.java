/*
 * Binds the activity_liveness layout, whose ConstraintLayout root holds a LivenessView from the
 * aai.liveness package alongside image, text, progress, checkbox and guideline views. bind looks
 * all nine IDs up inside the root in a fixed order. It either builds the binding with every
 * reference non-null or throws NullPointerException naming the first missing ID. The inflate
 * overloads only create the view tree and hand it to bind, so a removed or renamed view in the
 * layout surfaces as that exception at inflation time.
 */
package com.teltedor.danabersama.databinding;

import aai.liveness.LivenessView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

/** Represents the root view of the layout: {@code activity_liveness.xml}. */
public final class ActivityLivenessBinding implements ViewBinding {

    /** The root constraint layout of the liveness detection screen. */
    @NonNull
    private final ConstraintLayout rootView;

    /** Back button of the camera screen. */
    @NonNull
    public final ImageView backViewCameraActivity;

    /** The camera preview view for liveness detection. */
    @NonNull
    public final LivenessView livenessView;

    /** Mask overlay image. */
    @NonNull
    public final ImageView maskView;

    /** Progress indicator. */
    @NonNull
    public final ProgressBar progressLayout;

    /** Right guideline of the layout. */
    @NonNull
    public final Guideline rightGuideLine;

    /** Timer text of the camera screen. */
    @NonNull
    public final TextView timerTextViewCameraActivity;

    /** Tip image. */
    @NonNull
    public final ImageView tipImageView;

    /** Tip text. */
    @NonNull
    public final TextView tipTextView;

    /** Voice checkbox. */
    @NonNull
    public final CheckBox voiceCheckBox;

    /**
     * Private, so callers cannot build a binding from unchecked references. The parameter order
     * follows the lookup order in bind.
     */
    private ActivityLivenessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backViewCameraActivity, @NonNull LivenessView livenessView,
            @NonNull ImageView maskView, @NonNull ProgressBar progressLayout,
            @NonNull Guideline rightGuideLine, @NonNull TextView timerTextViewCameraActivity,
            @NonNull ImageView tipImageView, @NonNull TextView tipTextView,
            @NonNull CheckBox voiceCheckBox) {
        this.rootView = rootView;
        this.backViewCameraActivity = backViewCameraActivity;
        this.livenessView = livenessView;
        this.maskView = maskView;
        this.progressLayout = progressLayout;
        this.rightGuideLine = rightGuideLine;
        this.timerTextViewCameraActivity = timerTextViewCameraActivity;
        this.tipImageView = tipImageView;
        this.tipTextView = tipTextView;
        this.voiceCheckBox = voiceCheckBox;
    }

    /**
     * The return type is ConstraintLayout, matching the cast applied to the root in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLivenessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivenessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching below keeps the returned root as the layout's own
        // ConstraintLayout, while still letting parent supply layout parameters.
        View root = inflater.inflate(R.layout.activity_liveness, parent, false);
        // parent is dereferenced without a check, so attachToParent set to true needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLivenessBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID requested. The labelled break skips the return, so the code
        // after the block can name that ID.
        missingId: {
            // The layout uses snake_case IDs such as back_view_camera_activity, which the fields
            // expose under camelCase names like backViewCameraActivity.
            id = R.id.back_view_camera_activity;
            ImageView backViewCameraActivity = ViewBindings.findChildViewById(rootView, id);
            if (backViewCameraActivity == null) {
                break missingId;
            }

            id = R.id.liveness_view;
            LivenessView livenessView = ViewBindings.findChildViewById(rootView, id);
            if (livenessView == null) {
                break missingId;
            }

            id = R.id.mask_view;
            ImageView maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            ProgressBar progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            // A Guideline is a View subclass, so it is looked up and required like the visible
            // views. Removing it from the layout makes bind fail here.
            id = R.id.right_guide_line;
            Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideLine == null) {
                break missingId;
            }

            id = R.id.timer_text_view_camera_activity;
            TextView timerTextViewCameraActivity = ViewBindings.findChildViewById(rootView, id);
            if (timerTextViewCameraActivity == null) {
                break missingId;
            }

            id = R.id.tip_image_view;
            ImageView tipImageView = ViewBindings.findChildViewById(rootView, id);
            if (tipImageView == null) {
                break missingId;
            }

            id = R.id.tip_text_view;
            TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) {
                break missingId;
            }

            id = R.id.voice_check_box;
            CheckBox voiceCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (voiceCheckBox == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null. The root cast fails with
            // ClassCastException if the passed view is not a ConstraintLayout.
            return new ActivityLivenessBinding((ConstraintLayout) rootView, backViewCameraActivity,
                    livenessView, maskView, progressLayout, rightGuideLine,
                    timerTextViewCameraActivity, tipImageView, tipTextView, voiceCheckBox);
        }
        // If, for example, tip_text_view is absent, id still holds R.id.tip_text_view and the
        // message ends with id/tip_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
