/*
 * Keeps a server-corrected clock: sync stores the offset between a server timestamp and
 * elapsedRealtime, and get adds the current elapsed time to that offset. Before any accepted sync,
 * get falls back to System.currentTimeMillis; reads and writes both lock on the class.
 */
package com.zaltavel.component.basereportlib.utils;

import android.os.SystemClock;

public class ServerTimeUtils {

    private static final long NONE = -1;

    private static long sBootTimeMillis = NONE;

    public static long get() {
        synchronized (ServerTimeUtils.class) {
            if (sBootTimeMillis > 0) {
                return sBootTimeMillis + SystemClock.elapsedRealtime();
            }
            return System.currentTimeMillis();
        }
    }

    /**
     * 服务器时间校对
     *
     * @param time 服务器当前时间戳
     */
    public static void sync(long time) {
        if (time > 0) {
            long now = SystemClock.elapsedRealtime();
            // Only timestamps larger than the elapsed time are stored, so the offset stays
            // positive; time 1,000,000 with 400 elapsed stores 999,600.
            if (time > now) {
                synchronized (ServerTimeUtils.class) {
                    sBootTimeMillis = time - now;
                    BRLLogUtils.logD("ServerTimeUtils","time: " + time + " sBootTimeMillis:" + sBootTimeMillis);
                }
            }
        }
    }
}
