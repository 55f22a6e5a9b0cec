package com.teltedor.danabersama.ui.activity.lazada;

import android.app.Activity;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.PartnerFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The PayLater partner (issue 9): its login from the main login screen, its four tabs, paying its bills, its records. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class PartnerPayLaterTest {
    private static final long WAIT = PartnerFlows.WAIT;

    @Test
    public void partnerLoginWithOtpShowsItsCreditLine() {
        String phone = PartnerFlows.newPhone();
        PartnerFlows.purchase(phone, 1500000, "Rice cooker");
        Activity main = PartnerFlows.loginThroughApp(phone);

        assertEquals(LazadaMainActivity.class, main.getClass());
        AppHost.until("the credit line", WAIT, () -> AppHost.texts(main).contains("3,500,000"));
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).contains("1,500,000"));
    }
}
