package com.teltedor.danabersama;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltedor.danabersama.data.UsersDatabase;
import com.teltedor.danabersama.ui.activity.LaunchActivity;
import com.teltedor.danabersama.util.SPUtils;
import com.teltedor.danabersama.util.service.LoginService;
import com.teltedor.danabersama.widget.CommonEditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the PayLater partner tests (issue 9): from the launcher to the partner's own screens. */
public final class PartnerFlows {
    public static final long WAIT = 30000;
    private static final Random RANDOM = new Random();

    private PartnerFlows() {
    }

    /** A phone number as a person types it, new to the server. */
    public static String newPhone() {
        return "813" + (10000000 + RANDOM.nextInt(89999999));
    }

    /** The launcher, the main screen, its Me tab (the login screen for a guest), then the partner link on it. */
    public static Activity openPartnerLogin() {
        AppHost.server();
        AppHost.presentPlainPhone();
        forgetProcessMemory();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Activity main = AppHost.follow(WAIT);
        click(main, "Me");
        Activity login = AppHost.follow(WAIT);
        login.findViewById(R.id.goLazada).performClick();
        return AppHost.follow(WAIT);
    }

    /** Types the phone, asks for a code and returns the code the server logged for it. */
    public static String requestCode(Activity partnerLogin, String phone) {
        type(partnerLogin, R.id.edtPhone, phone);
        int before = smsLines().size();
        TextView button = partnerLogin.findViewById(R.id.sendVerifyCodeBtn);
        String label = button.getText().toString();
        button.performClick();
        String[] code = new String[1];
        AppHost.until("a code sent to " + phone, WAIT, () -> {
            List<String> lines = smsLines();
            for (int i = before; i < lines.size(); i++) {
                String[] parts = lines.get(i).split(" ");
                if (parts.length == 3 && parts[1].equals(phone)) {
                    code[0] = parts[2];
                }
            }
            return code[0] != null;
        });
        AppHost.until("the countdown", WAIT, () -> !label.equals(button.getText().toString()));
        return code[0];
    }

    /** From the launcher to the partner's main screen, logged in with the code from the SMS log. */
    public static Activity loginThroughApp(String phone) {
        Activity partnerLogin = openPartnerLogin();
        type(partnerLogin, R.id.edtCode, requestCode(partnerLogin, phone));
        partnerLogin.findViewById(R.id.btnRegister).performClick();
        return AppHost.follow(WAIT);
    }

    /** The shop reports a pay-later purchase of the phone's account (stub/partner/purchase); returns the reply's data. */
    public static JsonObject purchase(String phone, long amount, String productName) {
        return post("stub/partner/purchase", "{\"mobilePhone\":\"" + phone + "\",\"amount\":\"" + amount
                + "\",\"productName\":\"" + productName + "\"}").getAsJsonObject("data");
    }

    /** A bank transfer into a VA (stub/bank/transfer); returns the server's reply envelope. */
    public static JsonObject bankTransfer(String accountNo, long amount) {
        return post("stub/bank/transfer", "{\"accountNo\":\"" + accountNo + "\",\"amount\":\"" + amount + "\"}");
    }

    private static JsonObject post(String path, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    "http://127.0.0.1:" + AppHost.server().port() + "/" + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper's clock run one frame, so lists lay out their rows; always true. */
    public static boolean frame() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return true;
    }

    /** Types into an EditText or a CommonEditText. */
    public static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        TextView input = view instanceof CommonEditText ? ((CommonEditText) view).getInputView() : (TextView) view;
        input.setText(text);
    }

    /** Clicks the view showing the text, or the nearest parent of it that takes clicks. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity + ": " + AppHost.texts(activity));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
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

    private static List<String> smsLines() {
        Path log = Paths.get(System.getProperty("stub.server.smslog", "target/stub-sms.log"));
        try {
            return Files.exists(log) ? Files.readAllLines(log, StandardCharsets.UTF_8) : Collections.emptyList();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A new process starts without the last one's memory: the cached user, preferences and phone-history database. */
    private static void forgetProcessMemory() {
        try {
            for (String name : new String[] {"userInfo", "tempToken"}) {
                Field field = LoginService.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            Field preferences = SPUtils.class.getDeclaredField("instances");
            preferences.setAccessible(true);
            ((java.util.Map<?, ?>) preferences.get(null)).clear();
            Field database = UsersDatabase.class.getDeclaredField("INSTANCE");
            database.setAccessible(true);
            database.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
