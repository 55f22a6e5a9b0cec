package com.teltedor.danabersama.ui.fragment.main;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Issue10Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.RepaymentSetup;
import com.teltedor.danabersama.ui.activity.increase.IncreaseAmountActivity;
import com.teltedor.danabersama.ui.activity.increase.IncreaseContactActivity;
import com.teltedor.danabersama.widget.CommonEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J16: the home's increase entry of a credited user, its steps and the limit they add. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class IncreaseLimitTest {
    static final long WAIT = 30000;

    /** The home's increase entry, once the home has its data; returns the steps screen with its rows loaded. */
    static Activity openIncrease(Activity main) {
        View entry = main.findViewById(R.id.tvIncrease);
        AppHost.until("the home's increase entry", WAIT, entry::hasOnClickListeners);
        entry.performClick();
        Activity steps = AppHost.follow(WAIT, IncreaseAmountActivity.class);
        AppHost.until("the steps", WAIT, () -> AppHost.texts(steps).contains("Add contacts"));
        return steps;
    }

    static TextView inRow(Activity steps, int row, int id) {
        return steps.findViewById(row).findViewById(id);
    }

    /** The contact step: its two contacts typed (relationships as the screen preselects them), confirmed. */
    static Activity submitContacts(Activity steps, String firstPhone, String secondPhone) {
        inRow(steps, R.id.viewContact, R.id.btnVerify).performClick();
        Activity contact = AppHost.follow(WAIT, IncreaseContactActivity.class);
        CommonEditText relation = contact.findViewById(R.id.edtSecondRelation);
        AppHost.until("the relationships", WAIT, () -> !relation.getText().isEmpty());
        Issue10Flows.type(contact, R.id.edtFirstName, "Siti Aminah");
        Issue10Flows.type(contact, R.id.edtFirstPhone, firstPhone);
        Issue10Flows.type(contact, R.id.edtSecondName, "Joko Widodo");
        Issue10Flows.type(contact, R.id.edtSecondPhone, secondPhone);
        Issue10Flows.click(contact, R.id.btnNext);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnOk).performClick();
        return contact;
    }

    @Test
    public void twoContactsRaiseTheLimitByTheContactStep() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity main = RepaymentTest.start(user);
        Activity steps = openIncrease(main);
        assertEquals("Verify", inRow(steps, R.id.viewContact, R.id.btnVerify).getText().toString());
        Activity contact = submitContacts(steps, "081311112222", "081322223333");
        AppHost.until("the step to pass", WAIT, contact::isFinishing);

        Activity again = openIncrease(main);
        AppHost.until("the passed step", WAIT, () -> inRow(again, R.id.viewContact, R.id.btnVerifyStatus).isShown());
        assertEquals("Verified", inRow(again, R.id.viewContact, R.id.btnVerifyStatus).getText().toString());
        assertEquals("(+) Rp 500,000", inRow(again, R.id.viewContact, R.id.tvExpectedAmount).getText().toString());
    }

    @Test
    public void theUsersOwnPhoneIsNoContact() {
        RepaymentSetup user = RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
        Activity main = RepaymentTest.start(user);
        Activity contact = submitContacts(openIncrease(main), user.phone, "081322223333");
        AppHost.until("the server's answer", WAIT, () -> "give two other people's phone numbers".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(contact.isFinishing());
        Activity again = openIncrease(main);
        assertEquals("Verify", inRow(again, R.id.viewContact, R.id.btnVerify).getText().toString());
    }
}
