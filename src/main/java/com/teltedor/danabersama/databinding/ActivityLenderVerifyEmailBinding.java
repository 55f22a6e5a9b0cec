/*
 * Binds the activity_lender_verify_email layout to typed references for its LinearLayout root and
 * four named child views. Inflation runs through bind, which checks the four IDs in a fixed order
 * and throws NullPointerException naming the first absent one. A binding object therefore exists
 * only when all four were found.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

/** Represents the root view of the layout: {@code activity_lender_verify_email.xml}. */
public final class ActivityLenderVerifyEmailBinding implements ViewBinding {

    /** The root container view for the email verification screen. */
    @NonNull
    private final LinearLayout rootView;

    /** Action button of the screen. */
    @NonNull
    public final Button btn;

    /** Input field for entering the verification code. */
    @NonNull
    public final EditText codedEt;

    /** Input field for entering the email address. */
    @NonNull
    public final EditText emailEt;

    /** Text view for sending the verification code. */
    @NonNull
    public final TextView sendCodeTv;

    /**
     * Only reachable from bind, after each argument has been checked for null.
     */
    private ActivityLenderVerifyEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
            @NonNull EditText codedEt, @NonNull EditText emailEt, @NonNull TextView sendCodeTv) {
        this.rootView = rootView;
        this.btn = btn;
        this.codedEt = codedEt;
        this.emailEt = emailEt;
        this.sendCodeTv = sendCodeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLenderVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLenderVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, so parent is used only for layout
        // parameters. The separate addView below does the attaching, so a null parent with
        // attachToParent true throws at that call.
        View root = inflater.inflate(R.layout.activity_lender_verify_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLenderVerifyEmailBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so when the block is left early it holds the
        // resource ID of the view that was not found. For example, it holds R.id.emailEt if btn
        // and codedEt exist but emailEt does not.
        missingId: {
            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.codedEt;
            EditText codedEt = ViewBindings.findChildViewById(rootView, id);
            if (codedEt == null) {
                break missingId;
            }

            id = R.id.emailEt;
            EditText emailEt = ViewBindings.findChildViewById(rootView, id);
            if (emailEt == null) {
                break missingId;
            }

            id = R.id.sendCodeTv;
            TextView sendCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeTv == null) {
                break missingId;
            }

            return new ActivityLenderVerifyEmailBinding((LinearLayout) rootView, btn, codedEt, emailEt,
                    sendCodeTv);
        }
        // The message carries the full resource name from getResourceName rather than the bare
        // integer, so the missing view can be read directly from the log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
