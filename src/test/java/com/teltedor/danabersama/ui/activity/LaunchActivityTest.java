/*
 * Robolectric test of the launcher against the local test server, which is started once for the
 * whole class. It checks that a cold start leaves LoginService holding a guest token and that the
 * next screen is the main screen.
 */
package com.teltedor.danabersama.ui.activity;

import android.app.Activity;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.util.service.LoginService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class LaunchActivityTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void launcherGetsAGuestTokenAndRoutesToMain() {
        Activity next = Flows.start();

        String token = LoginService.INSTANCE.getToken();
        // The null check runs first, so a missing token fails with this message instead of
        // throwing inside startsWith; a guest token is recognised only by its leading "g".
        assertTrue("a guest token from the server: " + token, token != null && token.startsWith("g"));
        assertEquals(NewMainActivity.class, next.getClass());
    }
}
