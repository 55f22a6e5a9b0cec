package com.teltedor.danabersama.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The transaction password (PIN) change from the settings: the NIK, a code to the own phone, the new PIN twice. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class ChangePayPswActivityTest {

    /** A user with credit and a bound card, on the PIN change screen the settings open. */
    private static Activity openChangePin(RepaymentSetup user) {
        Activity settings = Flows.openSettings(user);
        View row = settings.findViewById(R.id.llChangePayPwd);
        AppHost.until("the PIN row", Flows.WAIT, row::isShown);
        row.performClick();
        return AppHost.follow(Flows.WAIT, ChangePayPswActivity.class);
    }

    /** The NIK the setup's credit application put on record: 31710115049 and the phone's last five digits. */
    private static String nik(RepaymentSetup user) {
        return "31710115049" + user.phone.substring(user.phone.length() - 5);
    }

    /** Taps the digits on the PIN dialog's number pad. */
    private static void typePin(Dialog dialog, String pin) {
        for (char digit : pin.toCharArray()) {
            MainFlows.viewWithText(dialog.getWindow().getDecorView(), String.valueOf(digit)).performClick();
        }
    }

    private static void askForNewPin(Activity change, RepaymentSetup user, String nik, String pin) {
        Flows.type(change, R.id.nikEdt, nik);
        Flows.type(change, R.id.verifCodeEdit, Flows.requestCode(change, R.id.sendVerifCodeBtn, user.phone));
        change.findViewById(R.id.submitBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        typePin(dialog, pin);
        typePin(dialog, pin);
    }

    @Test
    public void newPinIsSavedAfterTheCodeToTheOwnPhone() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity change = openChangePin(user);
        askForNewPin(change, user, nik(user), "654321");
        AppHost.until("the change", Flows.WAIT, change::isFinishing);
        assertEquals("Payment password changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherPersonsNikIsRefused() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity change = openChangePin(user);
        ShadowToast.reset();
        askForNewPin(change, user, "3201010101900001", "654321");
        AppHost.until("the refusal", Flows.WAIT, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("this NIK does not match your identity card", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }
}
