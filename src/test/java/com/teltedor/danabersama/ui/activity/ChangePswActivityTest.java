package com.teltedor.danabersama.ui.activity;

import android.app.Activity;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;
import com.teltedor.danabersama.util.service.LoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Changing the login password from the settings, with a code sent to the user's own phone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class ChangePswActivityTest {

    @Test
    public void newPasswordFromTheSettingsLogsIn() {
        Activity settings = Flows.openSettings(Flows.registerThroughApp("081200000021", "abc12345"));
        Flows.click(settings, "Change password");
        Activity change = AppHost.follow(Flows.WAIT);
        Flows.type(change, R.id.verifCodeEdit, Flows.requestCode(change, R.id.sendVerifCodeBtn, "081200000021"));
        Flows.type(change, R.id.pwdEdit, "xyz67890");
        change.findViewById(R.id.confirmBtn).performClick();
        AppHost.until("the change", Flows.WAIT, change::isFinishing);
        assertEquals("Password set", ShadowToast.getTextOfLatestToast());

        Activity otp = Flows.enterPhone(Flows.logoutFromSettings(settings), "081200000021");
        otp.findViewById(R.id.tvLoginType).performClick();
        Flows.type(otp, R.id.edtPassword, "xyz67890");
        otp.findViewById(R.id.btnRegister).performClick();
        assertEquals(NewMainActivity.class, AppHost.follow(Flows.WAIT).getClass());
        assertTrue(LoginService.INSTANCE.isLogined());
    }

    @Test
    public void aWrongCodeLeavesTheOldPassword() {
        Activity change = openChangePassword(Flows.registerThroughApp("081200000022", "abc12345"));
        String code = Flows.requestCode(change, R.id.sendVerifCodeBtn, "081200000022");
        Flows.type(change, R.id.verifCodeEdit, code.equals("000000") ? "111111" : "000000");
        Flows.type(change, R.id.pwdEdit, "xyz67890");
        ShadowToast.reset();
        change.findViewById(R.id.confirmBtn).performClick();
        AppHost.until("the refusal", Flows.WAIT, () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("wrong or expired verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }

    private static Activity openChangePassword(Activity main) {
        Flows.click(Flows.openSettings(main), "Change password");
        return AppHost.follow(Flows.WAIT);
    }
}
