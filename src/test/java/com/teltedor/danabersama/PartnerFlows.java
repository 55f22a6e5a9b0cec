package com.teltedor.danabersama;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the PayLater partner tests: from the launcher to the partner's own screens. */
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
        Activity login = Flows.openLogin(Flows.start());
        login.findViewById(R.id.goLazada).performClick();
        return AppHost.follow(WAIT);
    }

    /** Types the phone, asks for a code and returns the code the server logged for it. */
    public static String requestCode(Activity partnerLogin, String phone) {
        Flows.type(partnerLogin, R.id.edtPhone, phone);
        return Flows.requestCode(partnerLogin, R.id.sendVerifyCodeBtn, phone);
    }

    /** From the launcher to the partner's main screen, logged in with the code from the SMS log. */
    public static Activity loginThroughApp(String phone) {
        Activity partnerLogin = openPartnerLogin();
        Flows.type(partnerLogin, R.id.edtCode, requestCode(partnerLogin, phone));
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
}
