package cn.zenbedex.android.collector.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.IBinder;
import android.os.StatFs;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import cn.zenbedex.android.base.SdkInfo;
import cn.zenbedex.android.base.config.Config;
import cn.zenbedex.android.base.util.AppContextHolder;
import cn.zenbedex.android.base.util.Logger;
import cn.zenbedex.android.collector.info.DeviceTokenSupport;
import cn.zenbedex.android.collector.info.EglHelper;
import cn.zenbedex.android.collector.info.EnvUtil;
import cn.zenbedex.android.collector.info.KeywordCheck;
import cn.zenbedex.android.collector.info.MethodFormatter;
import cn.zenbedex.android.collector.info.NetworkCheck;
import cn.zenbedex.android.collector.info.PackageCheck;
import cn.zenbedex.android.collector.info.PackageDetails;
import cn.zenbedex.android.collector.info.ProcFiles;
import cn.zenbedex.android.collector.info.RuntimeCollector;
import cn.zenbedex.android.collector.info.SafeInvoker;
import cn.zenbedex.android.collector.info.StringUtil;
import cn.zenbedex.android.collector.info.SystemCheck;
import cn.zenbedex.android.collector.info.VirtualAppCheck;
import cn.zenbedex.android.collector.sensor.DeviceModule;
import cn.zenbedex.android.collector.sensor.NetworkModule;
import cn.zenbedex.android.collector.sensor.TelephonyModule;
import cn.zenbedex.android.collector.sensor.WifiAddressModule;
import cn.zenbedex.android.collector.sensor.factory.ModuleFactory;
import cn.zenbedex.android.collector.support.DeviceToken;
import cn.zenbedex.android.collector.support.HookRecorder;
import cn.zenbedex.android.common.PackageUtil;
import cn.zenbedex.android.common.ResultHolder;
import cn.zenbedex.android.shell.common.HelperJNI;

import dalvik.system.DexClassLoader;
import dalvik.system.PathClassLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unchecked"})
public final class DeviceInfoCollector {
    // Bit 0 is set once too many of the listed packages were found installed.
    private static int stateFlags;
    private static final String[] keywords;
    private static final String[] probePaths;

    static {
        // Decoded values here are not used.
        decodeString("", 50);
        decodeString("", 17);
        decodeString("", 80);
        decodeString("", 1);
        decodeString("", 7);
        decodeString("", 14);
        decodeString("", 28);
        decodeString("", 52);
        decodeString("", 5);
        decodeString("", 45);
        decodeString("", 70);
        decodeString("", 41);
        decodeString("", 87);
        decodeString("", 62);
        decodeString("", 31);
        decodeString("", 35);
        decodeString("", 35);
        decodeString("", 80);
        decodeString("", 41);
        decodeString("", 57);
        stateFlags = 0;
        keywords = new String[]{decodeString("", 99),
                decodeString("", 91), decodeString("", 62),
                decodeString("", 93), decodeString("", 41),
                decodeString("", 118), decodeString("", 125),
                decodeString("", 16), decodeString("", 29),
                decodeString("", 69)
        };
        probePaths = new String[]{decodeString("", 3), decodeString("", 39), decodeString("", 120), decodeString("", 52), decodeString("", 31), decodeString("", 39), decodeString("", 80), decodeString("", 32), decodeString("", 61),
                decodeString("", 72), decodeString("", 75), decodeString("", 53), decodeString("", 37), decodeString("", 52), decodeString("", 7), decodeString("", 68), decodeString("", 126), decodeString("", 78), decodeString("", 113),
                decodeString("", 53), decodeString("", 53), decodeString("", 109), decodeString("", 98), decodeString("", 98)};
    }

    static int getReflectFlag() {
        boolean state = readSystemFlag();
        return state ? 1 : 0;
    }

    private static boolean readSystemFlag() {
        boolean status = false;
        try {
            Class<?> vmRuntime = Class.forName(decodeString("", 78));
            Method method = vmRuntime.getMethod(decodeString("", 107), new Class[]{});
            Object state = method.invoke(vmRuntime, new Object[]{});
            status = decodeString("", 40).equals(state);
        } catch (Exception exr) {
        }

        return status;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] uus = encoded.toCharArray();

            byte[] ds = new byte[length];

            for (int n = 0; n < length; n++) {
                int hex1 = ("".indexOf(uus[0 + (n << 1)]) << 4) |
                        "".indexOf(uus[0 + (n << 1) + 1]);
                ds[n] = (byte) (hex1);
            }
            byte mask = (byte) (key ^ 0x3b);
            byte k = (byte) (0x2b ^ ds[0]);
            ds[0] = k;
            for (int i = 1; i < length; ++i) {
                k = (byte) (k ^ ds[i] ^ mask);
                ds[i] = k;
            }
            String decoded = new String(ds, "");
            return decoded;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    static String getTimestamps() {
        long bootMillis = SystemClock.elapsedRealtime();
        long uptimeMillis = SystemClock.uptimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        return joinValues(currentTimeMillis, bootMillis, uptimeMillis);
    }

    static String getCustomProperty(Context ctx) {
        Map builder = RiskProbe.getInfoMap(ctx, decodeString("", 116));
        if (builder == null || builder.isEmpty()) {
            return "";
        }
        String customProperty = (String) builder.get(decodeString("", 33));
        return customProperty;
    }

    static String getProxyJson(Context ctx) {
        JSONArray jsonArray = new JSONArray();
        JSONObject serviceProxy = getServiceProxyInfo(ctx);
        if (null != serviceProxy) {
            jsonArray.put(serviceProxy);
        }
        JSONObject singletonProxy = getSingletonProxyInfo();
        if (null != singletonProxy) {
            jsonArray.put(singletonProxy);
        }
        return jsonArray.toString();
    }

    private static JSONObject getServiceProxyInfo(Context ctx) {
        Object serviceInstance = null;
        try {
            Class<?> inputMethodManagerClz = Class.forName(decodeString("", 8));
            Field sInstance = inputMethodManagerClz.getDeclaredField(decodeString("", 33));
            sInstance.setAccessible(true);
            serviceInstance = sInstance.get(ctx.getSystemService(decodeString("", 37)));
        } catch (Throwable e) {
        }

        Class<?> serviceProxyObj = null;
        if (serviceInstance != null) {
            serviceProxyObj = serviceInstance.getClass();
        }

        Class<?> serviceProxyHandlerObj = null;
        if (serviceInstance instanceof Proxy) {
            Proxy proxy = (Proxy) serviceInstance;
            serviceProxyHandlerObj = Proxy.getInvocationHandler(proxy).getClass();
        }

        try {
            JSONObject innerJson = new JSONObject();

            if (null != serviceProxyObj && !decodeString("", 82).equals(serviceProxyObj.getName())) {
                innerJson.put(decodeString("", 118), serviceProxyObj.getName());
            }
            if (null != serviceProxyHandlerObj) {
                innerJson.put(decodeString("", 82), serviceProxyHandlerObj.getName());
            }

            if (innerJson.length() <= 0) {
                return null;
            } else {
                JSONObject json = new JSONObject();
                json.put(decodeString("", 40), innerJson);
                return json;
            }
        } catch (Exception ex) {
            return null;
        }

    }

