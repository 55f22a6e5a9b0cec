/*
 * Robolectric tests that drive the settings screen the way a user would. Each test builds a fresh
 * user through MineFlows, opens settings from the "me" page, taps rows and dialog buttons, then
 * follows the screens the app starts. It checks the resulting screen, toast, dialog or
 * LoginService state. Rows get their click listeners only once the page data is in, so tests wait
 * for them with AppHost.until before tapping. The helpers share no state, and each test starts
 * from its own new phone number.
 */
package com.teltedor.danabersama.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.king.zxing.CaptureActivity;
import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.MainFlows;
import com.teltedor.danabersama.MineFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.RepaymentSetup;
import com.teltedor.danabersama.util.service.LoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class SettingTest {

    /**
     * Registers a new user for the phone, taps the settings item on the returned "me" page and
     * opens the SettingActivity that tap started. Callers rely on the settings belonging to that
     * phone, as the hint check in the logout test shows.
     */
    private static Activity settings(String phone) {
        Activity main = MineFlows.mineOfNewUser(phone);
        MineFlows.click(main, R.id.item_setting);
        Activity setting = MineFlows.open(SettingActivity.class);
        return setting;
    }

    @Test
    public void logoutReturnsToTheLoginScreen() {
        String phone = MineFlows.newPhone();
        Activity setting = settings(phone);
        String shown = ((TextView) setting.findViewById(R.id.tvChangeHint)).getText().toString();
        // Only the end of the hint is compared: for a phone "081234567890", substring(length - 4)
        // is "7890", and the hint must end with it.
        assertTrue(shown, shown.endsWith(phone.substring(phone.length() - 4)));
        MineFlows.click(setting, R.id.loginOutBtn);
        // Logging out goes through a confirmation dialog, and its confirm button is what must lead
        // to the login screen being started.
        MineFlows.clickInDialog(R.id.confirmBtn);
        MineFlows.open(LoginRegisterActivity.class);
        // The check is on the LoginService singleton, so the session itself must be gone, not only
        // the screen changed.
        assertFalse(LoginService.INSTANCE.isLogined());
    }

    @Test
    public void accountDeletionFreesThePhoneForANewAccount() {
        String phone = MineFlows.newPhone();
        Activity setting = settings(phone);
        // The deletion row is tapped only once it is both shown and has a listener. A tap before
        // the page data arrives would find no listener.
        AppHost.until("the deletion row", 10000, () -> setting.findViewById(R.id.linCancellation).isShown()
                && setting.findViewById(R.id.linCancellation).hasOnClickListeners());
        MineFlows.click(setting, R.id.linCancellation);
        Activity cancellation = MineFlows.open(CancellationActivity.class);
        MineFlows.click(cancellation, R.id.btnCancellation);
        MineFlows.clickInDialog(R.id.cancelBtn);
        // Robolectric does not launch started activities, so the login screen is built from the
        // very intent the app started, keeping its extras.
        Activity login = org.robolectric.Robolectric.buildActivity(LoginRegisterActivity.class,
                started(LoginRegisterActivity.class)).setup().get();
        // The server forgot the phone: the login screen now takes it to a registration.
        Flows.type(login, R.id.edtPhone, phone);
        MineFlows.click(login, R.id.cbLoginRegisterProtocol);
        MineFlows.click(login, R.id.cbWhatsappProtocol);
        MineFlows.click(login, R.id.btnRegister);
        // The default of false means a missing extra fails the assertion, so the test only passes
        // on the registration path.
        assertTrue(started(LoginRegisterOtpActivity.class).getBooleanExtra("isRegister", false));
    }

    /** The next start of that screen among those the app asks for. */
    private static Intent started(Class<?> screen) {
        // A one-element array lets the lambda store the match, since a lambda may only capture
        // effectively final locals. Each poll takes the next started intent, and one for another
        // screen is passed over.
        Intent[] found = new Intent[1];
        AppHost.until(screen.getSimpleName() + " to start", 15000, () -> {
            Intent next = AppHost.nextStarted();
            // Intents without a component, such as implicit ACTION_VIEW ones, are skipped rather
            // than dereferenced.
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The settings' phone row, wired once the page data is in, opens the phone change. */
    private static Activity changePhone(String phone) {
        Activity setting = settings(phone);
        // The phone row is wired only after the page data loads, so tapping it earlier would do
        // nothing.
        AppHost.until("the phone row", 10000, () -> setting.findViewById(R.id.linChangePhone).hasOnClickListeners());
        MineFlows.click(setting, R.id.linChangePhone);
        return MineFlows.open(ChangePhoneActivity.class);
    }

    @Test
    public void changePhoneRowMovesTheAccountToANewPhoneThatThenLogsIn() {
        Activity change = changePhone(MineFlows.newPhone());
        String newPhone = MineFlows.newPhone();
        Flows.type(change, R.id.edtPhone, newPhone);
        // requestCode taps the send button for the new phone and returns the code sent to it,
        // which is typed into the code field.
        Flows.type(change, R.id.edtCode, Flows.requestCode(change, R.id.sendVerifyCodeBtn, newPhone));
        MineFlows.click(change, R.id.btnOk);
        Activity login = MineFlows.open(LoginRegisterActivity.class);
        // After the change the app returns to login with this toast. The login below proves the
        // account now answers to the new phone.
        assertEquals("Phone number changed", ShadowToast.getTextOfLatestToast());

        assertEquals(NewMainActivity.class, Flows.loginBySms(login, newPhone).getClass());
        assertEquals(newPhone, LoginService.INSTANCE.takeUserInfo().getMoblePhone());
    }

    @Test
    public void changePhoneRefusesAPhoneThatHasAnAccount() {
        String phone = MineFlows.newPhone();
        Activity change = changePhone(phone);
        // The phone typed is the account's own, so the phone check must report it as already
        // registered.
        Flows.type(change, R.id.edtPhone, phone);
        // Clearing earlier toasts lets the wait below see only a toast raised by this click.
        ShadowToast.reset();
        MineFlows.click(change, R.id.sendVerifyCodeBtn);
        AppHost.until("the phone check", 10000, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This phone number is already registered", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOpenLoanBlocksThePhoneChange() {
        // The user is set up with a loan, then the phone change is opened from the settings row.
        Activity change = Flows.openFromSettings(RepaymentSetup.userWithLoan("PP90", "S3M", 1500000), R.id.linChangePhone,
                ChangePhoneActivity.class);
        String newPhone = MineFlows.newPhone();
        Flows.type(change, R.id.edtPhone, newPhone);
        Flows.type(change, R.id.edtCode, Flows.requestCode(change, R.id.sendVerifyCodeBtn, newPhone));
        MineFlows.click(change, R.id.btnOk);
        // Waits for a shown dialog whose view tree holds the refusal text.
        AppHost.until("the refusal", 10000, () -> Flows.shownDialog(dialog -> MainFlows.viewWithText(
                dialog.getWindow().getDecorView(), "The phone number cannot be changed while a loan is active.") != null) != null);
        // The refusal keeps the user on the change screen rather than closing it.
        assertFalse(change.isFinishing());
    }

    @Test
    public void scannedLinkOpensInTheBrowserAndPlainTextIsShown() {
        Activity setting = settings(MineFlows.newPhone());
        // With the camera already granted, tapping scan starts the scanner without a permission
        // request in between.
        shadowOf(setting.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The scan control is found by its "scan" tag, not by an id.
        setting.getWindow().getDecorView().findViewWithTag("scan").performClick();
        Intent scan = AppHost.nextStarted();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The camera reads a link.
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(scan).putExtra(CaptureActivity.KEY_RESULT, "https://example.org/pay")).setup().get();
        // Builds the scanner from a copy of the started intent plus a result extra, then hands its
        // result code and intent back to settings as the answer to that same request.
        shadowOf(setting).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // A link result starts an ACTION_VIEW intent whose data is the link.
        Intent view = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/pay", view.getDataString());
        // The camera reads a plain text.
        setting.getWindow().getDecorView().findViewWithTag("scan").performClick();
        scan = AppHost.nextStarted();
        scanner = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(scan).putExtra(CaptureActivity.KEY_RESULT, "INV-20931")).setup().get();
        shadowOf(setting).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Running the main looper lets the toast posted for a plain-text result appear before it
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("INV-20931", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bankCardRowAsksAUserWithoutCreditToApplyFirst() {
        Activity setting = settings(MineFlows.newPhone());
        // The bank card row is tapped only after its listener is set by the loaded page data.
        AppHost.until("the page data", 10000, () -> setting.findViewById(R.id.linBankCard).hasOnClickListeners());
        MineFlows.click(setting, R.id.linBankCard);
        AppHost.until("the question to apply first", 10000, () -> Flows.shownDialog(dialog -> {
            java.util.List<String> texts = new java.util.ArrayList<>();
            collect(dialog.getWindow().getDecorView(), texts);
            // Compares against the string resource, so the check follows the app's own text.
            return texts.contains(setting.getString(R.string.mine_go_credit_msg));
        }) != null);
    }

    @Test
    public void gestureLockSwitchShowsTheLockRowThatOpensTheLocker() {
        Activity setting = settings(MineFlows.newPhone());
        // The lock row is hidden until the switch is turned on.
        assertFalse(setting.findViewById(R.id.linSetLocker).isShown());
        MineFlows.click(setting, R.id.lockViewSwitch);
        assertTrue(setting.findViewById(R.id.linSetLocker).isShown());
        // Drains every intent started so far, so the next nextStarted returns the one the lock
        // row's tap starts.
        while (AppHost.nextStarted() != null) {
            // nothing else
        }
        MineFlows.click(setting, R.id.linSetLocker);
        Intent locker = AppHost.nextStarted();
        // The default of -1 makes a missing modeTag extra fail instead of passing as 0.
        assertEquals(0, locker.getIntExtra("modeTag", -1));
    }

    /**
     * Depth-first walk that appends the text of every TextView under the view, buttons included,
     * in child order.
     */
    private static void collect(android.view.View view, java.util.List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
