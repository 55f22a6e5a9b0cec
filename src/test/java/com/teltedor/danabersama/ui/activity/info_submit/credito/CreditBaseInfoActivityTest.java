/*
 * Exercises the basic-info form as reached by its own intent. A newly registered user fills two
 * fields, backs out, and reopens the screen, expecting the server to give back what was typed. The
 * open helper starts the activity the way an outside host would and returns it only after the
 * server's answer has filled the form, so each visit starts from loaded data.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CreditEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The other version's basic-info step, started by its intent: leaving it keeps a draft on the server, which it shows again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class CreditBaseInfoActivityTest {

    @Test
    public void leavingKeepsTheDraftItShowsOnReturn() {
        Flows.registerThroughApp("081300000014", "abc12345");
        Activity basic = open();
        ((CreditEditText) basic.findViewById(R.id.edtMomName)).getInputView().setText("Siti Aminah");
        ((CreditEditText) basic.findViewById(R.id.edtEmail)).getInputView().setText("siti@example.com");
        // Back is the only way the test leaves, so the values seen later must be the ones kept on
        // leaving, not ones sent by a submit.
        basic.onBackPressed();
        AppHost.until("the screen to close", Flows.WAIT, basic::isFinishing);

        Activity again = open();
        CreditEditText momName = again.findViewById(R.id.edtMomName);
        // The second screen fills the mother's name from the server after it opens, so the test
        // waits for it rather than asserting at once; the email is then checked directly.
        AppHost.until("the saved mother's name", Flows.WAIT, () -> momName.getText().equals("Siti Aminah"));
        assertEquals("siti@example.com", ((CreditEditText) again.findViewById(R.id.edtEmail)).getText());
    }

    /** Starts the screen as the host would, by its intent, and waits for the server's answer to fill it. */
    private static Activity open() {
        Application app = RuntimeEnvironment.getApplication();
        // NEW_TASK is needed because the start comes from the Application context, not from an
        // activity.
        app.startActivity(new Intent(app, CreditBaseInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity basic = AppHost.follow(Flows.WAIT, CreditBaseInfoActivity.class);
        CreditEditText children = basic.findViewById(R.id.edtChildNum);
        // An empty children-number field means the server's answer has not arrived; any text in it
        // is taken as the sign that the form is filled.
        AppHost.until("the form from the server", Flows.WAIT, () -> !children.getText().isEmpty());
        return basic;
    }
}
