/*
 * Wraps the view tree of layout activity_reupload_ktp_activity, which holds two RCImageView views,
 * four AppCompatTextView views, two EditText fields, five LinearLayout containers, a Button and
 * four TextViews under a LinearLayout root. Both inflate overloads end in bind, which looks up all
 * eighteen children in one fixed order and returns a binding only if every one is found; the first
 * absent id stops the walk and is reported in a NullPointerException. Callers then read and change
 * the views through the public final fields, which keep pointing at the same views for the life of
 * the binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.danabersama.R;
import com.teltedor.mainlibrary.widget.shape.RCImageView;

public final class ActivityReuploadKtpActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RCImageView driverLicenseIv;

    @NonNull
    public final AppCompatTextView driverLicenseRemindDemoTv;

    @NonNull
    public final AppCompatTextView driverLicenseRemindTv;

    @NonNull
    public final EditText edtIdCard;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final RCImageView identityCardFrontIv;

    @NonNull
    public final AppCompatTextView identityCardRemindDemoTv;

    @NonNull
    public final AppCompatTextView identityCardRemindTv;

    @NonNull
    public final LinearLayout linDriverLicense;

    @NonNull
    public final LinearLayout linKtp;

    @NonNull
    public final LinearLayout linUserIdentity;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final TextView topRemindTv;

    @NonNull
    public final TextView tvCouponNum;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvName;

    /**
     * Takes the root plus the eighteen children in the order bind finds them; the constructor is
     * private, so bind is the only place an instance is made, and it passes only non-null views.
     */
    private ActivityReuploadKtpActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RCImageView driverLicenseIv,
            @NonNull AppCompatTextView driverLicenseRemindDemoTv,
            @NonNull AppCompatTextView driverLicenseRemindTv, @NonNull EditText edtIdCard,
            @NonNull EditText edtName, @NonNull LinearLayout emptyContainer,
            @NonNull RCImageView identityCardFrontIv,
            @NonNull AppCompatTextView identityCardRemindDemoTv,
            @NonNull AppCompatTextView identityCardRemindTv,
            @NonNull LinearLayout linDriverLicense, @NonNull LinearLayout linKtp,
            @NonNull LinearLayout linUserIdentity, @NonNull LinearLayout llBottom,
            @NonNull Button submitBtn, @NonNull TextView topRemindTv,
            @NonNull TextView tvCouponNum, @NonNull TextView tvIdCard, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.driverLicenseIv = driverLicenseIv;
        this.driverLicenseRemindDemoTv = driverLicenseRemindDemoTv;
        this.driverLicenseRemindTv = driverLicenseRemindTv;
        this.edtIdCard = edtIdCard;
        this.edtName = edtName;
        this.emptyContainer = emptyContainer;
        this.identityCardFrontIv = identityCardFrontIv;
        this.identityCardRemindDemoTv = identityCardRemindDemoTv;
        this.identityCardRemindTv = identityCardRemindTv;
        this.linDriverLicense = linDriverLicense;
        this.linKtp = linKtp;
        this.linUserIdentity = linUserIdentity;
        this.llBottom = llBottom;
        this.submitBtn = submitBtn;
        this.topRemindTv = topRemindTv;
        this.tvCouponNum = tvCouponNum;
        this.tvIdCard = tvIdCard;
        this.tvName = tvName;
    }

    /**
     * Returns the root already narrowed to LinearLayout, so callers can use LinearLayout methods
     * on it without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReuploadKtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving it to the caller to place getRoot() in a
        // window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReuploadKtpActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent, when given, only supplies layout parameters
        // for the root.
        View root = inflater.inflate(R.layout.activity_reupload_ktp_activity, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReuploadKtpActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Each result goes into a typed local; because findChildViewById is generic, a view
            // that has this id but another type fails with ClassCastException at the assignment
            // instead of yielding null.
            id = R.id.driverLicenseIv;
            RCImageView driverLicenseIv = ViewBindings.findChildViewById(rootView, id);
            if (driverLicenseIv == null) {
                break missingId;
            }

            id = R.id.driverLicenseRemindDemoTv;
            AppCompatTextView driverLicenseRemindDemoTv = ViewBindings.findChildViewById(rootView, id);
            if (driverLicenseRemindDemoTv == null) {
                break missingId;
            }

            id = R.id.driverLicenseRemindTv;
            AppCompatTextView driverLicenseRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (driverLicenseRemindTv == null) {
                break missingId;
            }

            id = R.id.edtIdCard;
            EditText edtIdCard = ViewBindings.findChildViewById(rootView, id);
            if (edtIdCard == null) {
                break missingId;
            }

            id = R.id.edtName;
            EditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            // emptyContainer is required like every other child: a container hidden at runtime
            // must still exist in the layout, since the lookup finds views regardless of
            // visibility.
            id = R.id.emptyContainer;
            LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.identityCardFrontIv;
            RCImageView identityCardFrontIv = ViewBindings.findChildViewById(rootView, id);
            if (identityCardFrontIv == null) {
                break missingId;
            }

            id = R.id.identityCardRemindDemoTv;
            AppCompatTextView identityCardRemindDemoTv = ViewBindings.findChildViewById(rootView, id);
            if (identityCardRemindDemoTv == null) {
                break missingId;
            }

            id = R.id.identityCardRemindTv;
            AppCompatTextView identityCardRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (identityCardRemindTv == null) {
                break missingId;
            }

            // The five LinearLayout children are found the same way as the leaf views; the search
            // covers the whole subtree under rootView, so a container nested inside another one is
            // still found.
            id = R.id.linDriverLicense;
            LinearLayout linDriverLicense = ViewBindings.findChildViewById(rootView, id);
            if (linDriverLicense == null) {
                break missingId;
            }

            id = R.id.linKtp;
            LinearLayout linKtp = ViewBindings.findChildViewById(rootView, id);
            if (linKtp == null) {
                break missingId;
            }

            id = R.id.linUserIdentity;
            LinearLayout linUserIdentity = ViewBindings.findChildViewById(rootView, id);
            if (linUserIdentity == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            Button submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.topRemindTv;
            TextView topRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (topRemindTv == null) {
                break missingId;
            }

            id = R.id.tvCouponNum;
            TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponNum == null) {
                break missingId;
            }

            id = R.id.tvIdCard;
            TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            // tvName is the last lookup, so passing its check means all eighteen children exist; a
            // missing tvName is reported only when every earlier id was found.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only after all lookups, so a layout whose root
            // is another ViewGroup type fails with ClassCastException instead of the missing-view
            // message.
            return new ActivityReuploadKtpActivityBinding((LinearLayout) rootView, driverLicenseIv,
                    driverLicenseRemindDemoTv, driverLicenseRemindTv, edtIdCard, edtName,
                    emptyContainer, identityCardFrontIv, identityCardRemindDemoTv,
                    identityCardRemindTv, linDriverLicense, linKtp, linUserIdentity, llBottom,
                    submitBtn, topRemindTv, tvCouponNum, tvIdCard, tvName);
        }
        // Worked case: if linKtp is absent but every earlier view is present, id was last set to
        // R.id.linKtp, so getResourceName yields a name ending in id/linKtp and the message is the
        // fixed prefix followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
