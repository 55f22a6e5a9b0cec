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

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register, log in and log out from the launcher on, with the codes the server sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class LoginRegisterOtpActivityTest {

    @Test
    public void registerFromTheMineTab() {
        Activity main = Flows.registerThroughApp("081200000001", "abc12345");

        assertEquals(NewMainActivity.class, main.getClass());
        assertEquals("Registered", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginService.INSTANCE.getToken().startsWith("u"));
    }

    @Test
    public void logoutFromTheSettingsThenLoginBySmsCode() {
        Activity login = Flows.logoutThroughApp(Flows.registerThroughApp("081200000002", "abc12345"));
        assertEquals(LoginRegisterActivity.class, login.getClass());
        assertFalse(LoginService.INSTANCE.isLogined());

        Activity main = Flows.loginBySms(login, "081200000002");

        assertEquals(NewMainActivity.class, main.getClass());
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
        assertEquals("81200000002", LoginService.INSTANCE.takeUserInfo().getMoblePhone());
    }

    @Test
    public void loginByPasswordOnTheDeviceRegisteredFrom() {
        Activity otp = Flows.enterPhone(Flows.logoutThroughApp(Flows.registerThroughApp("081200000003", "abc12345")),
                "081200000003");
        otp.findViewById(R.id.tvLoginType).performClick();
        Flows.type(otp, R.id.edtPassword, "abc12345");
        otp.findViewById(R.id.btnRegister).performClick();

        assertEquals(NewMainActivity.class, AppHost.follow(Flows.WAIT).getClass());
        assertTrue(LoginService.INSTANCE.isLogined());
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightOneStillLogsIn() {
        Activity otp = Flows.enterPhone(Flows.logoutThroughApp(Flows.registerThroughApp("081200000004", "abc12345")),
                "081200000004");
        String code = Flows.requestCode(otp, R.id.sendVerifyCodeBtn, "081200000004");
        Flows.type(otp, R.id.edtCode, code.equals("000000") ? "111111" : "000000");
        ShadowToast.reset();
        otp.findViewById(R.id.btnRegister).performClick();
        AppHost.until("the refusal", Flows.WAIT, () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("wrong or expired verification code"));
        assertNull(AppHost.nextStarted());
        assertFalse(LoginService.INSTANCE.isLogined());

        Flows.type(otp, R.id.edtCode, code);
        otp.findViewById(R.id.btnRegister).performClick();
        assertEquals(NewMainActivity.class, AppHost.follow(Flows.WAIT).getClass());
    }

    @Test
    public void wrongPasswordIsRefusedAndTheFifthLocksTheAccount() {
        Activity otp = Flows.enterPhone(Flows.logoutThroughApp(Flows.registerThroughApp("081200000005", "abc12345")),
                "081200000005");
        otp.findViewById(R.id.tvLoginType).performClick();
        Flows.type(otp, R.id.edtPassword, "abc99999");
        for (int attempt = 1; attempt <= 5; attempt++) {
            ShadowToast.reset();
            otp.findViewById(R.id.btnRegister).performClick();
            AppHost.until("the refusal", Flows.WAIT, () -> ShadowToast.getTextOfLatestToast() != null);
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Too many wrong attempts"));

        ShadowToast.reset();
        Flows.type(otp, R.id.edtPassword, "abc12345");
        otp.findViewById(R.id.btnRegister).performClick();
        AppHost.until("the refusal", Flows.WAIT, () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Too many wrong attempts"));
        assertFalse(LoginService.INSTANCE.isLogined());
    }

    @Test
    public void aSessionEndedElsewhereTakesTheUserBackToLogin() throws Exception {
        Activity main = Flows.registerThroughApp("081200000006", "abc12345");
        String token = LoginService.INSTANCE.getToken();
        HttpURLConnection logout = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.server().port()
                + "/v1/membership/user/logout").openConnection();
        logout.setRequestProperty("token", token);
        assertEquals(200, logout.getResponseCode());

        Flows.click(main, "Me");

        assertEquals(LoginRegisterActivity.class, AppHost.follow(Flows.WAIT).getClass());
        assertFalse(LoginService.INSTANCE.isLogined());
    }
}
