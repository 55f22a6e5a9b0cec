// Stand-in for the Advance.ai SDK logger: error lines go to the Android log under the SDK's log prefix.
package ai.advance.common.utils;

import android.util.Log;

import ai.advance.sdk.GuardianSDK;

public final class LogUtil {
    private LogUtil() {
    }

    public static void sdkLogE(String message) {
        Log.e(GuardianSDK.getLogPrefix(), message);
    }
}
