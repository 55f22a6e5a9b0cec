/*
 * Tests the home tab as a guest sees it after the app's start. homeWithIcons waits until the
 * server's home data has drawn the card and its icons. started waits for the next screen the app
 * asks to open and checks its class. The tests tap the card's entries and the event banners, check
 * the refusal a guest without credit gets on a loan icon, check that a guest gets no pop-up banner
 * or task sheet, and check that an expired guest token is replaced when the home refreshes.
 */
package com.teltedor.danabersama.ui.fragment.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.MainFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.ui.activity.CouponListActivity;
import com.teltedor.danabersama.ui.activity.MessageCenterActivity;
import com.teltedor.danabersama.ui.activity.base.CommonWebActivity;
import com.teltedor.danabersama.ui.activity.info_submit.credito.CreditoBasicActivity;

import com.teltedor.danabersama.data.RefreshDataEvent;
import com.teltedor.danabersama.util.service.LoginService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab, as a guest reaches it from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class HomeFragmentTest {

    private static FragmentActivity homeWithIcons() {
        FragmentActivity main = MainFlows.startToMain();
        AppHost.until("the home card and the icons from the server", 30000,
                () -> AppHost.texts(main).contains("Cash loan"));
        return main;
    }

    private static Intent started(Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        // A one-element array carries the intent out of the lambda, which can only capture
        // effectively final locals; the first non-null intent ends the wait and is the one
        // checked.
        AppHost.until("the app to open " + expected.getSimpleName(), 10000, () -> (next[0] = AppHost.nextStarted()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void guestHomeShowsTheServerCardAndItsEntriesOpenTheirScreens() {
        FragmentActivity main = homeWithIcons();
        List<String> texts = AppHost.texts(main);
        // A guest's card: the server's largest credit line, no coupons, the four server icons.
        assertTrue(texts.toString(), texts.containsAll(List.of("10,000,000", "Get your credit limit in minutes",
                "Submit", "0 points", "0 coupons", "Cash loan", "Instalment", "Raise limit", "Coupons")));
        // Empties the queue of started intents, so each check below sees only the screen its own
        // tap opened.
        while (AppHost.nextStarted() != null) {
            // Drops what the start asked for before the taps.
        }

        MainFlows.tap(main, "0 coupons");
        started(CouponListActivity.class);
        MainFlows.tap(main, "0 points");
        // The points entry opens the web screen with this path as its url extra.
        assertEquals("/webui-m-misc/three-integral-sign/index.html", started(CommonWebActivity.class).getStringExtra("url"));
        main.findViewById(R.id.msgIv).performClick();
        started(MessageCenterActivity.class);
        MainFlows.tap(main, "Submit");
        started(CreditoBasicActivity.class);

        RecyclerView events = main.findViewById(R.id.rvEvents);
        AppHost.until("the server's activity banners and a guest's \"forgot password\"", Flows.WAIT,
                () -> events.getAdapter() != null && events.getAdapter().getItemCount() == 4);
        // Measures and lays out the list by hand, 1080 pixels wide with free height, so the
        // adapter binds rows and getChildAt(0) returns a view.
        events.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        events.layout(0, 0, 1080, events.getMeasuredHeight());
        events.getChildAt(0).findViewById(R.id.ivIcon).performClick();
        assertEquals("/webui-m-misc/three-integral-sign/index.html", started(CommonWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void anIconTapWithoutCreditAsksForTheCreditFormInsteadOfOpeningTheIcon() {
        FragmentActivity main = homeWithIcons();
        while (AppHost.nextStarted() != null) {
            // Drops what the start asked for before the tap.
        }
        MainFlows.tap(main, "Cash loan");
        // Checked without waiting: the tap itself must start nothing.
        assertNull("the loan route is not opened without credit", AppHost.nextStarted());
        Dialog dialog = Flows.latestDialog();
        assertNotNull(dialog);
        // If the check fails, the main screen's texts are shown as the failure message.
        assertTrue(AppHost.texts(main).toString(), MainFlows.viewWithText(dialog.getWindow().getDecorView(), "Limit not enough") != null);
        MainFlows.viewWithText(dialog.getWindow().getDecorView(), "SUBMIT").performClick();
        // Runs the main looper so the SUBMIT click is fully handled before the test looks for the
        // started screen.
        shadowOf(Looper.getMainLooper()).idle();
        started(CreditoBasicActivity.class);
    }

    @Test
    public void afterTheVersionCheckAGuestGetsNoPopupBannerAndNoTaskSheet() {
        FragmentActivity main = homeWithIcons();
        HomeFragment home = (HomeFragment) MainFlows.shownTab(main);
        // The version check finds no update; the home then asks for its popup banner and tasks:
        // the server has neither for a guest, so the home stays as it is, without a sheet.
        AppHost.until("the home's task check", 10000, () -> {
            // The home handles the event after a delay on its view: let the phone's clock run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                // Reads the fragment's private taskListChecked flag by reflection; true means the
                // task check has finished.
                java.lang.reflect.Field checked = HomeFragment.class.getDeclaredField("taskListChecked");
                checked.setAccessible(true);
                return checked.getBoolean(home);
            } catch (ReflectiveOperationException e) {
                // A missing or unreadable field fails the test instead of counting as false.
                throw new AssertionError(e);
            }
        });
        // With the check done, the fragment holds no bottom sheet and no dialog is showing.
        assertNull(home.getBottomSheetDialog());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void aHomeRefreshWithAnExpiredGuestTokenGetsANewOneAndLoadsAgain() {
        FragmentActivity main = homeWithIcons();
        HomeFragment home = (HomeFragment) MainFlows.shownTab(main);
        // Keeps the loaded data object, so a reload can be detected as a new reference.
        Object before = home.getHomePageData();
        // The server no longer knows the guest's token (it expired); a finished step asks the home to refresh.
        LoginService.INSTANCE.setTempToken("gexpired");
        EventBus.getDefault().post(new RefreshDataEvent(RefreshDataEvent.Companion.getEVENT_REFRESH_HOME()));
        AppHost.until("the home loaded again", 30000, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // Compared by reference: a reload that stores a new object ends the wait even if its
            // content is equal.
            return home.getHomePageData() != before;
        });
        String token = LoginService.INSTANCE.getToken();
        // The new token must keep the same leading "g" as the expired one and must differ from it.
        assertTrue("a new guest token: " + token, token.startsWith("g") && !token.equals("gexpired"));
        assertTrue(AppHost.texts(main).containsAll(List.of("10,000,000", "0 coupons")));
        // No Retry text means the home shows no error view.
        assertNull("no error view", MainFlows.viewWithText(main.getWindow().getDecorView(), "Retry"));
    }
}
