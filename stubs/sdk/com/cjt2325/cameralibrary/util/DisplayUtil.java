// Stand-in for CJT2325 CameraView: only the members this app calls.
package com.cjt2325.cameralibrary.util;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
