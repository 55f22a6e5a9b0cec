package com.teltedor.danabersama;

import com.blankj.utilcode.util.DeviceUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's file system as the root gate sees it. The gate looks for an su binary; the JVM runs
 * on the build machine, whose /usr/bin/su is not the phone's, and a phone as sold has none.
 */
@Implements(DeviceUtils.class)
public class PlainPhone {
    @Implementation
    protected static boolean isDeviceRooted() {
        return false;
    }
}
