// In-memory state of the stand-in server: tokens, users and what devices reported.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {
    static final String GUEST_TOKEN_PREFIX = "g";
    static final String USER_TOKEN_PREFIX = "u";
    static final long TOKEN_VALID_MILLIS = 30L * 24 * 60 * 60 * 1000;

    static final class User {
        final String id;
        final String phone;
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
    final Map<String, User> usersByPhone = new HashMap<>();
    /** The last DeviceInfoEntity each fingermark reported. */
    final Map<String, JsonObject> devices = new HashMap<>();
    /** Every scene report, in order. */
    final List<JsonObject> scenes = new ArrayList<>();
    /** FCM registrations by owner (user id, else guest token). */
    final Map<String, JsonObject> fcmTokens = new HashMap<>();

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
        User user = new User(String.valueOf(100000 + usersByPhone.size() + 1), phone);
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

    long expireTime(String token) {
        Token found = valid(token);
        return found == null ? 0 : found.expireTime;
    }
}
