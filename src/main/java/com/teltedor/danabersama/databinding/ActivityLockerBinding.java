/*
 * Binds the activity_locker layout to its LinearLayout root and its single MyLockerView child,
 * lockView. bind throws NullPointerException naming lockView's ID when the layout does not contain
 * it, so a returned binding always holds both references.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.MyLockerView;

/** Represents the root view of the layout: {@code activity_locker.xml}. */
public final class ActivityLockerBinding implements ViewBinding {

    /** The root container view for the locker screen. */
    @NonNull
    private final LinearLayout rootView;

    /** Custom lock view. */
    @NonNull
    public final MyLockerView lockView;

    /**
     * Private; only bind calls it, passing a lockView it has already checked.
     */
    private ActivityLockerBinding(@NonNull LinearLayout rootView, @NonNull MyLockerView lockView) {
        this.rootView = rootView;
        this.lockView = lockView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLockerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. The check below adds the root to parent itself,
        // which requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.activity_locker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLockerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lockView;
            // The found view is assigned to MyLockerView without an explicit type check. An
            // element with this ID of another view class therefore fails with ClassCastException
            // instead of the missing-view error.
            MyLockerView lockView = ViewBindings.findChildViewById(rootView, id);
            if (lockView == null) {
                break missingId;
            }

            return new ActivityLockerBinding((LinearLayout) rootView, lockView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
