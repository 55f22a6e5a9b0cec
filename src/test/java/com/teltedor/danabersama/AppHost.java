package com.teltedor.danabersama;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host the app runs in here: it starts stubs/server, points the app's hosts at it, presents a
 * plain phone to the app, pumps the main looper while the network works, and starts the activities
 * the app asks for, as the system would.
 */
public final class AppHost {
    private static StubServer server;

    private AppHost() {
    }

    /** Starts the server once per JVM and hands its address to the app's host setting. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            String url = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("app.api.host", url);
            System.setProperty("app.h5.host", url);
            System.setProperty("cos.service.host", url + "storage/");
        }
        return server;
    }

    /** A phone's Build values and a dialer: what the launcher's emulator gate looks at. */
    public static void presentPlainPhone() {
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:13/TP1A.220624.014/A525FXXS6DWC1:user/release-keys");
        ShadowBuild.setModel("SM-A525F");
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setDevice("a52q");
        ShadowBuild.setProduct("a52qnsxx");
        ShadowBuild.setHardware("qcom");
        ShadowBuild.setTags("release-keys");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        pm.addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        pm.addIntentFilterForActivity(dialer, filter);
    }

    /** Runs the main looper until the condition holds, letting background threads and the server work. */
    public static void until(String what, long timeoutMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets the answers an earlier test left on their way arrive (1.5 s of the main looper) and drops the
     * screens they asked for, so that a new start sees only its own.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        until("the earlier answers to settle", 30000, () -> {
            while (nextStarted() != null) {
                // not this test's
            }
            return System.currentTimeMillis() > end;
        });
    }

    /** The next activity the app asked the system to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Waits for the app to start an activity, then creates and shows it as the system would. Given
     * classes, starts of any other activity (left by an earlier test's late answers) are dropped.
     */
    @SuppressWarnings("unchecked")
    public static Activity follow(long timeoutMillis, Class<?>... accepted) {
        Intent[] next = new Intent[1];
        until("an activity to start", timeoutMillis, () -> (next[0] = nextStarted()) != null && isOneOf(next[0], accepted));
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app started a missing activity: " + next[0], e);
        }
    }

    private static boolean isOneOf(Intent intent, Class<?>... accepted) {
        for (Class<?> type : accepted) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                return true;
            }
        }
        return accepted.length == 0;
    }

    /** The texts a person sees on the activity's window, top to bottom. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The same for a window's view, e.g. a dialog's. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
