package com.teltedor.danabersama;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kredito.fintek.R;
import com.teltedor.danabersama.ui.activity.LaunchActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Steps of issue 12's tests: the start up to the main screen, and from there the About screen. */
public final class AboutSteps {

    private AboutSteps() {
    }

    /** The launcher on a plain phone that has allowed location and notifications, up to the main screen. */
    public static Activity startToMain() {
        AppHost.server();
        AppHost.presentPlainPhone();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        return AppHost.follow(30000);
    }

    /** Main screen, the "Me" tab, its About item: the About screen. */
    public static Activity openAbout() {
        Activity main = startToMain();
        clickText(main, main.getString(R.string.main_tab_four));
        AppHost.until("the Me tab", 10000, () -> main.findViewById(R.id.item_about_us) != null);
        main.findViewById(R.id.item_about_us).performClick();
        return AppHost.follow(10000);
    }

    /** Clicks the nearest clickable view holding the text, as a finger on it would. */
    public static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity + ": " + AppHost.texts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
