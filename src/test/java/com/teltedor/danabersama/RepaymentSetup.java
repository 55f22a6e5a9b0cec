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
    /** The NIK of the user's KTP. */
    public final String nik;

    private RepaymentSetup(String phone, String token, String userId, String requisitionNumber, String nik) {
        this.phone = phone;
        this.token = token;
        this.userId = userId;
        this.requisitionNumber = requisitionNumber;
        this.nik = nik;
    }

    /** A new user whose credit is granted, without a transaction password, bank card or loan yet. */
    public static RepaymentSetup creditedUser() {
        return userWithLoan(null, null, 0);
    }

    /** A new user whose loan of the product (pricePlanId, seriesCode) and amount is paid out (no product: creditedUser). */
    public static RepaymentSetup userWithLoan(String pricePlanId, String seriesCode, long amount) {
        AppHost.server();
        int n = SEQUENCE.incrementAndGet() % 10000;
        String phone = String.format("0812%08d", n);
        String guest = call("GET", "v1/membership/user/init-info", null, null).getAsJsonObject().get("token").getAsString();
        String sequenceId = call("POST", "v2/common/verify-code/send", guest,
                json("mobilePhone", enc(phone), "event", "register_verification")).getAsString();
        JsonObject login = call("POST", "v2/membership/user/register", guest, json("mobilePhone", enc(phone),
                "password", enc("abc123"), "sequenceId", sequenceId, "verificationCode", Flows.lastCode(phone))).getAsJsonObject();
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
        if (pricePlanId == null) {
            return new RepaymentSetup(phone, token, login.get("userId").getAsString(), null, nik);
        }
        payPasswordAndCard(token, phone, nik);
        RepaymentSetup user = new RepaymentSetup(phone, token, login.get("userId").getAsString(), null, nik).sign();
        String requisition = user.post("v1/borrow/requisition/submit", "pricePlanId", pricePlanId,
                "seriesCode", seriesCode, "requestAmount", String.valueOf(amount), "repaymentDay", "")
                .getAsJsonObject().get("requisitionNumber").getAsString();
        call("GET", "v1/borrow/audit/result?requisitionNumber=" + requisition, token, null);
        call("GET", "v1/borrow/audit/result?requisitionNumber=" + requisition, token, null);
        return new RepaymentSetup(phone, token, user.userId, requisition, nik);
    }

    /** A credited user with the transaction password 123456, a bank card and the home's supplement given: one who can borrow. */
    public static RepaymentSetup borrower() {
        RepaymentSetup user = creditedUser();
        payPasswordAndCard(user.token, user.phone, user.nik);
        return user.supplement();
    }

    /** Gives the home's supplement form (the mother's name and the place of birth), as the app's form sends it. */
    public RepaymentSetup supplement() {
        post("v1/home-page/save/supplemental", "motherName", "Siti", "birthPlaceDetail", "RSUD Jakarta");
        return this;
    }

    /** Signs the loan agreement with the first signature style, as the app's signature sheet does. */
    public RepaymentSetup sign() {
        post("v2/picsign/otp");
        post("v1/transaction/picsign", "fontType", "font_1", "code", Flows.lastCode(phone));
        return this;
    }

    /** A request of this user to the server; the data of its reply (any other reply fails). */
    public JsonElement post(String path, String... keysAndValues) {
        return call("POST", path, token, json(keysAndValues));
    }

    /** Gives this user a transaction password, with the request the change-pay-password screen sends. */
    public void transactionPassword(String password) {
        transactionPassword(token, phone, nik, password);
    }

    private static void transactionPassword(String token, String phone, String nik, String password) {
        String sequenceId = call("POST", "v2/common/verify-code/send", token,
                json("mobilePhone", enc(phone), "event", "change_tp_verification")).getAsString();
        call("POST", "v3/membership/user/update-trans-password", token, json("nik", enc(nik),
                "transactionPassword", enc(password), "sequenceId", sequenceId, "verificationCode", Flows.lastCode(phone)));
    }

    /** Gives the user of the token the transaction password 123456 and a bank card, with the requests their screens send. */
    public static void payPasswordAndCard(String token, String phone, String nik) {
        transactionPassword(token, phone, nik, "123456");
        call("POST", "v4/membership/bankcard/save", token, json("transactionPassword", enc("123456"), "bankCode", "BCA",
                "accountNumber", enc("88" + phone.substring(phone.length() - 8)), "accountName", "Budi Santoso"));
    }

    /** Logs the app in as this user, as LoginService does after a login. */
    public void logIntoApp() {
        LoginService.INSTANCE.saveUserInfo(new Gson().fromJson(
                json("token", token, "hasBindMobile", "1", "userId", userId, "moblePhone", phone), UserInfo.class));
    }

    /** A payment arriving from a bank (the stand-in for the bank's notice): the server's reply envelope. */
    public static JsonObject bankTransfer(String accountNo, long amount) {
        return outside("stub/bank/transfer", "accountNo", accountNo, "amount", String.valueOf(amount));
    }

    /** What a person outside the app does, through the server's stub/... endpoint for it: the server's reply envelope. */
    public static JsonObject outside(String path, String... keysAndValues) {
        return send("POST", path, null, json(keysAndValues));
    }

    /** A GET of this user; the data of its reply. */
    public JsonElement get(String path) {
        return call("GET", path, token, null);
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
