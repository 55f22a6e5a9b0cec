/*
 * Robolectric tests of which fragment NewMainActivity shows. The tab is chosen by a tap on its
 * label, by a pageKey extra at start or in a new intent, by a HomePageChange posted on the default
 * EventBus, and by a router_url that the launcher passes along. Tab state is read through
 * MainFlows.shownTab, and intents the app started are taken one at a time from
 * AppHost.nextStarted. Unknown keys must leave the current tab alone, and switching tabs must
 * reuse fragments rather than add new ones. A last test covers the double back press that leaves
 * for the home screen.
 */
package com.teltedor.danabersama.ui.activity;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.MainFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.data.HomePageChange;
import com.teltedor.danabersama.ui.fragment.main.HomeFragment;
import com.teltedor.danabersama.ui.fragment.main.MineFragment;
import com.teltedor.danabersama.ui.fragment.main.RepaymentFragment;
import com.teltedor.danabersama.ui.fragment.main.TransactionFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's four tabs, picked by a tap, by the pageKey extra, by HomePageChange and by a notification url. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class MainScreenTest {

    @Test
    public void tappingATabShowsItsFragmentAndKeepsTheOthers() {
        FragmentActivity main = MainFlows.startToMain();
        // The first tab can appear only after start-up work, so the test waits for it before
        // taking a reference.
        AppHost.until("a tab on " + main, 10000, () -> MainFlows.shownTab(main) != null);
        Fragment home = MainFlows.shownTab(main);
        assertTrue("the start shows the home tab: " + home, home instanceof HomeFragment);

        MainFlows.tap(main, "Me");
        assertTrue(MainFlows.shownTab(main) instanceof MineFragment);
        MainFlows.tap(main, "Transactions");
        assertTrue(MainFlows.shownTab(main) instanceof TransactionFragment);
        MainFlows.tap(main, "Bills");
        assertTrue(MainFlows.shownTab(main) instanceof RepaymentFragment);
        MainFlows.tap(main, "Home");
        // assertSame proves the home fragment object survived the three other tabs.
        assertSame("the home tab is shown again, not made anew", home, MainFlows.shownTab(main));
    }

    @Test
    public void pageKeyAndHomePageChangePickTheTabAndUnknownKeysAreIgnored() {
        // This test builds the activity directly with Robolectric, so the server is started first.
        AppHost.server();
        Intent intent = new Intent().putExtra("pageKey", "repayment");
        // The component is named with the application package and the activity's class name.
        intent.setClassName("com.kredito.fintek", NewMainActivity.class.getName());
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class, intent).setup();
        NewMainActivity main = controller.get();
        assertTrue(MainFlows.shownTab(main) instanceof RepaymentFragment);

        EventBus.getDefault().post(new HomePageChange("mine"));
        // Runs the main looper so the posted event has been handled before the shown tab is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainFlows.shownTab(main) instanceof MineFragment);

        EventBus.getDefault().post(new HomePageChange("no-such-tab"));
        // An unknown HomePageChange key and an unknown pageKey in a new intent are both applied
        // before the check, so neither may move off the Mine tab.
        controller.newIntent(new Intent().putExtra("pageKey", "lazada"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("an unknown key leaves the tab", MainFlows.shownTab(main) instanceof MineFragment);

        controller.newIntent(new Intent().putExtra("pageKey", "transaction"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainFlows.shownTab(main) instanceof TransactionFragment);
        // Selecting the tab through a new intent must not add a second TransactionFragment to the
        // fragment manager.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TransactionFragment).count());
    }

    @Test
    public void aNotificationUrlHandedOnByTheLauncherIsOpened() {
        AppHost.server();
        AppHost.presentPlainPhone();
        // Location and notification permissions are granted before the launcher is built, so its
        // run does not wait on them.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        Intent push = new Intent().putExtra("router_url", "/native/repayment").putExtra("type", "bill");
        Robolectric.buildActivity(LaunchActivity.class, push).setup();
        Intent[] toMain = new Intent[1];
        // Drains started intents until one targets NewMainActivity, skipping any others. The
        // one-element array lets the lambda hand the matching intent out.
        AppHost.until("the launcher to open main", 30000, () -> (toMain[0] = AppHost.nextStarted()) != null
                && NewMainActivity.class.getName().equals(toMain[0].getComponent().getClassName()));
        // The launcher passes router_url on under the extra name notificationRouterUrl.
        assertEquals("/native/repayment", toMain[0].getStringExtra("notificationRouterUrl"));
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class, toMain[0]).setup();

        // The url names the repayment tab: openUrl asks for main again (singleTask: a new intent).
        Intent again = AppHost.nextStarted();
        assertEquals(NewMainActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("repayment", again.getStringExtra("pageKey"));
        controller.newIntent(again);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainFlows.shownTab(controller.get()) instanceof RepaymentFragment);
    }

    @Test
    public void backOnceWarnsAndBackAgainSoonLeavesForTheHomeScreen() {
        FragmentActivity main = MainFlows.startToMain();
        // Empties the recorded start intents so the null check after one back press sees only what
        // that press started.
        while (AppHost.nextStarted() != null) {
            // Drops what the start asked for.
        }
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertNull("one press stays", AppHost.nextStarted());

        main.onBackPressed();
        // A second press soon after the warning starts the launcher's home screen intent, main
        // action with home category.
        Intent home = AppHost.nextStarted();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
