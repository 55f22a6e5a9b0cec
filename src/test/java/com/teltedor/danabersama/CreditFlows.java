package com.teltedor.danabersama;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjt2325.cameralibrary.JCameraView;
import com.teltedor.danabersama.ui.activity.base.BaseActivity;
import com.teltedor.danabersama.ui.activity.info_submit.CreditApplyResultActivity;
import com.teltedor.danabersama.ui.activity.info_submit.credito.CreditoPhotoActivity;

/** Steps of the credit application: pickers, the contacts and KTP forms, the camera, the submit. */
public final class CreditFlows {
    private CreditFlows() {
    }

    /**
     * The next credit step the app opens, once its saved form has come back from the server (its loading dialog gone).
     * The app holds that dialog back until the enter animation ends, which Robolectric never reports: the host does,
     * as the system would, so that a form still on its way shows it and is waited for.
     */
    public static Activity step(Class<? extends Activity> screen) {
        BaseActivity step = (BaseActivity) AppHost.follow(Flows.WAIT, screen);
        step.onEnterAnimationComplete();
        AppHost.until("the saved form", Flows.WAIT, () -> step.getLoadingDialog() == null || !step.getLoadingDialog().isShowing());
        return step;
    }

    /** Fills the contacts step (a parent and two others, as the form asks) and goes on to the photo step. */
    public static Activity contactsToPhotos(Activity contacts, String... namesAndPhones) {
        Flows.pick(contacts, R.id.edtFirstRelation, 0);
        Flows.pick(contacts, R.id.edtSecondRelation, 0);
        Flows.pick(contacts, R.id.edtThirdRelation, 1);
        int[] ids = {R.id.edtFirstName, R.id.edtFirstPhone, R.id.edtSecondName, R.id.edtSecondPhone, R.id.edtThirdName, R.id.edtThirdPhone};
        for (int i = 0; i < namesAndPhones.length; i++) {
            Flows.type(contacts, ids[i], namesAndPhones[i]);
        }
        contacts.findViewById(R.id.btnNext).performClick();
        return AppHost.follow(Flows.WAIT, CreditoPhotoActivity.class);
    }

    /** The KTP form's fields that the card's picture does not carry, as the person types and picks them. */
    public static void typeKtp(Activity photo) {
        Flows.type(photo, R.id.edtBirthPlace, "Jakarta");
        Flows.type(photo, R.id.edtAddress, "Jl. Melati 2, Jakarta Selatan");
        Flows.pick(photo, R.id.edtGender, 0);
        Flows.pick(photo, R.id.edtReligion, 0);
    }

    /** The KTP picture, the card ("name|NIK|dd-MM-yyyy") held up to the camera; waits for the check to accept it. */
    public static void takeKtpPhoto(Activity photo, int slotId, String card) {
        System.setProperty(JCameraView.CARD_SETTING, card);
        try {
            takePhoto(photo, slotId);
        } finally {
            System.clearProperty(JCameraView.CARD_SETTING);
        }
    }

    /** Taps the photo slot, takes the picture on the camera screen and hands it back; waits for the slot to show it. */
    public static void takePhoto(Activity photo, int slotId) {
        Flows.takePhoto(photo, slotId);
        AppHost.until("the upload", Flows.WAIT, () -> ((ImageView) photo.findViewById(slotId)).getDrawable() != null);
    }

    /** Next, then OK on the sheet that shows the name and NIK once more: the photos are saved, the order confirmed. */
    public static Activity submitPhotos(Activity photo) {
        AppHost.until("the next button", Flows.WAIT, () -> photo.findViewById(R.id.btnNext).isEnabled());
        photo.findViewById(R.id.btnNext).performClick();
        Flows.latestDialog().findViewById(R.id.btnOk).performClick();
        return AppHost.follow(Flows.WAIT, CreditApplyResultActivity.class);
    }

    /** Waits for the result screen's polling to end in a view; returns its button's label. */
    public static String decision(Activity result) {
        TextView button = result.findViewById(R.id.btnOk);
        AppHost.until("the decision", 3 * Flows.WAIT, () -> button.getText().length() > 0);
        return button.getText().toString();
    }
}
