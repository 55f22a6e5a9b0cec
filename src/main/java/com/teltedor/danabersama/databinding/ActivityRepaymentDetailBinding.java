/*
 * Wraps the view tree of layout activity_repayment_detail, exposing a LinearLayout, a RecyclerView
 * and two TextViews as typed fields. Both inflate overloads create the tree and route it through
 * bind, which callers may also use on a view inflated elsewhere. bind checks the children in a
 * fixed order and either returns a binding with every field non-null or throws on the first
 * missing one.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityRepaymentDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linTop;

    @NonNull
    public final RecyclerView rvBill;

    @NonNull
    public final TextView tvBillId;

    @NonNull
    public final TextView tvStatus;

    private ActivityRepaymentDetailBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout linTop, @NonNull RecyclerView rvBill,
                                           @NonNull TextView tvBillId, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.linTop = linTop;
        this.rvBill = rvBill;
        this.tvBillId = tvBillId;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from one and stays detached until the
        // caller places getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_repayment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepaymentDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            // Lookups run in field order, so when several views are absent only the first one
            // tried is reported; with both tvBillId and tvStatus missing, the break happens at
            // tvBillId and tvStatus is never looked up.
            id = R.id.linTop;
            LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
            if (linTop == null) {
                break missingId;
            }

            id = R.id.rvBill;
            RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
            if (rvBill == null) {
                break missingId;
            }

            id = R.id.tvBillId;
            TextView tvBillId = ViewBindings.findChildViewById(rootView, id);
            if (tvBillId == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new ActivityRepaymentDetailBinding((LinearLayout) rootView, linTop, rvBill,
                    tvBillId, tvStatus);
        }
        // Reached only through a break, so id holds the id of the view that was not found;
        // getResourceName turns it into its package:type/entry name, such as one ending in
        // id/rvBill.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
