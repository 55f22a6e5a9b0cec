/*
 * Binds the second bank card step layout, which holds two text inputs, two LinearLayout sections,
 * two text views, a button and an included block bound by ViewVoicePhoneCodeBinding. inflate
 * creates the tree and forwards its root to bind. bind resolves each child by ID in a fixed order
 * and returns a binding only if all are present; otherwise it throws with the first missing ID.
 * The included block is looked up like the other views and then handed to its own binding's bind.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityBindBankCardStep2Binding implements ViewBinding {
    public final Button btn;
    public final EditText codeVerifyEt;
    public final EditText identityCardEt;
    public final LinearLayout linNik;
    public final LinearLayout linOtp;
    public final TextView nikTv;
    private final LinearLayout rootView;
    public final TextView tvSendCodeVerify;
    /**
     * A nested binding rather than a raw view, so the block's children are reached through this
     * field; it is built from the view found under R.id.view_voice_phone_code.
     */
    public final ViewVoicePhoneCodeBinding viewVoicePhoneCode;

    private ActivityBindBankCardStep2Binding(LinearLayout rootView, Button btn, EditText codeVerifyEt, EditText identityCardEt, LinearLayout linNik, LinearLayout linOtp, TextView nikTv, TextView tvSendCodeVerify, ViewVoicePhoneCodeBinding viewVoicePhoneCode) {
        this.rootView = rootView;
        this.btn = btn;
        this.codeVerifyEt = codeVerifyEt;
        this.identityCardEt = identityCardEt;
        this.linNik = linNik;
        this.linOtp = linOtp;
        this.nikTv = nikTv;
        this.tvSendCodeVerify = tvSendCodeVerify;
        this.viewVoicePhoneCode = viewVoicePhoneCode;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBindBankCardStep2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBindBankCardStep2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_bind_bank_card_step2, viewGroup, false);
        // With attachToParent true the parent must be non-null, since the root is added to it
        // directly after inflation.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityBindBankCardStep2Binding bind(View view) {
        int i = R.id.btn;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn);
        if (button != null) {
            i = R.id.codeVerifyEt;
            EditText codeVerifyEt = (EditText) ViewBindings.findChildViewById(view, R.id.codeVerifyEt);
            if (codeVerifyEt != null) {
                i = R.id.identityCardEt;
                EditText identityCardEt = (EditText) ViewBindings.findChildViewById(view, R.id.identityCardEt);
                if (identityCardEt != null) {
                    i = R.id.linNik;
                    LinearLayout linNik = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linNik);
                    if (linNik != null) {
                        i = R.id.linOtp;
                        LinearLayout linOtp = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linOtp);
                        if (linOtp != null) {
                            i = R.id.nikTv;
                            TextView nikTv = (TextView) ViewBindings.findChildViewById(view, R.id.nikTv);
                            if (nikTv != null) {
                                i = R.id.tvSendCodeVerify;
                                TextView tvSendCodeVerify = (TextView) ViewBindings.findChildViewById(view, R.id.tvSendCodeVerify);
                                if (tvSendCodeVerify != null) {
                                    // This lookup uses the ID of the included layout and keeps the
                                    // result as a plain View, because the view itself is not
                                    // stored; only the nested binding built from it is.
                                    i = R.id.view_voice_phone_code;
                                    View voicePhoneCodeView = ViewBindings.findChildViewById(view, R.id.view_voice_phone_code);
                                    if (voicePhoneCodeView != null) {
                                        // The nested bind runs only after all of the outer lookups
                                        // have succeeded, so if it throws, this binding's own
                                        // checks have already passed.
                                        return new ActivityBindBankCardStep2Binding((LinearLayout) view, button, codeVerifyEt, identityCardEt, linNik, linOtp, nikTv, tvSendCodeVerify, ViewVoicePhoneCodeBinding.bind(voicePhoneCodeView));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: when tvSendCodeVerify is absent, i holds R.id.tvSendCodeVerify and the message
        // names it; the voice phone code block is then never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
