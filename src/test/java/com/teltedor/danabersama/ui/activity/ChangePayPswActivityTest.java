/*
 * Runs the transaction-password change screen. askForNewPin fills the NIK, requests and types the
 * code sent to the user's phone, submits, and types the new PIN twice on the dialog's pad. One
 * test checks for a finishing screen and a success toast. The other checks that a foreign NIK is
 * refused and the screen stays open.
 */
package com.teltedor.danabersama.ui.activity;

import android.app.Activity;
import android.app.Dialog;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.MainFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.RepaymentSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The transaction password (PIN) change from the settings: the NIK, a code to the own phone, the new PIN twice. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class ChangePayPswActivityTest {

    /** The NIK the setup's credit application put on record: 31710115049 and the phone's last five digits. */
    private static String nik(RepaymentSetup user) {
        // The NIK is built from the phone: for a phone ending in 67890 it is 3171011504967890.
        return "31710115049" + user.phone.substring(user.phone.length() - 5);
    }

    /** Taps the digits on the PIN dialog's number pad. */
    private static void typePin(Dialog dialog, String pin) {
        for (char digit : pin.toCharArray()) {
            // Each digit is found on the dialog by its text and clicked, as a user would tap the
            // pad.
            MainFlows.viewWithText(dialog.getWindow().getDecorView(), String.valueOf(digit)).performClick();
        }
    }

    private static void askForNewPin(Activity change, RepaymentSetup user, String nik, String pin) {
        Flows.type(change, R.id.nikEdt, nik);
        Flows.type(change, R.id.verifCodeEdit, Flows.requestCode(change, R.id.sendVerifCodeBtn, user.phone));
        change.findViewById(R.id.submitBtn).performClick();
        Dialog dialog = Flows.latestDialog();
        // Typed twice, once to set the PIN and once to confirm it.
        typePin(dialog, pin);
        typePin(dialog, pin);
    }

    @Test
    public void newPinIsSavedAfterTheCodeToTheOwnPhone() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity change = Flows.openFromSettings(user, R.id.llChangePayPwd, ChangePayPswActivity.class);
        askForNewPin(change, user, nik(user), "654321");
        AppHost.until("the change", Flows.WAIT, change::isFinishing);
        assertEquals("Payment password changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherPersonsNikIsRefused() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity change = Flows.openFromSettings(user, R.id.llChangePayPwd, ChangePayPswActivity.class);
        // The toast is cleared first so the wait below ends only on a toast from this attempt.
        ShadowToast.reset();
        askForNewPin(change, user, "3201010101900001", "654321");
        AppHost.until("the refusal", Flows.WAIT, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("this NIK does not match your identity card", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }
}