    private static JSONObject getSingletonProxyInfo() {
        Object mgr = null;
        try {
            Class<?> mgrClz = Class.forName(decodeString("", 103));
            Method mInstance = mgrClz.getDeclaredMethod(decodeString("", 48), new Class<?>[]{});
            mInstance.setAccessible(true);
            mgr = mInstance.invoke(mgrClz, new Object[]{});
        } catch (Exception ex) {
        }

        if (mgr == null) {
            return null;
        }

        try {
            Class<?> proxyHandlerObj = null;
            if (mgr instanceof Proxy) {
                proxyHandlerObj = Proxy.getInvocationHandler(mgr).getClass();
            }

            JSONObject innerJson = new JSONObject();
            if (!decodeString("", 122).equals(mgr.getClass().getName())) {
                innerJson.put(decodeString("", 120), mgr.getClass().getName());
            }
            if (null != proxyHandlerObj) {
                innerJson.put(decodeString("", 5), proxyHandlerObj.getName());
            }

            if (innerJson.length() <= 0) {
                return null;
            }

            JSONObject json = new JSONObject();
            json.put(decodeString("", 40), innerJson);
            return json;
        } catch (Exception ex) {
            return null;
        }
    }

    public static String getSettingValue(Context ctx) {
        String adbetSettingValue = null;
        try {
            adbetSettingValue = SafeInvoker.getSecureSetting(ctx, decodeString("", 122));
        } catch (Throwable e) {
        }
        return adbetSettingValue;
    }

    static String getNativeBuildInfo(Context ctx) {
        return RiskProbe.readBuildInfo(ctx);
    }

