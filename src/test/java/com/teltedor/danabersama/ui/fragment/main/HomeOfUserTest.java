/*
 * Drives the app from the launcher to the home tab of a user who already has a loan, then checks
 * what the home shows and where its taps lead: the popup banner, the floating pendant, the task
 * sheets and their sign-up form, the supplement prompt, the borrow limits, pictures from the test
 * server, and a contract signed through a web page. Each test builds its user with user() and
 * starts through start(), which first dismisses the dialogs left by an earlier start. It then
 * waits on dialogs, started intents or view state through AppHost.until. Started intents come from
 * one queue read through AppHost.nextStarted(), so tests that tap after a start drain that queue
 * first and then let started() match the intent the tap caused. Tests that start twice reuse the
 * same RepaymentSetup, so the second start sees what the server kept from the first.
 */
package com.teltedor.danabersama.ui.fragment.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.MainFlows;
import com.teltedor.danabersama.PartnerFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.RepaymentSetup;
import com.teltedor.danabersama.ui.activity.BorrowActivity;
import com.teltedor.danabersama.ui.activity.base.CommonWebActivity;
import com.teltedor.danabersama.ui.activity.base.WebPageTest;
import com.teltedor.danabersama.widget.CommonEditText;
import com.teltedor.danabersama.widget.dialog.BannerDialog;
import com.teltedor.danabersama.widget.floatview.FloatRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab of a signed-in user with credit and a loan, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class, qualifiers = "w411dp-h891dp-xxhdpi")
public class HomeOfUserTest {
    /**
     * Time budget handed to every AppHost.until and AppHost.follow call in this class.
     */
    private static final long WAIT = 30000;

    /**
     * Every test here runs on this same loan of 1,500,000; the limit test reads that amount back
     * as the used credit.
     */
    private static RepaymentSetup user() {
        return RepaymentSetup.userWithLoan("PP90", "S3M", 1500000);
    }

    /** The shown dialog that shows the text; waits for it, letting the home's delayed handlers run. */
    private static Dialog dialogShowing(String text) {
        // A dialog matches when Flows.find locates the text in its window's view tree; shownDialog
        // is asked again after the wait, so the caller receives the dialog itself and not just a
        // flag.
        Predicate<Dialog> showing = dialog -> Flows.find(dialog.getWindow().getDecorView(), text) != null;
        AppHost.until("a dialog showing \"" + text + "\"", WAIT, () -> {
            // idleFor moves the main looper's clock on by 100 ms and runs the tasks that fall due,
            // so dialogs the home posts with a delay can come up between polls.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return Flows.shownDialog(showing) != null;
        });
        return Flows.shownDialog(showing);
    }

    /** The launcher with the user logged in, without the dialogs an earlier start left. */
    private static Activity start(RepaymentSetup user) {
        // ShadowDialog still lists dialogs from a previous launcher in the same test, and one of
        // them could otherwise satisfy dialogShowing or popupBanner.
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        return RepaymentTest.start(user);
    }

