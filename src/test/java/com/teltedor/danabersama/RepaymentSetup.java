package com.teltedor.danabersama;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltedor.danabersama.util.encryption.RsaEncryptKt;
import com.teltedor.danabersama.util.service.LoginService;
import com.teltedor.danabersama.util.service.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A user with a paid-out loan, made through the server's own endpoints with the requests the app
 * sends (register, credit application, transaction password, bank card, signature, loan), then
 * handed to the app as its login does (LoginService).
 */
public final class RepaymentSetup {
    private static final AtomicInteger SEQUENCE = new AtomicInteger((int) (System.currentTimeMillis() / 1000 % 9000));

    public final String phone;
    public final String token;
    public final String userId;
    public final String requisitionNumber;

    private RepaymentSetup(String phone, String token, String userId, String requisitionNumber) {
        this.phone = phone;
        this.token = token;
        this.userId = userId;
        this.requisitionNumber = requisitionNumber;
    }

    /** A new user whose loan of the product (pricePlanId, seriesCode) and amount is paid out. */
    public static RepaymentSetup userWithLoan(String pricePlanId, String seriesCode, long amount) {
        RepaymentSetup user = creditedUser().sign();
        String requisition = user.post("v1/borrow/requisition/submit", "pricePlanId", pricePlanId,
                "seriesCode", seriesCode, "requestAmount", String.valueOf(amount), "repaymentDay", "")
                .getAsJsonObject().get("requisitionNumber").getAsString();
        call("GET", "v1/borrow/audit/result?requisitionNumber=" + requisition, user.token, null);
        call("GET", "v1/borrow/audit/result?requisitionNumber=" + requisition, user.token, null);
        return new RepaymentSetup(user.phone, user.token, user.userId, requisition);
    }

