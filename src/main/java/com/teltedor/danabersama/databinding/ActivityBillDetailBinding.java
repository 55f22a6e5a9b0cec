/*
 * Looks up the views of the bill detail layout once and holds them in final fields, so screen code
 * reads them directly instead of searching the tree each time. A caller either inflates the layout
 * through inflate, which always ends in bind, or passes an already inflated root to bind. bind
 * resolves each required child by ID in a fixed order and builds the object only when all of them
 * are present. Otherwise it throws, naming the first ID that was absent. Instances share no state,
 * and every field is final.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

/**
 * Every public field is non-null once an instance exists, because bind refuses to build the object
 * while any looked-up child is missing, so screen code can use the fields without null checks.
 */
public final class ActivityBillDetailBinding implements ViewBinding {
    public final LinearLayout layoutLoan;
    public final LinearLayout linBottom;
    public final LinearLayout linLoanBottom;
    public final LinearLayout linLoanMid;
    public final LinearLayout linLoanTop;
    public final LinearLayout linMid;
    public final LinearLayout linPaylater;
    public final LinearLayout linRepaid;
    public final LinearLayout linRepaidDetail;
    public final LinearLayout linShouldPay;
    public final LinearLayout linShouldPayDetail;
    public final LinearLayout linTop;
    public final LinearLayout linUnpaid;
    public final LinearLayout linUnpaidDetail;
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; it
     * is the same view object that was passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * Bound as a RecyclerView only; no adapter or layout manager is attached here, so the owning
     * screen must supply them before any items show.
     */
    public final RecyclerView rvBill;
    public final TextView tvBillName;
    public final TextView tvLoanBillName;
    public final TextView tvLoanPeriod;
    public final TextView tvPeriod;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the argument order must match the call at the end of bind exactly, since many share
     * the same type and a swap would still compile.
     */
    private ActivityBillDetailBinding(LinearLayout rootView, LinearLayout layoutLoan, LinearLayout linBottom, LinearLayout linLoanBottom, LinearLayout linLoanMid, LinearLayout linLoanTop, LinearLayout linMid, LinearLayout linPaylater, LinearLayout linRepaid, LinearLayout linRepaidDetail, LinearLayout linShouldPay, LinearLayout linShouldPayDetail, LinearLayout linTop, LinearLayout linUnpaid, LinearLayout linUnpaidDetail, RecyclerView rvBill, TextView tvBillName, TextView tvLoanBillName, TextView tvLoanPeriod, TextView tvPeriod) {
        this.rootView = rootView;
        this.layoutLoan = layoutLoan;
        this.linBottom = linBottom;
        this.linLoanBottom = linLoanBottom;
        this.linLoanMid = linLoanMid;
        this.linLoanTop = linLoanTop;
        this.linMid = linMid;
        this.linPaylater = linPaylater;
        this.linRepaid = linRepaid;
        this.linRepaidDetail = linRepaidDetail;
        this.linShouldPay = linShouldPay;
        this.linShouldPayDetail = linShouldPayDetail;
        this.linTop = linTop;
        this.linUnpaid = linUnpaid;
        this.linUnpaidDetail = linUnpaidDetail;
        this.rvBill = rvBill;
        this.tvBillName = tvBillName;
        this.tvLoanBillName = tvLoanBillName;
        this.tvLoanPeriod = tvLoanPeriod;
        this.tvPeriod = tvPeriod;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        // Returns the view that was bound, typed as LinearLayout so callers need no cast; every
        // call gives the same object.
        return this.rootView;
    }

