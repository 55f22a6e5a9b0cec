/*
 * Maps the activity_contact_us layout's contact rows and their text views to typed fields under a
 * LinearLayout root. inflate produces the tree and passes its root to bind. bind checks nine
 * required children one by one, stops at the first that cannot be found, and throws with its
 * resource name. A returned binding therefore has every field non-null. Field names are camelCase
 * forms of the ids, but bind looks views up by the id names themselves.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;

public final class ActivityContactUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * LinearLayout rows, one per contact channel; the tv fields below are separate text views, not
     * children this class pulls from these rows.
     */
    @NonNull
    public final LinearLayout itemCustomer;

    @NonNull
    public final LinearLayout itemEmail;

    @NonNull
    public final LinearLayout itemFacebook;

    @NonNull
    public final LinearLayout itemInstagram;

    @NonNull
    public final LinearLayout itemPhone;

    @NonNull
    public final LinearLayout itemWhatsapp;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvWhatsapp;

    /**
     * Private constructor, taking the root followed by the nine children in the same order bind
     * finds them.
     */
    private ActivityContactUsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemCustomer, @NonNull LinearLayout itemEmail,
            @NonNull LinearLayout itemFacebook, @NonNull LinearLayout itemInstagram,
            @NonNull LinearLayout itemPhone, @NonNull LinearLayout itemWhatsapp,
            @NonNull TextView tvEmail, @NonNull TextView tvPhone, @NonNull TextView tvWhatsapp) {
        this.rootView = rootView;
        this.itemCustomer = itemCustomer;
        this.itemEmail = itemEmail;
        this.itemFacebook = itemFacebook;
        this.itemInstagram = itemInstagram;
        this.itemPhone = itemPhone;
        this.itemWhatsapp = itemWhatsapp;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
        this.tvWhatsapp = tvWhatsapp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent LayoutParams; callers must attach it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; the optional attach is done by
        // hand so bind always sees that root.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Row ids use underscores, e.g. R.id.item_customer for itemCustomer; the id in the
            // layout, not the field name, must match.
            id = R.id.item_customer;
            LinearLayout itemCustomer = ViewBindings.findChildViewById(rootView, id);
            if (itemCustomer == null) {
                break missingId;
            }

            id = R.id.item_email;
            LinearLayout itemEmail = ViewBindings.findChildViewById(rootView, id);
            if (itemEmail == null) {
                break missingId;
            }

            id = R.id.item_facebook;
            LinearLayout itemFacebook = ViewBindings.findChildViewById(rootView, id);
            if (itemFacebook == null) {
                break missingId;
            }

            id = R.id.item_instagram;
            LinearLayout itemInstagram = ViewBindings.findChildViewById(rootView, id);
            if (itemInstagram == null) {
                break missingId;
            }

            id = R.id.item_phone;
            LinearLayout itemPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemPhone == null) {
                break missingId;
            }

            id = R.id.item_whatsapp;
            LinearLayout itemWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (itemWhatsapp == null) {
                break missingId;
            }

            // The text view ids keep their layout spelling unchanged, unlike the underscore row
            // ids above.
            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvWhatsapp;
            TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsapp == null) {
                break missingId;
            }

            // All six rows and three text views were found at this point; the cast requires a
            // LinearLayout root.
            return new ActivityContactUsBinding((LinearLayout) rootView, itemCustomer, itemEmail,
                    itemFacebook, itemInstagram, itemPhone, itemWhatsapp, tvEmail, tvPhone,
                    tvWhatsapp);
        }
        // getResourceName yields the package:type/entry form, so a missing item_facebook produces
        // a message ending with that full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
