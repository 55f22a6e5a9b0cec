// Stand-in for the Advance.ai base SDK: keeps the application, the log prefix and the bound user id (there is no vendor to send them to).
package ai.advance.sdk;

import android.app.Application;

public final class GuardianSDK {
    private static Application application;
    private static String logPrefix = "guardian";
    private static String userId;

    private GuardianSDK() {
    }

    public static void initGuardianSDK(Application app) {
        application = app;
    }

    public static void setLogPrefix(String prefix) {
        logPrefix = prefix;
    }

    public static String getLogPrefix() {
        return logPrefix;
    }

    public static void bindUser(String id) {
        userId = id;
    }
}
