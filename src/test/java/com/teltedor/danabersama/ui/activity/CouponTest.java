/*
 * Checks the coupon list of a freshly registered user. couponsOfNewUser registers through the
 * login screen and reopens the list from the home. tab switches to a status tab and collects the
 * texts of that tab's fragment until the expected text appears.
 */
package com.teltedor.danabersama.ui.activity;

import android.app.Activity;


import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.RegisterFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class CouponTest {

    /** Opens the home's coupon entry; a guest is sent to register first, then opens it again. */
    static Activity couponsOfNewUser() {
        Activity main = Flows.start();
        RegisterFlows.click(main, R.id.rlCoupon);
        assertTrue(AppHost.follow(15000) instanceof CouponListActivity);
        RegisterFlows.registerOnLoginScreen(false);
        RegisterFlows.click(main, R.id.rlCoupon);
        Activity coupons = AppHost.follow(15000);
        assertTrue(coupons instanceof CouponListActivity);
        return coupons;
    }

    /** The texts on the page of the tab at position (0 available, 1 used, 2 expired), once that page has loaded. */
    static List<String> tab(Activity coupons, int position, String expected) {
        // The tab is clicked by its label, looked up from the coupon_status array at the same
        // position.
        RegisterFlows.clickText(coupons, coupons.getResources().getStringArray(R.array.coupon_status)[position]);
        List<String> texts = new ArrayList<>();
        AppHost.until("tab " + position + " to show " + expected + ": " + texts, 15000, () -> {
            // The list is cleared on each poll so it holds only the texts of the latest pass.
            texts.clear();
            for (Fragment fragment : ((FragmentActivity) coupons).getSupportFragmentManager().getFragments()) {
                // Only the fragment whose positionTag argument matches the tab, and whose view
                // exists, is read.
                if (fragment.getArguments() != null && fragment.getArguments().getInt("positionTag") == position
                        && fragment.getView() != null) {
                    RegisterFlows.collect(fragment.getView(), texts);
                }
            }
            return texts.contains(expected);
        });
        return texts;
    }

    @Test
    public void newUserSeesWelcomeCouponInAvailableTab() {
        Activity coupons = couponsOfNewUser();
        List<String> available = tab(coupons, 0, "Welcome coupon");
        String expiry = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000));
        assertTrue(available.toString(), available.contains("Fixed amount") && available.contains("50,000")
                && available.contains("Loans from Rp 500,000") && available.contains("Expires on " + expiry));
    }

    @Test
    public void welcomeCouponIsNeitherUsedNorExpired() {
        Activity coupons = couponsOfNewUser();
        tab(coupons, 0, "Welcome coupon");
        // Each empty tab is read once its own no-coupon text shows, so a tab that has not loaded
        // cannot pass by being blank.
        assertFalse(tab(coupons, 1, coupons.getString(R.string.no_coupon_text)).contains("Welcome coupon"));
        assertFalse(tab(coupons, 2, coupons.getString(R.string.no_coupon_text_expired)).contains("Welcome coupon"));
    }
}
