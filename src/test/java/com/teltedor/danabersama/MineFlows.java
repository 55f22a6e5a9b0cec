package com.teltedor.danabersama;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kredito.fintek.R;
import com.teltedor.danabersama.ui.activity.LaunchActivity;
import com.teltedor.danabersama.ui.activity.NewMainActivity;
import com.teltedor.danabersama.data.bean.LoginRec;
import com.teltedor.danabersama.data.bean.RegistSub;
import com.teltedor.danabersama.data.bean.VerifyCodeSub;
import com.teltedor.danabersama.network.RetrofitHelperKt;
import com.teltedor.danabersama.util.encryption.RsaEncryptKt;
import com.teltedor.danabersama.util.service.LoginService;
import com.teltedor.danabersama.vida.bean.DeviceInfo;

import app.api.MembershipApi;
import app.api.VerificationApi;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the mine-tab tests: from the launcher to a registered user's mine tab, through the app's own screens. */
public final class MineFlows {
    private static final Random RANDOM = new Random();
    /** The screens shown in this test, closed when the next test starts the program. */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    private MineFlows() {
    }

    /** A phone number no one has registered yet, as a person types it. */
    public static String newPhone() {
        return "812" + (10000000 + RANDOM.nextInt(89999999));
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " on " + activity);
        }
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Starts the program at the launcher, as a fresh install, and returns the main screen. The screens of an
     * earlier test in this JVM are closed first, and the login the app keeps in memory is dropped.
     */
    public static Activity start() {
        for (ActivityController<?> screen : SCREENS) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app itself
            }
        }
        SCREENS.clear();
        AppHost.server();
        AppHost.settle();
        LoginService.INSTANCE.clearUserInfoLocal();
        AppHost.presentPlainPhone();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        SCREENS.add(Robolectric.buildActivity(LaunchActivity.class).setup());
        return open(NewMainActivity.class);
    }

    /** Taps the main screen's bottom tab (0 home .. 3 mine). */
    public static void tab(Activity main, int index) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pageNav)).getChildAt(0);
        bar.getChildAt(index).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Setup through the server's endpoints (as the app's own client calls them): registers the phone with the code
     * the server sent, and hands the login answer to the app's LoginService, as its login screen does.
     */
    public static void registerAndLogIn(String phone, String password) {
        String sequenceId = RetrofitHelperKt.createApi(VerificationApi.class)
                .sendSmsCode(new VerifyCodeSub(RsaEncryptKt.rsaEncrypt(phone), "register_verification", "", ""))
                .blockingFirst().getData();
        LoginRec login = RetrofitHelperKt.createApi(MembershipApi.class)
                .register(new RegistSub(new DeviceInfo(), RsaEncryptKt.rsaEncrypt(phone), RsaEncryptKt.rsaEncrypt(password),
                        sequenceId, Flows.lastCode(phone), "", 0, ""))
                .blockingFirst().getData();
        LoginService.INSTANCE.loginInSuccess(login, null, phone);
        AppHost.until("the app to keep the login", 10000, () -> LoginService.INSTANCE.isLogined());
    }

    /** Starts the program, logs a new user in and opens the mine tab; returns the main screen. */
    public static Activity mineOfNewUser(String phone) {
        Activity main = start();
        registerAndLogIn(phone, "abc12345");
        tab(main, 3);
        AppHost.until("the mine page to load", 10000,
                () -> ((TextView) main.findViewById(R.id.userPhone)).getText().length() > 0);
        return main;
    }

    /**
     * Waits for the app to start that screen and shows it, as the system would. Other starts on the way are
     * passed over: a JVM that ran earlier tests may still hold their screens' event subscribers.
     */
    public static <T extends Activity> T open(Class<T> type) {
        Intent[] found = new Intent[1];
        AppHost.until(type.getSimpleName() + " to start", 30000, () -> {
            Intent next = AppHost.nextStarted();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        ActivityController<T> screen = Robolectric.buildActivity(type, found[0]).setup();
        SCREENS.add(screen);
        return screen.get();
    }

    /** Waits for the next screen the app starts and shows it, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent[] started = new Intent[1];
        AppHost.until("an activity to start", 30000, () -> (started[0] = AppHost.nextStarted()) != null);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, started[0]).setup();
            SCREENS.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app started a missing activity: " + started[0], e);
        }
    }

    /** The view with that id in the latest shown dialog that has one (the home's pop-up may open above it), clicked. */
    public static void clickInDialog(int id) {
        View found = null;
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                found = dialog.findViewById(id);
            }
        }
        found.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
