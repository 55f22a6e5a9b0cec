/*
 * End-to-end Robolectric tests of the credit application as the home card starts it. personalStep
 * registers a phone through the app and fills the personal step. applyAsWorker carries a worker on
 * through work info, contacts and photos to the result screen. The tests check the decision and
 * the limit, the work draft kept on Back, the audit's corrections and the student path. Each
 * step's screen is reached with CreditFlows.step, and pick chooses options by index, so the
 * indexes follow the option lists the app and server supply. The four tests use distinct phone
 * numbers so their accounts stay apart.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.CreditFlows;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.MainFlows;
import com.teltedor.danabersama.PlainPhone;
import com.google.android.material.textfield.TextInputLayout;
import com.teltedor.danabersama.R;
import com.teltedor.danabersama.ui.activity.ChooseSchoolActivity;
import com.teltedor.danabersama.ui.activity.NewMainActivity;
import com.teltedor.danabersama.widget.CommonEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import static com.teltedor.danabersama.Flows.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The credit application as the home card opens it: each step typed and picked through its screen, to the decision. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class CreditApplicationTest {

    /** Registers, then takes the home card's Submit to the personal step and fills it for the identity. */
    private static Activity personalStep(String phone, int identity) {
        Activity main = Flows.registerThroughApp(phone, "abc12345");
        // Waits for the home card to offer Submit before tapping it.
        AppHost.until("the home card", Flows.WAIT, () -> AppHost.texts(main).contains("Submit"));
        MainFlows.tap(main, "Submit");
        Activity basic = CreditFlows.step(CreditoBasicActivity.class);
        // Waits until the personal form has a value in the identity field, so picks are made on
        // the loaded form.
        AppHost.until("the personal form", Flows.WAIT, () -> ((CommonEditText) basic.findViewById(R.id.edtIdentity)).getText().length() > 0);
        pick(basic, R.id.edtIdentity, identity);
        if (identity == 0) {
            // Asked of workers only.
            pick(basic, R.id.edtEducationLevel, 2);
            pick(basic, R.id.edtMarriage, 1);
            pick(basic, R.id.edtChildNum, 1);
        }
        // The fields below are filled for both identities.
        pick(basic, R.id.edtLiveStatus, 1);
        pick(basic, R.id.edtContactTime, 0);
        Flows.type(basic, R.id.edtMomName, "Siti Aminah");
        Flows.type(basic, R.id.edtEmail, "budi@example.com");
        basic.findViewById(R.id.btnNext).performClick();
        return basic;
    }

    /**
     * A worker's application from the home card to the result screen: the steps filled, then the KTP
     * picture first, as a person takes it: the check reads the name, NIK and birthday the card carries
     * into the form; then the selfie and the rest of the KTP form, and the photos are submitted.
     */
    private static Activity applyAsWorker(String phone, int incomeSteps, String nik) {
        personalStep(phone, 0);
        Activity work = CreditFlows.step(CreditoWorkInfoActivity.class);
        pick(work, R.id.edtIncomeType, 2);
        pick(work, R.id.edtOccupation, 0);
        // The income slider: steps of half a million rupiah a month.
        ((SeekBar) work.findViewById(R.id.mSeekBar)).setProgress(incomeSteps);
        // The slider label shows steps times 0.5 as a double: 8 steps gives "4.0" and 4 steps
        // gives "2.0", which is what the wait looks for.
        AppHost.until("the income", Flows.WAIT, () -> ((TextView) work.findViewById(R.id.tvIncomeLevel)).getText().toString().contains(String.valueOf(incomeSteps * 0.5)));
        work.findViewById(R.id.btnNext).performClick();
        // Fills three emergency contacts and returns the photo step.
        Activity photo = CreditFlows.contactsToPhotos(CreditFlows.step(CreditoContactsActivity.class),
                "Ahmad Yusuf", "081311110001", "Dewi Lestari", "081311110002", "Rudi Hartono", "081311110003");
        // The text given with the KTP photo carries name, NIK and birthday separated by "|". The
        // two checks that follow show the NIK and the birthday reached the form.
        CreditFlows.takeKtpPhoto(photo, R.id.identityCardFrontIv, "Budi Santoso|" + nik + "|01-01-1970");
        assertEquals(nik, ((CommonEditText) photo.findViewById(R.id.edtKTP)).getText());
        assertEquals("01-01-1970", ((CommonEditText) photo.findViewById(R.id.edtBirthday)).getText());
        CreditFlows.takePhoto(photo, R.id.selfPhotoIv);
        CreditFlows.typeKtp(photo);
        // Returns the screen showing the application's decision.
        return CreditFlows.submitPhotos(photo);
    }

    @Test
    public void theWorkStepKeepsTheIndustryCompanyTypeAndTenurePicked() {
        personalStep("081300000004", 0);
        Activity work = CreditFlows.step(CreditoWorkInfoActivity.class);
        pick(work, R.id.edtIncomeType, 0);
        // Each of these fields gets option 1, and the text shown after each pick is recorded for
        // the comparison after reopening.
        int[] ids = {R.id.edtIndustryType, R.id.edtCompanyType, R.id.edtOnboardAge};
        String[] picked = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            pick(work, ids[i], 1);
            picked[i] = ((CommonEditText) work.findViewById(ids[i])).getText();
        }
        // Back keeps a draft; the personal step's Next opens the work step again with it.
        work.onBackPressed();
        CreditFlows.step(CreditoBasicActivity.class).findViewById(R.id.btnNext).performClick();
        Activity again = CreditFlows.step(CreditoWorkInfoActivity.class);
        for (int i = 0; i < ids.length; i++) {
            assertEquals(picked[i], ((CommonEditText) again.findViewById(ids[i])).getText());
        }
    }

    @Test
    public void aWorkersApplicationIsGrantedALimitFromTheIncome() throws Exception {
        Activity result = applyAsWorker("081300000001", 8, "3171010101700001");
        // The worker used 8 slider steps, 4 million a month.
        assertEquals("Borrow now", CreditFlows.decision(result));
        // 4 million a month times 1.5.
        assertEquals("Your credit limit is Rp 6,000,000", ((TextView) result.findViewById(R.id.tvMsg)).getText().toString());
        // Saves an image of the decision screen; nothing asserts on the file.
        AppHost.screenshot(result, new File("target/credit-decision.png"));
    }

    @Test
    public void theAuditSendsBackTheFieldsToCorrectAndTheCorrectedApplicationIsGranted() {
        // The NIK's birth digits (02-02-70) disagree with the birthday picked (01-01-1970).
        Activity result = applyAsWorker("081300000003", 4, "3171010202700003");
        // The audit's answer shows the waiting view and a button back to home instead of a limit.
        assertEquals("Back to home", CreditFlows.decision(result));
        assertEquals(View.VISIBLE, result.findViewById(R.id.linWaitingView).getVisibility());
        result.findViewById(R.id.btnOk).performClick();
        Activity main = AppHost.follow(Flows.WAIT, NewMainActivity.class);
        AppHost.until("the home card", Flows.WAIT, () -> AppHost.texts(main).contains("Your application needs more information"));
        main.findViewById(R.id.btnCreditContinue).performClick();

        Activity edit = AppHost.follow(Flows.WAIT, CreditoPhotoActivity.class);
        CommonEditText nik = edit.findViewById(R.id.edtKTP);
        // The edit screen restores the saved NIK asynchronously, so the error checks below wait
        // for it.
        AppHost.until("the saved form", Flows.WAIT, () -> nik.getText().equals("3171010202700003"));
        assertTrue(AppHost.texts(edit).toString(), AppHost.texts(edit).contains("Update information"));
        // The fields the audit named are marked, the others are not.
        assertNotNull(((TextInputLayout) nik.findViewById(R.id.inputLayout)).getError());
        assertNotNull(((TextInputLayout) edit.findViewById(R.id.edtBirthday).findViewById(R.id.inputLayout)).getError());
        assertNull(((TextInputLayout) edit.findViewById(R.id.edtName).findViewById(R.id.inputLayout)).getError());
        // The NIK is retyped before the photos are resubmitted; this application used 4 slider
        // steps, 2 million a month.
        Flows.type(edit, R.id.edtKTP, "3171010101700003");
        Activity again = CreditFlows.submitPhotos(edit);
        assertEquals("Borrow now", CreditFlows.decision(again));
        // 2 million a month times 1.5.
        assertEquals("Your credit limit is Rp 3,000,000", ((TextView) again.findViewById(R.id.tvMsg)).getText().toString());
    }

    @Test
    public void aStudentPicksTheSchoolAndItsSpecialtyAndIsAskedForTwoContacts() {
        personalStep("081300000002", 1);
        Activity student = CreditFlows.step(CreditoStudentInfoActivity.class);
        pick(student, R.id.edtStudentLevel, 1);
        pick(student, R.id.edtStudyStatue, 0);
        pick(student, R.id.edtAdmissionTime, 1);
        Flows.type(student, R.id.edtStudentID, "2021110045");

        ((CommonEditText) student.findViewById(R.id.edtSchool)).getInputView().performClick();
        Activity chooser = AppHost.follow(Flows.WAIT, ChooseSchoolActivity.class);
        RecyclerView schools = chooser.findViewById(R.id.recycleView);
        AppHost.until("the school list", Flows.WAIT, () -> schools.getAdapter().getItemCount() > 0);
        // A RecyclerView lays out no children until it is measured and laid out. A fixed width and
        // an unspecified height let the rows be created, so child 1 exists.
        schools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        schools.layout(0, 0, 1080, schools.getMeasuredHeight());
        // Child 1 is the second row of the list.
        assertEquals("Institut Teknologi Bandung", ((TextView) schools.getChildAt(1).findViewById(R.id.nameTv)).getText().toString());
        schools.getChildAt(1).findViewById(R.id.rootLin).performClick();
        // The chooser finishes once the row is tapped, which sets its result.
        AppHost.until("the pick", Flows.WAIT, chooser::isFinishing);
        // Robolectric delivers no result by itself, so the chooser's result is handed to the
        // student step with the chooser's intent as the request.
        shadowOf(student).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        // The specialties the server lists for that school.
        CommonEditText specialty = student.findViewById(R.id.edtProfessional);
        // Option 2 of the specialty list for the chosen school.
        pick(student, R.id.edtProfessional, 2);
        assertEquals("Teknik Elektro", specialty.getText());
        assertEquals("Institut Teknologi Bandung", ((CommonEditText) student.findViewById(R.id.edtSchool)).getText());
        student.findViewById(R.id.btnNext).performClick();

        // A student names two emergency contacts, not three.
        Activity contacts = CreditFlows.step(CreditoContactsActivity.class);
        // The third contact row is hidden once the contacts step has loaded for a student.
        AppHost.until("the third contact to go", Flows.WAIT, () -> contacts.findViewById(R.id.thirdLin).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.edtSecondName).getVisibility());
    }
}
