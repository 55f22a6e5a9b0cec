// Stand-in for the Advance.ai liveness result cache: the captured face bitmap (none here: no detection ever runs) and the last error message.
package ai.advance.liveness.lib;

import android.graphics.Bitmap;

public final class LivenessBitmapCache {
    private static Bitmap livenessBitmap;
    private static String errorMsg;

    private LivenessBitmapCache() {
    }

    public static Bitmap getLivenessBitmap() {
        return livenessBitmap;
    }

    public static void setErrorMsg(String message) {
        errorMsg = message;
    }
}
