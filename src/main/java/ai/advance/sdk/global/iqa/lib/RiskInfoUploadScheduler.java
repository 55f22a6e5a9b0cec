/*
 * Starts the Wi-Fi/BLE risk info upload through IQARiskInfoLogic. Below Android O it starts
 * RService; on O and later it uses a plain thread. Nothing happens when JNI.isOP() or
 * JNI.isRecordR() is true, and any exception from starting or running the upload is swallowed.
 */
package ai.advance.sdk.global.iqa.lib;

import ai.advance.core.NLServiceParent;
import ai.advance.core.WifiAndBLEScanLogic;
import ai.advance.sdk.GuardianSDK;

import android.os.Build;

class RiskInfoUploadScheduler {

    private RiskInfoUploadScheduler() {}

    private void uploadInThread() {
        new Thread() {
            @Override
            public void run() {
                try {
                    WifiAndBLEScanLogic iqaRiskInfoLogic = new IQARiskInfoLogic();
                    iqaRiskInfoLogic.main(null);
                    // destroy is skipped if main throws.
                    iqaRiskInfoLogic.destroy();
                } catch (Exception ignored) {
                }
                super.run();
            }
        }.start();
    }

    static void scheduleRiskUpload() {
        if (JNI.isOP() || JNI.isRecordR()) {
            return;
        }
        new RiskInfoUploadScheduler().startService();
    }

    void startService() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                NLServiceParent.start(GuardianSDK.getApplicationContext(), RService.class, null);
            } catch (Exception ignored) {
            }
        } else {
            uploadInThread();
        }
    }
}
