/*
 * Tests the login-password change and recovery through the app's screens. Each account is signed
 * up with Flows.registerThroughApp on its own phone number, so the tests do not share an account.
 * A change is proved by logging out and back in with the new password, and a refusal by its toast
 * with the screen still open. openForgotPassword reaches the recovery screen from a guest's home
 * banners, and openChangePassword reaches the change screen from the settings.
 */
package com.teltedor.danabersama.ui.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
        // follow is called without a class, so the test takes whatever screen the settings row
        // started.
        Activity change = AppHost.follow(Flows.WAIT);
        Flows.type(change, R.id.verifCodeEdit, Flows.requestCode(change, R.id.sendVerifCodeBtn, "081200000021"));
        Flows.type(change, R.id.pwdEdit, "xyz67890");
        change.findViewById(R.id.confirmBtn).performClick();
        AppHost.until("the change", Flows.WAIT, change::isFinishing);
        assertEquals("Password set", ShadowToast.getTextOfLatestToast());

        // Logging out and back in with the new password reaches the main screen only if the change
        // was saved.
        assertEquals(NewMainActivity.class, Flows.loginByPassword(Flows.logoutFromSettings(settings), "081200000021", "xyz67890").getClass());
        assertTrue(LoginService.INSTANCE.isLogined());
    }

    /** A guest's home offers the server's "forgot password" banner; a code to the phone sets a new password. */
    @Test
    public void forgottenPasswordIsSetAgainWithACodeAndLogsIn() {
        // The account is registered and then logged out, so the home is a guest's while the old
        // password exists on the server.
        Flows.logoutThroughApp(Flows.registerThroughApp("081200000023", "abc12345"));
        Activity find = openForgotPassword();
        Flows.type(find, R.id.phoneEdit, "081200000023");
        Flows.type(find, R.id.verifCodeEdit, Flows.requestCode(find, R.id.sendVerifCodeBtn, "081200000023"));
        Flows.type(find, R.id.pwdEdit, "new12345");
        find.findViewById(R.id.confirmBtn).performClick();
        Activity login = AppHost.follow(Flows.WAIT, LoginRegisterActivity.class);

        assertEquals(NewMainActivity.class, Flows.loginByPassword(login, "081200000023", "new12345").getClass());
        assertTrue(LoginService.INSTANCE.isLogined());
    }

    @Test
    public void aPhoneWithoutAccountGetsNoCode() {
        Activity find = openForgotPassword();
        // A number that none of these tests registers.
        Flows.type(find, R.id.phoneEdit, "081299999998");
        ShadowToast.reset();
        find.findViewById(R.id.sendVerifCodeBtn).performClick();
        AppHost.until("the phone check", Flows.WAIT, () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("No account for this phone number", ShadowToast.getTextOfLatestToast());
        // The send button stays enabled, because no code went out.
        assertTrue(find.findViewById(R.id.sendVerifCodeBtn).isEnabled());
    }

    /** The last of a guest's home banners, the server's "forgot password?", opens the password recovery. */
    private static Activity openForgotPassword() {
        Activity main = Flows.start();
        RecyclerView banners = main.findViewById(R.id.rvEvents);
        // The adapter must hold four banners, so that index 3 below is the last one.
        AppHost.until("the guest's banners", Flows.WAIT, () -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 4);
        // The recycler is measured and laid out at 1080 pixels wide so that its item views exist
        // before one of them is clicked.
        banners.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        banners.layout(0, 0, 1080, banners.getMeasuredHeight());
        banners.getChildAt(3).findViewById(R.id.ivIcon).performClick();
        return AppHost.follow(Flows.WAIT, FindPwdBackActivity.class);
    }

    @Test
    public void aWrongCodeLeavesTheOldPassword() {
        Activity change = openChangePassword(Flows.registerThroughApp("081200000022", "abc12345"));
        String code = Flows.requestCode(change, R.id.sendVerifCodeBtn, "081200000022");
        // A code other than the one sent: 000000, or 111111 if 000000 was the code sent.
        Flows.type(change, R.id.verifCodeEdit, code.equals("000000") ? "111111" : "000000");
        Flows.type(change, R.id.pwdEdit, "xyz67890");
        // The toast is cleared before the tap so the wait ends only on the answer to it.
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