    /**
     * Creates the layout with no parent, so the inflated root gets no layout params from a
     * container and is not attached anywhere.
     */
    public static ActivityBillDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBillDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attach set to false, so the parent, when given, only supplies
        // layout params; the inflater then returns the layout root itself rather than the parent,
        // which is what bind needs as its search root.
        View root = layoutInflater.inflate(R.layout.activity_bill_detail, viewGroup, false);
        // Attaching is done by hand after inflation so the returned root stays the layout's own
        // view; with attachToParent true the parent must be non-null.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding over an existing view tree whose root must be a LinearLayout, or the
     * final cast fails with ClassCastException. Each lookup searches below the root, not the root
     * itself, and a lookup runs only if the one before it found a view.
     */
    public static ActivityBillDetailBinding bind(View view) {
        // Holds the ID currently being looked up; it is updated before each lookup so that,
        // wherever the chain stops, it names the view that was not found.
        int i = R.id.layoutLoan;
        LinearLayout layoutLoan = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutLoan);
        if (layoutLoan != null) {
            i = R.id.linBottom;
            LinearLayout linBottom = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linBottom);
            if (linBottom != null) {
                i = R.id.linLoanBottom;
                LinearLayout linLoanBottom = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linLoanBottom);
                if (linLoanBottom != null) {
                    i = R.id.linLoanMid;
                    LinearLayout linLoanMid = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linLoanMid);
                    if (linLoanMid != null) {
                        i = R.id.linLoanTop;
                        LinearLayout linLoanTop = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linLoanTop);
                        if (linLoanTop != null) {
                            i = R.id.linMid;
                            LinearLayout linMid = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linMid);
                            if (linMid != null) {
                                i = R.id.linPaylater;
                                LinearLayout linPaylater = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linPaylater);
                                if (linPaylater != null) {
                                    i = R.id.linRepaid;
                                    LinearLayout linRepaid = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linRepaid);
                                    if (linRepaid != null) {
                                        i = R.id.linRepaidDetail;
                                        LinearLayout linRepaidDetail = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linRepaidDetail);
                                        if (linRepaidDetail != null) {
                                            i = R.id.linShouldPay;
                                            LinearLayout linShouldPay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linShouldPay);
                                            if (linShouldPay != null) {
                                                i = R.id.linShouldPayDetail;
                                                LinearLayout linShouldPayDetail = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linShouldPayDetail);
                                                if (linShouldPayDetail != null) {
                                                    i = R.id.linTop;
                                                    LinearLayout linTop = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linTop);
                                                    if (linTop != null) {
                                                        i = R.id.linUnpaid;
                                                        LinearLayout linUnpaid = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linUnpaid);
                                                        if (linUnpaid != null) {
                                                            i = R.id.linUnpaidDetail;
                                                            LinearLayout linUnpaidDetail = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linUnpaidDetail);
                                                            if (linUnpaidDetail != null) {
                                                                i = R.id.rvBill;
                                                                RecyclerView rvBill = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvBill);
                                                                if (rvBill != null) {
                                                                    i = R.id.tvBillName;
                                                                    TextView tvBillName = (TextView) ViewBindings.findChildViewById(view, R.id.tvBillName);
                                                                    if (tvBillName != null) {
                                                                        i = R.id.tvLoanBillName;
                                                                        TextView tvLoanBillName = (TextView) ViewBindings.findChildViewById(view, R.id.tvLoanBillName);
                                                                        if (tvLoanBillName != null) {
                                                                            i = R.id.tvLoanPeriod;
                                                                            TextView tvLoanPeriod = (TextView) ViewBindings.findChildViewById(view, R.id.tvLoanPeriod);
                                                                            if (tvLoanPeriod != null) {
                                                                                i = R.id.tvPeriod;
                                                                                TextView tvPeriod = (TextView) ViewBindings.findChildViewById(view, R.id.tvPeriod);
                                                                                if (tvPeriod != null) {
                                                                                    // Reached only when every lookup above returned a
                                                                                    // view; the arguments follow the lookup order, with
                                                                                    // the root in front.
                                                                                    return new ActivityBillDetailBinding((LinearLayout) view, layoutLoan, linBottom, linLoanBottom, linLoanMid, linLoanTop, linMid, linPaylater, linRepaid, linRepaidDetail, linShouldPay, linShouldPayDetail, linTop, linUnpaid, linUnpaidDetail, rvBill, tvBillName, tvLoanBillName, tvLoanPeriod, tvPeriod);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing view ends here. Example: if linMid is absent, i was set to R.id.linMid just
        // before its lookup returned null, so the message ends with the full resource name for
        // id/linMid. The IDs before it were found; the ones after it were never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
