/*
 * Wraps the views of the activity_change_psw layout in typed public fields, so callers reach the
 * phone, password and verification-code inputs without their own lookups. The one-argument inflate
 * calls the three-argument inflate, which inflates the layout and hands its root to bind. bind
 * finds each required child by id and either returns a fully filled instance or throws. The
 * included voice-code view is turned into its own ViewVoicePhoneCodeBinding inside bind, so one
 * call gives bindings for both levels. After construction an instance only holds view references
 * and does no further work.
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

public final class ActivityChangePswBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is typed as LinearLayout because bind
     * casts the passed root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText pwdEdit;

    @NonNull
    public final TextView sendVerifCodeBtn;

    @NonNull
    public final EditText verifCodeEdit;

    @NonNull
    public final LinearLayout verifCodeEditContainer;

    /**
     * Held as a binding rather than a raw View, so the included layout's children are reached
     * through that object's fields.
     */
    @NonNull
    public final ViewVoicePhoneCodeBinding viewVoicePhoneCode;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityChangePswBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
            @NonNull EditText phoneEdit, @NonNull EditText pwdEdit,
            @NonNull TextView sendVerifCodeBtn, @NonNull EditText verifCodeEdit,
            @NonNull LinearLayout verifCodeEditContainer,
            @NonNull ViewVoicePhoneCodeBinding viewVoicePhoneCode) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.phoneEdit = phoneEdit;
        this.pwdEdit = pwdEdit;
        this.sendVerifCodeBtn = sendVerifCodeBtn;
        this.verifCodeEdit = verifCodeEdit;
        this.verifCodeEditContainer = verifCodeEditContainer;
        this.viewVoicePhoneCode = viewVoicePhoneCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, nothing is attached and the root's layout_ attributes get no
        // LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind needs. Attaching is
        // done by hand on the next line, and asking for it requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_change_psw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePswBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores id before its lookup, so a break leaves id naming the first missing
        // view in this order. For example, if phoneEdit is absent, id is R.id.phoneEdit,
        // confirmBtn has already been found and the later views are never checked.
        missingId: {
            id = R.id.confirmBtn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.phoneEdit;
            EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.pwdEdit;
            EditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
            if (pwdEdit == null) {
                break missingId;
            }

            id = R.id.sendVerifCodeBtn;
            TextView sendVerifCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendVerifCodeBtn == null) {
                break missingId;
            }

            id = R.id.verifCodeEdit;
            EditText verifCodeEdit = ViewBindings.findChildViewById(rootView, id);
            if (verifCodeEdit == null) {
                break missingId;
            }

            id = R.id.verifCodeEditContainer;
            LinearLayout verifCodeEditContainer = ViewBindings.findChildViewById(rootView, id);
            if (verifCodeEditContainer == null) {
                break missingId;
            }

            id = R.id.view_voice_phone_code;
            View viewVoicePhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (viewVoicePhoneCode == null) {
                break missingId;
            }
            // The included view must be found before its binding is made; the nested bind then
            // works only within that subtree.
            ViewVoicePhoneCodeBinding binding_viewVoicePhoneCode = ViewVoicePhoneCodeBinding.bind(viewVoicePhoneCode);

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new ActivityChangePswBinding((LinearLayout) rootView, confirmBtn, phoneEdit,
                    pwdEdit, sendVerifCodeBtn, verifCodeEdit, verifCodeEditContainer,
                    binding_viewVoicePhoneCode);
        }
        // Reached only through a break. The id is turned into its resource name so the exception
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
