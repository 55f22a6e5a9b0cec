// Stand-in for the Advance.ai system helper: sets an activity window's brightness (0-255).
package ai.advance.common.utils;

import android.app.Activity;
import android.view.WindowManager;

public final class SystemUtil {
    private SystemUtil() {
    }

    public static void changeActivityBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        activity.getWindow().setAttributes(params);
    }
}
