/*
 * Robolectric tests of the gesture lock through the app's own screens. A newly registered user
 * turns the lock on in settings and draws one pattern twice on the setting screen. The next start
 * then opens LockerActivity. The right pattern leads on to the main screen, while five wrong
 * strokes end the session and open login. The draw helper turns grid point indices into one touch
 * gesture on the pattern view, so each pattern is given as a point list.
 */
package com.teltedor.danabersama.ui.activity;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.teltedor.danabersama.AppHost;
import com.teltedor.danabersama.Flows;
import com.teltedor.danabersama.PlainPhone;
import com.teltedor.danabersama.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The gesture lock: set from the settings, asked for at the next launch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlainPhone.class)
public class LockerActivityTest {

    @Test
    public void lockSetInTheSettingsIsCheckedAtTheNextLaunch() {
        Activity settings = Flows.openSettings(Flows.registerThroughApp("081200000011", "abc12345"));
        settings.findViewById(R.id.lockViewSwitch).performClick();
        settings.findViewById(R.id.linSetLocker).performClick();
        Activity setting = AppHost.follow(Flows.WAIT);
        draw(setting, 0, 1, 2, 5, 8);
        // The same stroke is drawn a second time, and only after this second one is the setting
        // screen expected to be finishing.
        draw(setting, 0, 1, 2, 5, 8);
        assertTrue(setting.isFinishing());

        Activity check = Flows.start();
        assertEquals(LockerActivity.class, check.getClass());
        draw(check, 0, 3, 6, 7);
        // One wrong four-point stroke leaves four tries, which matches the five wrong strokes the
        // next test needs to use them all up.
        assertEquals("Wrong pattern, 4 tries left", ((TextView) check.findViewById(R.id.tvMsg)).getText().toString());
        draw(check, 0, 1, 2, 5, 8);
        assertEquals(NewMainActivity.class, AppHost.follow(Flows.WAIT).getClass());
    }

    @Test
    public void fiveWrongPatternsEndTheSessionAndOpenTheLogin() {
        Activity settings = Flows.openSettings(Flows.registerThroughApp("081200000012", "abc12345"));
        settings.findViewById(R.id.lockViewSwitch).performClick();
        settings.findViewById(R.id.linSetLocker).performClick();
        Activity setting = AppHost.follow(Flows.WAIT);
        draw(setting, 2, 4, 6, 7);
        draw(setting, 2, 4, 6, 7);

        Activity check = Flows.start();
        // Five identical wrong strokes in a row, with no right one in between.
        for (int i = 0; i < 5; i++) {
            draw(check, 0, 1, 2, 5);
        }
        assertEquals(LoginRegisterActivity.class, AppHost.follow(Flows.WAIT).getClass());
        assertTrue(check.isFinishing());
    }

    /** One stroke through the grid points (0 to 8, row by row) of the locker's pattern view. */
    private static void draw(Activity locker, int... points) {
        View grid = locker.findViewById(R.id.gestureLockView);
        // Before layout the width is 0, so cell, left and top would all be 0 and every point would
        // land on the view's corner.
        AppHost.until("the grid to be laid out", Flows.WAIT, () -> grid.getWidth() > 0 && grid.getHeight() > 0);
        // The grid is taken as three equal square cells sized by the shorter side and centred. For
        // a 900 by 1200 view, cell is 300, left is 0 and top is (1200 - 900) / 2 = 150.
        float cell = Math.min(grid.getWidth(), grid.getHeight()) / 3f;
        float left = (grid.getWidth() - cell * 3) / 2f;
        float top = (grid.getHeight() - cell * 3) / 2f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Column is index % 3 and row is index / 3, and each touch hits a cell's centre. For
            // point 5 in the 900 by 1200 example, x = 0 + 300 * 2.5 = 750 and y = 150 + 300 * 1.5
            // = 600.
            float x = left + cell * (points[i] % 3 + 0.5f);
            float y = top + cell * (points[i] / 3 + 0.5f);
            // Every event shares the same down time, so the view receives one continuous gesture:
            // DOWN at the first point and MOVE at each later one.
            grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
            if (i == points.length - 1) {
                // UP is sent at the last point's coordinates right after its own event, which
                // closes the stroke. A single-point list gets DOWN and then UP.
                grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        AppHost.until("the stroke to settle", Flows.WAIT, () -> true);
    }
}
