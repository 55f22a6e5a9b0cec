/*
 * Binds the bank card entry layout: inflate creates the view tree and passes its root to bind, or
 * bind is called on a root that is already inflated. bind looks up the three text inputs, the
 * button and the two text views by ID in order, and returns a binding only when all of them are
 * found; otherwise it throws, naming the first missing ID.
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

public final class ActivityBindBankCardBinding implements ViewBinding {
    public final EditText bankNameEdt;
    public final EditText bankNumEdt;
    /**
     * Declared as Button, so the view under R.id.btn must be a Button or a subclass, or the cast
     * in bind throws ClassCastException.
     */
    public final Button btn;
    private final LinearLayout rootView;
    public final EditText userNameEdt;
    public final TextView userNameTipsTv;
    public final TextView userNameTv;

    private ActivityBindBankCardBinding(LinearLayout rootView, EditText bankNameEdt, EditText bankNumEdt, Button btn, EditText userNameEdt, TextView userNameTipsTv, TextView userNameTv) {
        this.rootView = rootView;
        this.bankNameEdt = bankNameEdt;
        this.bankNumEdt = bankNumEdt;
        this.btn = btn;
        this.userNameEdt = userNameEdt;
        this.userNameTipsTv = userNameTipsTv;
        this.userNameTv = userNameTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBindBankCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBindBankCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens in the next step so
        // that the layout root, not the parent, reaches bind.
        View root = layoutInflater.inflate(R.layout.activity_bind_bank_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is bankNameEdt, bankNumEdt, btn, userNameEdt, userNameTipsTv, userNameTv;
     * the first null stops the chain, and the root itself must be a LinearLayout.
     */
    public static ActivityBindBankCardBinding bind(View view) {
        int i = R.id.bankNameEdt;
        EditText bankNameEdt = (EditText) ViewBindings.findChildViewById(view, R.id.bankNameEdt);
        if (bankNameEdt != null) {
            i = R.id.bankNumEdt;
            EditText bankNumEdt = (EditText) ViewBindings.findChildViewById(view, R.id.bankNumEdt);
            if (bankNumEdt != null) {
                i = R.id.btn;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn);
                if (button != null) {
                    i = R.id.userNameEdt;
                    EditText userNameEdt = (EditText) ViewBindings.findChildViewById(view, R.id.userNameEdt);
                    if (userNameEdt != null) {
                        i = R.id.userNameTipsTv;
                        TextView userNameTipsTv = (TextView) ViewBindings.findChildViewById(view, R.id.userNameTipsTv);
                        if (userNameTipsTv != null) {
                            i = R.id.userNameTv;
                            TextView userNameTv = (TextView) ViewBindings.findChildViewById(view, R.id.userNameTv);
                            if (userNameTv != null) {
                                return new ActivityBindBankCardBinding((LinearLayout) view, bankNameEdt, bankNumEdt, button, userNameEdt, userNameTipsTv, userNameTv);
                            }
                        }
                    }
                }
            }
        }
        // For example, with userNameEdt missing, i holds R.id.userNameEdt when its lookup returns
        // null, so the exception names that ID; bankNameEdt, bankNumEdt and btn had already been
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
