package com.teltedor.danabersama;

import android.app.Activity;
import android.content.Intent;

import com.kredito.fintek.R;
import com.teltedor.danabersama.ui.activity.NewMainActivity;

import com.teltedor.danabersama.util.service.LoginService;

import org.robolectric.Robolectric;

import java.util.Random;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the device report, web page and app update tests: the start up to the main screen, and from there the About screen. */
public final class AboutSteps {

    private AboutSteps() {
    }

    /**
     * Setup through the server's endpoints as the app's own client calls them: registers a new phone
     * with the code the server sent (its SMS log) and hands the login answer to LoginService, as the
     * login screen does.
     */
    public static void registerAndLogIn() {
        MineFlows.registerAndLogIn("813" + (10000000 + new Random().nextInt(89999999)), "abc12345");
    }

    /** A logged-in user on the main screen, the "Me" tab, its About item: the About screen. */
    public static Activity openAbout() {
        Activity home = Flows.start();
        registerAndLogIn();
        // After the login's init info the app opens the main screen again; the About screen is reached from that one.
        long settle = System.currentTimeMillis() + 2000;
        AppHost.until("the login to settle", 5000, () -> System.currentTimeMillis() > settle);
        Intent started;
        Intent latest = null;
        while ((started = AppHost.nextStarted()) != null) {
            latest = started;
        }
        Activity main = latest == null ? home : Robolectric.buildActivity(NewMainActivity.class, latest).setup().get();
        Flows.click(main, main.getString(R.string.main_tab_four));
        AppHost.until("the Me tab", 10000, () -> main.findViewById(R.id.item_about_us) != null);
        main.findViewById(R.id.item_about_us).performClick();
        return AppHost.follow(10000);
    }
}
