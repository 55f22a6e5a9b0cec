package com.teltedor.danabersama;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltedor.danabersama.ui.activity.ChooseBankActivity;
import com.teltedor.danabersama.ui.activity.info_submit.credito_lender.LenderBaseInfoActivity;
import com.teltedor.danabersama.ui.activity.info_submit.credito_lender.LenderPhotoInfoActivity;
import com.teltedor.danabersama.ui.activity.info_submit.credito_lender.LenderVerifyEmailActivity;
import com.teltedor.danabersama.widget.dialog.AreaSelectDialog;
import com.teltedor.danabersama.widget.dialog.ChangeLenderDialog;

import static org.robolectric.Shadows.shadowOf;

/** A lender's registration steps: the role switch at register, the personal data, the photos. */
public final class LenderFlows {
    private LenderFlows() {
    }

    /** Registers from the launcher on with the login screen's lender role; returns the screen the app opens. */
    public static Activity registerAsLender(String phone) {
        Activity login = Flows.openLogin(Flows.start());
        Flows.click(login, "I am a lender");
        AppHost.until("the role question", Flows.WAIT, () -> Flows.latestDialog() instanceof ChangeLenderDialog);
        Flows.latestDialog().findViewById(R.id.btnBack).performClick();
        Activity otp = Flows.enterPhone(login, phone);
        Flows.type(otp, R.id.edtCode, Flows.requestCode(otp, R.id.sendVerifyCodeBtn, phone));
        Flows.type(otp, R.id.edtPassword, "abc12345");
        otp.findViewById(R.id.btnRegister).performClick();
        return AppHost.follow(Flows.WAIT, LenderBaseInfoActivity.class);
    }

    /** Types and picks the personal data, the home area and the bank; returns the photo screen "Next" opens. */
    public static Activity fillPersonalData(Activity base, String nik) {
        Flows.type(base, R.id.nameEt, "Budi Santoso");
        Flows.type(base, R.id.identityCardEt, nik);
        Flows.type(base, R.id.birthAddressEdt, "Semarang");
        Flows.type(base, R.id.addressEt, "Jl. Pemuda 12");
        Flows.type(base, R.id.postcodeEt, "50132");
        Flows.type(base, R.id.companyNameEt, "PT Maju Jaya");
        Flows.type(base, R.id.monthIncomeEdt, "15000000");
        Flows.pick(base, R.id.birthdayEt, 90);
        Flows.pick(base, R.id.genderEdt, 0);
        Flows.pick(base, R.id.religionEt, 0);
        Flows.pick(base, R.id.educationEdt, 2);
        Flows.pick(base, R.id.marriageStatueEdt, 1);
        Flows.pick(base, R.id.liveStatueEdt, 0);
        Flows.pick(base, R.id.occupationEdt, 0);
        Flows.pick(base, R.id.incomeEdt, 0);

        base.findViewById(R.id.homeAddressEdt).performClick();
        AppHost.until("the area list", Flows.WAIT, () -> Flows.latestDialog() instanceof AreaSelectDialog);
        Dialog area = Flows.latestDialog();
        for (String name : new String[] {"Jawa Tengah", "Kota Semarang", "Candisari"}) {
            AppHost.until(name + " in the list", Flows.WAIT, () -> AppHost.texts(area.getWindow().getDecorView()).contains(name));
            Flows.click(area, name);
        }

        base.findViewById(R.id.bankNameEdt).performClick();
        Activity banks = AppHost.follow(Flows.WAIT, ChooseBankActivity.class);
        AppHost.until("the banks", Flows.WAIT, () -> AppHost.texts(banks).contains("Bank Central Asia (BCA)"));
        Flows.click(banks, "Bank Central Asia (BCA)");
        shadowOf(base).receiveResult(banks.getIntent(), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        AppHost.until("the bank", Flows.WAIT, () -> ((TextView) base.findViewById(R.id.bankNameEdt)).length() > 0);

        base.findViewById(R.id.btn).performClick();
        return AppHost.follow(Flows.WAIT, LenderPhotoInfoActivity.class);
    }

    /** The KTP and the selfie through the camera and the upload, then "Next": returns the e-mail screen. */
    public static Activity takeThePhotos(Activity photo) {
        for (int slot : new int[] {R.id.identityCardFrontIv, R.id.selfPhotoIv}) {
            Flows.takePhoto(photo, slot);
            AppHost.until("the upload", Flows.WAIT, () -> ((ImageView) photo.findViewById(slot)).getDrawable() != null);
        }
        photo.findViewById(R.id.submitBtn).performClick();
        return AppHost.follow(Flows.WAIT, LenderVerifyEmailActivity.class);
    }

    /** From the launcher to the e-mail check: the lender role, the personal data and both photos. */
    public static Activity toTheEmailCheck(String phone, String nik) {
        return takeThePhotos(fillPersonalData(registerAsLender(phone), nik));
    }

    /** Types the address and asks for a code; returns the code the server sent to it. */
    public static String requestEmailCode(Activity email, String address) {
        Flows.type(email, R.id.emailEt, address);
        return Flows.requestCode(email, R.id.sendCodeTv, address);
    }
}
