package com.teltedor.danabersama.ui.activity;

import android.Manifest;
import android.content.Intent;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.util.service.LoginService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class LaunchActivityTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void launcherGetsAGuestTokenAndRoutesToMain() {
        AppHost.presentPlainPhone();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(LaunchActivity.class).setup();

        Intent[] next = new Intent[1];
        AppHost.until("the launcher to route on", 30000, () -> (next[0] = AppHost.nextStarted()) != null);

        String token = LoginService.INSTANCE.getToken();
        assertTrue("a guest token from the server: " + token, token != null && token.startsWith("g"));
        assertEquals("com.teltedor.danabersama.ui.activity.NewMainActivity", next[0].getComponent().getClassName());
    }
}
