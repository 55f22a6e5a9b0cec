/*
 * Starts a background upload of the detector's event log through ImageLogUploader. Below Android O
 * it starts LService through NLServiceParent; on O and later it uses a plain thread. Nothing is
 * uploaded when JNI.isOP() is true.
 */
package ai.advance.sdk.global.iqa.lib;

import ai.advance.core.NLServiceParent;
import ai.advance.sdk.GuardianSDK;

import android.os.Build;

class LogUploadScheduler {
    private LogUploadScheduler() {}

    private void startUploadThread(final String log) {
        new Thread() {
            @Override
            public void run() {
                try {
                    ImageLogUploader logUploader = new ImageLogUploader();
                    logUploader.main(log);
                    // The shared image cache is dropped only when main returns without throwing.
                    logUploader.clearCache();
                } catch (Exception ignored) {
                }
                super.run();
            }
        }.start();
    }

    static void scheduleUpload(String eventData) {
        if (JNI.isOP()) {
            return;
        }
        new LogUploadScheduler().startUploadService(eventData);
    }

    void startUploadService(final String log) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                NLServiceParent.start(GuardianSDK.getApplicationContext(), LService.class, log);
            } catch (Exception ignored) {
            }
        } else {
            startUploadThread(log);
        }
    }
}
