/*
 * Walks a lender through registration with LenderFlows: register by phone, fill personal data,
 * take photos, then check an email code, which leads to the completion screen. Each test uses its
 * own phone and ID number. After a step, Flows.start() shows which screen a fresh start now picks:
 * the waiting screen while the email is unchecked, and the main screen once the code is accepted.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito_lender;

import android.app.Activity;
import android.widget.TextView;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.LenderFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;
import com.teltedor.danabersama.ui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A lender's registration from the register screen's role switch to the waiting screen, and the starts after it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class LenderTest {

    @Test
    public void thePersonalDataWithTheAreaAndTheBankLeadToThePhotos() {
        Activity base = LenderFlows.registerAsLender("081400000001");
        Activity photo = LenderFlows.fillPersonalData(base, "3374010101900001");

        // The address field shows province, city and district joined by commas, with no spaces
        // between them.
        assertEquals("Jawa Tengah,Kota Semarang,Candisari", text(base, R.id.homeAddressEdt));
        assertEquals("Bank Central Asia (BCA)", text(base, R.id.bankNameEdt));
        assertEquals(LenderPhotoInfoActivity.class, photo.getClass());
        // No photo has been taken yet, so the submit button starts disabled.
        assertFalse(photo.findViewById(R.id.submitBtn).isEnabled());
    }

    @Test
    public void theUploadedPhotosSaveTheLenderAndTheNextStartShowsTheWaitingScreen() {
        Activity photo = LenderFlows.fillPersonalData(LenderFlows.registerAsLender("081400000002"), "3374010101900002");
        Activity email = LenderFlows.takeThePhotos(photo);

        assertEquals(LenderVerifyEmailActivity.class, email.getClass());
        // The photo screen has finished by the time the email step is open.
        assertTrue(photo.isFinishing());
        assertEquals(LenderInfoCompleteActivity.class, Flows.start().getClass());
    }

    @Test
    public void theEmailCheckCompletesTheRegistrationAndTheNextStartOpensTheMainScreen() {
        Activity email = LenderFlows.toTheEmailCheck("081400000003", "3374010101900003");
        // The code the server sent for this address is typed straight back, so this is the
        // matching-code path.
        Flows.type(email, R.id.codedEt, LenderFlows.requestEmailCode(email, "budi.lender@example.com"));
        email.findViewById(R.id.btn).performClick();

        Activity complete = AppHost.follow(Flows.WAIT, LenderInfoCompleteActivity.class);
        assertTrue(AppHost.texts(complete).toString(), AppHost.texts(complete).contains("Analyst"));
        assertEquals(NewMainActivity.class, Flows.start().getClass());
    }

    @Test
    public void aWrongEmailCodeIsRefusedAndTheLenderStaysOnTheEmailCheck() {
        Activity email = LenderFlows.toTheEmailCheck("081400000004", "3374010101900004");
        String code = LenderFlows.requestEmailCode(email, "sari.lender@example.com");
        // Types a six-digit code that cannot be the real one: 000000, or 111111 when the real code
        // is 000000.
        Flows.type(email, R.id.codedEt, code.equals("000000") ? "111111" : "000000");
        ShadowToast.reset();
        email.findViewById(R.id.btn).performClick();

        AppHost.until("the refusal", Flows.WAIT, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("wrong or expired verification code", ShadowToast.getTextOfLatestToast());
        // The refusal starts no screen, and the next start still picks the waiting screen.
        assertNull(AppHost.nextStarted());
        assertEquals(LenderInfoCompleteActivity.class, Flows.start().getClass());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
