/*
 * Configures the inherited Wi-Fi/BLE scan upload for the image quality module. It supplies the
 * business type, version, log file suffix and application context, adds the current result's
 * IDVID, success flag and error code as extras, and sends the log upload through the native JNI
 * bridge.
 */
package ai.advance.sdk.global.iqa.lib;

import ai.advance.core.WifiAndBLEScanLogic;
import ai.advance.sdk.GuardianSDK;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

class IQARiskInfoLogic extends WifiAndBLEScanLogic {

    @Override
    public String bizType() {
        return "GLOBAL_IQA_RISK_INFO";
    }

    @Override
    public String version() {
        return "1.0";
    }

    @Override
    public void clearCache() {
    }

    @Override
    public Context getApplicationContext() {
        return GuardianSDK.getApplicationContext();
    }

    @Override
    public Map<String, Object> extras() {
        Map<String, Object> map = new HashMap<>();
        // Appending an empty string stores the IDVID as a String whatever its declared type.
        map.put("IDVID", GlobalIQAResult.getIDVID() + "");
        map.put("success", GlobalIQAResult.isSuccess());
        map.put("errorCode", GlobalIQAResult.getErrorCode());
        return map;
    }

    @Override
    public String nativeGeneralUploadLog(String bizType, String tag, String version, String log,
                                         long logUtcTimeMill, long logLocalTimeMill) {
        return JNI.nativeUploadLog(bizType, tag, version, log, logUtcTimeMill, logLocalTimeMill);
    }

    @Override
    public String getLogFileEndFix() {
        return ".iqa_rsk";
    }
}
