package com.teltedor.danabersama.ui.activity;

import android.app.Activity;
import android.app.Dialog;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.MainFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.RepaymentSetup;
import com.teltedor.danabersama.widget.CommonEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The settings' verification centre: the e-mail and the e-signature account a credited user still has to set up. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class SettingVerificationActivityTest {

    /** The settings show the row once the server lists a task for the "my" page; it opens the centre. */
    private static Activity verificationCentre(RepaymentSetup user) {
        return Flows.openFromSettings(user, R.id.linVerification, SettingVerificationActivity.class);
    }

    /** The centre's e-mail row, with the address typed. */
    private static Activity openEmailVerification(String address) {
        verificationCentre(RepaymentSetup.userWithLoan("PP90", "S3M", 1500000)).findViewById(R.id.linEmail).performClick();
        Activity email = AppHost.follow(Flows.WAIT, EmailVerificationActivity.class);
        Flows.type(email, R.id.edtEmail, address);
        return email;
    }

    @Test
    public void emailIsVerifiedWithTheCodeSentToIt() {
        Activity email = openEmailVerification("budi.santoso@mail.id");
        Flows.type(email, R.id.edtCode, Flows.requestCode(email, R.id.sendVerifyCodeBtn, "budi.santoso@mail.id"));
        email.findViewById(R.id.btnOk).performClick();

        Activity result = AppHost.follow(Flows.WAIT, ResultSuccessActivity.class);
        assertEquals("Your email budi.santoso@mail.id is now linked.",
                ((android.widget.TextView) result.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void aWrongEmailCodeIsRefused() {
        Activity email = openEmailVerification("budi.s@mail.id");
        String code = Flows.requestCode(email, R.id.sendVerifyCodeBtn, "budi.s@mail.id");
        Flows.type(email, R.id.edtCode, code.equals("000000") ? "111111" : "000000");
        ShadowToast.reset();
        email.findViewById(R.id.btnOk).performClick();
        AppHost.until("the refusal", Flows.WAIT, () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("wrong or expired verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(email.isFinishing());
    }

    /** The e-signature row asks for the birth place and date; the server registers the account with the identity on record. */
    private static Dialog registerSignature(Activity centre, String birthPlace) {
        centre.findViewById(R.id.linSign).performClick();
        Dialog sheet = Flows.latestDialog();
        ((CommonEditText) sheet.findViewById(R.id.edtBirthplace)).getInputView().setText(birthPlace);
        ((CommonEditText) sheet.findViewById(R.id.edtBirthDate)).getInputView().setText("15/04/1990");
        sheet.findViewById(R.id.btnOk).performClick();
        // The home's pop-up may open above the answer: the answer is the shown sheet with "Got it".
        Predicate<Dialog> answer = dialog -> dialog != sheet && MainFlows.viewWithText(dialog.getWindow().getDecorView(), "Got it") != null;
        AppHost.until("the registration's answer", Flows.WAIT, () -> Flows.shownDialog(answer) != null);
        return Flows.shownDialog(answer);
    }

    @Test
    public void signatureAccountIsRegisteredWithTheBirthPlaceOnRecord() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Dialog answer = registerSignature(verificationCentre(user), "Jakarta");
        // The setup's credit application gave the e-mail budi<n>@mail.id, n the phone's last digits.
        String email = "budi" + Integer.parseInt(user.phone.substring(4)) + "@mail.id";
        assertNotNull(MainFlows.viewWithText(answer.getWindow().getDecorView(), "Activation link sent to " + email));
    }

    @Test
    public void signatureRegistrationFailsForAnotherBirthPlace() {
        Dialog answer = registerSignature(verificationCentre(RepaymentSetup.userWithLoan("PP90", "S3M", 1500000)), "Surabaya");
        assertNotNull(MainFlows.viewWithText(answer.getWindow().getDecorView(), "Digital signature registration failed"));
    }
}
