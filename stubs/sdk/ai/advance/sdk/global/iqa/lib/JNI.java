// Stand-in for the Advance.ai IQA native bridge: no native library or model here, so the licence check always refuses and no device is supported.
package ai.advance.sdk.global.iqa.lib;

import android.text.TextUtils;

final class JNI {
    private static String sdkVersion;
    private static String packageName;

    private JNI() {
    }

    static void init(String version, String appPackageName) {
        sdkVersion = version;
        packageName = appPackageName;
    }

    static String nativeLicenseAuth(String license) {
        if (TextUtils.isEmpty(license)) {
            return "IQA licence is empty";
        }
        return "IQA licence cannot be verified: the IQA vendor library is not available in this build (SDK "
                + sdkVersion + ", " + packageName + ")";
    }

    /** The native image-quality model is absent, so no device can run IQA. */
    static boolean isDeviceSupport() {
        return false;
    }
}
