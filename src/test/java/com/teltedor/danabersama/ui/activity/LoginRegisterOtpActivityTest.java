/*
 * Robolectric tests of sign-up, sign-in and sign-out. Each test drives the login and verification
 * screens with Flows helpers against the local server from AppHost. The tests then check the
 * activity started next, the latest toast and the session state in LoginService. Each test
 * registers its own phone number. The code tests read back the code the server sent rather than a
 * fixed one.
 */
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

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.teltedor.danabersama.widget.CommonEditText;
import com.teltedor.danabersama.widget.dialog.ChangeLenderDialog;
import com.teltedor.danabersama.widget.dialog.ConfirmDialog;

import java.net.HttpURLConnection;
import java.time.Duration;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, log in and log out from the launcher on, with the codes the server sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class LoginRegisterOtpActivityTest {

    @Test
    public void registerFromTheMineTab() {
        Activity main = Flows.registerThroughApp("081200000001", "abc12345");

        assertEquals(NewMainActivity.class, main.getClass());
        assertEquals("Registered", ShadowToast.getTextOfLatestToast());
        // A registered user's token starts with "u", where the launcher test expects "g" for a
        // guest.
        assertTrue(LoginService.INSTANCE.getToken().startsWith("u"));
    }

    @Test
    public void logoutFromTheSettingsThenLoginBySmsCode() {
        Activity login = Flows.logoutThroughApp(Flows.registerThroughApp("081200000002", "abc12345"));
        assertEquals(LoginRegisterActivity.class, login.getClass());
        assertFalse(LoginService.INSTANCE.isLogined());
        // The phone history the login screen reads half a second after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ListAdapter history = ((CommonEditText) login.findViewById(R.id.edtPhone)).getInputView().getAdapter();
        // Only the digits are compared. The number typed as "081200000002" is expected back as
        // "81200000002", without the leading 0.
        assertEquals("81200000002", history.getItem(0).toString().replaceAll("[^0-9]", ""));

        Activity main = Flows.loginBySms(login, "081200000002");

        assertEquals(NewMainActivity.class, main.getClass());
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
        // The stored profile phone also lacks the leading 0 that was typed.
        assertEquals("81200000002", LoginService.INSTANCE.takeUserInfo().getMoblePhone());
    }

    @Test
    public void loginByPasswordOnTheDeviceRegisteredFrom() {
        Activity login = Flows.logoutThroughApp(Flows.registerThroughApp("081200000003", "abc12345"));

        assertEquals(NewMainActivity.class, Flows.loginByPassword(login, "081200000003", "abc12345").getClass());
        assertTrue(LoginService.INSTANCE.isLogined());
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightOneStillLogsIn() {
        Activity otp = Flows.enterPhone(Flows.logoutThroughApp(Flows.registerThroughApp("081200000004", "abc12345")),
                "081200000004");
        String code = Flows.requestCode(otp, R.id.sendVerifyCodeBtn, "081200000004");
        // Picks a code that is sure to differ from the real one: "111111" when the server sent
        // "000000", and "000000" otherwise.
        Flows.type(otp, R.id.edtCode, code.equals("000000") ? "111111" : "000000");
        // Clears the previous toast so the wait below ends only on the toast from this click.
        ShadowToast.reset();
        otp.findViewById(R.id.btnRegister).performClick();
        AppHost.until("the refusal", Flows.WAIT, () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("wrong or expired verification code"));
        // A refused code starts no activity.
        assertNull(AppHost.nextStarted());
        assertFalse(LoginService.INSTANCE.isLogined());

        // The same verification screen is reused. Typing the real code after a refusal must still
        // succeed, so a wrong entry does not use up the code.
        Flows.type(otp, R.id.edtCode, code);
        otp.findViewById(R.id.btnRegister).performClick();
        assertEquals(NewMainActivity.class, AppHost.follow(Flows.WAIT).getClass());
    }

    @Test
    public void wrongPasswordIsRefusedAndTheFifthLocksTheAccount() {
        Activity otp = Flows.enterPhone(Flows.logoutThroughApp(Flows.registerThroughApp("081200000005", "abc12345")),
                "081200000005");
        // The form is switched with tvLoginType before the password field is typed into.
        otp.findViewById(R.id.tvLoginType).performClick();
        Flows.type(otp, R.id.edtPassword, "abc99999");
        // Each attempt clears the toast and waits for a fresh one, so the toast checked after the
        // loop is the fifth refusal's.
        for (int attempt = 1; attempt <= 5; attempt++) {
            ShadowToast.reset();
            otp.findViewById(R.id.btnRegister).performClick();
            AppHost.until("the refusal", Flows.WAIT, () -> ShadowToast.getTextOfLatestToast() != null);
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Too many wrong attempts"));

        ShadowToast.reset();
        // Even the right password is refused once the account is locked, and the session stays
        // logged out.
        Flows.type(otp, R.id.edtPassword, "abc12345");
        otp.findViewById(R.id.btnRegister).performClick();
        AppHost.until("the refusal", Flows.WAIT, () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Too many wrong attempts"));
        assertFalse(LoginService.INSTANCE.isLogined());
    }

    @Test
    public void aLenderRegistersAndLogsOutFromTheLenderForm() {
        Activity login = Flows.openLogin(Flows.start());
        Flows.click(login, "I am a lender");
        AppHost.until("the role question", Flows.WAIT, () -> Flows.latestDialog() instanceof ChangeLenderDialog);
        Flows.latestDialog().findViewById(R.id.btnBack).performClick();
        assertEquals("I am a borrower", ((TextView) login.findViewById(R.id.changeBtn)).getText().toString());

        Activity otp = Flows.enterPhone(login, "081200000007");
        Flows.type(otp, R.id.edtCode, Flows.requestCode(otp, R.id.sendVerifyCodeBtn, "081200000007"));
        Flows.type(otp, R.id.edtPassword, "abc12345");
        otp.findViewById(R.id.btnRegister).performClick();
        Activity lender = AppHost.follow(Flows.WAIT);
        // Compared by class name as a string, so the test does not reference the lender activity
        // class.
        assertEquals("com.teltedor.danabersama.ui.activity.info_submit.credito_lender.LenderBaseInfoActivity",
                lender.getClass().getName());

        lender.findViewById(R.id.baseTitleBar).findViewById(R.id.rightIv).performClick();
        AppHost.until("the logout question", Flows.WAIT, () -> Flows.latestDialog() instanceof ConfirmDialog);
        Flows.latestDialog().findViewById(R.id.confirmBtn).performClick();
        // Read before the logout is followed, so the token can be compared once the session has
        // ended.
        String token = LoginService.INSTANCE.getToken();
        assertEquals(LoginRegisterActivity.class, AppHost.follow(Flows.WAIT).getClass());
        AppHost.until("the session to end", Flows.WAIT, () -> !LoginService.INSTANCE.isLogined());
        // Passes whether logout cleared the token or replaced it with a different one.
        assertTrue(LoginService.INSTANCE.getToken() == null || !LoginService.INSTANCE.getToken().equals(token));
    }

    @Test
    public void aSessionEndedElsewhereTakesTheUserBackToLogin() throws Exception {
        Activity main = Flows.registerThroughApp("081200000006", "abc12345");
        String token = LoginService.INSTANCE.getToken();
        // Ends the session on the server directly over HTTP, bypassing the app, by sending the
        // user's token in the "token" header.
        HttpURLConnection logout = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.server().port()
                + "/v1/membership/user/logout").openConnection();
        logout.setRequestProperty("token", token);
        assertEquals(200, logout.getResponseCode());

        // Opening the Me tab makes the app meet the ended session, which must bring the user back
        // to login.
        Flows.click(main, "Me");

        assertEquals(LoginRegisterActivity.class, AppHost.follow(Flows.WAIT).getClass());
        assertFalse(LoginService.INSTANCE.isLogined());
    }
}