    static String getMonkeyInfo() {
        JSONObject json = new JSONObject();
        try {
            String props = (String) HelperJNI.o0o0Oo0(34, new Object[]{});
            if (props != null && props.contains(decodeString("", 43))) {
                json.put(decodeString("", 68), 1);
            }
        } catch (Throwable e) {
        }
        if (android.app.ActivityManager.isUserAMonkey()) {
            try {
                json.put(decodeString("", 28), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json.toString();
    }

    static String getNativeInfo() {
        final String[] nativeStringIds = {decodeString("", 1),
                decodeString("", 70)};
        JSONObject jsonObject = new JSONObject();
        int i = 0;

        for (i = 0; i < nativeStringIds.length; ++i) {
            String nativeString = (String) HelperJNI.o0o0Oo0(52, new Object[]{nativeStringIds[i]});
            if (nativeString != null && !TextUtils.isEmpty(nativeString)) {
                try {
                    jsonObject.put(String.valueOf(i), nativeString);
                } catch (JSONException ignored) {
                }
            }
        }
        if (jsonObject.length() == 0) {
            return "";
        }
        return jsonObject.toString();
    }

    static String getExtendedNativeInfo() {
        JSONObject jsonObject = new JSONObject();
        final String[] nativeStringIds = {decodeString("", 90),
                decodeString("", 13), decodeString("", 114),
                decodeString("", 40),
                decodeString("", 71),
                decodeString("", 114),
                decodeString("", 24), decodeString("", 121),
                decodeString("", 34),
                decodeString("", 87),
                decodeString("", 107),
                decodeString("", 91),
                decodeString("", 2), decodeString("", 88),
                decodeString("", 51),
                decodeString("", 121),
                decodeString("", 77), decodeString("", 60),
                decodeString("", 70)};
        for (int i = 0; i < nativeStringIds.length; ++i) {
            try {
                String nativeString = (String) HelperJNI.o0o0Oo0(52, new Object[]{nativeStringIds[i]});
                if (nativeString != null && !TextUtils.isEmpty(nativeString)) {
                    jsonObject.put(String.valueOf(i), nativeString);
                }
            } catch (Exception e) {
                break;
            }
        }
        if (jsonObject.length() > 0) {
            return jsonObject.toString();
        }
        return null;
    }

    static String getClassLoaderInfo() throws Throwable {
        ClassLoader appClassLoader = null;
        Class<?> loadClass = null;
        String className = decodeString("", 100);
        try {
            appClassLoader = ClassLoader.getSystemClassLoader();
            loadClass = appClassLoader.loadClass(className);
            if (loadClass == null) {
                throw new NullPointerException(decodeString("", 36));
            }
        } catch (Exception e) {
            // Fall back to the application's PathClassLoader.
            try {
                appClassLoader = findPathClassLoader();
                if (appClassLoader != null) {
                    DexClassLoader dexClassLoader;
                    if (android.os.Build.VERSION.SDK_INT >= 26) {
                        dexClassLoader = new DexClassLoader("", "", "", appClassLoader);
                    } else {
                        dexClassLoader = new DexClassLoader("", AppContextHolder.getContext().getCacheDir().getAbsolutePath(), "", appClassLoader);
                    }
                    className = decodeString("", 111);
                    loadClass = dexClassLoader.loadClass(className);
                }
            } catch (Throwable ignored) {
            }
        }
        if (appClassLoader == null || loadClass == null)
            return "";

        Map<Object, Object> factory = null;

        try {
            Field[] fields = loadClass.getDeclaredFields();
            Field factoryField = null;
            for (Field field : fields) {
                if (decodeString("", 33).equals(field.getName())) {
                    factoryField = loadClass.getDeclaredField(decodeString("", 81));
                    break;
                } else if (decodeString("", 110).equals(field.getName())) {
                    factoryField = loadClass.getDeclaredField(decodeString("", 46));
                    break;
                }
            }
            if (factoryField != null) {
                factoryField.setAccessible(true);
                factory = (Map<Object, Object>) factoryField.get(null);
            }
        } catch (Exception ignored) {
        }

        if (factory == null)
            return "";

        HookRecorder loaderDescriptor = new HookRecorder();
        loaderDescriptor.init();
        try {
            Class<?> tdFactory = appClassLoader.loadClass(className + decodeString("", 19));
            Method method = tdFactory.getDeclaredMethod(decodeString("", 17));
            Set<Object> duplicates = new HashSet<Object>();
            for (Map.Entry<?, ?> entry : factory.entrySet()) {
                Member key = (Member) entry.getKey();
                if (key instanceof Method && duplicates.size() < 50 && duplicates.toString().length() < 5000)
                    duplicates.add(MethodFormatter.format((Method) key));
                Object descriptor = entry.getValue();
                int index = HookRecorder.indexOf(key.toString());
                if (index != -1) {
                    Object[] elements = null;
                    if (tdFactory.isInstance(descriptor)) {
                        Object obj = method.invoke(descriptor);
                        elements = (Object[]) obj;
                    } else if (descriptor instanceof TreeSet<?>) {
                        elements = ((TreeSet<?>) descriptor).toArray();
                    }
                    if (elements != null)
                        for (Object element : elements) {
                            String str1 = element.getClass().getClassLoader().toString();
                            String str = new String(new byte[]{34});
                            if (str1.split(str).length > 1)
                                loaderDescriptor.record(str1.split(str)[1], index);
                        }
                }
            }
            String result = loaderDescriptor.toString();
            HelperJNI.o0o0Oo0(57, new Object[]{});
            return result;
        } catch (Exception e1) {
            String result = loaderDescriptor.toString();
            return result;
        }
    }

    static boolean isAdbEnabled(Context context) {
        String adbEnabled = SafeInvoker.getSettingOrDefault(context, decodeString("", 74), decodeString("", 5));
        return Integer.parseInt(adbEnabled) != 0;
    }

    private static ClassLoader findPathClassLoader()
            throws Exception {
        Class<?> activityThread = Class.forName(decodeString("", 31));
        Field fieldPackages = activityThread.getDeclaredField(decodeString("", 82));
        fieldPackages.setAccessible(true);
        Object obj = fieldPackages.get(null);

        Map<String, Object> refPackages = (Map<String, Object>) obj;

        for (String key : refPackages.keySet()) {
            ClassLoader classLoader = ((IBinder) refPackages.get(key)).getClass().getClassLoader();
            if (classLoader instanceof PathClassLoader) {
                return classLoader;
            }
        }
        return null;
    }

    private static boolean isClassPresent() {
        String klass = decodeString("", 108);
        try {
            Class.forName(klass);
            return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    private static String countCpuCores() {
        int count = 0;
        try {
            File[] files = new File(decodeString("", 3)).listFiles();
            if (files == null) {
                return "";
            }
            for (File file : files) {
                if (file.getName().matches(decodeString("", 55))) {
                    ++count;
                }
            }
        } catch (Throwable ignored) {
        }
        if (count == 0)
            return "";
        return String.valueOf(count);
    }

    static Integer getDebuggerState() {
        int state = 0;
        String data = (String) HelperJNI.o0o0Oo0(8, new Object[]{});
        if (!TextUtils.isEmpty(data)) {
            state = Integer.parseInt(data);
        }

        if (Debug.isDebuggerConnected()) {
            state |= 32;
        }
        if (!Config.debugAllowed && state != 0) {
            HelperJNI.o0o0Oo0(9, new Object[]{});
            int pid = android.os.Process.myPid();
            Logger.log(decodeString("", 4) + pid + decodeString("", 62));
            android.os.Process.killProcess(pid);
            System.exit(0);
        }

        return state;
    }

    static String getBuildProperties() {
        final String[] propertyKeys = {decodeString("", 65), decodeString("", 126), decodeString("", 78)};
        Map prop = (Map) SafeInvoker.invokeSystem(SafeInvoker.systemApis[0], new PropertiesCall(propertyKeys));
        String initru = ProcFiles.readText(decodeString("", 57));
        String countCpu = countCpuCores();
        if (prop == null || prop.isEmpty() || prop.size() < 2) {
            return joinValues(initru, null, null, countCpu);
        }
        return joinValues(initru, prop.get(propertyKeys[0]), prop.get(propertyKeys[1]), countCpu);
    }

    static String countCpuCoresByFile() {
        String state = "";
        for (int i = 0; i < 24; ++i) {
            File file = new File(probePaths[i]);
            if (file.exists()) {
                if (i == 7)
                    continue;
                if (state.length() <= 0) {
                    state += i;
                } else {
                    state += decodeString("", 0) + i;
                }
            } else if (i == 7) {
                if (state.length() <= 0) {
                    state += i;
                } else {
                    state += decodeString("", 121) + i;
                }
            }
        }
        return state;
    }

    static long countCpuCores(Context ctx) {
        // check common methods
        int state = RiskProbe.getPrimaryFlags();
        if ((stateFlags & 1) == 1)
            return state;

        state |= RiskProbe.getContextFlags(ctx);
        state |= RiskProbe.getNativeFlags();
        int fileFlags = RiskProbe.getExtraFlags();
        if ((fileFlags & 8) == 0 && RiskProbe.getKernelState() == 1)
            fileFlags |= 8;
        state |= fileFlags;

        // check other methods
        Boolean result = (Boolean) HelperJNI.o0o0Oo0(38, new Object[0]);
        if (result != null ? result : false) {
            result = (Boolean) HelperJNI.o0o0Oo0(39, new Object[0]);
            state |= (result != null && result) ? 49152 : 16384;
        }
        result = (Boolean) HelperJNI.o0o0Oo0(56, new Object[]{});
        state |= (result != null ? result : false) ? 65536 : 0;
        state |= isClassPresent() ? 16 : 0;
        result = (Boolean) HelperJNI.o0o0Oo0(68, new Object[]{});
        state |= (result != null ? result : false) ? 262144 : 0;

        return state;
    }

    static String getPackageDetails(Context ctx) {
        return PackageDetails.getInstance().collect(ctx);
    }

    static String getAppInstallTime(Context ctx) {
        try {
            final PackageInfo packageInfo = (PackageInfo) SafeInvoker.invokePackage(SafeInvoker.packageApis[0], new PackageInfoCall(ctx));
            long firstInstallTime = packageInfo.firstInstallTime;
            long updateTime = packageInfo.lastUpdateTime;
            return String.valueOf(firstInstallTime) + decodeString("", 79) + String.valueOf(updateTime);
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    static String getTrimmedValue(Context ctx) {
        String trimmedValue = DeviceIdManager.getInstance().resolveDeviceId(ctx);
        return trimmedValue != null && trimmedValue.length() <= 70 ? null : trimmedValue;
    }

    static String getFilesDirPath(Context context) {
        if (context.getFilesDir() != null) {
            return context.getFilesDir().getAbsolutePath();
        }
        return decodeString("", 118);
    }

    public static int getAudioMode(Context ctx) {
        AudioManager audioManager = (AudioManager) ctx.getSystemService(decodeString("", 105));
        return audioManager.getMode();
    }

    public static int getKeyboardType(Context ctx) {
        return ctx.getResources().getConfiguration().keyboard;
    }

    static Integer getNetworkCategory(Context ctx, WifiManager wm) {
        String parser;
        if (Config.networkCollectEnabled && EnvUtil.checkPermissions(ctx, decodeString("", 60), decodeString("", 65))) {
            final WifiInfo wifiInfo = (WifiInfo) SafeInvoker.invokeWifi(SafeInvoker.wifiApis[0], new ConnectionInfoCall(wm));
            parser = (String) SafeInvoker.invokeWifi(SafeInvoker.wifiApis[3], new WifiInfoStringCall(wifiInfo));
        } else {
            parser = "";
        }

        PackageManager pm = ctx.getPackageManager();
        int emulatorst;
        if (PackageUtil.findPackage(pm, decodeString("", 103)) != null) {
            emulatorst = 1;
        } else if (!TextUtils.isEmpty(parser) && parser.contains(decodeString("", 32))) {
            emulatorst = 2;
        } else if (PackageUtil.findPackage(pm, decodeString("", 124)) != null) {
            emulatorst = 3;
        } else if (PackageUtil.findPackage(pm, decodeString("", 38)) != null) {
            emulatorst = 3;
        } else if (VirtualAppCheck.isVirtualApp(pm, parser)) {
            emulatorst = 4;
        } else if (PackageCheck.hasSuspiciousPackage(pm)) {
            emulatorst = 5;
        } else if (KeywordCheck.containsKeyword(parser)) {
            emulatorst = 6;
        } else if (NetworkCheck.matchesNetwork(ctx, parser)) {
            emulatorst = 7;
        } else if (SystemCheck.isSuspiciousSystem()) {
            emulatorst = 8;
        } else if (PackageUtil.findPackage(pm, decodeString("", 26)) != null
                || PackageUtil.findPackage(pm, decodeString("", 33)) != null
                || PackageUtil.findPackage(pm, decodeString("", 0)) != null) {
            emulatorst = 23;
        } else {
            emulatorst = -1;
        }
        return emulatorst;
    }

    static String getInstalledAppFlags(Context ctx) {
        final String[] appSigns = {decodeString("", 32), decodeString("", 104), decodeString("", 54), decodeString("", 125), decodeString("", 13), decodeString("", 98), decodeString("", 99), decodeString("", 47), decodeString("", 49), decodeString("", 32), decodeString("", 126), decodeString("", 35), decodeString("", 27), decodeString("", 52), decodeString("", 60), decodeString("", 21), decodeString("", 95), decodeString("", 67), decodeString("", 60), decodeString("", 88), decodeString("", 89), decodeString("", 112)
                , decodeString("", 68), decodeString("", 12), decodeString("", 111), decodeString("", 23), decodeString("", 96), decodeString("", 34), decodeString("", 57), decodeString("", 72), decodeString("", 31), decodeString("", 44), decodeString("", 67)
                , decodeString("", 115), decodeString("", 46), decodeString("", 37), decodeString("", 117), decodeString("", 112), decodeString("", 92), decodeString("", 20), decodeString("", 103), decodeString("", 9), decodeString("", 90), decodeString("", 91), decodeString("", 44), decodeString("", 78), decodeString("", 40), decodeString("", 11), decodeString("", 119), decodeString("", 6), decodeString("", 79), decodeString("", 73), decodeString("", 39), decodeString("", 70), decodeString("", 92), decodeString("", 20), decodeString("", 117)
                , decodeString("", 2),
                decodeString("", 76), decodeString("", 106), decodeString("", 23), decodeString("", 86),
                decodeString("", 40), decodeString("", 118), decodeString("", 40), decodeString("", 13), decodeString("", 75),
                decodeString("", 64), decodeString("", 56),
                decodeString("", 60), decodeString("", 102),
                decodeString("", 41), decodeString("", 11)
        };

        List<Integer> installed = new ArrayList<Integer>();
        int i = 0;
        PackageManager pm = ctx.getPackageManager();

        for (i = 0; i < appSigns.length; ++i) {
            try {
                if (PackageUtil.findPackage(pm, appSigns[i]) != null) {
                    installed.add(i);
                }
            } catch (Throwable ignored) {
            }
        }

        if (installed.isEmpty()) {
            return "";
        } else if (installed.size() > 10) {
            stateFlags |= 1;
            return "";
        } else {
            return installed.toString();
        }
    }

    private static String joinValues(Object... values) {
        int length = values.length;
        if (length == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (i = 0; i < length; ++i) {
            Object value = values[i];
            if (null == value) {
                value = "";
            }
            if (i != 0) {
                sb.append(decodeString("", 103));
            }
            sb.append(value);
        }

        return sb.toString();
    }

    static String getAppLibraryInfo() {

        StringBuffer result = new StringBuffer();
        StringBuffer maps = new StringBuffer();
        List<String> hasFilterItems = new ArrayList<>();

        try {
            Iterator iterator = ProcFiles.readMapsLines().iterator();
            String AppLibraryPath = "";
            if (iterator == null)
                return "";

            ApplicationInfo applicationInfo = AppContextHolder.getContext().getApplicationInfo();
            if (applicationInfo != null) {
                AppLibraryPath = applicationInfo.nativeLibraryDir;
                if (!TextUtils.isEmpty(AppLibraryPath)) {
                    AppLibraryPath = AppLibraryPath.substring(1);
                    result.append(AppLibraryPath).append(decodeString("", 81));
                }
            }

            // Decoded values here are not used.
            decodeString("", 115);
            decodeString("", 97);
            decodeString("", 19);
            decodeString("", 79);
            decodeString("", 0);

            while (iterator.hasNext()) {
                String current = (String) iterator.next();
                if (!TextUtils.isEmpty(current)) {
                    String library;
                    int i;
                    if (current.contains(decodeString("", 78)) && current.contains(decodeString("", 105))) {
                        String[] path = current.split(decodeString("", 114));

                        if (path != null && path.length > 1) {
                            if (!result.toString().contains(path[1])) {
                                if (!TextUtils.isEmpty(AppLibraryPath) && path[1].startsWith(AppLibraryPath)) {
                                    library = path[1].replaceAll(AppLibraryPath, decodeString("", 109)) + decodeString("", 71);
                                    if (!hasFilterItems.contains(library)) {
                                        result.append(library);
                                        hasFilterItems.add(library);
                                    }
                                } else {
                                    library = path[1] + decodeString("", 22);
                                    if (!hasFilterItems.contains(library)) {
                                        result.append(library);
                                        hasFilterItems.add(library);
                                    }
                                }
                            }
                        }
                    }

                    for (i = 0; i < 10; i++) {
                        if (current.contains(keywords[i])) {
                            if (!maps.toString().contains(String.valueOf(i))) // 防重复
                                maps.append(i).append(decodeString("", 123));
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        if (result.toString().endsWith(decodeString("", 89))) {
            result.delete(0, result.length());
        }
        return joinValues(result, maps);

    }

    static String getAccessibilityServices(Context ctx) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) ctx.getSystemService(decodeString("", 92));
        PackageManager pm = ctx.getPackageManager();
        if (accessibilityManager == null) {
            return "";
        }

        List<AccessibilityServiceInfo> accessibilityServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        if (accessibilityServices == null || accessibilityServices.size() == 0) {
            return "";
        }

        List<String> res = new ArrayList<>();
        Set<String> used = new HashSet<>();
        for (AccessibilityServiceInfo service : accessibilityServices) {
            ResolveInfo resolve = service.getResolveInfo();
            if (resolve == null || resolve.serviceInfo == null)
                continue;

            String s_pkg = resolve.serviceInfo.packageName;
            String s_name = resolve.serviceInfo.name;
            if (TextUtils.isEmpty(s_name) || used.contains(s_name))
                continue;
            used.add(s_name);

            String label = "";
            if (pm != null)
                label = resolve.loadLabel(pm).toString();

            List<String> item = new ArrayList<>();
            item.add(s_pkg);
            item.add(s_name);
            item.add(label);

            res.add(item.toString());
        }
        return res.toString();
    }

    static String getInputMethods(Context ctx) {
        String value = SafeInvoker.getSecureSetting(ctx, decodeString("", 93));
        String joined = "";
        if (value == null)
            value = "";

        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(decodeString("", 92));
        if (imm != null) {
            List<String> res = new ArrayList<>();
            for (InputMethodInfo item : imm.getInputMethodList()) {
                StringBuilder sb = new StringBuilder();
                String pkg = item.getPackageName();
                String name = item.getServiceName().replace(pkg, decodeString("", 28));
                sb.append(pkg);
                sb.append(name);
                if (!value.equals(sb.toString()))
                    res.add(sb.toString());
            }
            if (res.size() != 0)
                joined = TextUtils.join(decodeString("", 8), res);
        }
        return joinValues(value, joined);
    }

    static String getStatusFlags() {
        try {
            JSONObject jsonObject = new JSONObject();
            final String[] nativeStringIds = {
                    decodeString("", 44),
                    decodeString("", 114),
                    decodeString("", 81)};
            final String[] statusList = {
                    decodeString("", 67),
                    decodeString("", 101),
                    decodeString("", 81)
            };

            for (int i = 0; i < nativeStringIds.length; ++i) {
                String nativeString = (String) HelperJNI.o0o0Oo0(52, new Object[]{nativeStringIds[i]});
                if (nativeString != null && !TextUtils.isEmpty(nativeString)) {
                    jsonObject.put(statusList[i], nativeString);
                }
            }
            return jsonObject.toString();
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    static String getGlInfo() {
        String result = "";
        try {
            EglHelper glHelper = new EglHelper(null, 2);
            glHelper.makeCurrent(EGL14.EGL_NO_SURFACE);
            String renderer = GLES20.glGetString(GLES20.GL_RENDERER);
            String vendor = GLES20.glGetString(GLES20.GL_VENDOR);
            String version = GLES20.glGetString(GLES20.GL_VERSION);
            JSONObject jsonGlObject = new JSONObject();
            jsonGlObject.put(decodeString("", 28), renderer);
            jsonGlObject.put(decodeString("", 58), vendor);
            jsonGlObject.put(decodeString("", 98), version);
            result = jsonGlObject.toString();
            glHelper.release();
        } catch (Throwable ex) {
        }
        return result;
    }

    static Integer getIntValue(Context ctx) {
        String result = SafeInvoker.getSettingOrDefault(ctx, decodeString("", 82), decodeString("", 9));
        return (int) Integer.parseInt(result);
    }

    static String getNativeProperty() {
        final String gps = (String) HelperJNI.o0o0Oo0(5, new Object[]{});
        if (gps == null) {
            return "";
        }
        return gps;
    }

    static String getNativeStatus() {
        String status = (String) HelperJNI.o0o0Oo0(6, new Object[]{});
        return status == null ? "" : status;
    }

    public static String getDeviceToken(Context pContext) {
        if (!DeviceTokenSupport.isAvailable(pContext)) {
            return "";
        }

        DeviceToken deviceTokenLoader = DeviceTokenSupport.loadToken(pContext);
        if (null == deviceTokenLoader) {
            return "";
        }
        return deviceTokenLoader.getValue();
    }

    public static String getExtraInfo(Context context) {
        return ExtraInfoCollector.collect(context);
    }

    public static String getVersion() {
        return SdkInfo.version;
    }

    public static String getDisplayList(Context context) {
        try {
            DisplayManager manager = (DisplayManager) context.getSystemService(decodeString("", 71));
            Display[] cachedDisplays = manager.getDisplays();
            if (cachedDisplays != null) {
                StringBuilder displayList = new StringBuilder();
                StringBuilder displayFlags = new StringBuilder();
                StringBuilder displayLevel = new StringBuilder();
                int display_count = 0;
                for (int i = 0; i < cachedDisplays.length; i++) {
                    Display display = cachedDisplays[i];
                    if (display == null)
                        continue;

                    displayList.append(display.getName());
                    displayList.append(decodeString("", 120));
                    displayFlags.append(display.getFlags());
                    displayFlags.append(decodeString("", 44));
                    displayLevel.append(getDisplayMode(display));
                    displayLevel.append(decodeString("", 49));
                    ++display_count;
                    if (display_count == 10) {
                        break;
                    }
                }

                if (displayList.length() > 0)
                    displayList.deleteCharAt(displayList.length() - 1);
                if (displayFlags.length() > 0)
                    displayFlags.deleteCharAt(displayFlags.length() - 1);
                if (displayLevel.length() > 0)
                    displayLevel.deleteCharAt(displayLevel.length() - 1);

                return String.format(Locale.US, decodeString("", 25), displayList, displayFlags, cachedDisplays.length, displayLevel);
            }
        } catch (Throwable e) {
        }
        return null;
    }

    private static String getDisplayMode(Display display) {
        try {
            Method method = Display.class.getDeclaredMethod(decodeString("", 2));
            Object display_mode = method.invoke(display);
            if (display_mode != null)
                return (String) display_mode;
        } catch (Exception e) {
            // do nothing
        }
        return "";
    }

    static String getMetaDataKeys(Context ctx) {
        try {
            PackageManager packageManager = ctx.getPackageManager();
            String packageName = ctx.getPackageName();
            int flags = PackageManager.GET_META_DATA;
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, flags);
            Set<String> set = applicationInfo.metaData.keySet();
            if (set != null) {
                return TextUtils.join(decodeString("", 81), set);
            }
        } catch (Exception ex) {
        }
        return null;
    }

    public static String getCountryCode() {

        return Locale.getDefault().getCountry();
    }

    static boolean isAppDebuggable(Context ctx) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = (PackageInfo) SafeInvoker.invokePackage(SafeInvoker.packageApis[0], new OwnPackageInfoCall(ctx));
        } catch (Throwable ignored) {
        }
        if (packageInfo == null) {
            return false;
        }

        boolean releaseInStore = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
        boolean releaseOutOfStore = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
        return releaseInStore || releaseOutOfStore;
    }

    static String getHardwareInfo(Context context) {
        return joinValues(ScreenInfo.getScreenSize(context), Integer.valueOf(ScreenInfo.getScreenSizeCategory()),
                ScreenInfo.getOrientation());
    }

    static String getStorageInfo() {
        StatFs sDcardFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize, blockCounts, totalSize, availCounts, availSize;

        if (EnvUtil.isSdkBelow(android.os.Build.VERSION_CODES.JELLY_BEAN_MR2)) {
            blockSize = sDcardFs.getBlockSize();
            // total_block
            blockCounts = sDcardFs.getBlockCount();
            // total_size
            totalSize = blockCounts * blockSize;
            // avail_Block
            availCounts = sDcardFs.getAvailableBlocks();
            //avail_size
            availSize = blockSize * availCounts;
        } else {
            blockSize = sDcardFs.getBlockSizeLong();
            blockCounts = sDcardFs.getBlockCountLong();
            totalSize = blockSize * blockCounts;
            availCounts = sDcardFs.getAvailableBlocksLong();
            availSize = availCounts * blockSize;
        }
        return joinValues(totalSize, availSize);
    }

    static String getTelephonyInfo(Context ctx, TelephonyManager telephonyManager) {
        if (Config.telephonyCollectEnabled) {
            Map map = null;

            if (EnvUtil.canReadPhoneState(ctx)) {
                TelephonyModule def = (TelephonyModule) ModuleFactory.get(decodeString("", 69));
                if (def != null) {
                    map = def.collect(ctx, telephonyManager);
                    if (null == map) {
                        map = new HashMap<>();
                    }

                    return joinValues(
                            map.get(TelephonyInfo.KEYS[1]),
                            map.get(TelephonyInfo.KEYS[2]),
                            map.get(TelephonyInfo.KEYS[3]),
                            map.get(TelephonyInfo.KEYS[4]),
                            map.get(TelephonyInfo.KEYS[5]),
                            map.get(TelephonyInfo.KEYS[6]),
                            map.get(TelephonyInfo.KEYS[7]),
                            map.get(TelephonyInfo.KEYS[8]),
                            map.get(TelephonyInfo.KEYS[9]),
                            map.get(TelephonyInfo.KEYS[10]),
                            map.get(TelephonyInfo.KEYS[11]),
                            map.get(TelephonyInfo.KEYS[12]),
                            map.get(TelephonyInfo.KEYS[15]));
                }
            }
            map = TelephonyInfo.collect(ctx, telephonyManager);
            return joinValues(
                    map.get(TelephonyInfo.KEYS[1]),
                    map.get(TelephonyInfo.KEYS[2]),
                    map.get(TelephonyInfo.KEYS[3]),
                    map.get(TelephonyInfo.KEYS[4]),
                    map.get(TelephonyInfo.KEYS[5]),
                    map.get(TelephonyInfo.KEYS[6]),
                    map.get(TelephonyInfo.KEYS[7]),
                    map.get(TelephonyInfo.KEYS[8]),
                    map.get(TelephonyInfo.KEYS[9]),
                    map.get(TelephonyInfo.KEYS[10]),
                    map.get(TelephonyInfo.KEYS[11]),
                    map.get(TelephonyInfo.KEYS[12]),
                    map.get(TelephonyInfo.KEYS[15]));
        } else {
            return joinValues(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
            );
        }

    }

    static String getMemoryInfo(ActivityManager activityManager) {
        long totalSize = 0, availSize = 0;

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        availSize = mi.availMem;

        // new interface for version>=JELLY_BEAN
        if (EnvUtil.isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            totalSize = mi.totalMem;
        } else {
            List<String> defValue = new ArrayList<String>();
            defValue.add(decodeString("", 20));
            Map infoMap = ProcFiles.readKeyValues(decodeString("", 94), defValue, decodeString("", 72));
            if (!infoMap.isEmpty()) {
                if (infoMap.get(decodeString("", 28)) != null && !"".equals(infoMap.get(decodeString("", 74)))) {
                    totalSize = Long.parseLong(((String) infoMap.get(decodeString("", 100))).replaceAll(decodeString("", 112), "")) * 1024;
                } else {
                    totalSize = -1;
                }
            }
        }
        return joinValues(totalSize, availSize);

    }

    static String getLocationInfo(Context ctx, LocationManager locationManager) {
        NetworkModule def = (NetworkModule) ModuleFactory.get(decodeString("", 3));
        return def != null ? def.describeLocation(ctx, locationManager) : "";
    }

    static String getSimInfoUnused() {
        return joinValues();
    }

    public static String getSimInfo(Context ctx) {
        TelephonyManager manager = (TelephonyManager) ctx.getSystemService(decodeString("", 104));
        String nPhoneCount;
        String myNumbers;
        int idx;
        if (EnvUtil.isSdkAtLeast(android.os.Build.VERSION_CODES.M)) {
            int v = (Integer) SafeInvoker.invokeTelephony(SafeInvoker.telephonyApis[0], new PhoneCountCall(manager));
            String simInfo = decodeString("", 119);
            if (Config.telephonyCollectEnabled && EnvUtil.canReadPhoneState(ctx)) {
                TelephonyModule defSensor = (TelephonyModule) ModuleFactory.get(decodeString("", 96));
                if (defSensor != null) {
                    simInfo = defSensor.readSimInfo(ctx);
                }
            } else {
                simInfo = decodeString("", 90);
            }

            nPhoneCount = v + decodeString("", 38) + simInfo;

            JSONArray jsonArray = new JSONArray();
            final int target = v > 2 ? v - 1 : v;
            for (idx = 0; idx < target; ++idx) {
                int state = -1;
                try {
                    state = manager.getSimState(idx);
                } catch (Throwable ignore) {
                }
                jsonArray.put(state);
            }

            myNumbers = jsonArray.toString();
        } else {
            nPhoneCount = decodeString("", 37);
            myNumbers = "";
        }

        return joinValues(nPhoneCount, myNumbers);
    }

    static int getLocationState(Context ctx, LocationManager mgr) {
        if (Config.networkCollectEnabled) {
            int state = 0;
            boolean permission = false;
            boolean gps, network;
            permission = EnvUtil.hasPermissions(ctx,
                    decodeString("", 0), decodeString("", 98));
            gps = mgr.isProviderEnabled(decodeString("", 93));
            network = mgr.isProviderEnabled(decodeString("", 36));
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                state |= 2;
            } else {
                if (android.os.Build.VERSION.SDK_INT > 28) {
                    if (EnvUtil.hasPermission(ctx,
                            decodeString("", 2))) {
                        state |= 4;
                    }
                }

                state |= permission ? 2 : 0;
            }

            state |= (gps || network) ? 1 : 0;

            return state;
        } else {
            return -1;
        }

    }

    static String getProxyAddress(Context ctx) {
        String proxyhost = "";
        int proxyport = 0;
        String proxy = "";
        boolean is16Api = EnvUtil.isSdkAtLeast(
                android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH);
        if (is16Api) {
            proxyhost = System.getProperty(decodeString("", 10));
            String portValue = System.getProperty(decodeString("", 14));

            if (portValue == null || "".equals(portValue)) {
                portValue = decodeString("", 89);
            }
            proxyport = Integer.parseInt(portValue);
        } else {
            proxyhost = android.net.Proxy.getHost(ctx);
            proxyport = android.net.Proxy.getPort(ctx);
        }

        if (!StringUtil.isEmpty(proxyhost)) {
            proxy = proxyhost + decodeString("", 122) + proxyport;
        }
        return proxy;
    }

    static String getNetworkDefault(Context ctx, ConnectivityManager cm, WifiManager wm) {
        return RiskProbe.readNetworkInfo();
    }

    static String getNetworkType(Context ctx, ConnectivityManager cm) {
        String networkClass = "";
        String networkType = "";
        NetworkInfo activeNetInfo = (NetworkInfo) SafeInvoker.invokeNetwork(SafeInvoker.networkApis[0], new ActiveNetworkInfoCall(cm));

        if (activeNetInfo != null) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                Map tmMap = RiskProbe.getInfoMap(ctx, decodeString("", 78));
                if (tmMap != null && !tmMap.isEmpty()) {
                    networkType = (String) tmMap.get(decodeString("", 90));
                }
                switch (activeNetInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GSM:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        networkClass = decodeString("", 82);
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        networkClass = decodeString("", 55);
                        break;
                    case 13:
                        networkClass = decodeString("", 51);
                        break;
                    case 18:
                        networkClass = decodeString("", 45);
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        networkClass = decodeString("", 93);
                        break;
                    default:
                        networkClass = decodeString("", 69);
                }
            } else {
                networkClass = activeNetInfo.getTypeName();
            }
        }

        int transport = 6;

        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            NetworkInfo fallbackInfo = cm.getActiveNetworkInfo();
            int networkType1 = fallbackInfo != null ? fallbackInfo.getType() : -1;
            HelperJNI.o0o0Oo0(61, new Object[]{});
        } else {
            NetworkCapabilities capabilities = null;
            try {
                capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            } catch (Exception ignored) {
            }
            if (capabilities == null) {
                HelperJNI.o0o0Oo0(61, new Object[]{});
            } else {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    transport = 0x00;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                    transport = 0x01;
                } else if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                        transport = 0x03;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        transport = 0x04;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        transport = 0x05;
                    }

                } else {
                    transport = 0x02;
                }

                HelperJNI.o0o0Oo0(61, new Object[]{});
            }
        }

        return joinValues(networkClass, networkType, transport);
    }

    static String getSensorInfo(SensorManager sensorManager, WindowManager windowManager) {
        if (Config.sensorCollectEnabled && sensorManager != null) {
            DeviceModule def = (DeviceModule) ModuleFactory.get(decodeString("", 41));
            final List sensors = def != null ? def.listSensors(sensorManager) : null;
            if (null != sensors) {
                HelperJNI.o0o0Oo0(42, new Object[]{});
            }
        }

        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        String size = dm.widthPixels + decodeString("", 68) + dm.heightPixels;
        String resolution = dm.xdpi + decodeString("", 54) + dm.ydpi;
        return joinValues("", size, RiskProbe.getScreenInfo(), "", RiskProbe.getPeripheralInfo(),
                (String) HelperJNI.o0o0Oo0(71, null), resolution);
    }

    public static String getResultText(ResultHolder holder) {
        if (holder != null && holder.getResult() != null && holder.getResult().getValue() != null) {
            return holder.getResult().getValue().toString();
        }
        return null;
    }

    static String getNativeSystemInfo() {
        return (String) HelperJNI.o0o0Oo0(19, null);
    }

    public static Object collectRuntimeInfo(Context context) {
        RuntimeCollector collector = RuntimeCollector.getInstance();
        AppContextHolder holder = collector.getHolder(context);
        if (holder != null) {
            HelperJNI.o0o0Oo0(63,
                    new Object[]{});
        }
        return collector.collect(context);
    }

    static String getInstrumentationInfo() {
        try {
            Class<?> activityThreadClz = Class.forName(decodeString("", 9));
            Method ActivityThreadMethod = activityThreadClz.getDeclaredMethod(decodeString("", 24));
            ActivityThreadMethod.setAccessible(true);
            Object ActivityThreadObj = ActivityThreadMethod.invoke(null);
            Field mInstrumentationField = activityThreadClz.getDeclaredField(decodeString("", 98));
            mInstrumentationField.setAccessible(true);
            final Instrumentation mInstrumentationObj = (Instrumentation) mInstrumentationField.get(ActivityThreadObj);
            return mInstrumentationObj.toString() + decodeString("", 57) + mInstrumentationObj.getClass().getName();
        } catch (Exception e) {
            e.printStackTrace();
            return e.getMessage();
        }
    }

    static String getBuildInfo() {
        int sdk = Build.VERSION.SDK_INT;
        String model = Build.MODEL;
        if (model != null) {
            if (model.length() > 30) {
                model = model.substring(0, 30);
            }
        }

        String brand = Build.BRAND;
        if (brand != null) {
            if (brand.length() > 30) {
                brand = brand.substring(0, 30);
            }
        }

        String hardwardBoard = Build.HARDWARE;
        if (hardwardBoard != null) {
            if (hardwardBoard.length() > 30) {
                hardwardBoard = hardwardBoard.substring(0, 30);
            }
        }
        String bootloaderVersion = "";
        return joinValues(sdk, Build.VERSION.RELEASE, model, Build.PRODUCT,
                brand, bootloaderVersion, Build.DISPLAY, Build.HOST, Build.DEVICE,
                hardwardBoard, Build.TAGS, Build.FINGERPRINT);

    }

    static String getPhoneInfo(Context ctx) {
        Map tmMap = RiskProbe.getInfoMap(ctx, decodeString("", 36));
        String phonpinfo = "";
        String signal;
        String tal;
        if (tmMap != null && !tmMap.isEmpty()) {
            signal = (String) tmMap.get(decodeString("", 86));
            tal = (String) tmMap.get(decodeString("", 63));
        } else {
            signal = "";
            tal = "";
        }

        if (signal != null || tal != null) {
            if (StringUtil.isEmpty(signal)) {
                signal = "";
            }
            if (!StringUtil.isEmpty(signal)) {
                tal = signal + (StringUtil.isEmpty(tal) ? "" : decodeString("", 51) + tal);
            } else if (StringUtil.isEmpty(tal)) {
                tal = "";
            }
        } else {
            tal = "";
        }

        if (!StringUtil.isEmpty(tal)) {
            String cid = (String) tmMap.get(decodeString("", 78));
            String rssi = (String) tmMap.get(decodeString("", 44));
            if (StringUtil.isEmpty(cid)) {
                cid = "";
            }
            if (StringUtil.isEmpty(rssi)) {
                rssi = "";
            }

            StringBuilder sb = new StringBuilder().append(cid);
            if (StringUtil.isEmpty(cid)) {
                phonpinfo = rssi;
            } else if (!StringUtil.isEmpty(rssi)) {
                phonpinfo = decodeString("", 101) + rssi;
            }
            phonpinfo = sb.append(phonpinfo).toString();
        }

        return joinValues(tal, phonpinfo);

    }

    static String getWifiInfo(Context ctx, WifiManager wm) {
        boolean wifiState = (Boolean) SafeInvoker.invokeWifi(SafeInvoker.wifiApis[2], new WifiEnabledCall(wm));
        boolean permission = EnvUtil.hasPermission(
                ctx, decodeString("", 80));
        Integer num = 0;
        String wifiMac;
        String ip;
        if (permission && wifiState) {
            WifiInfo wifiinfo;

            if (Config.networkCollectEnabled) {
                wifiinfo = (WifiInfo) SafeInvoker.invokeWifi(SafeInvoker.wifiApis[0], new WifiConnectionInfoCall(wm));
                if (EnvUtil.checkPermissions(
                        ctx, decodeString("", 90), decodeString("", 32))) {
                    NetworkModule def = (NetworkModule) ModuleFactory.get(decodeString("", 41));
                    wifiMac = def != null ? def.getMacAddress(wifiinfo) : "";
                } else {
                    wifiMac = "";
                }
            } else {
                wifiinfo = null;
                wifiMac = "";
            }

            if (Config.ipCollectEnabled) {
                WifiAddressModule def = (WifiAddressModule) ModuleFactory.get(decodeString("", 104));
                ip = def != null ? def.getAddress(wifiinfo, "") : "";
            } else {
                ip = "";
            }

        } else {
            wifiMac = "";
            ip = "";
        }

        return joinValues("", ip, wifiMac, num, num);
    }

    static String getWifiDetail(Context ctx, WifiManager wm) {
        if (Config.networkCollectEnabled && EnvUtil.checkPermissions(ctx,
                decodeString("", 84),
                decodeString("", 98))) {
            NetworkModule def = (NetworkModule) ModuleFactory.get(decodeString("", 46));
            if (def != null) {
                return def.describeWifi(wm);
            }
        }

        return null;

    }

    static String getNativeCarrier() {
        String carrier = (String) HelperJNI.o0o0Oo0(18, null);
        return carrier;
    }

    static String getFeatureFlags(Context ctx, WifiManager wm, ConnectivityManager cm, TelephonyManager tm) {
        String features[] = {
                decodeString("", 122),
                decodeString("", 56),
                decodeString("", 1),
                decodeString("", 43),
                decodeString("", 69),
                decodeString("", 45),
                decodeString("", 35),
                decodeString("", 79),
                decodeString("", 62),
                decodeString("", 51),
                decodeString("", 6),
                decodeString("", 90)
        };
        int stateBits = 0;
        int featureBits = 0;
        for (int i = 0; i < features.length; ++i) {
            if (EnvUtil.hasPermission(ctx, features[i]))
                featureBits |= 1 << i;
        }

        // bluetooth
        try {
            BluetoothAdapter bm = (BluetoothAdapter) SafeInvoker.invokeSystem(SafeInvoker.systemApis[1], new BluetoothAdapterCall());
            boolean hasBl = bm != null ? bm.isEnabled() : false;
            stateBits = hasBl ? 1 : 0;
        } catch (Exception e) {
        }
        // wifi
        boolean wifiState = (Boolean) SafeInvoker.invokeWifi(SafeInvoker.wifiApis[2], new WifiStateCall(wm));
        if (wm != null && wifiState) {
            stateBits |= 1 << 1;
        }

        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            TelephonyManager phoneManager = (TelephonyManager) ctx.getSystemService(decodeString("", 78));
            try {
                Method mgDfCapaManager = phoneManager.getClass().getDeclaredMethod(decodeString("", 39), new Class[0]);
                if (null != mgDfCapaManager) {
                    final boolean hasOtaCapability = (boolean) mgDfCapaManager.invoke(phoneManager);
                    stateBits |= (hasOtaCapability ? 1 << 2 : 0);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String methodName = decodeString("", 58);
        try {
            Method rootMethod = tm.getClass().getMethod(methodName);
            final boolean isroot = (boolean) rootMethod.invoke(tm);
            stateBits |= (isroot ? 1 << 2 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return String.valueOf(featureBits) + decodeString("", 18) + String.valueOf(stateBits);
    }

    static String getTrafficStats() {
        long mobile_rx = TrafficStats.getMobileRxBytes();
        long mobile_tx = TrafficStats.getMobileTxBytes();

        long total_tx = TrafficStats.getTotalTxBytes();
        long total_rx = TrafficStats.getTotalRxBytes();

        return String.format(Locale.US, decodeString("", 23), mobile_rx, mobile_tx, total_tx, total_rx);
    }

    static String buildEmptyResult() {
        return joinValues();
    }

    static String emptyResult() {
        return joinValues();
    }

    static String getTimeZoneInfo(Context ctx) {
        TimeZone tz = TimeZone.getDefault();
        String zone = tz != null ? tz.getID() : "";
        String lang = Locale.getDefault().getLanguage();

        String deskTimeZone = SafeInvoker.getSecureSetting(ctx, decodeString("", 111));
        int bgTime = 0;
        if (!TextUtils.isEmpty(deskTimeZone)) {
            bgTime = Integer.parseInt(deskTimeZone);
        }
        if (bgTime < 0) {
            bgTime = -1;
        } else if (bgTime > 0xff) {
            bgTime = 0x100;
        }

        return joinValues(zone, lang, bgTime);

    }

    static String getInstallerInfo() {
        final String[] keys = new String[]{decodeString("", 72),
                decodeString("", 53),
                decodeString("", 94)};
        Map builder = (Map) SafeInvoker.invokeSystem(SafeInvoker.systemApis[0], new InstallerPropertiesCall(keys));
        if (builder != null) {
            return (String) builder.get(keys[2]);
        }
        return null;

    }

    static String getStickyIntentInfo(Context context) {
        Intent intent = context.registerReceiver(null,
                new IntentFilter(decodeString("", 14)), decodeString("", 107), null);
        if (intent == null) {
            return joinValues();
        }
        int status = intent.getIntExtra(decodeString("", 112), 0);
        int primaryValue = intent.getIntExtra(decodeString("", 21), 0);
        int secondaryValue = intent.getIntExtra(decodeString("", 69), 0);
        int extraValue = intent.getIntExtra(decodeString("", 114), -1);
        String statusText = decodeString("", 2);
        if (status == 1) {
            statusText = decodeString("", 1);
        } else if (status == 2) {
            statusText = decodeString("", 103);
        } else if (status == 3) {
            statusText = decodeString("", 41);
        } else if (status == 4) {
            statusText = decodeString("", 32);
        } else if (status == 5) {
            statusText = decodeString("", 17);
        }
        HelperJNI.o0o0Oo0(45, new Object[]{});
        return joinValues(primaryValue, statusText, secondaryValue);
    }

    static String getNativeId() {
        String nativeId = decodeString("", 84);
        DeviceModule def = (DeviceModule) ModuleFactory.get(decodeString("", 76));
        if (def != null) {
            nativeId = def.getNativeId();
        }

        return nativeId;
    }

    static String getGlEsVersion(Context ctx) {
        return joinValues(RiskProbe.readContextInfo(ctx));
    }
}
