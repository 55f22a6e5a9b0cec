/*
 * Checks the Me tab and where it leads, using MineFlows to register a fresh user and open the tab.
 * The tests cover the masked phone and the unread-message dot, the login prompt a guest gets, the
 * language list in About us, and how the chosen language reaches the server's message texts. They
 * also check that the language list survives a recreate, and that taps on the version row reveal a
 * debug entry.
 */
package com.teltedor.danabersama.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kredito.fintek.R;
import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.MineFlows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.controller.LanguageController;
import com.teltedor.danabersama.ui.activity.AboutUsActivity;
import com.teltedor.danabersama.ui.activity.LoginRegisterActivity;
import com.teltedor.danabersama.ui.activity.MessageCenterActivity;
import com.teltedor.danabersama.ui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class MineTest {

    @Test
    public void mineTabShowsTheLoggedInUser() {
        String phone = MineFlows.newPhone();
        Activity main = MineFlows.mineOfNewUser(phone);
        String shown = ((TextView) main.findViewById(R.id.userPhone)).getText().toString();
        // The shown phone must end with the number's last four digits yet must not contain the
        // whole number, so it is masked.
        assertTrue(shown, shown.endsWith(phone.substring(phone.length() - 4)) && !shown.contains(phone));
        // A new user has the server's unread welcome message and no loan whose date could change.
        AppHost.until("the unread dot", 10000, () -> main.findViewById(R.id.msgDotIv).getVisibility() == View.VISIBLE);
        assertFalse(main.findViewById(R.id.itemChangeRepaymentDate).isShown());
    }

    @Test
    public void aGuestOnTheMineTabIsAskedToLogIn() {
        Activity main = MineFlows.start();
        // The tab at index 3 is the Me tab here; a guest who opens it is sent to the login screen.
        MineFlows.tab(main, 3);
        MineFlows.open(LoginRegisterActivity.class);
    }

    @Test
    public void languageChosenInAboutUsReachesTheServersTexts() {
        Activity main = MineFlows.mineOfNewUser(MineFlows.newPhone());
        Activity about = openLanguageList(main);
        // The home's pop-up may open above the language list.
        androidx.appcompat.app.AlertDialog list = null;
        // Keeps the last AlertDialog among the shown dialogs and skips any other kind of pop-up.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof androidx.appcompat.app.AlertDialog) {
                list = (androidx.appcompat.app.AlertDialog) dialog;
            }
        }
        android.widget.ListView choices = list.getListView();
        // Clicks the first choice, which the assertions below expect to be Indonesian.
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        // Runs the main looper so the click is fully handled before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(about.getString(R.string.setting_indonesia),
                ((TextView) about.findViewById(R.id.currentLanguageTv)).getText().toString());
        // The language tag sent to the server becomes in-ID.
        assertEquals("in-ID", LanguageController.INSTANCE.getLanguageServiceTag(about));
        // Changing the language brings up the main screen again, and the test waits for it before
        // going on.
        Activity again = MineFlows.open(NewMainActivity.class);
        // The server now writes the user's messages in Indonesian.
        MineFlows.click(main, R.id.msgCv);
        Activity messages = MineFlows.open(MessageCenterActivity.class);
        AppHost.until("the messages in Indonesian", 10000, () -> AppHost.texts(messages).contains("Selamat datang"));
    }

    @Test
    public void languageListOpenWhenTheScreenIsRecreatedIsNotShownEmpty() {
        Activity about = openLanguageList(MineFlows.mineOfNewUser(MineFlows.newPhone()));
        // Recreating redraws any dialog still showing; the loop fails if one of them is a shown
        // AlertDialog with no list view.
        about.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof androidx.appcompat.app.AlertDialog && dialog.isShowing()
                    && ((androidx.appcompat.app.AlertDialog) dialog).getListView() == null);
        }
    }

    /** From the Me tab, About us and its language row, which opens the list. */
    private static Activity openLanguageList(Activity main) {
        MineFlows.click(main, R.id.item_about_us);
        Activity about = MineFlows.open(AboutUsActivity.class);
        MineFlows.click(about, R.id.currentLanguageTv);
        return about;
    }

    @Test
    public void versionRowTappedTenTimesOpensTheDebugEntry() {
        Activity main = MineFlows.mineOfNewUser(MineFlows.newPhone());
        MineFlows.click(main, R.id.item_about_us);
        Activity about = MineFlows.open(AboutUsActivity.class);
        assertFalse(about.findViewById(R.id.debugEntry).isShown());
        // Taps the version row eleven times, after which the debug entry must be shown.
        for (int i = 0; i < 11; i++) {
            about.findViewById(R.id.linVersion).performClick();
        }
        assertTrue(about.findViewById(R.id.debugEntry).isShown());
        while (AppHost.nextStarted() != null) {
            // the update check of the first tap
        }
        // Typing this value into the debug field is what the test expects to start the debug
        // screen.
        Flows.type(about, R.id.debugEdt, "159");
        Intent debug = AppHost.nextStarted();
        assertEquals("com.teltedor.danabersama.ui.activity.DebugActivity", debug.getComponent().getClassName());
    }
}
