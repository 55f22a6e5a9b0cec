/*
 * Wraps the view tree of layout activity_repayment_bill_record so callers reach its RecyclerView
 * through a typed field instead of repeated id lookups. Both inflate overloads build the tree and
 * pass it to bind, which can also be called on a view inflated elsewhere; bind returns an instance
 * only when the child is found, and otherwise throws.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityRepaymentBillRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycleView;

    private ActivityRepaymentBillRecordBinding(@NonNull LinearLayout rootView,
                                               @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRepaymentBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepaymentBillRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only lends layout parameters; the
        // addView below does the attaching, and with attachToParent true a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.activity_repayment_bill_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepaymentBillRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            return new ActivityRepaymentBillRecordBinding((LinearLayout) rootView, recycleView);
        }
        // Reached only through the break, so id still holds R.id.recycleView and the message ends
        // with its resource name, in the form package:id/recycleView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
