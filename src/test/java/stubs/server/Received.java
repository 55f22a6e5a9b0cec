package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** What devices sent to the server: the device report and push tests read fingermark scenes and FCM registrations. */
public final class Received {

    private Received() {
    }

    /** Every scene report so far, oldest first. */
    public static List<JsonObject> scenes(StubServer server) {
        synchronized (server) {
            return new ArrayList<>(server.store().scenes);
        }
    }

    /** The last DeviceInfoEntity the fingermark reported, or null. */
    public static JsonObject device(StubServer server, String fingermark) {
        synchronized (server) {
            return server.store().devices.get(fingermark);
        }
    }

    /** The FCM registration made with the token (kept under its user, else under the guest token), or null. */
    public static JsonObject fcmToken(StubServer server, String token) {
        synchronized (server) {
            Store.User user = server.store().user(token);
            return server.store().fcmTokens.get(user != null ? user.id : token);
        }
    }
}
