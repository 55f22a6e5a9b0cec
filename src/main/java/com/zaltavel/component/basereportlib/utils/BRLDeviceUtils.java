/*
 * Returns the Android ID from BRLUtils, turning an empty string into null so callers test only for
 * null.
 */
package com.zaltavel.component.basereportlib.utils;

import android.content.Context;

/**
 * 设备标识：Android ID，取不到时为 null
 */
public class BRLDeviceUtils {

    public static String getDeviceId(Context context) {
        String androidId = BRLUtils.getAndroidID(context);
        return (androidId == null || androidId.isEmpty()) ? null : androidId;
    }
}
