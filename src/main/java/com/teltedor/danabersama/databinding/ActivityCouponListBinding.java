/*
 * Binds the activity_coupon_list layout: a MagicIndicator tab strip from the magicindicator
 * library and a ViewPager under a LinearLayout root. inflate builds the tree and passes the root
 * to bind. bind finds both views by id and returns a binding, or throws with the name of the first
 * one missing. Linking the indicator to the pager is left to callers.
 */
package com.teltedor.danabersama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.teltedor.danabersama.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCouponListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the view is held; this class attaches no navigator or pager listener to it.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; instances come only from bind, once both views are found.
     */
    private ActivityCouponListBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the result is always the layout root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCouponListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // magicIndicator is checked first, so if both views are absent only magicIndicator is
        // reported.
        missingId: {
            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Both lookups succeeded; a root that is not a LinearLayout fails the cast here.
            return new ActivityCouponListBinding((LinearLayout) rootView, magicIndicator, viewPager);
        }
        // id holds either R.id.magicIndicator or R.id.viewPager, depending on which lookup broke
        // out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
