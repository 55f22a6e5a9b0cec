package com.teltedor.danabersama.ui.fragment.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.MainFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.RepaymentSetup;
import com.teltedor.danabersama.ui.activity.BorrowActivity;
import com.teltedor.danabersama.ui.activity.base.CommonWebActivity;
import com.teltedor.danabersama.widget.CommonEditText;
import com.teltedor.danabersama.widget.dialog.BannerDialog;
import com.teltedor.danabersama.widget.floatview.FloatRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J6: the home tab of a signed-in user with credit and a loan, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class HomeOfUserTest {
    private static final long WAIT = 30000;

    private static RepaymentSetup user() {
        return RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
    }

    /** The shown dialog that shows the text; waits for it, letting the home's delayed handlers run. */
    private static Dialog dialogShowing(String text) {
        Dialog[] found = new Dialog[1];
        AppHost.until("a dialog showing \"" + text + "\"", WAIT, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && Flows.find(dialog.getWindow().getDecorView(), text) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The launcher with the user logged in, without the dialogs an earlier start left. */
    private static Activity start(RepaymentSetup user) {
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        return RepaymentTest.start(user);
    }

    /** The popup banner this main screen shows (not one an earlier start left). */
    private static BannerDialog popupBanner(Activity main) {
        BannerDialog[] popup = new BannerDialog[1];
        AppHost.until("the popup banner", WAIT, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                android.content.Context context = dialog.getContext();
                while (context instanceof android.content.ContextWrapper && context != main) {
                    context = ((android.content.ContextWrapper) context).getBaseContext();
                }
                if (dialog instanceof BannerDialog && dialog.isShowing() && context == main) {
                    popup[0] = (BannerDialog) dialog;
                }
            }
            return popup[0] != null;
        });
        return popup[0];
    }

    private static Intent started(Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        AppHost.until("the app to open " + expected.getSimpleName(), WAIT,
                () -> (next[0] = AppHost.nextStarted()) != null && expected.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    private static void type(Dialog dialog, int id, String text) {
        ((CommonEditText) dialog.findViewById(id)).getInputView().setText(text);
    }

    @Test
    public void aSignedInUserGetsThePopupBannerWhoseTapOpensItsPage() {
        BannerDialog popup = popupBanner(start(user()));
        popup.findViewById(R.id.photoIv).performClick();
        assertEquals("/refactor/html/kredito/pages/introduce-pages/voucher.html",
                started(CommonWebActivity.class).getStringExtra("url"));
        assertFalse(popup.isShowing());
    }

    /** The start, the popup closed, the task sheets; the sign-up sheet's button opens the form, filled with the birth place. */
    private static void signUpFromTheTaskSheet(RepaymentSetup user, String birthPlace) {
        popupBanner(start(user)).findViewById(R.id.closeIv).performClick();
        dialogShowing("Verify your email address");
        dialogShowing("Register your digital signature account").findViewById(R.id.btnOk).performClick();
        AppHost.until("the input sheet", WAIT, () -> ShadowDialog.getLatestDialog().findViewById(R.id.edtBirthDate) != null);
        Dialog form = ShadowDialog.getLatestDialog();
        type(form, R.id.edtBirthplace, birthPlace);
        type(form, R.id.edtBirthDate, "15/04/1990");
        form.findViewById(R.id.btnOk).performClick();
    }

    /** The next start of the app, with the last one's dialogs gone: the task sheets the server sends now. */
    private static void startAgainPastThePopup(RepaymentSetup user) {
        popupBanner(start(user)).findViewById(R.id.closeIv).performClick();
        dialogShowing("Verify your email address");
    }

    private static boolean sheetShowing(String text) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && Flows.find(dialog.getWindow().getDecorView(), text) != null);
    }

    @Test
    public void theFloatingPendantOfASignedInUserOpensItsPage() {
        Activity main = start(user());
        android.view.ViewGroup content = main.findViewById(android.R.id.content);
        FloatRootView[] pendant = new FloatRootView[1];
        AppHost.until("the pendant", WAIT, () -> {
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof FloatRootView && content.getChildAt(i).getVisibility() == View.VISIBLE) {
                    pendant[0] = (FloatRootView) content.getChildAt(i);
                }
            }
            return pendant[0] != null;
        });
        while (AppHost.nextStarted() != null) {
            // Drops what the start asked for before the tap.
        }
        pendant[0].performClick();
        assertEquals("/webui-m-misc/three-integral-sign/index.html", started(CommonWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void theTaskSheetsFollowThePopupAndASignUpDoneEndsItsTask() {
        RepaymentSetup user = user();
        signUpFromTheTaskSheet(user, "Jakarta");
        dialogShowing("Open the link in the email to activate your account.");

        // The sign-up task is done; its follow-up (activate through the e-mail) is pending.
        startAgainPastThePopup(user);
        dialogShowing("Activation link sent to budi" + Integer.parseInt(user.phone.substring(4)) + "@mail.id");
        assertFalse(sheetShowing("Register your digital signature account"));
    }

    @Test
    public void aSignUpWithAnotherBirthPlaceFailsAndTheHomeOffersItAgain() {
        RepaymentSetup user = user();
        signUpFromTheTaskSheet(user, "Surabaya");
        dialogShowing("Digital signature registration failed");

        startAgainPastThePopup(user);
        dialogShowing("Digital signature registration failed");
        assertFalse(sheetShowing("Register your digital signature account"));
    }

    @Test
    public void theHomeAsksForTheSupplementBeforeAnEntryOpens() {
        Activity main = start(user());
        AppHost.until("the icons", WAIT, () -> Flows.find(main.getWindow().getDecorView(), "Cash loan") != null);
        MainFlows.tap(main, "Cash loan");
        Dialog supplement = dialogShowing("Siti");
        type(supplement, R.id.edtBirthplace, "RSUD Tarakan, Jakarta Pusat");
        supplement.findViewById(R.id.btnOk).performClick();
        AppHost.until("the supplement saved", WAIT, () -> !supplement.isShowing());
        while (AppHost.nextStarted() != null) {
            // Drops what the start asked for before the tap.
        }
        HomeFragment home = (HomeFragment) MainFlows.shownTab((androidx.fragment.app.FragmentActivity) main);
        AppHost.until("the home loaded again", WAIT, () -> home.getHomePageData().getHasSupplement() == 0);
        MainFlows.tap(main, "Cash loan");
        started(BorrowActivity.class);
    }

    @Test
    public void theHomeLimitsFollowTheUnpaidPrincipal() {
        Activity main = start(user());
        AppHost.until("the borrow card", WAIT, () -> "1,500,000".equals(RepaymentTest.text(main, R.id.tvUseAmount)));
        long total = Long.parseLong(RepaymentTest.text(main, R.id.tvTotalAmount).replaceAll("[^0-9]", ""));
        assertEquals(String.format("%,d", total - 1500000), RepaymentTest.text(main, R.id.tvMaxAmount));

        Activity va = RepaymentTest.payFirstBill(main);
        long amount = Long.parseLong(RepaymentTest.text(va, R.id.tvPayAmount).replaceAll("[^0-9]", ""));
        assertEquals("0", RepaymentSetup.bankTransfer(RepaymentTest.text(va, R.id.tvVa), amount).get("code").getAsString());
        Flows.click(main, "Home");
        AppHost.until("the home after the payment", WAIT, () -> "1,000,000".equals(RepaymentTest.text(main, R.id.tvUseAmount)));
        assertEquals(String.format("%,d", total - 1000000), RepaymentTest.text(main, R.id.tvMaxAmount));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutBorrowInfo).getVisibility());
    }
}
