package ai.advance.sdk.global.iqa.lib;

import ai.advance.common.utils.CameraUtils;
import ai.advance.sdk.GuardianSDK;
import ai.advance.sdk.global.iqa.lib.code.ErrorCode;

import android.app.Application;

public final class GlobalIQASDK extends BaseIQASDK {

    /**
     * set android application for {@link GlobalIQASDK}
     */
    public static void init(Application application) {
        GuardianSDK.initGuardianSDK(application);
        GuardianSDK.setLogPrefix("global-iqa");
        // Initializes the native side with the same version string that getSDKVersion returns, so
        // both must be changed together.
        JNI.init(getSDKVersion(), application.getPackageName());
    }

    /**
     * set the license and return the result of its check
     */
    public static String setLicenseAndCheck(String license) {
        return JNI.nativeLicenseAuth(license);
    }

    /**
     * get current sdk version
     */
    public static String getSDKVersion() {
        return "1.2.1";
    }

    public static int getCameraId() {
        return CameraUtils.getBackCameraId();
    }

    /**
     * check whether the device supports IQA
     */
    public static boolean isDeviceSupportIQA() {
        // Both a native support check and back-camera info are required. On failure, only the
        // error code is set here; the message is left for the caller.
        boolean ret = JNI.isDeviceSupport() && CameraUtils.getTargetCameraInfo(GlobalIQASDK.getCameraId()) != null;
        if (!ret) {
            // set error for this
            GlobalIQAResult.setErrorCode(ErrorCode.DEVICE_NOT_SUPPORT);
        }
        return ret;
    }
}
