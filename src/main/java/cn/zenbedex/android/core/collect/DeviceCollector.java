package cn.zenbedex.android.core.collect;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.core.proxy.PackageInfoReader;
import cn.zenbedex.android.core.proxy.ServiceLocator;
import cn.zenbedex.android.core.util.CallGuard;
import cn.zenbedex.android.core.util.CollectConfig;
import cn.zenbedex.android.core.util.LoadedPaths;
import cn.zenbedex.android.shell.common.HelperJNI;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeviceCollector {
    private static final Map CACHE = new HashMap();

    // Walks the current call stack and sets a flag bit for each known frame found.
    static int detectStackFlags() {
        int flags = 0;
        try {
            throw new Exception(decrypt("", 106));
        } catch (Exception e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            int appCount = 0;
            for (StackTraceElement stackTraceElement : stackTrace) {
                if (decrypt("", 70).equals(stackTraceElement.getClassName()) && decrypt("", 20).equals(stackTraceElement.getMethodName())) {
                    flags |= 2;
                }
                if (decrypt("", 63).equals(stackTraceElement.getClassName()) && decrypt("", 104).equals(stackTraceElement.getMethodName())) {
                    flags |= 4;
                }
                if (decrypt("", 28).equals(stackTraceElement.getClassName())) {
                    appCount++;
                    if (appCount == 2) {
                        flags |= 512;
                    }
                }
                if (decrypt("", 50).equals(stackTraceElement.getClassName()) && decrypt("", 102).equals(stackTraceElement.getMethodName())) {
                    flags |= 1024;
                }
            }
            return flags;
        }
    }

    public static String getAppVersion(Context context) {
        try {
            String packageName = context.getPackageName();
            return packageName + decrypt("", 91) + ((PackageInfo) CallGuard.call(CallGuard.tags[0], new PackageInfoCall(context, packageName))).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static int detectHookLoader() {
        String str = decrypt("", 33);
        ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
        return containsInClassLoader(systemClassLoader, str) == 1 ? 1 : containsInClassLoader(systemClassLoader.getParent(), str) == 1 ? 1 : 0;
    }

    static int checkInstalledPackages(Context context) {
        decrypt("", 57);
        decrypt("", 25);
        PackageManager packageManager = context.getPackageManager();
        int i = 0;
        try {
            PackageInfoReader reader = (PackageInfoReader) ServiceLocator.Registry.lookup(decrypt("", 1));
            if (reader == null) {
                return i;
            }
            PackageInfo info = reader.getPackageInfo(packageManager, decrypt("", 98));
            if (info != null && decrypt("", 113).equals(info.packageName)) {
                i = 1;
            }
            info = reader.getPackageInfo(packageManager, decrypt("", 29));
            if (info == null || !decrypt("", 4).equals(info.packageName)) {
                return i;
            }
            return i | 256;
        } catch (Throwable th) {
            return i;
        }
    }

    public static void clearCache() {
        CACHE.clear();
    }

    // Splits the native result in two and joins the halves when they differ.
    static String getJoinedPair() {
        try {
            String str = (String) HelperJNI.o0o0Oo0(22, null);
            String[] split = str.split(decrypt("", 95));
            if (split.length == 1) {
                return split[0];
            }
            if (split.length >= 2) {
                if (split[0].equals(split[1])) {
                    return split[0];
                }
                return split[0] + decrypt("", 5) + split[1];
            }
        } catch (Exception e) {
        }
        return "";
    }

    static String listFileNames() {
        StringBuilder stringBuilder = new StringBuilder();
        String[] list = new File(decrypt("", 94)).list();
        String str = decrypt("", 58);
        if (list == null) {
            return stringBuilder.toString();
        }
        for (String fileName : list) {
            if (fileName != null) {
                if (fileName.endsWith(str)) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(decrypt("", 106));
                    }
                    stringBuilder.append(fileName.substring(0, fileName.length() - 4));
                }
            }
        }
        return stringBuilder.toString();
    }

    static int checkPluginNames() {
        int flags = 0;
        try {
            Iterator it = LoadedPaths.list().iterator();
            if (it == null) {
                flags = 0;
            } else {
                Set<String> hashSet = new HashSet();
                decrypt("", 98);
                decrypt("", 9);
                decrypt("", 101);
                decrypt("", 71);
                decrypt("", 79);
                decrypt("", 66);
                decrypt("", 48);
                while (it.hasNext()) {
                    String path = (String) it.next();
                    if (!TextUtils.isEmpty(path) && (path.endsWith(decrypt("", 84)) || path.endsWith(decrypt("", 68)))) {
                        hashSet.add(path.substring(path.lastIndexOf(decrypt("", 32)) + 1));
                    }
                }
                for (String name : hashSet) {
                    String lowerCase = name.toLowerCase();
                    if (lowerCase.contains(decrypt("", 11)) || lowerCase.contains(decrypt("", 118))) {
                        flags |= 8;
                    }
                    if (name.contains(decrypt("", 87))) {
                        flags |= 2048;
                    }
                    if (name.contains(decrypt("", 51))) {
                        flags |= 32;
                    }
                }
            }
        } catch (Exception e) {
        }
        return flags;
    }

    static String getSignatureInfo(Context context) {
        String packageName = context.getPackageName();
        try {
            Signature[] signatures = ((PackageInfo) CallGuard.call(CallGuard.tags[1], new SignatureCall(context, packageName))).signatures;
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo signingInfo = context.getPackageManager().getPackageInfo(packageName, 134217728).signingInfo;
                if (signingInfo != null) {
                    Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                    if (apkContentsSigners != null) {
                        String str = (String) HelperJNI.o0o0Oo0(20, new Object[]{});
                        if (!TextUtils.isEmpty(str)) {
                            HelperJNI.o0o0Oo0(72, new Object[]{});
                        }
                    }
                }
            }
            return (String) HelperJNI.o0o0Oo0(20, new Object[]{});
        } catch (Throwable th) {
            return "";
        }
    }

    static int getHelperInt() {
        Integer num = (Integer) HelperJNI.o0o0Oo0(31, new Object[]{});
        return num == null ? 0 : num;
    }

    static Map collectInterfaceNames(Context context, String str) {
        if (!decrypt("", 34).equals(str)) {
            return CACHE;
        }
        if (CACHE.containsKey(str)) {
            return CACHE;
        }
        if (!CollectConfig.isEnabled(context, decrypt("", 90))) {
            return CACHE;
        }
        List arrayList = new ArrayList();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                arrayList.add(networkInterface.getName());
            }
            String names = arrayList.toString();
            CACHE.put(decrypt("", 86), names.substring(1, names.length() - 1));
        } catch (SocketException e) {
        }
        return CACHE;
    }

    // Reads the first dex path entry of the loader via reflection and checks it for the given text.
    private static int containsInClassLoader(ClassLoader classLoader, String str) {
        if (classLoader == null) {
            return 0;
        }
        if (!(classLoader instanceof BaseDexClassLoader)) {
            return 0;
        }
        try {
            Class cls = Class.forName(decrypt("", 62));
            Method method = Class.forName(decrypt("", 97)).getMethod(decrypt("", 64), new Class[0]);
            Field declaredField = cls.getDeclaredField(decrypt("", 125));
            declaredField.setAccessible(true);
            Field declaredField2 = BaseDexClassLoader.class.getDeclaredField(decrypt("", 55));
            declaredField2.setAccessible(true);
            Object elements = declaredField.get(declaredField2.get(classLoader));
            if (Array.getLength(elements) > 0) {
                String path = (String) method.invoke(Array.get(elements, 0), new Object[0]);
                if (!(path == null || !path.contains(str))) {
                    return 1;
                }
            }
        } catch (Throwable th) {
        }
        return 0;
    }

    static String emptyString() {
        return "";
    }

    // Decodes a hex-encoded string with a chained XOR keyed by the given seed.
    private static String decrypt(String str, int seed) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | ("".indexOf(chars[pos]) << 4));
            }
            byte key = (byte) (seed ^ 32);
            byte last = (byte) (bytes[0] ^ 82);
            bytes[0] = last;
            for (int index = 1; index < length; index++) {
                last = (byte) (last ^ bytes[index] ^ key);
                bytes[index] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
