/*
 * Collects image log entries in a static JSON array that every instance shares, and hands them to
 * the inherited event-tracking upload, which sends logs and images through the JNI bridge. Entries
 * are kept only after some caller has assigned cachedImages. Clearing the cache or starting an
 * event upload drops them.
 */
package ai.advance.sdk.global.iqa.lib;

import ai.advance.core.EventTrackingLogic;
import ai.advance.sdk.GuardianSDK;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONObject;

class ImageLogUploader extends EventTrackingLogic {
    /**
     * Null until the detector's result thread assigns the recorded frame images, so image logging
     * is off until then.
     */
    static JSONArray cachedImages;

    /**
     * While cachedImages is null, the entry is silently discarded.
     */
    static void addImageLog(@NonNull JSONObject log) {
        if (cachedImages != null)
            cachedImages.put(log);
    }

    @Override
    public void clearCache() {
        cachedImages = null;
    }

    @Override
    public Context getApplicationContext() {
        return GuardianSDK.getApplicationContext();
    }

    @Override
    public boolean uploadPicture() {
        return true;
    }

    @Override
    public String getLogFileEndFix() {
        return ".global-iqa-lg";
    }

    @Override
    public String nativeUploadMultiImage(String tag, String log) {
        // Returns null without calling native code when either argument is missing.
        if (tag == null || log == null)
            return null;
        return JNI.nativeUploadImages(tag, log);
    }

    @Override
    public String nativeGeneralUploadLog(String bizType, String tag, String version,
                                         String log, long logUtcTimeMill, long logLocalTimeMill) {
        return JNI.nativeUploadLog(bizType, tag, version, log, logUtcTimeMill, logLocalTimeMill);
    }

    @Override
    public JSONArray getImageBase64JSONArray() {
        return cachedImages;
    }

    @Override
    protected void uploadEvent(String bizType) {
        cachedImages = null;
        super.uploadEvent(bizType);
    }
}
