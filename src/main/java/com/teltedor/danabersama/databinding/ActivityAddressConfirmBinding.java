/*
 * Connects the address-confirm layout to five typed view fields. Callers either inflate the layout
 * with one of the inflate overloads or wrap an existing view with bind; both routes end in bind.
 * bind looks up each required child by id and builds the binding only when all five are found. If
 * one is missing it throws, naming that id. The root must be a LinearLayout, because bind casts
 * it.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CommonEditText;

/**
 * Typed references to the views of activity_address_confirm, as AddressConfirmActivity reads them.
 */
public final class ActivityAddressConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CommonEditText editAddress;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView mapView;

    @NonNull
    public final TextView tvPosition;

    private ActivityAddressConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
                                          @NonNull CommonEditText editAddress, @NonNull ImageView ivEdit,
                                          @NonNull ImageView mapView, @NonNull TextView tvPosition) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.editAddress = editAddress;
        this.ivEdit = ivEdit;
        this.mapView = mapView;
        this.tvPosition = tvPosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation, so the parent only supplies layout params.
        // Attaching, when asked for, happens explicitly below.
        View root = inflater.inflate(R.layout.activity_address_confirm, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressConfirmBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block while id still holds the id being
        // searched for. The message after the block reports that id.
        missingId:
        {
            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.editAddress;
            CommonEditText editAddress = ViewBindings.findChildViewById(rootView, id);
            if (editAddress == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.mapView;
            ImageView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityAddressConfirmBinding((LinearLayout) rootView, btnSave, editAddress,
                    ivEdit, mapView, tvPosition);
        }
        // Reached only through a break. It turns the numeric id into its resource name so the
        // exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
