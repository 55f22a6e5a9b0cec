package com.teltedor.danabersama;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Random;

import static org.robolectric.Shadows.shadowOf;

/** Steps of issue 12's tests: the start up to the main screen, and from there the About screen. */
public final class AboutSteps {

    private AboutSteps() {
    }

    /** The launcher on a plain phone that has allowed location and notifications, up to the main screen. */
    public static Activity startToMain() {
        return Flows.start();
    }

    /**
     * Setup through the server's endpoints as the app's own client calls them: registers a new phone
     * with the code the server sent (its SMS log) and hands the login answer to LoginService, as the
     * login screen does.
     */
    public static void registerAndLogIn() {
        String phone = "813" + (10000000 + new Random().nextInt(89999999));
        String sequenceId = RetrofitHelperKt.createApi(VerificationApi.class)
                .sendSmsCode(new VerifyCodeSub(RsaEncryptKt.rsaEncrypt(phone), "register_verification", "", ""))
                .blockingFirst().getData();
        LoginRec login = RetrofitHelperKt.createApi(MembershipApi.class)
                .register(new RegistSub(new DeviceInfo(), RsaEncryptKt.rsaEncrypt(phone), RsaEncryptKt.rsaEncrypt("abc12345"),
                        sequenceId, lastCode(phone), "", 0, ""))
                .blockingFirst().getData();
        LoginService.INSTANCE.loginInSuccess(login, null, phone);
        AppHost.until("the app to keep the login", 10000, () -> LoginService.INSTANCE.isLogined());
    }

    private static String lastCode(String phone) {
        try {
            List<String> lines = Files.readAllLines(Paths.get(System.getProperty("stub.server.smslog", "target/stub-sms.log")),
                    StandardCharsets.UTF_8);
            for (int i = lines.size() - 1; i >= 0; i--) {
                String[] parts = lines.get(i).split(" ");
                if (parts.length == 3 && parts[1].equals(phone)) {
                    return parts[2];
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no code sent to " + phone);
    }

    /** A logged-in user on the main screen, the "Me" tab, its About item: the About screen. */
    public static Activity openAbout() {
        Activity home = startToMain();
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
