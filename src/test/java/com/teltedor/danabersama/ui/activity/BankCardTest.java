/*
 * Drives the bank-card screens through Robolectric for a user that RepaymentSetup prepares. Each
 * test opens a screen from the settings with Flows and fills it with BankCardFlows. It then waits
 * with AppHost until a toast, a finishing activity or a loaded view shows the server's answer.
 * ShadowToast keeps only the latest toast, so the tests reset it before an action whose refusal
 * they wait for. The change test runs a chain of screens, each reached with AppHost.follow from
 * the one before.
 */
package com.teltedor.danabersama.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.BankCardFlows;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;
import com.teltedor.danabersama.RepaymentSetup;
import com.teltedor.danabersama.ui.activity.liveness.LiveDetectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Bank cards from the settings: the first card binds with a new transaction password; a change goes through NIK, OTP and liveness. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class BankCardTest {
    /**
     * One timeout shared with Flows, so every wait here allows as long as the other flows do.
     */
    private static final long WAIT = Flows.WAIT;

    @Test
    public void aCardBoundFromTheSettingsIsShownOnMyBankCard() {
        RepaymentSetup user = RepaymentSetup.creditedUser();
        Activity bind = Flows.openFromSettings(user, R.id.linBankCard, BindBankCardActivity.class);
        BankCardFlows.submitCard(bind, "Bank Rakyat Indonesia (BRI)", "002101000123456", "Budi Santoso");
        // The new transaction password is typed twice, once to set it and once to confirm it,
        // before the bind goes to the server.
        BankCardFlows.typePin("123456");
        BankCardFlows.typePin("123456");
        AppHost.until("the bind", WAIT, bind::isFinishing);
        assertEquals("Bank card added", ShadowToast.getTextOfLatestToast());

        Activity cards = Flows.openFromSettings(user, R.id.linBankCard, MyBankCardActivity.class);
        TextView number = cards.findViewById(R.id.bankAccountNumTv);
        AppHost.until("the card", WAIT, () -> number.getText().length() > 0);
        // The account number is masked to its last four digits: 002101000123456 ends in 3456, so
        // three masked groups are followed by 3456.
        assertEquals("**** **** **** 3456", number.getText().toString());
        assertEquals("Bank Rakyat Indonesia (BRI)", ((TextView) cards.findViewById(R.id.bankNameTv)).getText().toString());
    }

    @Test
    public void theServerRefusesAWrongAccountNumberNameOrTransactionPassword() {
        RepaymentSetup user = RepaymentSetup.creditedUser();
        user.transactionPassword("246810");
        Activity bind = Flows.openFromSettings(user, R.id.linBankCard, BindBankCardActivity.class);
        // The first attempt sends ten digits, 0021010001, where fifteen are expected; the two
        // later calls pass null for the bank.
        refused(bind, "Bank Rakyat Indonesia (BRI)", "0021010001", "Budi Santoso", "246810",
                "Bank Rakyat Indonesia (BRI) account numbers have 15 digits");
        refused(bind, null, "002101000123456", "Budi Susanto", "246810",
                "the account holder must be Budi Santoso, as on your KTP");
        // The account number and the name are right here, so only the password is refused: 135790
        // against the 246810 set above.
        refused(bind, null, "002101000123456", "Budi Santoso", "135790",
                "the transaction password is wrong");
        assertFalse(bind.isFinishing());
    }

    @Test
    public void aChangeAsksForNikAndCodeAndEndsAtTheLivenessLicenceRefusal() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity cards = Flows.openFromSettings(user, R.id.linBankCard, MyBankCardActivity.class);
        // The test waits until the change button has a click listener, so the tap below is not
        // made on a button that would ignore it.
        AppHost.until("the card's change button", WAIT, () -> cards.findViewById(R.id.btn).hasOnClickListeners());
        assertEquals("Bank Central Asia (BCA)", ((TextView) cards.findViewById(R.id.bankNameTv)).getText().toString());
        cards.findViewById(R.id.btn).performClick();
        Activity change = AppHost.follow(WAIT, BindBankCardActivity.class);
        // The next-step label on the button shows that this form was opened as a change, which
        // goes on to a second step.
        assertEquals(change.getString(R.string.next_step_bt), ((TextView) change.findViewById(R.id.btn)).getText().toString());

        // Step 1 refuses the card the user already has, then takes another number at the same bank.
        ShadowToast.reset();
        // The test expects the card on record to be 88 followed by the phone's last eight digits,
        // so this number at the same bank is refused as the current card.
        BankCardFlows.submitCard(change, "Bank Central Asia (BCA)", "88" + user.phone.substring(user.phone.length() - 8), "Budi Santoso");
        AppHost.until("the refusal", WAIT, () -> "this card is already your bank card".equals(ShadowToast.getTextOfLatestToast()));
        BankCardFlows.submitCard(change, null, "1234567890", "Budi Santoso");
        Activity step2 = AppHost.follow(WAIT, BindBankCardStep2Activity.class);

        // The code goes out only for the NIK of the user's KTP.
        Flows.type(step2, R.id.identityCardEt, "3171019999999999");
        ShadowToast.reset();
        step2.findViewById(R.id.tvSendCodeVerify).performClick();
        AppHost.until("the NIK refusal", WAIT, () -> "the NIK does not match your KTP".equals(ShadowToast.getTextOfLatestToast()));
        Flows.type(step2, R.id.identityCardEt, user.nik);
        // requestCode is given the send button and the phone, and what it returns is typed
        // straight into the code field.
        Flows.type(step2, R.id.codeVerifyEt, Flows.requestCode(step2, R.id.tvSendCodeVerify, user.phone));
        step2.findViewById(R.id.btn).performClick();
        Activity liveness = AppHost.follow(WAIT, LiveDetectionActivity.class);
        // The camera permission is granted before the tap so the liveness screen goes on to its
        // licence request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowToast.reset();
        liveness.findViewById(R.id.submitBtn).performClick();
        AppHost.until("the licence answer", WAIT, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("licence refused", ShadowToast.getTextOfLatestToast());
        assertFalse(liveness.isFinishing());
    }

    /** Submits the bind form with the password and waits for the server's refusal the app shows. */
    private static void refused(Activity bind, String bank, String number, String name, String password, String message) {
        // Clearing the toast first means the wait below can end only on a toast shown after this
        // submission.
        ShadowToast.reset();
        BankCardFlows.submitCard(bind, bank, number, name);
        BankCardFlows.typePin(password);
        BankCardFlows.typePin(password);
        AppHost.until(message, WAIT, () -> message.equals(ShadowToast.getTextOfLatestToast()));
    }
}
