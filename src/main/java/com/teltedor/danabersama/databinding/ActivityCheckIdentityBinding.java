/*
 * Binds the activity_check_identity layout, whose only required child is the image view ivGif
 * under a LinearLayout root. inflate builds the view tree and passes its root to bind. bind looks
 * up ivGif and either returns a binding or throws with the missing id's name.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityCheckIdentityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGif;

    /**
     * Reachable only through bind, after ivGif has been found non-null.
     */
    private ActivityCheckIdentityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGif) {
        this.rootView = rootView;
        this.ivGif = ivGif;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckIdentityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root can take LayoutParams from it; attaching, when asked
        // for, happens on the next line.
        View root = inflater.inflate(R.layout.activity_check_identity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckIdentityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.ivGif;
            // The search runs among the children of rootView, so the root itself would not match
            // this id.
            ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }

            return new ActivityCheckIdentityBinding((LinearLayout) rootView, ivGif);
        }
        // Here id can only be R.id.ivGif, since it is the only lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
