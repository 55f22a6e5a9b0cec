package com.teltedor.danabersama.ui.activity.info_submit.credito;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The credit application as the home card opens it: each step typed and picked through its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class CreditApplicationTest {

    @Test
    public void workerStepsUpToTheUploadedSelfie() throws Exception {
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
        AppHost.until("the contacts form", Flows.WAIT, () -> ((CommonEditText) contacts.findViewById(R.id.edtThirdRelation)).getInputView().hasOnClickListeners());
        pick(contacts, R.id.edtFirstRelation, 0);
        pick(contacts, R.id.edtSecondRelation, 0);
        pick(contacts, R.id.edtThirdRelation, 1);
        Flows.type(contacts, R.id.edtFirstName, "Ahmad Yusuf");
        Flows.type(contacts, R.id.edtFirstPhone, "081311110001");
        Flows.type(contacts, R.id.edtSecondName, "Dewi Lestari");
        Flows.type(contacts, R.id.edtSecondPhone, "081311110002");
        Flows.type(contacts, R.id.edtThirdName, "Rudi Hartono");
        Flows.type(contacts, R.id.edtThirdPhone, "081311110003");
        System.out.println("CONTACTS " + AppHost.texts(contacts));
        contacts.findViewById(R.id.btnNext).performClick();
        Activity photo = AppHost.follow(Flows.WAIT);
        assertEquals(CreditoPhotoActivity.class, photo.getClass());
        // The person has allowed the camera before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        photo.findViewById(R.id.selfPhotoIv).performClick();
        Activity camera = AppHost.follow(Flows.WAIT);
        // The camera screen makes any uncaught exception end the process: the test JVM keeps its own handler.
        Thread.setDefaultUncaughtExceptionHandler(handler);
        ((ViewGroup) camera.findViewById(R.id.jCameraView)).getChildAt(1).performClick();
        AppHost.until("the picture to be saved", Flows.WAIT, camera::isFinishing);
        shadowOf(photo).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppHost.until("the upload", Flows.WAIT, () -> ((ImageView) photo.findViewById(R.id.selfPhotoIv)).getDrawable() != null);
        System.out.println("PHOTO " + AppHost.texts(photo));
        AppHost.screenshot(photo, new File("target/credit-photo.png"));
    }

    /** Opens the field's picker and takes the item at the index (the server's dictionary order). */
    static void pick(Activity activity, int id, int index) {
        pick(((CommonEditText) activity.findViewById(id)).getInputView(), index);
    }

    /** Taps the input that opens a picker and takes the item at the index. */
    public static void pick(View input, int index) {
        input.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((WheelView) ((ViewGroup) content.getChildAt(1)).getChildAt(0)).setCurrentItem(index);
        ((ViewGroup) content.getChildAt(0)).getChildAt(2).performClick();
        AppHost.until("the pick", Flows.WAIT, () -> true);
    }
}
