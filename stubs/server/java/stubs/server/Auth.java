// Account endpoints of the stand-in server: phone check, one-time codes, register, login, logout, passwords, phone and e-mail changes.
package stubs.server;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Secrets are kept as Auth.hash(user, secret) in User.passwordHash and User.transPasswordHash (a flow that sets a
 * transaction password elsewhere uses the same). One-time codes: Otp, keyed by phone (or e-mail) and event; the
 * sequence id the app gets back names that phone and event.
 */
final class Auth {
    static final String WRONG_SECRET = "100101";
    /** The app's "too many tries" code. */
    static final String LOCKED = "100102";
    static final String NOT_ALLOWED_NOW = "100906";
    static final int MAX_FAILURES = 5;
    static final long LOCK_MILLIS = 30 * 60 * 1000L;
    static final long RESEND_MILLIS = 60 * 1000L;
    /** The app's own rule: 6 to 16 letters and digits, not all letters, not all digits. */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
    static final Pattern TRANSACTION_PASSWORD = Pattern.compile("^[0-9]{6}$");
    private static final Pattern PHONE = Pattern.compile("^[0-9]{8,15}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9_.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern FINGERPRINT = Pattern.compile("Fingerprint/(\\S+)");
    private static final String EMAIL_EVENT = "email_verification";
    /** Events whose code goes to a phone that has no account yet; login and password retrieval need one. */
    private static final List<String> NEW_PHONE_EVENTS = Arrays.asList("register_verification", "change_mobile_verification");
    private static final List<String> ACCOUNT_EVENTS = Arrays.asList("login_verification", "retrieve_pw_verification");

    private static final class Failures {
        int count;
        long lockedUntil;
    }

    private final Store store;
    /** sequenceId -> {phone or e-mail, event} of each code sent. */
    private final Map<String, String[]> sequences = new HashMap<>();
    /** phone|event -> when its last code was sent. */
    private final Map<String, Long> lastSent = new HashMap<>();
    /** Wrong passwords and codes per phone (login) or "trans:" + user id (transaction password). */
    private final Map<String, Failures> failures = new HashMap<>();

    Auth(Store store) {
        this.store = store;
    }

    // ---------------------------------------------------------------- helpers

    static String hash(Store.User user, String secret) {
        try {
            StringBuilder hex = new StringBuilder();
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((user.id + ":" + secret).getBytes(StandardCharsets.UTF_8));
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's form of a phone number: digits only, without one leading 0. */
    static String phone(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        if (!PHONE.matcher(digits).matches()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "invalid phone number");
        }
        return digits;
    }

    /** An RSA-encrypted query value; one extra URL-decoding is undone, and '+' read as a space is put back. */
    private static String decryptedQuery(Request request, String name) {
        String value = request.param(name);
        try {
            if (value.contains("%")) {
                value = URLDecoder.decode(value, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        value = value.replace(' ', '+');
        if (value.isEmpty()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, name + " is empty");
        }
        return Rsa.decrypt(value);
    }

    static String inviteCode(Store.User user) {
        return "KR" + Long.toString(Long.parseLong(user.id), 36).toUpperCase();
    }

    static String maskedPhone(String phone) {
        return phone.length() < 7 ? phone
                : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** The ids the request gives for its device: the fingermark in the User-Agent and deviceInfo.uniqueId. */
    static Set<String> deviceIds(Request request) {
        Set<String> ids = new LinkedHashSet<>();
        Matcher fingerprint = FINGERPRINT.matcher(request.header("User-Agent"));
        if (fingerprint.find()) {
            ids.add("fingermark:" + fingerprint.group(1));
        }
        if (request.body.has("deviceInfo") && request.body.get("deviceInfo").isJsonObject()
                && request.body.getAsJsonObject("deviceInfo").has("uniqueId")) {
            String uniqueId = request.body.getAsJsonObject("deviceInfo").get("uniqueId").getAsString();
            if (!uniqueId.isEmpty()) {
                ids.add("device:" + uniqueId);
            }
        }
        return ids;
    }

    private static boolean knownDevice(Store.User user, Request request) {
        for (String id : deviceIds(request)) {
            if (user.devices.contains(id)) {
                return true;
            }
        }
        return false;
    }

    private static void require(boolean condition, String message) {
        if (!condition) {
            throw new Reply.Failure(Reply.BAD_REQUEST, message);
        }
    }

    private void checkNotLocked(String key) {
        Failures found = failures.get(key);
        long now = System.currentTimeMillis();
        if (found != null && found.lockedUntil > now) {
            long minutes = (found.lockedUntil - now + 59999) / 60000;
            throw new Reply.Failure(LOCKED, "Too many wrong attempts. Try again in " + minutes + " minutes.");
        }
    }

    /** Counts a wrong password or code; the MAX_FAILURES-th locks the key for LOCK_MILLIS. */
    private Reply.Failure failure(String key, String message) {
        Failures found = failures.get(key);
        if (found == null || found.lockedUntil != 0) {
            found = new Failures();
            failures.put(key, found);
        }
        if (++found.count >= MAX_FAILURES) {
            found.lockedUntil = System.currentTimeMillis() + LOCK_MILLIS;
            return new Reply.Failure(LOCKED, "Too many wrong attempts. Try again in "
                    + LOCK_MILLIS / 60000 + " minutes.");
        }
        return new Reply.Failure(WRONG_SECRET, message + " (attempts left: " + (MAX_FAILURES - found.count) + ")");
    }

    /** True once for the last code sent for this sequence id, if it was sent to this address for this event. */
    private boolean codeMatches(String address, String event, String sequenceId, String code) {
        String[] sent = sequences.get(sequenceId);
        if (sent == null || !sent[0].equals(address) || !sent[1].equals(event)) {
            return false;
        }
        boolean matches = Otp.check(address, event, code.trim());
        if (matches) {
            sequences.remove(sequenceId);
            // The resend wait holds back a second code while one is unused; a used one frees the next request.
            lastSent.remove(address + "|" + event);
        }
        return matches;
    }

    private void checkCode(String address, String event, String sequenceId, String code, String failureKey) {
        if (sequenceId.isEmpty()) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "please request a verification code first");
        }
        if (!codeMatches(address, event, sequenceId, code)) {
            if (failureKey == null) {
                throw new Reply.Failure(WRONG_SECRET, "wrong or expired verification code");
            }
            throw failure(failureKey, "wrong or expired verification code");
        }
    }

    private String send(String address, String event) {
        String key = address + "|" + event;
        Long last = lastSent.get(key);
        long now = System.currentTimeMillis();
        if (last != null && now - last < RESEND_MILLIS) {
            throw new Reply.Failure(Reply.BAD_REQUEST,
                    "please wait " + (RESEND_MILLIS - (now - last) + 999) / 1000 + " seconds before asking again");
        }
        lastSent.put(key, now);
        String sequenceId = Otp.issue(address, event);
        sequences.put(sequenceId, new String[] {address, event});
        return sequenceId;
    }

    private Store.User account(String phone) {
        Store.User user = store.usersByPhone.get(phone);
        if (user == null || user.disabled) {
            throw new Reply.Failure(Reply.BAD_REQUEST, "this phone number is not registered");
        }
        return user;
    }

    private Map<String, Object> login(Store.User user, String isOldUser) {
        failures.remove(user.phone);
        String token = store.newUserToken(user);
        return Reply.fields("token", token, "userId", user.id, "expireTime", store.expireTime(token),
                "hasBindMobile", "1", "isOldUser", isOldUser, "hasFingermark", 1, "currentCount", 0);
    }

    // ---------------------------------------------------------------- phone check and codes

    /** GET v3/membership/user/validate-mobile?mobilePhone=<enc>: CheckPhone, validate 1 when the phone has an account. */
    Reply validateMobile(Request request) {
        Store.User user = store.usersByPhone.get(phone(decryptedQuery(request, "mobilePhone")));
        boolean registered = user != null && !user.disabled;
        return Reply.ok(Reply.fields("validate", registered ? 1 : 0,
                "hasFingermark", registered && knownDevice(user, request) ? 1 : 0, "openWhatsApp", 0));
    }

    /**
     * POST v2/common/verify-code/send, v2/common/verify-voice/send, v1/common/verify-code/send/whatsapp
     * (VerifyCodeSub): a new code for the phone and event; data = its sequence id. Register and change-phone
     * codes go only to a phone without an account, login and password-retrieval codes only to one with an
     * account, and every other event only to the logged-in user's own phone.
     */
    Reply sendCode(Request request) {
        String phone = phone(request.decrypted("mobilePhone"));
        String event = request.param("event").trim();
        require(!event.isEmpty(), "event is empty");
        Store.User owner = store.usersByPhone.get(phone);
        boolean registered = owner != null && !owner.disabled;
        if (NEW_PHONE_EVENTS.contains(event)) {
            require(!registered, "this phone number is already registered");
            if (event.equals("change_mobile_verification") && request.user == null) {
                throw new Reply.Failure(Reply.USER_TOKEN_INVALID, "please log in");
            }
        } else if (ACCOUNT_EVENTS.contains(event)) {
            require(registered, "this phone number is not registered");
            if (event.equals("login_verification")) {
                checkNotLocked(phone);
            }
        } else {
            if (request.user == null) {
                throw new Reply.Failure(Reply.USER_TOKEN_INVALID, "please log in");
            }
            require(phone.equals(request.user.phone), "the code can only be sent to your own phone number");
            // The card change asks for the NIK before its code (BindBankCardStep2Activity sends it along, unencrypted).
            require(!event.equals("change_card_verification") || request.param("nik").trim().equals(request.user.nik),
                    "the NIK does not match your KTP");
        }
        return Reply.ok(send(phone, event));
    }

    /** POST v1/otp/verify {code, sequenceId}: the code of that sequence id, used once. */
    Reply verifyCode(Request request) {
        String[] sent = sequences.get(request.param("sequenceId"));
        require(sent != null, "please request a verification code first");
        checkCode(sent[0], sent[1], request.param("sequenceId"), request.param("code"), null);
        return Reply.ok(null);
    }

    /** POST v2/membership/user/checkCaptcha {captcha, mobile, sequenceId}: as v1/otp/verify, for that phone. */
    Reply checkCaptcha(Request request) {
        String mobile = request.param("mobile");
        String phone = phone(mobile.matches("[0-9+ -]+") ? mobile : request.decrypted("mobile"));
        String[] sent = sequences.get(request.param("sequenceId"));
        require(sent != null && sent[0].equals(phone), "please request a verification code first");
        checkCode(phone, sent[1], request.param("sequenceId"), request.param("captcha"), null);
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- register, login, logout

    /** POST v2/membership/user/register (RegistSub) -> LoginRec; the user is logged in. */
    Reply register(Request request) {
        String phone = phone(request.decrypted("mobilePhone"));
        String password = request.decrypted("password");
        Store.User existing = store.usersByPhone.get(phone);
        require(existing == null || existing.disabled, "this phone number is already registered");
        require(PASSWORD.matcher(password).matches(),
                "the password needs 6 to 16 letters and digits, with at least one of each");
        String invite = request.param("inviteCode").trim();
        if (!invite.isEmpty()) {
            boolean found = false;
            for (Store.User user : store.usersByPhone.values()) {
                found |= !user.disabled && inviteCode(user).equalsIgnoreCase(invite);
            }
            require(found, "unknown invite code");
        }
        checkCode(phone, "register_verification", request.param("sequenceId"), request.param("verificationCode"), null);
        Store.User user = store.addUser(phone);
        user.passwordHash = hash(user, password);
        user.hasLender = "1".equals(request.param("hasLender")) ? 1 : 0;
        user.devices.addAll(deviceIds(request));
        Messages.notify(user, "register", "Welcome|Selamat datang",
                "Your account " + maskedPhone(phone) + " is ready. Tell us what you think of the app.|Akun Anda "
                        + maskedPhone(phone) + " sudah siap. Beri tahu kami pendapat Anda tentang aplikasi ini.",
                "/native/feed_back");
        Messages.notify(user, "mobile", "Changing your number?|Ganti nomor HP?",
                "Move your account to the new number while this one still receives our codes.|"
                        + "Pindahkan akun Anda ke nomor baru selagi nomor ini masih menerima kode kami.",
                "/native/change_bind_phone");
        return Reply.ok(login(user, "0"));
    }

    /** POST v2/membership/user/login/sms (LoginWithSmsSub) -> LoginRec; the device becomes a known one. */
    Reply loginWithSms(Request request) {
        String phone = phone(request.decrypted("mobilePhone"));
        checkNotLocked(phone);
        Store.User user = account(phone);
        checkCode(phone, "login_verification", request.param("sequenceId"), request.param("verificationCode"), phone);
        user.devices.addAll(deviceIds(request));
        notifyLogin(user);
        return Reply.ok(login(user, "1"));
    }

    /**
     * POST v2/membership/user/login/password (LoginWithPswSub) -> LoginRec. From a device the user never logged
     * in from with a code, a right password gets hasFingermark 0 and no token: the app asks for a code login.
     */
    Reply loginWithPassword(Request request) {
        String phone = phone(request.decrypted("mobilePhone"));
        checkNotLocked(phone);
        Store.User user = account(phone);
        if (user.passwordHash.isEmpty() || !user.passwordHash.equals(hash(user, request.decrypted("password")))) {
            throw failure(phone, "wrong password");
        }
        failures.remove(phone);
        if (!knownDevice(user, request)) {
            return Reply.ok(Reply.fields("userId", user.id, "hasBindMobile", "1", "isOldUser", "1",
                    "hasFingermark", 0, "currentCount", 0));
        }
        notifyLogin(user);
        return Reply.ok(login(user, "1"));
    }

    private static void notifyLogin(Store.User user) {
        Messages.notify(user, "login", "New login|Login baru",
                "Your account was logged in. If this was not you, change your password.|"
                        + "Akun Anda telah login. Jika bukan Anda, segera ganti kata sandi.", "");
    }

    /** GET v1/membership/user/logout: ends this user token's session (a guest or unknown token has none). */
    Reply logout(Request request) {
        if (request.user != null) {
            store.revoke(request.token());
        }
        return Reply.ok("success");
    }

    // ---------------------------------------------------------------- passwords

    /** POST v2/membership/user/forget-password (FindbackPwdSub): new login password after a retrieve_pw code; lifts a login lock, ends all sessions. */
    Reply forgetPassword(Request request) {
        String phone = phone(request.decrypted("mobilePhone"));
        Store.User user = account(phone);
        String password = request.decrypted("newPassword");
        require(PASSWORD.matcher(password).matches(),
                "the password needs 6 to 16 letters and digits, with at least one of each");
        checkCode(phone, "retrieve_pw_verification", request.param("sequenceId"), request.param("verificationCode"), null);
        user.passwordHash = hash(user, password);
        failures.remove(phone);
        store.revokeAll(user);
        Messages.notify(user, "password", "Password reset|Kata sandi diatur ulang",
                "Your login password was reset.|Kata sandi login Anda telah diatur ulang.", "");
        return Reply.ok("success");
    }

    /** POST v2/membership/user/update-password (UpdatePasswordSub): new login password after a change_pw code to the own phone. */
    Reply updatePassword(Request request) {
        String phone = phone(request.decrypted("mobilePhone"));
        require(phone.equals(request.user.phone), "this is not your phone number");
        String password = request.decrypted("newPassword");
        require(PASSWORD.matcher(password).matches(),
                "the password needs 6 to 16 letters and digits, with at least one of each");
        checkCode(phone, "change_pw_verification", request.param("sequenceId"), request.param("verificationCode"), null);
        request.user.passwordHash = hash(request.user, password);
        Messages.notify(request.user, "password", "Password changed|Kata sandi diubah",
                "Your login password was changed.|Kata sandi login Anda telah diubah.", "");
        return Reply.ok("success");
    }

    /**
     * POST v3/membership/user/update-trans-password (ChangePayCodeSub): a 6-digit transaction password after a
     * change_tp code to the own phone; the NIK must be the user's once one is on record.
     */
    Reply updateTransPassword(Request request) {
        Store.User user = request.user;
        String nik = request.decrypted("nik").trim();
        require(nik.matches("[0-9]{16}"), "the NIK has 16 digits");
        require(user.nik.isEmpty() || user.nik.equals(nik), "this NIK does not match your identity card");
        String password = request.decrypted("transactionPassword");
        require(TRANSACTION_PASSWORD.matcher(password).matches(), "the transaction password has 6 digits");
        checkCode(user.phone, "change_tp_verification", request.param("sequenceId"), request.param("verificationCode"), null);
        user.transPasswordHash = hash(user, password);
        failures.remove("trans:" + user.id);
        Messages.notify(user, "password", "Transaction password changed|PIN transaksi diubah",
                "Your transaction password was changed.|PIN transaksi Anda telah diubah.", "");
        return Reply.ok(null);
    }

    /** POST v2/membership/user/validate-trans-password (CheckPayCodeSub): data "1" right, "0" wrong; MAX_FAILURES wrong lock it. */
    Reply validateTransPassword(Request request) {
        Store.User user = request.user;
        String key = "trans:" + user.id;
        checkNotLocked(key);
        require(!user.transPasswordHash.isEmpty(), "please set your transaction password first");
        if (user.transPasswordHash.equals(hash(user, request.decrypted("transactionPassword")))) {
            failures.remove(key);
            return Reply.ok("1");
        }
        Reply.Failure failure = failure(key, "wrong transaction password");
        if (failure.code.equals(LOCKED)) {
            throw failure;
        }
        return Reply.ok("0");
    }

    // ---------------------------------------------------------------- phone change

    /**
     * GET v1/membership/user/validate-user: ValidateUserRec. "02" while a loan is outstanding; "03" (liveness
     * first) once the user's identity is on record from a credit application; "01" (no face on record to
     * compare with) before that.
     */
    Reply validateUser(Request request) {
        Store.User user = request.user;
        store.credit.refresh(user);
        String result;
        if (Home.hasOutstandingLoan(store, user)) {
            result = "02";
        } else if (!user.nik.isEmpty() || !"none".equals(user.creditStatus) && !"draft".equals(user.creditStatus)) {
            result = "03";
        } else {
            result = "01";
        }
        return Reply.ok(Reply.fields("validateResult", result));
    }

    /** GET v1/membership/user/check-change-mobile?mobilePhone=<enc>: CheckPhone, validate 1 when that phone is taken. */
    Reply checkChangeMobile(Request request) {
        Store.User owner = store.usersByPhone.get(phone(decryptedQuery(request, "mobilePhone")));
        return Reply.ok(Reply.fields("validate", owner != null && !owner.disabled ? 1 : 0));
    }

    /** POST v3/membership/user/change-mobile (ChangeMobileSub): the account moves to the new phone; its sessions end. */
    Reply changeMobile(Request request) {
        Store.User user = request.user;
        String phone = phone(request.decrypted("newMobilePhone"));
        Store.User owner = store.usersByPhone.get(phone);
        require(owner == null || owner.disabled, "this phone number is already registered");
        if (Home.hasOutstandingLoan(store, user)) {
            throw new Reply.Failure(NOT_ALLOWED_NOW, "the phone number cannot be changed while a loan is outstanding");
        }
        checkCode(phone, "change_mobile_verification", request.param("newSequenceId"), request.param("newCaptcha"), null);
        store.usersByPhone.remove(user.phone);
        String old = user.phone;
        user.phone = phone;
        store.usersByPhone.put(phone, user);
        store.revokeAll(user);
        Messages.notify(user, "mobile", "Phone number changed|Nomor HP diubah",
                "Your account moved from " + maskedPhone(old) + " to " + maskedPhone(phone) + ".|Akun Anda pindah dari "
                        + maskedPhone(old) + " ke " + maskedPhone(phone) + ".", "");
        return Reply.ok(null);
    }

    // ---------------------------------------------------------------- e-mail

    /** GET v2/common/email-verify/send?email=: a code to that address (logged like an SMS). */
    Reply sendEmailCode(Request request) {
        String email = request.param("email").trim();
        require(EMAIL.matcher(email).matches(), "please enter a valid e-mail address");
        send(email.toLowerCase(), EMAIL_EVENT);
        return Reply.ok(null);
    }

    /**
     * POST v2/common/email/verify {email, code}: the address becomes the user's verified e-mail; a lender whose
     * information is saved (audit status 1) is then approved (2).
     */
    Reply verifyEmail(Request request) {
        Store.User user = request.user;
        String email = request.param("email").trim();
        require(EMAIL.matcher(email).matches(), "please enter a valid e-mail address");
        if (!Otp.check(email.toLowerCase(), EMAIL_EVENT, request.param("code").trim())) {
            throw new Reply.Failure(WRONG_SECRET, "wrong or expired verification code");
        }
        user.email = email;
        user.emailVerified = true;
        if (user.hasLender == 1 && user.lenderAuditStatus == 1) {
            user.lenderAuditStatus = 2;
            Messages.notify(user, "lender", "Lender registration approved|Pendaftaran pemberi dana disetujui",
                    "You can now fund loans.|Anda sekarang dapat mendanai pinjaman.", "");
        }
        Messages.notify(user, "email", "E-mail verified|E-mail terverifikasi",
                email + " is verified.|" + email + " telah terverifikasi.", "");
        return Reply.ok(null);
    }
}
