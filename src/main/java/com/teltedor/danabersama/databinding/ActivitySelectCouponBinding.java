/*
 * Wraps the view tree of layout activity_select_coupon, exposing a Button and a RecyclerView under
 * a LinearLayout root. The inflate overloads build the tree and pass it to bind, which finds both
 * children by id, btnNoCoupon first, and returns a binding only if both exist.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivitySelectCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNoCoupon;

    @NonNull
    public final RecyclerView couponRv;

    private ActivitySelectCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btnNoCoupon,
            @NonNull RecyclerView couponRv) {
        this.rootView = rootView;
        this.btnNoCoupon = btnNoCoupon;
        this.couponRv = couponRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; with attachToParent true, parent must be non-null for
        // the addView below.
        View root = inflater.inflate(R.layout.activity_select_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectCouponBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // If both children are missing, only btnNoCoupon is reported, because the break skips
            // the couponRv lookup.
            id = R.id.btnNoCoupon;
            Button btnNoCoupon = ViewBindings.findChildViewById(rootView, id);
            if (btnNoCoupon == null) {
                break missingId;
            }

            id = R.id.couponRv;
            RecyclerView couponRv = ViewBindings.findChildViewById(rootView, id);
            if (couponRv == null) {
                break missingId;
            }

            // Both lookups succeeded by now; the LinearLayout cast is the last check and throws
            // ClassCastException for a root of another type.
            return new ActivitySelectCouponBinding((LinearLayout) rootView, btnNoCoupon, couponRv);
        }
        // Reached only via a break: id then holds R.id.btnNoCoupon or R.id.couponRv, whichever
        // lookup failed, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
