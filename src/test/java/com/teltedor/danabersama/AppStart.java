package com.teltedor.danabersama;

import android.Manifest;
import android.app.Activity;

import com.teltedor.danabersama.ui.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): MyApplication and the launcher under Robolectric against
 * stubs/server. The app goes where it goes by itself; the texts of the screen it reaches are
 * printed and a screenshot is saved to target/start.png. Not a test: surefire runs it only when
 * named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.server();
        AppHost.presentPlainPhone();
        // The person using the phone has allowed location and notifications before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        try {
            while (true) {
                screen = AppHost.follow(Long.getLong("start.wait", 15000L));
            }
        } catch (AssertionError settled) {
            // No further screen was started: the app stays on the one it reached.
        }
        System.out.println("Screen reached: " + screen.getClass().getName());
        for (String text : AppHost.texts(screen)) {
            System.out.println("  " + text);
        }
        File png = AppHost.screenshot(screen, new File("target/start.png"));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