    /** A new user with an approved limit and a bound card, no loan agreement signature and no loan yet. */
    public static RepaymentSetup creditedUser() {
        AppHost.server();
        int n = SEQUENCE.incrementAndGet() % 10000;
        String phone = String.format("0812%08d", n);
        String guest = call("GET", "v1/membership/user/init-info", null, null).getAsJsonObject().get("token").getAsString();
        String sequenceId = call("POST", "v2/common/verify-code/send", guest,
                json("mobilePhone", enc(phone), "event", "register_verification")).getAsString();
        JsonObject login = call("POST", "v2/membership/user/register", guest, json("mobilePhone", enc(phone),
                "password", enc("abc123"), "sequenceId", sequenceId, "verificationCode", code(phone))).getAsJsonObject();
        String token = login.get("token").getAsString();
        call("POST", "v2/credit/personal-info/save", token, json("whetherClick", "1", "identity", "office_worker",
                "email", "budi" + n + "@mail.id", "motherName", "Siti", "residenceStatus", "own", "contactTime", "morning",
                "education", "bachelor", "marriage", "single", "childrenNumber", "0"));
        call("POST", "v4/credit/work-info/save", token, json("whetherClick", "1", "occupation", "staff",
                "companyName", "PT Maju", "province", "DKI Jakarta", "city", "Jakarta", "detail", "Jl. Sudirman 1",
                "incomeLevel", "5"));
        JsonObject contacts = json("whetherClick", "1");
        JsonArray list = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            list.add(json("contactName", "Kontak " + i, "relationship", "friend", "phoneNumber", enc("08570000000" + i)));
        }
        contacts.add("userContactList", list);
        call("POST", "v3/credit/contact-info/save", token, contacts);
        JsonObject credential = call("GET", "v1/common/object-storage/get-credential", token, null).getAsJsonObject();
        String dir = credential.get("dirName").getAsString();
        for (String file : new String[] {"ktp.jpg", "selfie.jpg"}) {
            upload(credential.get("bucket").getAsString() + "/" + dir + file, credential.get("sessionToken").getAsString());
        }
        String nik = String.format("31710115049%05d", n);
        JsonObject photo = json("whetherClick", "1", "name", "Budi Santoso", "nik", nik, "birthday", "15-04-1990",
                "gender", "male", "birthPlace", "Jakarta", "religion", "islam", "address", "Jl. Melati 2");
        JsonArray photos = new JsonArray();
        photos.add(json("file", dir + "ktp.jpg", "pictureType", "id_front"));
        photos.add(json("file", dir + "selfie.jpg", "pictureType", "promotion_snapshot"));
        photo.add("photos", photos);
        call("POST", "v7/credit/photo-info/save", token, photo);
        call("POST", "v1/credit/confirm", token, new JsonObject());
        call("POST", "v1/query/credit/result", token, new JsonObject());
        call("POST", "v1/query/credit/result", token, new JsonObject());
        sequenceId = call("POST", "v2/common/verify-code/send", token,
                json("mobilePhone", enc(phone), "event", "change_tp_verification")).getAsString();
        call("POST", "v3/membership/user/update-trans-password", token, json("nik", enc(nik),
                "transactionPassword", enc("123456"), "sequenceId", sequenceId, "verificationCode", code(phone)));
        call("POST", "v4/membership/bankcard/save", token, json("transactionPassword", enc("123456"), "bankCode", "BCA",
                "accountNumber", enc(String.format("88%08d", n)), "accountName", "Budi Santoso"));
        call("POST", "v1/home-page/save/supplemental", token, json("motherName", "Siti", "birthPlaceDetail", "RSUD Jakarta"));
        return new RepaymentSetup(phone, token, login.get("userId").getAsString(), null);
    }

    /** Signs the loan agreement with the first signature style, as the app's signature sheet does. */
    public RepaymentSetup sign() {
        post("v2/picsign/otp");
        post("v1/transaction/picsign", "fontType", "font_1", "code", code(phone));
        return this;
    }

    /** A request of this user to the server; the data of its reply (any other reply fails). */
    public JsonElement post(String path, String... keysAndValues) {
        return call("POST", path, token, json(keysAndValues));
    }

    /** Logs the app in as this user, as LoginService does after a login. */
    public void logIntoApp() {
        LoginService.INSTANCE.saveUserInfo(new Gson().fromJson(
                json("token", token, "hasBindMobile", "1", "userId", userId, "moblePhone", phone), UserInfo.class));
    }

    /** A payment arriving from a bank (the stand-in for the bank's notice): the server's reply envelope. */
    public static JsonObject bankTransfer(String accountNo, long amount) {
        return send("POST", "stub/bank/transfer", null, json("accountNo", accountNo, "amount", String.valueOf(amount)));
    }

    /** Lets the given days pass for this user's loans (server stand-in for the calendar). */
    public void daysPass(long days) {
        call("POST", "stub/loans/age", token, json("days", String.valueOf(days)));
    }

    private static String enc(String text) {
        return RsaEncryptKt.rsaEncrypt(text);
    }

    private static JsonObject json(String... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    /** The newest code the server logged for the phone. */
    public static String code(String phone) {
        Path log = Paths.get(System.getProperty("stub.server.smslog", "target/stub-sms.log"));
        String digits = phone.replaceAll("^0", "");
        try {
            List<String> lines = Files.readAllLines(log, StandardCharsets.UTF_8);
            for (int i = lines.size() - 1; i >= 0; i--) {
                String[] parts = lines.get(i).split(" ");
                if (parts.length == 3 && parts[1].equals(digits)) {
                    return parts[2];
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no code logged for " + phone);
    }

    /** The data of a successful reply; any other reply fails the setup. */
    /** The photo upload the app's storage client makes, to the server's storage path. */
    private static void upload(String bucketAndKey, String sessionToken) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    "http://127.0.0.1:" + AppHost.server().port() + "/storage/" + bucketAndKey).openConnection();
            connection.setRequestMethod("PUT");
            connection.setRequestProperty("x-cos-security-token", sessionToken);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            }
            if (connection.getResponseCode() != 200) {
                throw new AssertionError("upload " + bucketAndKey + ": HTTP " + connection.getResponseCode());
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonElement call(String method, String path, String token, JsonObject body) {
        JsonObject reply = send(method, path, token, body);
        if (!"0".equals(reply.get("code").getAsString())) {
            throw new AssertionError(path + ": " + reply);
        }
        return reply.get("data");
    }

    private static JsonObject send(String method, String path, String token, JsonObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    "http://127.0.0.1:" + AppHost.server().port() + "/" + path).openConnection();
            connection.setRequestMethod(method);
            if (token != null) {
                connection.setRequestProperty("token", token);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                in.transferTo(bytes);
            }
            return JsonParser.parseString(bytes.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(path, e);
        }
    }
}
