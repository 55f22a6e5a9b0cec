/*
 * Writes debug and error logs under the BRL tag, or under a caller's tag for logD, only while
 * BaseReportLibrary reports debug mode.
 */
package com.zaltavel.component.basereportlib.utils;

import android.util.Log;

import com.zaltavel.component.basereportlib.BaseReportLibrary;

/**
 * 上报库日志：仅在 debug 模式下输出
 */
public class BRLLogUtils {
    private static final String TAG = "BRL";

    public static void logD(String message) {
        logD(TAG, message);
    }

    public static void logD(String tag, String message) {
        if (BaseReportLibrary.isDebug()) {
            // String.valueOf makes a null message print as the text null instead of passing null
            // to Log.
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void logE(String message) {
        if (BaseReportLibrary.isDebug()) {
            Log.e(TAG, String.valueOf(message));
        }
    }
}
