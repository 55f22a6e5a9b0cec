/*
 * Exercises the limit-increase steps that a user with a loan reaches from the home's increase
 * entry: the contact step, its relationship picker and the NPWP step, each of which shows the
 * amount it adds once passed. openIncrease opens the steps screen from main and waits for its
 * rows, inRow reads a view inside one step row, and submitContacts fills in and confirms the
 * contact step. Tests that pass or fail a step then reopen the steps screen from the same main
 * activity to read the state the server now reports.
 */
package com.teltedor.danabersama.ui.fragment.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.RegisterFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.RepaymentSetup;
import com.teltedor.danabersama.ui.activity.increase.IncreaseAmountActivity;
import com.teltedor.danabersama.ui.activity.increase.IncreaseContactActivity;
import com.teltedor.danabersama.ui.activity.increase.IncreaseNPWPActivity;
import com.teltedor.danabersama.widget.CommonEditText;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home's increase entry of a credited user, its steps and the limit they add. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class IncreaseLimitTest {
    /**
     * Time budget for every wait in this class and in the helpers that other tests call.
     */
    static final long WAIT = 30000;

    /** The home's increase entry, once the home has its data; returns the steps screen with its rows loaded. */
    static Activity openIncrease(Activity main) {
        View entry = main.findViewById(R.id.tvIncrease);
        // The entry gets its click listener only once the home has its data; a tap before that
        // would do nothing.
        AppHost.until("the home's increase entry", WAIT, entry::hasOnClickListeners);
        entry.performClick();
        Activity steps = AppHost.follow(WAIT, IncreaseAmountActivity.class);
        // The "Add contacts" text is taken as the sign that the step rows are filled in.
        AppHost.until("the steps", WAIT, () -> AppHost.texts(steps).contains("Add contacts"));
        return steps;
    }

    /**
     * row is the id of a step's row view. Child ids such as btnVerify, btnVerifyStatus and
     * tvExpectedAmount recur in each row, so they are looked up inside the row to get that step's
     * view.
     */
    static TextView inRow(Activity steps, int row, int id) {
        return steps.findViewById(row).findViewById(id);
    }

    /** The contact step: its two contacts typed (relationships as the screen preselects them), confirmed. */
    static Activity submitContacts(Activity steps, String firstPhone, String secondPhone) {
        inRow(steps, R.id.viewContact, R.id.btnVerify).performClick();
        Activity contact = AppHost.follow(WAIT, IncreaseContactActivity.class);
        CommonEditText relation = contact.findViewById(R.id.edtSecondRelation);
        // Waiting until the second relationship field holds text means the screen's preselection
        // has arrived before any name or phone is typed.
        AppHost.until("the relationships", WAIT, () -> !relation.getText().isEmpty());
        Flows.type(contact, R.id.edtFirstName, "Siti Aminah");
        Flows.type(contact, R.id.edtFirstPhone, firstPhone);
        Flows.type(contact, R.id.edtSecondName, "Joko Widodo");
        Flows.type(contact, R.id.edtSecondPhone, secondPhone);
        // After the next button, the confirmation is the latest dialog, and its OK sends the two
        // contacts.
        RegisterFlows.click(contact, R.id.btnNext);
        Dialog confirm = Flows.latestDialog();
        confirm.findViewById(R.id.btnOk).performClick();
        // The contact screen is returned so the caller can wait for it to finish on acceptance, or
        // check that it stays open on refusal.
        return contact;
    }

    @Test
    public void twoContactsRaiseTheLimitByTheContactStep() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity main = RepaymentTest.start(user);
        Activity steps = openIncrease(main);
        assertEquals("Verify", inRow(steps, R.id.viewContact, R.id.btnVerify).getText().toString());
        Activity contact = submitContacts(steps, "081311112222", "081322223333");
        // The contact screen finishing is the sign that the server accepted the contacts.
        AppHost.until("the step to pass", WAIT, contact::isFinishing);

        Activity again = openIncrease(main);
        AppHost.until("the passed step", WAIT, () -> inRow(again, R.id.viewContact, R.id.btnVerifyStatus).isShown());
        assertEquals("Verified", inRow(again, R.id.viewContact, R.id.btnVerifyStatus).getText().toString());
        // The passed contact step must show "Verified" and add Rp 500,000.
        assertEquals("(+) Rp 500,000", inRow(again, R.id.viewContact, R.id.tvExpectedAmount).getText().toString());
    }

    @Test
    public void aRelationshipIsPickedFromItsList() {
        Activity main = RepaymentTest.start(RepaymentSetup.userWithLoan("PP90", "S3M", 1500000));
        inRow(openIncrease(main), R.id.viewContact, R.id.btnVerify).performClick();
        Activity contact = AppHost.follow(WAIT, IncreaseContactActivity.class);
        CommonEditText relation = contact.findViewById(R.id.edtFirstRelation);
        AppHost.until("the relationships", WAIT, () -> !relation.getText().isEmpty());
        String preselected = relation.getText();
        // Flows.pick chooses entry 1 of the field's list; the assertion holds only if that entry
        // differs from the preselected one.
        Flows.pick(relation, 1);
        assertNotEquals(preselected, relation.getText());
    }

    @Test
    public void aPhotographedNpwpNumberRaisesTheLimitByTheNpwpStep() throws Exception {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity main = RepaymentTest.start(user);
        inRow(openIncrease(main), R.id.viewNPWP, R.id.btnVerify).performClick();
        Activity npwp = AppHost.follow(WAIT, IncreaseNPWPActivity.class);
        // The card from the gallery: the picker's gallery row, then the picture the gallery hands back.
        RegisterFlows.click(npwp, R.id.npwpView);
        Flows.latestDialog().findViewById(R.id.layoutGallery).performClick();
        // The gallery row starts a picker for a result; the intent is taken from the shadow so a
        // result can be delivered back against it.
        Intent pick = shadowOf(npwp).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 320x200 bitmap, left as created and written as a JPEG into the cache dir, serves as
        // the photographed card, and its file URI is returned as the picker's data.
        File card = new File(npwp.getCacheDir(), "npwp_card.jpeg");
        try (FileOutputStream out = new FileOutputStream(card)) {
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // receiveResult hands RESULT_OK and the card's URI to the NPWP activity, as the gallery
        // would.
        shadowOf(npwp).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));
        ImageView preview = npwp.findViewById(R.id.identityCardFrontIv);
        // A drawable in the front-card preview marks the upload as done.
        AppHost.until("the uploaded card read by the server", WAIT, () -> preview.getDrawable() != null);
        // The server reads no number the first time: the person types it from the card.
        Flows.type(npwp, R.id.edtNPWP, "123" + user.phone);
        RegisterFlows.click(npwp, R.id.btnNext);
        Flows.latestDialog().findViewById(R.id.btnOk).performClick();
        AppHost.until("the step to pass", WAIT, npwp::isFinishing);

        Activity again = openIncrease(main);
        AppHost.until("the passed step", WAIT, () -> inRow(again, R.id.viewNPWP, R.id.btnVerifyStatus).isShown());
        // The passed NPWP step must add Rp 1,000,000.
        assertEquals("(+) Rp 1,000,000", inRow(again, R.id.viewNPWP, R.id.tvExpectedAmount).getText().toString());
    }

    @Test
    public void theUsersOwnPhoneIsNoContact() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity main = RepaymentTest.start(user);
        Activity contact = submitContacts(openIncrease(main), user.phone, "081322223333");
        // When one contact is the user's own phone, the server refuses the contacts, the app shows
        // its message as a toast, and the contact screen must stay open.
        AppHost.until("the server's answer", WAIT, () -> "give two other people's phone numbers".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(contact.isFinishing());
        Activity again = openIncrease(main);
        // When reopened, the contact step must still offer "Verify", so nothing was recorded.
        assertEquals("Verify", inRow(again, R.id.viewContact, R.id.btnVerify).getText().toString());
    }
}
