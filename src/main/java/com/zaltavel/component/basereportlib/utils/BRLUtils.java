/*
 * Collects device, network, storage, battery and identity values as plain results for reporting.
 * Most getters first check a runtime permission and return an empty string, null, zero or false
 * when it is not granted or the system call throws, so callers get a default instead of an
 * exception. Some lookups fall through a chain of sources: the Wi-Fi MAC goes from WifiInfo to a
 * shell read to NetworkInterface, and the Bluetooth address goes from the adapter to reflection to
 * a secure setting. getNetworkType also writes its answer into the shared static strNetworkType.
 * getProofreadSystemBootTimeMillis derives boot time from the clock that ServerTimeUtils corrects.
 */
package com.zaltavel.component.basereportlib.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class BRLUtils {

    /**
     * Sentinel returned by getVersionName before a lookup succeeds and by getNetworkType when a
     * mobile subtype has no name.
     */
    public static final String UNKNOWN = "unknown";
    /**
     * Last value computed by getNetworkType, reset at the start of each call; it is static and
     * unsynchronized, so concurrent callers share and overwrite it.
     */
    public static String strNetworkType = "";


    /**
     * Reports root when any of three checks passes: build tags contain "test-keys", a
     * Superuser.apk file exists, or an executable su binary is found in a known directory.
     */
    public static boolean isRootSystem() {
        boolean bool1 = (Build.TAGS != null) && (Build.TAGS.contains("test-keys"));
        boolean bool2 = false;
        try {
            File localFile = new File("/system/app/Superuser.apk");
            if (localFile.exists()) {
                bool2 = true;
            }
        } catch (Throwable e) {
        }
        // Short-circuit evaluation means the directory scan, which spawns processes, only runs
        // when the first two checks are false.
        return (bool1 || bool2 || isRootSystemMethodThree());
    }

    /**
     * Tries five directories in order and returns true at the first one whose su file exists and
     * passes isExecutable.
     */
    private static boolean isRootSystemMethodThree() {
        String[] arrayOfString = new String[]{"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        for (String str : arrayOfString) {
            String file = str + "su";
            if (new File(file).exists() && isExecutable(file)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs "ls -l" on the path and reads only the first output line; the process is destroyed in
     * the finally block whatever happens.
     */
    private static boolean isExecutable(String paramString) {
        Process localProcess = null;
        try {
            String str = "ls -l " + paramString;
            localProcess = Runtime.getRuntime().exec(str);
            BufferedReader br = new BufferedReader(new InputStreamReader(localProcess.getInputStream()));
            str = br.readLine();
            if ((str != null) && (str.length() >= 4)) {
                // Index 3 of the permission string is the owner execute slot: "-rwsr-xr-x" yields
                // 's' and "-rwxr-xr-x" yields 'x', both true, while "-rw-r--r--" yields '-' and
                // gives false; a line shorter than 4 characters or an IOException also gives
                // false.
                char ch = str.charAt(3);
                if ((ch == 's') || (ch == 'x'))
                    return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (localProcess != null)
                localProcess.destroy();
        }
        return false;
    }

    public static String getVersionName(Context context) {
        if (context == null)
            return UNKNOWN;

        String versionName = UNKNOWN;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // This overwrites UNKNOWN, so the result can be null when the package declares no
            // versionName; UNKNOWN remains only when the lookup throws.
            versionName = packageInfo.versionName;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取设备IMEI，SDK>=29 时返回 null
     */
    public static String getIMEI(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            return null;
        }

        // Also null below SDK 29 when READ_PHONE_STATE is missing, since getTelephonyManager then
        // returns null, or when getDeviceId throws.
        String imei = null;
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context);
            if (telephonyManager != null) {
                imei = telephonyManager.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }


    /**
     * 获取到设备唯一识别码
     */
    public static String getAndroidID(Context context) {
        String id = "";
        try {
            id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // Returns the trimmed ID, or "" for null; if anything throws, including a null
            // context, the initial "" is returned.
            return (id != null) ? id.trim() : "";
        } catch (Throwable ignore) {
        }
        return id;
    }


    /**
     * 检测权限
     */
    public static TelephonyManager getTelephonyManager(Context context) {
        // Central permission gate for telephony: every caller here treats a null result as no
        // access.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            return (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        return null;
    }


    /**
     * 获取用户手机号
     */
    public static String getPhoneNum(Context context) {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        if (telephonyManager != null) {
            // getLine1Number can itself return null; "" is only returned when the permission is
            // missing.
            return telephonyManager.getLine1Number();
        }
        return "";
    }

    public static String getProviderName(Context context) {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        // The IMSI is fetched only when the permission is granted; otherwise it stays null and the
        // method returns "".
        String IMSI = telephonyManager == null ? null : telephonyManager.getSubscriberId();
        if (!TextUtils.isEmpty(IMSI)) {
            // Known IMSI prefixes map to fixed carrier labels; for example an IMSI starting
            // "46003" returns the second label, and an unmatched one such as "31026..." falls
            // through to return the raw IMSI.
            if (IMSI.startsWith("46001")) {
                return "联通";
            } else if (IMSI.startsWith("46003")) {
                return "电信";
            } else if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
                return "移动";
            }
            // 未识别的运营商直接返回 IMSI
            return IMSI;
        }
        return "";
    }


    /**
     * 获取屏幕宽高
     */
    public static int[] getScreenSize(Context context) {
        // Returns null when no WindowManager is available; otherwise element 0 is the width and
        // element 1 the height in pixels of the default display.
        WindowManager my_WindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (my_WindowManager == null)
            return null;
        my_WindowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int[] size = new int[2];
        size[0] = displayMetrics.widthPixels;
        size[1] = displayMetrics.heightPixels;
        return size;
    }

    /**
     * 获取网络类型
     */
    public static String getNetworkType(Context context) {
        // Read again on each call: the device may have moved between wifi and mobile data.
        strNetworkType = "";

        //判断
        if (!canAccessNetwork(context)) {
            // Without ACCESS_NETWORK_STATE the reset value "" is returned.
            return strNetworkType;
        }

        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return strNetworkType;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // A missing or not-connected active network also yields "".
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            // 不连接网络
            return strNetworkType;
        }

        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            // wifi网络
            strNetworkType = "wifi";
        } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            // The subtype name is only used by the default branch, for subtypes the switch does
            // not list.
            String extraNetInfo = activeNetworkInfo.getSubtypeName();
            // Cases fall through in groups, so for example HSPA drops through to the "3G"
            // assignment shared by the whole group.
            switch (activeNetworkInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    // 2G
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    // 2G
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    // 2G
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    // 2G
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    // 2G
                    strNetworkType = "2G";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    // 3G
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    // 3G
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    // 3G
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    // 3G
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    // 3G
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    // 3G
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    // 3G
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    // 3G
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    // 3G
                    strNetworkType = "3G";
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    // 4G
                    strNetworkType = "4G";
                    break;
                // Unlisted subtypes are classified by name: an empty name gives UNKNOWN, TD-SCDMA,
                // WCDMA or CDMA2000 in any letter case give "3G", and any other name is returned
                // as is.
                default:
                    // 中国移动 联通 电信 三种3G制式
                    if (TextUtils.isEmpty(extraNetInfo)) {
                        strNetworkType = UNKNOWN;
                    } else if ("TD-SCDMA".equalsIgnoreCase(extraNetInfo)
                            || "WCDMA".equalsIgnoreCase(extraNetInfo)
                            || "CDMA2000".equalsIgnoreCase(extraNetInfo)) {
                        strNetworkType = "3G";
                    } else {
                        strNetworkType = extraNetInfo;
                    }
                    break;
            }
        }

        // Active networks that are neither Wi-Fi nor mobile keep the reset value "".
        return strNetworkType;
    }

    /**
     * Only checks ACCESS_NETWORK_STATE; isConnected and getNetworkType both depend on it.
     */
    private static boolean canAccessNetwork(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            //没有权限
            return false;
        }

        return true;
    }

    /**
     * 获取wifi 名字
     */
    public static String getSSID(Context context) {
        if (context == null)
            return "";

        WifiManager wifiManager = getWifiManager(context);
        if (wifiManager == null)
            return "";

        WifiInfo wi = wifiManager.getConnectionInfo();
        String ssid = wi == null ? "" : wi.getSSID();
        // WifiInfo.getSSID wraps UTF-8 SSIDs in double quotes, so every quote character is
        // stripped; a null or empty SSID becomes "".
        return TextUtils.isEmpty(ssid) ? "" : ssid.replace("\"", "");
    }

    public static WifiManager getWifiManager(Context context) {
        // Uses the application context to obtain the Wi-Fi service, and returns null when
        // ACCESS_WIFI_STATE is not granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
            return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        return null;
    }

    /**
     * 获取Mac地址，"02:00:00:00:00:00" 视为无效
     */
    public static String getMacAddressMobile(Context context) {
        // The first source that passes isValidMobileMacAddress wins; the third source's result is
        // returned without validation and may be "".
        WifiManager wifiManager = getWifiManager(context);

        /*
        方法一
        */
        if (wifiManager != null) {
            WifiInfo info = wifiManager.getConnectionInfo();
            String wifiMac = info == null ? "" : info.getMacAddress();
            if (isValidMobileMacAddress(wifiMac)) {
                return wifiMac;
            }
        }

        /*
        方法二
        */
        String macTwo = getMacAddressMobile2();
        if (isValidMobileMacAddress(macTwo)) {
            return macTwo;
        }

        /*
        方法三
        */
        return getMacAddressMobile3();
    }

    public static boolean isValidMobileMacAddress(String macAddress) {
        // Rejects null, empty and the fixed address that the doc comment above calls invalid.
        return !TextUtils.isEmpty(macAddress) && !"02:00:00:00:00:00".equals(macAddress);
    }


    private static String getMacAddressMobile2() {
        InputStreamReader in = null;
        LineNumberReader input = null;
        String macSerial = "";
        Process pp = null;
        try {
            // Reads the wlan0 address file through a shell cat; any failure leaves the result as
            // "".
            pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            in = new InputStreamReader(pp.getInputStream());
            input = new LineNumberReader(in);
            String line = "";
            // Stops after the first non-null line, so at most one line is read and trimmed.
            while (line != null) {
                line = input.readLine();
                if (line != null) {
                    macSerial = line.trim();
                    break;
                }
            }
        } catch (Exception ignore) {
        } finally {
            // Readers are closed and the process destroyed whether or not reading succeeded.
            close(input, in);
            if (pp != null)
                pp.destroy();
        }
        return macSerial;
    }

    /**
     * Returns "" when no interface is named wlan0 (compared case-insensitively), when it has no
     * hardware address, or when enumeration throws.
     */
    private static String getMacAddressMobile3() {
        String macSerial = "";
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X prints each byte as two uppercase hex digits, with negative bytes shown
                    // as their unsigned value, so bytes {0x0A, (byte) 0xAB} build "0A:AB:".
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    // Drops the trailing colon left by the loop.
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ignore) {
        }
        return macSerial;
    }

    /**
     * Closes each non-null argument in turn and ignores its exceptions, so one failure does not
     * stop the rest; a null or empty array does nothing.
     */
    private static void close(Closeable... closeables) {
        if (closeables == null || closeables.length <= 0) {
            return;
        }
        for (int i = 0; i < closeables.length; i++) {
            try {
                Closeable closeable = closeables[i];
                if (closeable != null) {
                    closeable.close();
                }
            } catch (Exception ignored) {
            }

        }

    }


    /**
     * 是否有网络
     */
    public static boolean isConnected(Context context) {
        if (!canAccessNetwork(context)) {
            return false;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Tests isAvailable rather than isConnected, which is what getNetworkType and
        // getMobileIPAddress test.
        return netInfo != null && netInfo.isAvailable();
    }

    /**
     * 获取序列号，SDK>=29 时返回空字符串
     */
    public static String getBuildSerial(Context context) {
        String serial = null;
        // From SDK 29 the serial stays null and "" is returned; SDK 26 to 28 use Build.getSerial
        // when READ_PHONE_STATE is granted; older versions read Build.SERIAL.
        if (Build.VERSION.SDK_INT < 29) {
            if (Build.VERSION.SDK_INT >= 26) {

                try {
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.READ_PHONE_STATE)
                            == PackageManager.PERMISSION_GRANTED) {
                        @SuppressLint("PrivateApi")
                        Class<?> c = Class.forName("android.os.Build");
                        if (c != null) {
                            Method get = c.getMethod("getSerial");
                            if (get != null) {
                                // getSerial is static, so the receiver passed to invoke is
                                // ignored; any reflection failure is swallowed and leaves the
                                // serial null.
                                serial = (String) get.invoke(c);
                            }
                        }
                    }
                } catch (Throwable ignore) {

                }
            } else {
                serial = Build.SERIAL;
            }
        }
        return serial == null ? "" : serial;
    }

    public static String getLanguage(Context context) {
        Resources resources = context.getResources();
        Locale locale = resources.getConfiguration().locale;
        // Returns only the language code of the configuration locale, for example "zh" with no
        // region.
        return locale.getLanguage();
    }

    public static String getICCID(Context context) {
        TelephonyManager telephonyManager = getTelephonyManager(context);
        if (telephonyManager == null) {
            return "";
        }
        String simSerialNumber = telephonyManager.getSimSerialNumber();
        // Null results and a missing permission both give "".
        return (simSerialNumber != null) ? simSerialNumber : "";
    }


    public static long getRomTime() {
        long result = Build.TIME;
        // Build.TIME is in milliseconds; integer division gives whole seconds, so 1,500 becomes 1.
        result = result / 1000;
        return result;
    }

    /**
     * 获取蓝牙Mac地址
     */
    public static String getBluetoothMacAddress(Context context) {
        String macAddress = "";
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // The adapter is only read when the BLUETOOTH permission is granted; otherwise the
            // reflective fallback below runs.
            if (bluetoothAdapter != null && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH)
                    == PackageManager.PERMISSION_GRANTED) {
                macAddress = bluetoothAdapter.getAddress();
            }
        } catch (Throwable ignore) {

        }
        // An empty address or the fixed invalid value triggers getBluetoothMacInvoke.
        if (!TextUtils.isEmpty(macAddress) && !"02:00:00:00:00:00".equals(macAddress)) {
            return macAddress;
        } else {
            macAddress = getBluetoothMacInvoke(context);
        }
        return macAddress;
    }

    private static String getBluetoothMacInvoke(Context context) {
        String macAddress = "";
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                // Reads BluetoothAdapter's private mService field and calls getAddress on that
                // object by reflection; any failure leaves the address empty.
                Field mService = BluetoothAdapter.class.getDeclaredField("mService");
                mService.setAccessible(true);
                Object bluetoothManagerService = mService.get(bluetoothAdapter);
                if (bluetoothManagerService != null) {
                    Method mAddres = bluetoothManagerService.getClass().getDeclaredMethod("getAddress");
                    mAddres.setAccessible(true);
                    Object address = mAddres.invoke(bluetoothManagerService);
                    if (address != null) {
                        macAddress = (String) address;
                    }
                }
            }
        } catch (Throwable ignore) {
        }

        // Second fallback: the "bluetooth_address" secure setting, which may return null,
        // normalized to "" on return.
        if (TextUtils.isEmpty(macAddress)) {
            try {
                macAddress = Settings.Secure.getString(context.getContentResolver(), "bluetooth_address");
            } catch (Throwable ignore) {
            }
        }
        return macAddress == null ? "" : macAddress;
    }


    /**
     * Returns {total bytes, available bytes} of the primary external storage, or {0, 0} when it is
     * not mounted, the permission is missing or the lookup fails.
     */
    public static long[] getFirstSDSize(Context context) {
        long[] result = new long[]{0, 0};
        try {
            boolean isFirstSDMounted = isFirstSDMounted(context);
            if (isFirstSDMounted) {
                String firstSDPath = getFirstSDPath(context);
                long[] sdSize = getSDSize(firstSDPath);
                result = sdSize;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取第一个SD卡是否插入
     * 插入时返回true
     */
    public static boolean isFirstSDMounted(Context context) {
        // Without READ_EXTERNAL_STORAGE this returns false even when storage is mounted.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        }
        return false;
    }


    /**
     * SD卡路径
     */
    public static String getFirstSDPath(Context context) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        // getSDSize treats this empty path as {0, 0}.
        return "";
    }


    /**
     * 获取对应SD卡总容量和可用容量
     *
     * @param sdDir SD卡存放目录的路径
     */
    public static long[] getSDSize(String sdDir) {
        long[] result = new long[]{0, 0};
        if (TextUtils.isEmpty(sdDir)) {
            return result;
        }
        try {
            StatFs statFs = new StatFs(sdDir);
            long blockSizeLong = statFs.getBlockSizeLong();
            long blockCountLong = statFs.getBlockCountLong();
            long availableBlocksLong = statFs.getAvailableBlocksLong();
            // Sizes are block count times block size: 1,000 blocks of 4,096 bytes give 4,096,000
            // bytes total; index 0 is the total and index 1 the available space.
            result = new long[]{blockCountLong * blockSizeLong, blockSizeLong * availableBlocksLong};
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }


    public static boolean isPhoneHasLock(Context context) {
        boolean isKeyguard = false;
        try {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                // True when the keyguard is secured by a PIN, pattern or password; false when no
                // KeyguardManager exists or the call throws.
                isKeyguard = keyguardManager.isKeyguardSecure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isKeyguard;
    }

    public static long getProofreadSystemBootTimeMillis() {
        // Boot time equals current time minus elapsedRealtime; after ServerTimeUtils.sync this
        // returns the stored offset, for example 10,000,000 minus 4,000 elapsed gives 9,996,000.
        long currentTime = ServerTimeUtils.get();
        // A server-corrected time below the fixed threshold is replaced by the device clock.
        if (currentTime < 1542874502000L) {// 服务器时间小于 2018/11/22
            currentTime = System.currentTimeMillis();
        }

        long bootTime = currentTime - SystemClock.elapsedRealtime();
        return bootTime;
    }


    /**
     * 获取手机的IP地址
     */
    public static String getMobileIPAddress(Context c) {
        Context context = c.getApplicationContext();
        // -1 is PackageManager.PERMISSION_DENIED.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                == -1)
            return "";
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected())
            return "";
        // On mobile data the first non-loopback, non-link-local address of any interface is
        // returned, so enumeration order decides, and it may be IPv4 or IPv6.
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {//当前使用2G/3G/4G网络
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (Throwable e1) {
                e1.printStackTrace();
            }

        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {//当前使用无线网络
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // On Wi-Fi the address comes from WifiInfo as a packed int and is converted by
                // intIP2StringIP.
                int ipAddress = wifiInfo.getIpAddress();
                return intIP2StringIP(ipAddress);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    //将得到的int类型的IP转换为String类型
    public static String intIP2StringIP(int ip) {
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }


    /**
     * 是否使用VPN
     */
    public static boolean isVpnUsed() {
        // True when any interface that is up and has addresses is named "tun0" or "ppp0"; errors
        // or a null enumeration give false.
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList == null) {
                return false;
            }
            for (NetworkInterface intf : Collections.list(niList)) {
                if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
                    continue;
                }
                if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
                    return true;
                }
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * 检测wifi权限
     */
    public static boolean checkWifiState(Context context) {
        // Shared by both configured-network counters below.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_WIFI_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


    /**
     * 获取已配置Wi-Fi数量
     */
    public static int getConfiguredTotalCount(Context c) {
        // Same count as getConfiguredWifiCount, but any exception is caught and reported as 0.
        try {
            if (!checkWifiState(c))
                return 0;
            Context context = c.getApplicationContext();
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wm == null)
                return 0;
            List<WifiConfiguration> enableWiFiConfigurationList = wm.getConfiguredNetworks();
            return enableWiFiConfigurationList == null ? 0 : enableWiFiConfigurationList.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 获取当前流量使用情况
     */
    public static long[] getTrafficSize() {
        // The variable name says Rx, but this holds bytes sent over mobile.
        long mRxBytes1 = TrafficStats.getMobileTxBytes();   //移动网络发送的字节数
        long mRxBytes2 = TrafficStats.getMobileRxBytes(); //移动网络接收到的字节数
        long allTx = TrafficStats.getTotalTxBytes();//所有包发送的字节数
        long allRx = TrafficStats.getTotalRxBytes();//所有包接收到的字节数

        long mobileTotal = mRxBytes1 + mRxBytes2;
        long allTotal = allTx + allRx;

        // Returns {all sent plus received, mobile sent plus received}; TrafficStats reports -1 for
        // unsupported counters, so a sum can be negative.
        return new long[]{allTotal, mobileTotal};
    }


    /**
     * Holds the battery snapshot; the defaults remain when no battery broadcast is available.
     */
    public static class BatteryInfo {
        public int status = BatteryManager.BATTERY_STATUS_UNKNOWN;
        public int level = 0;
        public int total = 0;
        public String percent = "";
    }

    /**
     * 获取电池电量
     */
    public static BatteryInfo getBatteryInfo(Context context) {
        BatteryInfo batteryInfo = new BatteryInfo();

        // Registering a null receiver returns the sticky battery broadcast without registering
        // anything.
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (null != batteryIntent) {
            batteryInfo.status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            batteryInfo.level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            // Scale defaults to 1; percent uses integer division, so level 57 of 100 gives "57%"
            // and level 1 of 3 gives "33%", and a scale of 0 leaves percent empty.
            batteryInfo.total = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 1);
            if (batteryInfo.total != 0) {
                batteryInfo.percent = batteryInfo.level * 100 / batteryInfo.total + "%";
            }
        }

        return batteryInfo;
    }


    public static String getDomain(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                // Returns the host, which can be null for strings without an authority such as
                // "abc"; an empty input also yields null.
                return uri.getHost();
            } catch (Throwable ignore) {
            }
        }
        return null;
    }


    /**
     * 获取已经配置的WiFi数量
     */
    public static int getConfiguredWifiCount(Context c) {
        // Unlike getConfiguredTotalCount, exceptions from getConfiguredNetworks propagate to the
        // caller here.
        if (!checkWifiState(c))
            return 0;
        Context context = c.getApplicationContext();
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm == null)
            return 0;
        List<WifiConfiguration> enableWiFiConfigurationList = wm.getConfiguredNetworks();
        int count = enableWiFiConfigurationList == null ? 0 : enableWiFiConfigurationList.size();
        return count;
    }


}
