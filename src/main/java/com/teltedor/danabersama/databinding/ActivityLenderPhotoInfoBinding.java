/*
 * Wraps the inflated activity_lender_photo_info layout so callers get typed, non-null references
 * to its ten named child views and its LinearLayout root. Both inflate overloads end in bind. bind
 * looks each view up by resource ID inside the root, stops at the first one that is absent and
 * throws NullPointerException naming that ID. The private constructor runs only when every lookup
 * succeeds. All fields are final, so an instance stays tied to the one view tree it was built
 * from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.mainlibrary.widget.shape.RCImageView;

/** Represents the root view of the layout: {@code activity_lender_photo_info.xml}. */
public final class ActivityLenderPhotoInfoBinding implements ViewBinding {

    /** The root layout view. */
    @NonNull
    private final LinearLayout rootView;

    /** Container for empty state display. */
    @NonNull
    public final LinearLayout emptyContainer;

    /** Image view displaying the identity card front photo. */
    @NonNull
    public final RCImageView identityCardFrontIv;

    /** Reminder text for the identity card. */
    @NonNull
    public final AppCompatTextView identityCardRemindTv;

    /** Layout section for the KTP (identity card). */
    @NonNull
    public final LinearLayout linKtp;

    /** Layout section for the self-photo. */
    @NonNull
    public final LinearLayout linSelfPhoto;

    /** Layout container at the bottom. */
    @NonNull
    public final LinearLayout llBottom;

    /** Image view displaying the user's self-photo. */
    @NonNull
    public final RCImageView selfPhotoIv;

    /** Reminder text for the self-photo. */
    @NonNull
    public final AppCompatTextView selfPhotoRemindTv;

    /** Submit button. */
    @NonNull
    public final Button submitBtn;

    /** Reminder text at the top. */
    @NonNull
    public final TextView topRemindTv;

    /**
     * This constructor is private, so an instance exists only after bind has found every argument.
     * The constructor itself stores the references without checking them.
     */
    private ActivityLenderPhotoInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyContainer, @NonNull RCImageView identityCardFrontIv,
            @NonNull AppCompatTextView identityCardRemindTv, @NonNull LinearLayout linKtp,
            @NonNull LinearLayout linSelfPhoto, @NonNull LinearLayout llBottom,
            @NonNull RCImageView selfPhotoIv, @NonNull AppCompatTextView selfPhotoRemindTv,
            @NonNull Button submitBtn, @NonNull TextView topRemindTv) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.identityCardFrontIv = identityCardFrontIv;
        this.identityCardRemindTv = identityCardRemindTv;
        this.linKtp = linKtp;
        this.linSelfPhoto = linSelfPhoto;
        this.llBottom = llBottom;
        this.selfPhotoIv = selfPhotoIv;
        this.selfPhotoRemindTv = selfPhotoRemindTv;
        this.submitBtn = submitBtn;
        this.topRemindTv = topRemindTv;
    }

    /**
     * Returns the view tree this binding was built from. Its type is narrowed from View to
     * LinearLayout because bind casts the root to that class.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLenderPhotoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLenderPhotoInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // therefore only supplies layout parameters here, and the attaching happens separately
        // below. This keeps the returned root as the layout's own view rather than the parent.
        View root = inflater.inflate(R.layout.activity_lender_photo_info, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLenderPhotoInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each step below stores the ID it is about to look up in id before searching. A break out
        // of this labelled block therefore leaves id holding the first view that was not found.
        // Lookups run in the order shown, so only that first absent view is reported even if
        // several are missing.
        missingId: {
            id = R.id.emptyContainer;
            LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.identityCardFrontIv;
            RCImageView identityCardFrontIv = ViewBindings.findChildViewById(rootView, id);
            if (identityCardFrontIv == null) {
                break missingId;
            }

            id = R.id.identityCardRemindTv;
            AppCompatTextView identityCardRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (identityCardRemindTv == null) {
                break missingId;
            }

            id = R.id.linKtp;
            LinearLayout linKtp = ViewBindings.findChildViewById(rootView, id);
            if (linKtp == null) {
                break missingId;
            }

            id = R.id.linSelfPhoto;
            LinearLayout linSelfPhoto = ViewBindings.findChildViewById(rootView, id);
            if (linSelfPhoto == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.selfPhotoIv;
            RCImageView selfPhotoIv = ViewBindings.findChildViewById(rootView, id);
            if (selfPhotoIv == null) {
                break missingId;
            }

            id = R.id.selfPhotoRemindTv;
            AppCompatTextView selfPhotoRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (selfPhotoRemindTv == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            Button submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.topRemindTv;
            TextView topRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (topRemindTv == null) {
                break missingId;
            }

            // The cast requires the passed view itself to be a LinearLayout. A different root type
            // throws ClassCastException instead of the missing-view error.
            return new ActivityLenderPhotoInfoBinding((LinearLayout) rootView, emptyContainer,
                    identityCardFrontIv, identityCardRemindTv, linKtp, linSelfPhoto, llBottom,
                    selfPhotoIv, selfPhotoRemindTv, submitBtn, topRemindTv);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry form; for example, a missing selfPhotoIv yields a message ending in
        // id/selfPhotoIv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
