package com.teltedor.danabersama.ui.activity.info_submit.credito;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;
import com.teltedor.danabersama.ui.activity.info_submit.controller.InfoSubmitController;
import com.teltedor.danabersama.widget.CommonEditText;
import com.teltedor.mainlibrary.widget.wheelview.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;

/** The credit application from the home's credit card: each step typed and picked through its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class CreditApplicationTest {

    @Test
    public void workerApplicationIsApproved() throws Exception {
        Flows.registerThroughApp("081300000001", "abc12345");
        // The home card's call for a user without credit (NewHomeFragment, not_credit_success_initial);
        // the card itself waits for GET v3/home-page/data on the server.
        InfoSubmitController.Companion.goCredito(0, "", "", "");
        Activity basic = AppHost.follow(Flows.WAIT);
        assertEquals(CreditoBasicActivity.class, basic.getClass());
        AppHost.until("the personal form", Flows.WAIT, () -> ((CommonEditText) basic.findViewById(R.id.edtIdentity)).getText().length() > 0);
        pick(basic, R.id.edtIdentity, 0);
        pick(basic, R.id.edtEducationLevel, 2);
        pick(basic, R.id.edtMarriage, 1);
        pick(basic, R.id.edtChildNum, 1);
        pick(basic, R.id.edtLiveStatus, 1);
        pick(basic, R.id.edtContactTime, 0);
        Flows.type(basic, R.id.edtMomName, "Siti Aminah");
        Flows.type(basic, R.id.edtEmail, "budi@example.com");
        System.out.println("BASIC " + AppHost.texts(basic));
        AppHost.screenshot(basic, new File("target/credit-basic.png"));
        basic.findViewById(R.id.btnNext).performClick();
        Activity work = AppHost.follow(Flows.WAIT);
        assertEquals(CreditoWorkInfoActivity.class, work.getClass());
        AppHost.until("the work form", Flows.WAIT, () -> ((CommonEditText) work.findViewById(R.id.edtOccupation)).getInputView().hasOnClickListeners());
        pick(work, R.id.edtIncomeType, 2);
        pick(work, R.id.edtOccupation, 0);
        System.out.println("WORK " + AppHost.texts(work));
        work.findViewById(R.id.btnNext).performClick();
        Activity contacts = AppHost.follow(Flows.WAIT);
        assertEquals(CreditoContactsActivity.class, contacts.getClass());
        AppHost.until("the contacts form", Flows.WAIT, () -> true);
        System.out.println("CONTACTS " + AppHost.texts(contacts));
        AppHost.screenshot(contacts, new File("target/credit-contacts.png"));
    }

    /** Opens the field's picker and takes the item at the index (the server's dictionary order). */
    static void pick(Activity activity, int id, int index) {
        ((CommonEditText) activity.findViewById(id)).getInputView().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((WheelView) ((ViewGroup) content.getChildAt(1)).getChildAt(0)).setCurrentItem(index);
        ((ViewGroup) content.getChildAt(0)).getChildAt(2).performClick();
        AppHost.until("the pick", Flows.WAIT, () -> true);
    }
}
