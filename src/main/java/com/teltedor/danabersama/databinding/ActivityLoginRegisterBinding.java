/*
 * Binds the activity_login_register layout, giving typed references to its LinearLayout root and
 * twenty named child views. These include buttons, checkboxes, text and image views, nested
 * LinearLayout containers and one CommonEditText. bind resolves the twenty IDs in a fixed order
 * inside the root and throws NullPointerException naming the first absent one, so the private
 * constructor only receives a complete set. Both inflate overloads create the view tree and defer
 * to bind. A layout edit that drops any of these IDs therefore fails at inflation rather than at
 * first use.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CommonEditText;

/** Represents the root view of the layout: {@code activity_login_register.xml}. */
public final class ActivityLoginRegisterBinding implements ViewBinding {

    /** The root layout view. */
    @NonNull
    private final LinearLayout rootView;

    /** Button to proceed with registration or login. */
    @NonNull
    public final Button btnRegister;

    /** Checkbox for accepting the login/register protocol. */
    @NonNull
    public final CheckBox cbLoginRegisterProtocol;

    /** Checkbox for the WhatsApp protocol. */
    @NonNull
    public final CheckBox cbWhatsappProtocol;

    /** Text button for changing the current choice. */
    @NonNull
    public final TextView changeBtn;

    /** Input field for entering the phone number. */
    @NonNull
    public final CommonEditText edtPhone;

    /** Text view linking to Lazada. */
    @NonNull
    public final TextView goLazada;

    /** Icon for going to the input. */
    @NonNull
    public final ImageView ivGoInput;

    /** Icon indicating SMS selection. */
    @NonNull
    public final ImageView ivSmsCheck;

    /** Icon indicating WhatsApp selection. */
    @NonNull
    public final ImageView ivWhatsappCheck;

    /** Container layout for the login section. */
    @NonNull
    public final LinearLayout linLogin;

    /** Container layout for the protocol section. */
    @NonNull
    public final LinearLayout linProtocol;

    /** Layout container for the SMS/WhatsApp selection options. */
    @NonNull
    public final LinearLayout linSelectSms;

    /** Layout option for selecting SMS. */
    @NonNull
    public final LinearLayout linSms;

    /** Layout option for selecting WhatsApp. */
    @NonNull
    public final LinearLayout linWhatsapp;

    /** Bottom layout container. */
    @NonNull
    public final LinearLayout rlBottom;

    /** Hint text. */
    @NonNull
    public final TextView tvHint;

    /** Brand text. */
    @NonNull
    public final TextView tvKredito;

    /** Text link to the login and registration protocol. */
    @NonNull
    public final TextView tvLoginRegisterProtocol;

    /** Label for the phone number. */
    @NonNull
    public final TextView tvPhone;

    /** Welcome text. */
    @NonNull
    public final TextView tvWelcome;

