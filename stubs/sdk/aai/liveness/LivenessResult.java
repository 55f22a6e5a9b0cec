// Stand-in for the older-package Advance.ai liveness result holder: the captured face and liveness id (none here: no detection ever runs) and the last error message.
package aai.liveness;

import android.graphics.Bitmap;

public final class LivenessResult {
    private static Bitmap livenessBitmap;
    private static String livenessId;
    private static String errorMsg;

    private LivenessResult() {
    }

    public static Bitmap getLivenessBitmap() {
        return livenessBitmap;
    }

    public static String getLivenessId() {
        return livenessId;
    }

    public static void setErrorMsg(String message) {
        errorMsg = message;
    }
}
