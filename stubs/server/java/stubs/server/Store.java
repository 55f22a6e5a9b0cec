// In-memory state of the stand-in server: tokens, users and what devices reported.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    static final String GUEST_TOKEN_PREFIX = "g";
    static final String USER_TOKEN_PREFIX = "u";
    static final long TOKEN_VALID_MILLIS = 30L * 24 * 60 * 60 * 1000;

    static final class User {
        final String id;
        String phone;
        final long registrationTime = System.currentTimeMillis();
        String fullName = "";
        String nik = "";
        String email = "";
        String gender = "";
        String birthPlace = "";
        String birthDate = "";
        /** student, office_worker or enterprise; "" until the credit form names it. */
        String identity = "";
        int hasLender;
        /** 0 not applied, 1 auditing, 2 approved. */
        int lenderAuditStatus;
        boolean bankCardBound;
        boolean disabled;
        // Account (Auth.java): Auth.hash(user, secret) of the login and transaction passwords, "" until set.
        String passwordHash = "";
        String transPasswordHash = "";
        boolean emailVerified;
        /** Auth.deviceIds of the devices the user logged in from with an OTP; password login elsewhere asks for an OTP. */
        final Set<String> devices = new HashSet<>();
        /** E-signature account (Home.java): "" none, "registered" (activation mail sent to tekenajaEmail), "failed". */
        String tekenajaStatus = "";
        String tekenajaEmail = "";
        String motherName = "";
        String birthPlaceDetail = "";
        /** The last LenderInfoEntity saved (Account.java), null until then. */
        JsonObject lenderInfo;
        /** Notifications, oldest first, and when the user last marked them read (Messages.java). */
        final List<Messages.Notice> notifications = new ArrayList<>();
        long notificationsReadTime;
        // Credit and loan summary, set by the credit and borrow flows; meanings at the top of Home.java.
        String creditStatus = "none";
        String creditOrderId = "";
        String creditOrderNumber = "";
        int requestProgress;
        final List<String> rejectFields = new ArrayList<>();
        /** Granted credit limit in rupiah; 0 until credit is approved, raised by the increase-limit steps. */
        long creditLimit;
        long usedLimit;
        String loanStatus = "";
        String requisitionNumber = "";
        long nextDueTime;
        int availableCoupons;

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    private static final class Token {
        final User user;
        final long expireTime = System.currentTimeMillis() + TOKEN_VALID_MILLIS;

        Token(User user) {
            this.user = user;
        }
    }

    private final Map<String, Token> tokens = new HashMap<>();
    private int lastUserId = 100000;
    final Map<String, User> usersByPhone = new HashMap<>();
    /** The last DeviceInfoEntity each fingermark reported. */
    final Map<String, JsonObject> devices = new HashMap<>();
    /** Every scene report, in order. */
    final List<JsonObject> scenes = new ArrayList<>();
    /** FCM registrations by owner (user id, else guest token). */
    final Map<String, JsonObject> fcmTokens = new HashMap<>();
    /** Every user's loans and bills. */
    final Loans loans = new Loans();
    /** Every user's coupons. */
    final Coupons coupons = new Coupons();
    /** Every user's credit application; credit.refresh(user) decides a submitted one that is due. */
    final Credit credit = new Credit(this);

    String newGuestToken() {
        return newToken(GUEST_TOKEN_PREFIX, null);
    }

    String newUserToken(User user) {
        return newToken(USER_TOKEN_PREFIX, user);
    }

    private String newToken(String prefix, User user) {
        String token = prefix + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Token(user));
        return token;
    }

    User addUser(String phone) {
        User user = new User(String.valueOf(++lastUserId), phone);
        usersByPhone.put(phone, user);
        return user;
    }

    private Token valid(String token) {
        Token found = tokens.get(token);
        if (found != null && found.expireTime < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return found;
    }

    /** The user of a valid user token, else null. */
    User user(String token) {
        Token found = valid(token);
        return found == null ? null : found.user;
    }

    boolean isGuest(String token) {
        Token found = valid(token);
        return found != null && found.user == null;
    }

    void revoke(String token) {
        tokens.remove(token);
    }

    /** Ends every session of the user. */
    void revokeAll(User user) {
        tokens.values().removeIf(token -> token.user == user);
    }

    long expireTime(String token) {
        Token found = valid(token);
        return found == null ? 0 : found.expireTime;
    }
}