    /**
     * Takes the root and the twenty views in the same order bind looks them up. It only stores
     * them, so all null checks live in bind.
     */
    private ActivityLoginRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
            @NonNull CheckBox cbLoginRegisterProtocol, @NonNull CheckBox cbWhatsappProtocol,
            @NonNull TextView changeBtn, @NonNull CommonEditText edtPhone,
            @NonNull TextView goLazada, @NonNull ImageView ivGoInput,
            @NonNull ImageView ivSmsCheck, @NonNull ImageView ivWhatsappCheck,
            @NonNull LinearLayout linLogin, @NonNull LinearLayout linProtocol,
            @NonNull LinearLayout linSelectSms, @NonNull LinearLayout linSms,
            @NonNull LinearLayout linWhatsapp, @NonNull LinearLayout rlBottom,
            @NonNull TextView tvHint, @NonNull TextView tvKredito,
            @NonNull TextView tvLoginRegisterProtocol, @NonNull TextView tvPhone,
            @NonNull TextView tvWelcome) {
        // The fields are final and assigned once here, so a binding always refers to the views of
        // the one tree it was created from. A newly inflated tree needs a new binding.
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.cbLoginRegisterProtocol = cbLoginRegisterProtocol;
        this.cbWhatsappProtocol = cbWhatsappProtocol;
        this.changeBtn = changeBtn;
        this.edtPhone = edtPhone;
        this.goLazada = goLazada;
        this.ivGoInput = ivGoInput;
        this.ivSmsCheck = ivSmsCheck;
        this.ivWhatsappCheck = ivWhatsappCheck;
        this.linLogin = linLogin;
        this.linProtocol = linProtocol;
        this.linSelectSms = linSelectSms;
        this.linSms = linSms;
        this.linWhatsapp = linWhatsapp;
        this.rlBottom = rlBottom;
        this.tvHint = tvHint;
        this.tvKredito = tvKredito;
        this.tvLoginRegisterProtocol = tvLoginRegisterProtocol;
        this.tvPhone = tvPhone;
        this.tvWelcome = tvWelcome;
    }

    /**
     * Returns the view that bind received, typed as LinearLayout because bind casts it to that
     * class.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attaching. The root then
        // gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, so the returned tree's root is this
        // layout's own LinearLayout rather than the parent.
        View root = inflater.inflate(R.layout.activity_login_register, parent, false);
        // parent is only dereferenced on this branch, so a null parent is accepted only when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs all the ID checks, so inflating and binding fail together on an incomplete
        // layout.
        return bind(root);
    }

    @NonNull
    public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup and read only after the labelled block, where it
        // names the lookup that failed.
        int id;
        // Lookups run alphabetically by ID, from btnRegister to tvWelcome. If two views are
        // missing, for example linSms and tvHint, only R.id.linSms is reported, because the block
        // is left at the first null.
        missingId: {
            id = R.id.btnRegister;
            Button btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.cbLoginRegisterProtocol;
            CheckBox cbLoginRegisterProtocol = ViewBindings.findChildViewById(rootView, id);
            if (cbLoginRegisterProtocol == null) {
                break missingId;
            }

            id = R.id.cbWhatsappProtocol;
            CheckBox cbWhatsappProtocol = ViewBindings.findChildViewById(rootView, id);
            if (cbWhatsappProtocol == null) {
                break missingId;
            }

            id = R.id.changeBtn;
            TextView changeBtn = ViewBindings.findChildViewById(rootView, id);
            if (changeBtn == null) {
                break missingId;
            }

            // edtPhone is declared with the CommonEditText type, so the element with this ID must
            // be that class or a subclass. Otherwise the assignment throws ClassCastException
            // rather than the missing-view exception.
            id = R.id.edtPhone;
            CommonEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtPhone == null) {
                break missingId;
            }

            id = R.id.goLazada;
            TextView goLazada = ViewBindings.findChildViewById(rootView, id);
            if (goLazada == null) {
                break missingId;
            }

            id = R.id.ivGoInput;
            ImageView ivGoInput = ViewBindings.findChildViewById(rootView, id);
            if (ivGoInput == null) {
                break missingId;
            }

            id = R.id.ivSmsCheck;
            ImageView ivSmsCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivSmsCheck == null) {
                break missingId;
            }

            id = R.id.ivWhatsappCheck;
            ImageView ivWhatsappCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatsappCheck == null) {
                break missingId;
            }

            id = R.id.linLogin;
            LinearLayout linLogin = ViewBindings.findChildViewById(rootView, id);
            if (linLogin == null) {
                break missingId;
            }

            id = R.id.linProtocol;
            LinearLayout linProtocol = ViewBindings.findChildViewById(rootView, id);
            if (linProtocol == null) {
                break missingId;
            }

            id = R.id.linSelectSms;
            LinearLayout linSelectSms = ViewBindings.findChildViewById(rootView, id);
            if (linSelectSms == null) {
                break missingId;
            }

            id = R.id.linSms;
            LinearLayout linSms = ViewBindings.findChildViewById(rootView, id);
            if (linSms == null) {
                break missingId;
            }

            id = R.id.linWhatsapp;
            LinearLayout linWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (linWhatsapp == null) {
                break missingId;
            }

            // This ID is read as a LinearLayout, like the other container IDs. The typed
            // assignment fails with ClassCastException if the layout declares another class for
            // it.
            id = R.id.rlBottom;
            LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvKredito;
            TextView tvKredito = ViewBindings.findChildViewById(rootView, id);
            if (tvKredito == null) {
                break missingId;
            }

            id = R.id.tvLoginRegisterProtocol;
            TextView tvLoginRegisterProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginRegisterProtocol == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvWelcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The root itself must be a
            // LinearLayout, or the cast throws ClassCastException.
            return new ActivityLoginRegisterBinding((LinearLayout) rootView, btnRegister,
                    cbLoginRegisterProtocol, cbWhatsappProtocol, changeBtn, edtPhone, goLazada,
                    ivGoInput, ivSmsCheck, ivWhatsappCheck, linLogin, linProtocol, linSelectSms,
                    linSms, linWhatsapp, rlBottom, tvHint, tvKredito, tvLoginRegisterProtocol,
                    tvPhone, tvWelcome);
        }
        // getResourceName converts the failing integer ID into its full name. For example, a
        // layout without tvPhone produces a message ending in id/tvPhone.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown rather than null being returned, so callers of inflate and bind
        // never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
