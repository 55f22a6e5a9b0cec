package com.teltedor.danabersama.ui.activity.info_submit.credito;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.CreditFlows;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.MainFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;
import com.teltedor.danabersama.widget.CommonEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import static com.teltedor.danabersama.CreditFlows.pick;
import static org.junit.Assert.assertEquals;

/** The credit application as the home card opens it: each step typed and picked through its screen, to the decision. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class CreditApplicationTest {

    /** Registers, then takes the home card's Submit to the personal step and fills it for the identity. */
    private static Activity personalStep(String phone, int identity) {
        Activity main = Flows.registerThroughApp(phone, "abc12345");
        AppHost.until("the home card", Flows.WAIT, () -> AppHost.texts(main).contains("Submit"));
        MainFlows.tap(main, "Submit");
        Activity basic = AppHost.follow(Flows.WAIT, CreditoBasicActivity.class);
        AppHost.until("the personal form", Flows.WAIT, () -> ((CommonEditText) basic.findViewById(R.id.edtIdentity)).getText().length() > 0);
        pick(basic, R.id.edtIdentity, identity);
        pick(basic, R.id.edtEducationLevel, 2);
        pick(basic, R.id.edtMarriage, 1);
        pick(basic, R.id.edtChildNum, 1);
        pick(basic, R.id.edtLiveStatus, 1);
        pick(basic, R.id.edtContactTime, 0);
        Flows.type(basic, R.id.edtMomName, "Siti Aminah");
        Flows.type(basic, R.id.edtEmail, "budi@example.com");
        basic.findViewById(R.id.btnNext).performClick();
        return basic;
    }

    @Test
    public void aWorkersApplicationIsGrantedALimitFromTheIncome() throws Exception {
        personalStep("081300000001", 0);
        Activity work = AppHost.follow(Flows.WAIT, CreditoWorkInfoActivity.class);
        AppHost.until("the work form", Flows.WAIT, () -> ((CommonEditText) work.findViewById(R.id.edtOccupation)).getInputView().hasOnClickListeners());
        pick(work, R.id.edtIncomeType, 2);
        pick(work, R.id.edtOccupation, 0);
        // The income slider: 8 steps of half a million rupiah a month.
        ((SeekBar) work.findViewById(R.id.mSeekBar)).setProgress(8);
        AppHost.until("the income", Flows.WAIT, () -> ((TextView) work.findViewById(R.id.tvIncomeLevel)).getText().toString().contains("4.0"));
        work.findViewById(R.id.btnNext).performClick();
        Activity photo = CreditFlows.contactsToPhotos(AppHost.follow(Flows.WAIT, CreditoContactsActivity.class),
                "Ahmad Yusuf", "081311110001", "Dewi Lestari", "081311110002", "Rudi Hartono", "081311110003");
        // The person takes the selfie, types the KTP form and leaves the step: the app keeps it as a draft.
        CreditFlows.takePhoto(photo, R.id.selfPhotoIv);
        CreditFlows.typeKtp(photo, "Budi Santoso", "3171010101700001");
        photo.onBackPressed();

        // Back in the app later, the home card continues the draft at the photo step; the KTP
        // picture's check reads back what the person gave (the server cannot read images).
        Activity main = Flows.start();
        AppHost.until("the draft card", Flows.WAIT, () -> AppHost.texts(main).contains("Complete your information to get a limit"));
        main.findViewById(R.id.btnGoCredit).performClick();
        Activity again = AppHost.follow(Flows.WAIT, CreditoPhotoActivity.class);
        CreditFlows.takePhoto(again, R.id.identityCardFrontIv);
        assertEquals("3171010101700001", ((CommonEditText) again.findViewById(R.id.edtKTP)).getText());
        Activity result = CreditFlows.submitPhotos(again);

        assertEquals("Borrow now", CreditFlows.decision(result));
        // 4 million a month times 1.5.
        assertEquals("Your credit limit is Rp 6,000,000", ((TextView) result.findViewById(R.id.tvMsg)).getText().toString());
        AppHost.screenshot(result, new File("target/credit-decision.png"));
    }
}