    /** The popup banner this main screen shows (not one an earlier start left). */
    private static BannerDialog popupBanner(Activity main) {
        // One-element array because the lambda may only capture effectively final locals; the loop
        // writes the match into its slot.
        BannerDialog[] popup = new BannerDialog[1];
        AppHost.until("the popup banner", WAIT, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                android.content.Context context = dialog.getContext();
                // Activity is itself a ContextWrapper, so the walk must stop on reaching main;
                // otherwise it would unwrap past the activity to its base context, and the
                // equality below could never hold. A dialog of another activity ends its walk at a
                // non-wrapper context and is skipped.
                while (context instanceof android.content.ContextWrapper && context != main) {
                    context = ((android.content.ContextWrapper) context).getBaseContext();
                }
                // If several showing banner dialogs belong to main, the last one in ShadowDialog's
                // list is kept.
                if (dialog instanceof BannerDialog && dialog.isShowing() && context == main) {
                    popup[0] = (BannerDialog) dialog;
                }
            }
            return popup[0] != null;
        });
        return popup[0];
    }

    /**
     * Each poll takes one intent off AppHost.nextStarted() and keeps it only if it targets the
     * expected class, so intents for other activities met on the way are consumed and dropped.
     */
    private static Intent started(Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        AppHost.until("the app to open " + expected.getSimpleName(), WAIT,
                () -> (next[0] = AppHost.nextStarted()) != null && expected.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /**
     * The field is a CommonEditText, and the text goes into the input view it wraps.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((CommonEditText) dialog.findViewById(id)).getInputView().setText(text);
    }

    @Test
    public void aSignedInUserGetsThePopupBannerWhoseTapOpensItsPage() {
        BannerDialog popup = popupBanner(start(user()));
        // The tap on the picture opens the banner's page with its path in the "url" extra, and the
        // last assertion requires the popup to be gone afterwards.
        popup.findViewById(R.id.photoIv).performClick();
        assertEquals("/refactor/html/kredito/pages/introduce-pages/voucher.html",
                started(CommonWebActivity.class).getStringExtra("url"));
        assertFalse(popup.isShowing());
    }

    /** The start, the popup closed, the task sheets; the sign-up sheet's button opens the form, filled with the birth place. */
    private static void signUpFromTheTaskSheet(RepaymentSetup user, String birthPlace) {
        // Closing the popup is what lets the task sheets follow; both sheets are awaited, but only
        // the sign-up sheet's OK button is pressed.
        popupBanner(start(user)).findViewById(R.id.closeIv).performClick();
        dialogShowing("Verify your email address");
        dialogShowing("Register your digital signature account").findViewById(R.id.btnOk).performClick();
        // The form is recognised by its birth-date field, since the latest dialog may briefly
        // still be the sheet just tapped.
        AppHost.until("the input sheet", WAIT, () -> Flows.latestDialog().findViewById(R.id.edtBirthDate) != null);
        Dialog form = Flows.latestDialog();
        // The birth date is fixed. Only the birth place differs between the two sign-up tests, and
        // it decides the outcome: "Jakarta" leads to the activation message, "Surabaya" to the
        // failure sheet.
        type(form, R.id.edtBirthplace, birthPlace);
        type(form, R.id.edtBirthDate, "15/04/1990");
        form.findViewById(R.id.btnOk).performClick();
    }

    /** The next start of the app, with the last one's dialogs gone: the task sheets the server sends now. */
    private static void startAgainPastThePopup(RepaymentSetup user) {
        popupBanner(start(user)).findViewById(R.id.closeIv).performClick();
        dialogShowing("Verify your email address");
    }

    /**
     * Looks at the shown dialogs once, with no wait or looper idling, so it reports only what is
     * up at the moment of the call.
     */
    private static boolean sheetShowing(String text) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && Flows.find(dialog.getWindow().getDecorView(), text) != null);
    }

    @Test
    public void theFloatingPendantOfASignedInUserOpensItsPage() {
        Activity main = start(user());
        android.view.ViewGroup content = main.findViewById(android.R.id.content);
        FloatRootView[] pendant = new FloatRootView[1];
        // The pendant is a FloatRootView added directly under the activity's content frame; each
        // poll scans those children and keeps the last visible one.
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
        // The pendant's tap must open a web page whose "url" extra is the path asserted below.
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
        // Once the sign-up is done, the second start shows its follow-up and no longer shows the
        // sign-up sheet.
        assertFalse(sheetShowing("Register your digital signature account"));
    }

    @Test
    public void aSignUpWithAnotherBirthPlaceFailsAndTheHomeOffersItAgain() {
        RepaymentSetup user = user();
        signUpFromTheTaskSheet(user, "Surabaya");
        dialogShowing("Digital signature registration failed");

        startAgainPastThePopup(user);
        // The failure is reported again on the next start, and at that moment the sign-up sheet
        // itself must not be showing.
        dialogShowing("Digital signature registration failed");
        assertFalse(sheetShowing("Register your digital signature account"));
    }

    @Test
    public void theHomeAsksForTheSupplementBeforeAnEntryOpens() {
        Activity main = start(user());
        AppHost.until("the icons", WAIT, () -> Flows.find(main.getWindow().getDecorView(), "Cash loan") != null);
        // The first tap on the entry brings up the supplement dialog instead of opening the entry.
        MainFlows.tap(main, "Cash loan");
        Dialog supplement = dialogShowing("Siti");
        type(supplement, R.id.edtBirthplace, "RSUD Tarakan, Jakarta Pusat");
        supplement.findViewById(R.id.btnOk).performClick();
        // The dialog closes once the supplement is accepted; only then is the intent queue
        // drained, so started() below sees the intent from the second tap.
        AppHost.until("the supplement saved", WAIT, () -> !supplement.isShowing());
        while (AppHost.nextStarted() != null) {
            // Drops what the start asked for before the tap.
        }
        // The fragment's own data is polled until its reload reports getHasSupplement() == 0,
        // after which a tap on the same entry reaches BorrowActivity.
        HomeFragment home = (HomeFragment) MainFlows.shownTab((androidx.fragment.app.FragmentActivity) main);
        AppHost.until("the home loaded again", WAIT, () -> home.getHomePageData().getHasSupplement() == 0);
        MainFlows.tap(main, "Cash loan");
        started(BorrowActivity.class);
    }

    @Test
    public void theHomeLimitsFollowTheUnpaidPrincipal() {
        Activity main = start(user());
        // tvUseAmount must show the loan's 1,500,000 as used credit, and tvMaxAmount must show
        // total minus used. For example, "Rp 3,000,000" in tvTotalAmount strips to 3000000, and
        // the expected maximum is String.format("%,d", 1500000).
        AppHost.until("the borrow card", WAIT, () -> "1,500,000".equals(RepaymentTest.text(main, R.id.tvUseAmount)));
        long total = Long.parseLong(RepaymentTest.text(main, R.id.tvTotalAmount).replaceAll("[^0-9]", ""));
        assertEquals(String.format("%,d", total - 1500000), RepaymentTest.text(main, R.id.tvMaxAmount));

        Activity va = RepaymentTest.payFirstBill(main);
        long amount = Long.parseLong(RepaymentTest.text(va, R.id.tvPayAmount).replaceAll("[^0-9]", ""));
        // An exact bank transfer to the first bill's account must return code "0". The used credit
        // then falls by that bill's 500,000 principal to 1,000,000, and the maximum grows by the
        // same amount.
        assertEquals("0", RepaymentSetup.bankTransfer(RepaymentTest.text(va, R.id.tvVa), amount).get("code").getAsString());
        Flows.click(main, "Home");
        AppHost.until("the home after the payment", WAIT, () -> "1,000,000".equals(RepaymentTest.text(main, R.id.tvUseAmount)));
        assertEquals(String.format("%,d", total - 1000000), RepaymentTest.text(main, R.id.tvMaxAmount));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutBorrowInfo).getVisibility());
    }

    /** Waits for the view to show a picture whose middle is of the colour, as the server draws it. */
    private static void showsColour(ImageView view, int rgb) {
        AppHost.until("the server's picture", WAIT, () -> {
            // Anything other than a BitmapDrawable counts as not yet loaded.
            if (!(view.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
            // Masking with 0xFFFFFF drops the alpha byte so only red, green and blue are compared.
            // Only the centre pixel is read, so a picture passes if its middle has the expected
            // colour.
            return (bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF) == rgb;
        });
    }

    /**
     * NATIVE graphics mode lets Robolectric hold real pixel data in bitmaps, which getPixel in
     * showsColour depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theServersPicturesShowOnThePopupTheIconsAndTheBanners() {
        Activity main = start(user());
        BannerDialog popup = popupBanner(main);
        showsColour(popup.findViewById(R.id.photoIv), 0xD81B60);
        popup.findViewById(R.id.closeIv).performClick();
        // The first icon and the first banner, each in its own colour.
        showsColour(main.findViewById(R.id.rvHome).findViewById(R.id.ivIcon), 0xE53935);
        // The tile is the first ivIcon found under rvEvents.
        ImageView tile = main.findViewById(R.id.rvEvents).findViewById(R.id.ivIcon);
        showsColour(tile, 0x00897B);
        // The tile fills its cell's width, at the picture's 690x260.
        AppHost.until("the tile laid out", WAIT, () -> PartnerFlows.frame() && tile.getWidth() > 0
                && Math.abs((double) tile.getHeight() / tile.getWidth() - 260.0 / 690) < 0.02);
        assertEquals(((View) tile.getParent()).getWidth(), tile.getWidth());
    }

    @Test
    public void aContractTheLenderSendsIsSignedFromTheHomeTaskThroughItsPage() throws IOException {
        RepaymentSetup user = user();
        // Before the app starts, the test server is asked to issue a contract for this user's
        // requisition number, and it must answer code "0".
        assertEquals("0", RepaymentSetup.outside("stub/contract/issue", "requisitionNumber", user.requisitionNumber)
                .get("code").getAsString());
        popupBanner(start(user)).findViewById(R.id.closeIv).performClick();
        while (AppHost.nextStarted() != null) {
            // Drops what the start asked for before the tap.
        }
        // The signing sheet's OK button must open CommonWebActivity on the e-sign page.
        dialogShowing("Sign your loan agreement with your digital signature.").findViewById(R.id.btnOk).performClick();
        CommonWebActivity page = (CommonWebActivity) AppHost.follow(WAIT, CommonWebActivity.class);
        BridgeWebView webView = page.findViewById(R.id.webView);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The loaded URL must end with the e-sign page and carry the requisition number as
        // orderNumber.
        assertTrue(url, url.endsWith("/webui-m-misc/e-sign/index.html?orderNumber=" + user.requisitionNumber));
        // The page's Sign button: its request to the server, then its call of the app's bridge.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(">Sign</button>"));
        }
        // The sign endpoint sits beside the page: "index.html" is replaced by "sign", the query is
        // kept, and a POST there must answer code "0".
        HttpURLConnection sign = (HttpURLConnection) new URL(url.replace("index.html", "sign")).openConnection();
        sign.setRequestMethod("POST");
        try (InputStream in = sign.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":\"0\""));
        }
        // Calls the web view's bridge handler notifySignResult with "1" and an empty second
        // argument, as the page's script would; the activity must then finish.
        WebPageTest.pageCalls(webView, "notifySignResult", "1", "");
        AppHost.until("the page to close", WAIT, page::isFinishing);
        // Once signing is reported, the server's home task list must no longer contain
        // SIGN_CONTRACT.
        assertFalse(user.get("v1/task/list?scenario=home").toString().contains("SIGN_CONTRACT"));
    }
}
