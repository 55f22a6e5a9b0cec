package com.teltedor.danabersama.ui.activity;

import android.app.Activity;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Issue10Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class CouponTest {

    @Test
    public void newUserSeesWelcomeCouponInUnusedTab() {
        Activity main = Issue10Flows.start();
        System.out.println("MAIN " + main + " " + AppHost.texts(main));
        Issue10Flows.click(main, R.id.rlCoupon);
        Activity next = AppHost.follow(15000);
        System.out.println("NEXT " + next + " " + AppHost.texts(next));
        Activity after = AppHost.follow(15000);
        System.out.println("AFTER " + after + " " + AppHost.texts(after));
    }
}
