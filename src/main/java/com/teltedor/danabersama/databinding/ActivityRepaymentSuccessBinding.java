/*
 * Wraps the view tree of layout activity_repayment_success, a LinearLayout root holding one Button
 * reachable as btnRepayment. The inflate overloads create that tree and hand it to bind, which
 * either returns a binding with the button found or throws naming the missing id.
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

public final class ActivityRepaymentSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRepayment;

    private ActivityRepaymentSuccessBinding(@NonNull LinearLayout rootView,
                                            @NonNull Button btnRepayment) {
        this.rootView = rootView;
        this.btnRepayment = btnRepayment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRepaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must put getRoot() into a window or
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_repayment_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepaymentSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.btnRepayment;
            Button btnRepayment = ViewBindings.findChildViewById(rootView, id);
            if (btnRepayment == null) {
                break missingId;
            }

            // The LinearLayout cast is checked only here, after the button lookup; a root of
            // another type passes the lookup and then fails with ClassCastException.
            return new ActivityRepaymentSuccessBinding((LinearLayout) rootView, btnRepayment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
