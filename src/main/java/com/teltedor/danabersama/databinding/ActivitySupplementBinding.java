/*
 * Gives typed access to the supplement layout's confirm button and two CommonEditText fields, with
 * the root typed as LinearLayout. The inflate overloads inflate R.layout.activity_supplement and
 * pass the root to bind. bind resolves btnOk, edtBirthplace and edtMomName in that order and
 * throws on the first one absent.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CommonEditText;

public final class ActivitySupplementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnOk;

    /**
     * Typed as the app's CommonEditText. If the view found under this id is another class, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CommonEditText edtBirthplace;

    @NonNull
    public final CommonEditText edtMomName;

    private ActivitySupplementBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
            @NonNull CommonEditText edtBirthplace, @NonNull CommonEditText edtMomName) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.edtBirthplace = edtBirthplace;
        this.edtMomName = edtMomName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySupplementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySupplementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_supplement, parent, false);
        // The root is inflated unattached and added here only on request. parent must then be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySupplementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order, so when several views are missing only btnOk, the first
            // one checked, is named.
            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.edtBirthplace;
            CommonEditText edtBirthplace = ViewBindings.findChildViewById(rootView, id);
            if (edtBirthplace == null) {
                break missingId;
            }

            id = R.id.edtMomName;
            CommonEditText edtMomName = ViewBindings.findChildViewById(rootView, id);
            if (edtMomName == null) {
                break missingId;
            }

            // Reached only after all three views were found. The root must be a LinearLayout for
            // this cast to succeed.
            return new ActivitySupplementBinding((LinearLayout) rootView, btnOk, edtBirthplace,
                    edtMomName);
        }
        // Example: if edtMomName is absent, btnOk and edtBirthplace are found, id holds
        // R.id.edtMomName, and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
