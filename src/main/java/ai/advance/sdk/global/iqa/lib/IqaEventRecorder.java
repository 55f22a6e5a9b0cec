/*
 * Collects analytics for one image-quality capture session in the inherited event store, writing
 * each value with addEventInfo under a fixed key. Lifecycle callbacks and server results are
 * written immediately. Click counts, focus counts and per-frame cost statistics build up in fields
 * and are written only by reportSummary. reportPageState must run before reportSummary, which
 * reads the stored page state for retry_times and mode_type. failedTimes and giveUpTimes are
 * static, so they carry across recorder instances until onServerResult reports them and sets them
 * to zero.
 */
package ai.advance.sdk.global.iqa.lib;

import ai.advance.common.entity.BaseResultEntity;
import ai.advance.event.BusinessEventsParent;
import ai.advance.sdk.global.iqa.lib.code.ErrorCode;
import ai.advance.sdk.global.iqa.lib.code.ImageWarnCode;

import android.content.Context;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;

class IqaEventRecorder extends BusinessEventsParent {
    /**
     * Incremented by onFailed and written at once; only onServerResult resets it.
     */
    private static int failedTimes;
    private static int giveUpTimes;
    private int savedInstanceCount, pauseCount, stopCount, resumeCount, restartCount;
    private long cardDataStartTime, takePhotoStartTime;
    int systemBackPressTimes, pageBackPressTimes, retakeClickCount, captureClickTimes;
    /**
     * In each max/min pair, zero means no sample yet, so the record methods replace a zero with
     * the next cost, even when the earlier cost really was zero.
     */
    private int modelMaxCost, modelMinCost, compressMaxCost, compressMinCost;
    private float modelAvgCost, frameAvgCost, compressAvgCost;
    private int cameraFrameCount, cameraDiscardFrameCount, detectionFrameCount;
    private int preProcessFrameMaxCost, preProcessFrameMinCost;
    private float preProcessFrameAvgCost;
    private int autoFocusTimes, clickFocusTimes;
    /**
     * Set by onCardDataStart and cleared by onServerResult; if it is still true when reportSummary
     * handles a user give-up, the stage is reported as GET_CARD_DATA together with the elapsed
     * request time.
     */
    private boolean cardDataPending = false;
    /**
     * Assigned only by reportPageState; reportSummary reads it without a null check.
     */
    private IQAPageState pageState;

    IqaEventRecorder(Context context) {
        super(context, JNI.getSDKType(), GlobalIQASDK.getSDKVersion());
    }

    /**
     * Incremental mean: count is the 1-based position of newValue, so the result equals the mean
     * of all samples so far without storing them. Example: oldAvg 10, newValue 16, count 3 gives
     * 10 + 6 / 3 = 12. A count of 0 divides by zero in float arithmetic and gives an infinite or
     * NaN average.
     */
    static float runningAverage(float oldAvg, int newValue, long count) {
        return oldAvg + (newValue - oldAvg) / count;
    }

    private void reportFailedTimes() {
        addEventInfo("failed_times", failedTimes);
    }

    /**
     * Milliseconds since onCardDataStart; if that was never called, the start time is 0 and the
     * value is the raw current time.
     */
    private void reportCardDataDuration() {
        addEventInfo("get_card_data_duration", System.currentTimeMillis() - cardDataStartTime);
    }

    private void reportGiveUpTimes() {
        addEventInfo("give_up_times", giveUpTimes);
    }

    private void reportModelCosts() {
        addEventInfo("model_max_cost", modelMaxCost);
        addEventInfo("model_min_cost", modelMinCost);
        addEventInfo("model_avg_cost", modelAvgCost);
        addEventInfo("compress_max_cost", compressMaxCost);
        addEventInfo("compress_min_cost", compressMinCost);
        addEventInfo("compress_avg_cost", compressAvgCost);
        addEventInfo("frame_avg_cost", frameAvgCost);
        addEventInfo("pre_process_frame_max_cost", preProcessFrameMaxCost);
        addEventInfo("pre_process_frame_min_cost", preProcessFrameMinCost);
        addEventInfo("pre_process_frame_avg_cost", preProcessFrameAvgCost);
    }

    private void giveUp() {
        giveUpTimes++;
        reportGiveUpTimes();
        addEventInfo("failed_reason", "give_up");
    }

    void reportCompressSpeed(float value) {
        addEventInfo("compress_speed", value);
    }

    void reportModelSpeed(float value) {
        addEventInfo("model_speed", value);
    }

    void reportScanFps(float value) {
        addEventInfo("scan_process_fps", value);
    }

    @Override
    protected String getNativeModelVersion() {
        return JNI.getModelVersion();
    }

    @Override
    protected String getParamVersion() {
        return JNI.getParamVersion();
    }

    @Override
    protected String getSoVersion() {
        return "1.2.1";
    }

    void reportPreProcessInfo() {
        addEventInfo("pre_process_thread_count", JNI.getPreProcessThreadCount());
        addEventInfo("pre_process_queue_max_size", JNI.getPreProcessQueueMaxSize());
        addEventInfo("yuv_queue_max_size", JNI.getYuvQueueMaxSize());
    }

    int incrementCameraFrameCount() {
        return ++cameraFrameCount;
    }

    int incrementCameraDiscardCount() {
        return ++cameraDiscardFrameCount;
    }

    void incrementDetectionFrameCount() {
        detectionFrameCount++;
    }

    /**
     * Writes the running total right away, so the stored failed_times always matches the latest
     * count.
     */
    void onFailed() {
        failedTimes++;
        reportFailedTimes();
    }

    /**
     * A session that ends without success and without an error code is marked USER_GIVE_UP, so an
     * exit with no other reason is recorded as a user give-up.
     */
    void onFinish() {
        addEventInfo("on_finish_timestamp", System.currentTimeMillis());
        if (!GlobalIQAResult.isSuccess()) {
            if (GlobalIQAResult.getErrorCode() == null) {
                ErrorCode errorCode = ErrorCode.USER_GIVE_UP;
                addEventInfo("failed_reason", errorCode);
                GlobalIQAResult.setErrorCode(errorCode);
            } else {
                addEventInfo("failed_reason", GlobalIQAResult.getErrorCode());
                GlobalIQAResult.setErrorCode(GlobalIQAResult.getErrorCode());
            }
        }
    }

    void onCardDataStart() {
        cardDataPending = true;
        cardDataStartTime = System.currentTimeMillis();
    }

    /**
     * The pre-increment numbers the keys from 1: the first pause writes onPause_1_timestamp and
     * each later pause gets its own key, while onPause_times is overwritten with the latest count.
     * The other lifecycle hooks follow the same pattern.
     */
    void onPause() {
        addEventInfo("onPause_" + (++pauseCount) + "_timestamp", System.currentTimeMillis());
        addEventInfo("onPause_times", pauseCount);
    }

    void onRestart() {
        addEventInfo("onRestart_" + (++restartCount) + "_timestamp", System.currentTimeMillis());
        addEventInfo("onRestart_times", restartCount);
        // Drops any failure reason recorded before the restart, such as the orientation reason set
        // in onSaveInstanceState, so it is not reported for the resumed session.
        if (mDetailInfoJson != null) {
            mDetailInfoJson.remove("failed_reason");
        }
    }

    void onResume() {
        addEventInfo("onResume_" + (++resumeCount) + "_timestamp", System.currentTimeMillis());
        addEventInfo("onResume_times", resumeCount);
    }

    void onSaveInstanceState() {
        addEventInfo("onSavedInstance_" + (++savedInstanceCount) + "_timestamp", System.currentTimeMillis());
        addEventInfo("onSavedInstance_times", savedInstanceCount);
        // Saving instance state is logged as an orientation change until a restart or a success
        // removes this reason.
        addEventInfo("failed_reason", "screen_orientation_changed");
    }

    void onStop() {
        addEventInfo("onStop_" + (++stopCount) + "_timestamp", System.currentTimeMillis());
        addEventInfo("onStop_times", stopCount);
    }

    void markTakePhotoStart() {
        takePhotoStartTime = System.currentTimeMillis();
    }

    void incrementRetakeCount() {
        retakeClickCount++;
    }

    void incrementCaptureClickCount() {
        captureClickTimes++;
    }

    /**
     * Writes every accumulated counter and statistic. An exception part way through is swallowed,
     * which keeps the entries already added and skips the rest.
     */
    void reportSummary() {
        try {
            reportPreProcessInfo();
            addEventInfo("retake_click", retakeClickCount);
            addEventInfo("camera_frame_count", cameraFrameCount);
            addEventInfo("camera_discard_frame_count", cameraDiscardFrameCount);
            addEventInfo("detection_frame_count", detectionFrameCount);
            addEventInfo("camera_auto_focus_times", autoFocusTimes);
            addEventInfo("camera_click_focus_times", clickFocusTimes);
            addEventInfo("page_back_press_times", pageBackPressTimes);
            addEventInfo("system_back_press_times", systemBackPressTimes);
            addEventInfo("capture_btn_click_times", captureClickTimes);
            // Retries used are the allowed count minus the remaining count; for example, max 3
            // with 1 remaining gives 2.
            addEventInfo("retry_times", pageState.getMaxRetryTimes() - pageState.getRemainingRetryTimes());
            reportModelCosts();
            // final_success defaults to false only when onServerResult has not already written it.
            if (mDetailInfoJson != null) {
                if (!mDetailInfoJson.has("final_success")) {
                    addEventInfo("final_success", Boolean.FALSE);
                }
            }
            // Give-up path only: it records the stage the user left from, with AUTH taking
            // precedence over a pending card-data request, and increments the give-up counter.
            if (ErrorCode.USER_GIVE_UP.name().equals(GlobalIQAResult.getErrorCode())) {
                if (mOnAuth) {
                    reportStage(PageStage.AUTH);
                } else if (cardDataPending) {
                    reportStage(PageStage.GET_CARD_DATA);
                    reportCardDataDuration();
                }
                giveUp();
            }
            // Runs after giveUp, so on the give-up path this error code replaces the "give_up"
            // reason that giveUp wrote.
            if (GlobalIQAResult.getErrorCode() != null) {
                addEventInfo("failed_reason", GlobalIQAResult.getErrorCode());
            }
            // A successful result removes any failure reason written earlier in this method or by
            // the lifecycle hooks.
            if (GlobalIQAResult.isSuccess()) {
                mDetailInfoJson.remove("failed_reason");
            }
            if (mDetailInfoJson != null) {
                String modeType;
                // Uses fall-through on purpose. A given SCAN mode reports SCAN. Any mode other
                // than SCAN and TAKE_PHOTO reports SCAN only while the page state is in scan mode,
                // and otherwise falls into the TAKE_PHOTO case. A given TAKE_PHOTO reports
                // TAKE_PHOTO.
                switch (pageState.getGivenMode()) {
                    case SCAN:
                        modeType = PageStage.SCAN;
                        break;
                    default:
                        if (pageState.isScanMode()) {
                            modeType = PageStage.SCAN;
                            break;
                        }
                    case TAKE_PHOTO:
                        modeType = PageStage.TAKE_PHOTO;
                        break;
                }
                addEventInfo("mode_type", modeType);
            }
        } catch (Exception e) {
        }
    }

    void reportTakePhotoModeDuration() {
        // Zero means markTakePhotoStart was never called, so no duration is written.
        if (takePhotoStartTime != 0) {
            addEventInfo("take_photo_mode_duration", System.currentTimeMillis() - takePhotoStartTime);
        }
    }

    void reportCameraFps(float value) {
        addEventInfo("camera_fps", value);
    }

    /**
     * frameCount must be the 1-based number of this sample for runningAverage. For example, costs
     * 8, 12 and 4 with counts 1, 2 and 3 leave max 12, min 4 and average 8 (8, then 10, then 8).
     */
    void recordCompressCost(int compressCost, int frameCount) {
        if (compressMaxCost < compressCost || compressMaxCost == 0)
            compressMaxCost = compressCost;
        if (compressMinCost > compressCost || compressMinCost == 0)
            compressMinCost = compressCost;
        compressAvgCost = runningAverage(compressAvgCost, compressCost, frameCount);
    }

    void reportWaitTimes(int preProcessWaitTimes, int modelWaitTimes) {
        addEventInfo("pre_process_thread_wait_times", preProcessWaitTimes);
        addEventInfo("model_thread_wait_times", modelWaitTimes);
    }

    void reportStage(String stage) {
        addEventInfo("stage", stage);
    }

    void reportFrameStats(int preProcessFrameCount, int preProcessDiscardCount, long detectedFrameCount) {
        addEventInfo("pre_process_frame_count", preProcessFrameCount);
        addEventInfo("pre_process_discard_frame_count", preProcessDiscardCount);
        // Each loss rate is discards divided by frames, or 0 when no frame was counted; for
        // example, 200 frames with 30 discarded gives 0.15.
        addEventInfo("pre_process_frame_lost_rate", preProcessFrameCount == 0 ? 0 : (float) preProcessDiscardCount / preProcessFrameCount);
        addEventInfo("camera_frame_lost_rate", cameraFrameCount == 0 ? 0 : (float) cameraDiscardFrameCount / cameraFrameCount);
        addEventInfo("detected_frame_count", detectedFrameCount);
    }

    void reportModelLogs(JSONArray modelArray) {
        //ignore reporting model logs if there's already one in mDetailInfoJson
        if(mDetailInfoJson.has("modelLogs")){
            return;
        }
        addEventInfo("modelLogs", modelArray);
    }

    /**
     * Uses the same min, max and average scheme as recordCompressCost, with zero standing for no
     * sample yet.
     */
    void recordPreProcessCost(int preProcessCost, long frameCount) {
        if (preProcessFrameMaxCost < preProcessCost || preProcessFrameMaxCost == 0)
            preProcessFrameMaxCost = preProcessCost;
        if (preProcessFrameMinCost > preProcessCost || preProcessFrameMinCost == 0)
            preProcessFrameMinCost = preProcessCost;
        preProcessFrameAvgCost = runningAverage(preProcessFrameAvgCost, preProcessCost, frameCount);
    }

    void recordBackPress(boolean isSystem) {
        if (isSystem) {
            systemBackPressTimes++;
        } else {
            pageBackPressTimes++;
        }
    }

    /**
     * Model time and whole-frame time share frameCount, so both averages must be fed once per
     * frame with the same count.
     */
    void recordModelCost(int modelCost, long frameCount, int frameCost) {
        if (modelMaxCost < modelCost || modelMaxCost == 0) {
            modelMaxCost = modelCost;
        }
        if (modelMinCost > modelCost || modelMinCost == 0) {
            modelMinCost = modelCost;
        }
        modelAvgCost = runningAverage(modelAvgCost, modelCost, frameCount);
        frameAvgCost = runningAverage(frameAvgCost, frameCost, frameCount);
    }

    void reportScanModeDuration(long duration) {
        addEventInfo("scan_mode_duration", duration);
    }

    void onServerResult(BaseResultEntity result) {
        // Cleared first, so a give-up after the server has answered is not credited to the
        // card-data stage.
        cardDataPending = false;
        try {
            reportCardDataDuration();
            reportFailedTimes();
            reportGiveUpTimes();
            // The totals are zeroed after they are written, so the next attempt counts from
            // scratch; since both counters are static, the reset affects every instance.
            failedTimes = giveUpTimes = 0;
            addEventInfo("server_detection_success", result.success);
            addEventInfo("final_success", result.success);
            if (!result.success) {
                //rename "no response" to "picture_upload_failed"
                addEventInfo("failed_reason", "NO_RESPONSE".equals(result.code) ? "picture_upload_failed" : result.message);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Keeps the state for reportSummary and writes its input settings at once.
     */
    void reportPageState(IQAPageState pageState) {
        this.pageState = pageState;
        addEventInfo("sdk_transaction_id", pageState.getTransactionId());
        addEventInfo("screen_orientation", pageState.getScreenOrientation());
        String orientationHistory = pageState.getScreenOrientationRotateHistory();
        if (!TextUtils.isEmpty(orientationHistory)) {
            addEventInfo("screen_orientation_history", orientationHistory);
            // A history longer than one character counts as at least one rotation.
            addEventInfo("screen_rotated", orientationHistory.length() > 1);
        }
        addEventInfo("input_card_side", this.pageState.getInputCardSide());
        addEventInfo("input_card_type", this.pageState.getInputCardType());
        addEventInfo("input_mode", this.pageState.getGivenMode());
        addEventInfo("take_photo_tip_dialog_showing_seconds", this.pageState.getTakePhotoTipDialogShowingSeconds());
        addEventInfo("input_region", this.pageState.getRegion());
        addEventInfo("sound_play_enable", this.pageState.mSoundPlayEnable);
        addEventInfo("timeout_seconds", pageState.getTimeoutSeconds());
        addEventInfo("max_retry_times", pageState.getMaxRetryTimes());
    }

    void countImageWarn(ImageWarnCode imageWarnCode) {
        if (mDetailInfoJson == null) {
            return;
        }
        // The key is the constant's name in lower case plus _count. The current value is read back
        // from the stored JSON, where optInt gives 0 when the key is absent, so each call adds
        // one.
        String warnCountKey = imageWarnCode.name().toLowerCase() + "_count";
        int oldCount = mDetailInfoJson.optInt(warnCountKey);
        addEventInfo(warnCountKey, oldCount + 1);
    }

    /**
     * Copies every key and value of the tracker's map into the event store through addEventInfo.
     */
    void reportExtraInfo(EventTracker eventTracker) {
        Map<String, Object> map = eventTracker.getEventInfo();
        for (String key : map.keySet()) {
            addEventInfo(key, map.get(key));
        }
    }

    /**
     * The full stack trace text is stored under a key with a random UUID suffix, so several
     * exceptions in one session do not replace one another.
     */
    void reportException(Exception e) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        try {
            e.printStackTrace(printWriter);
            String msg = writer.toString();
            addEventInfo("exception_" + UUID.randomUUID(), msg);
        } catch (Exception ex) {

        } finally {
            printWriter.close();
        }
    }

    void reportIdvId(String idvId) {
        addEventInfo("IDVID", idvId);
    }

    void reportPreviewSizes(JSONArray array) {
        addEventInfo("camera_preview_size_list", array);
    }

    /**
     * True counts a tap-to-focus and false an automatic focus; reportSummary writes both totals.
     */
    void recordFocus(boolean isClickFocus) {
        if (isClickFocus) {
            clickFocusTimes++;
        } else {
            autoFocusTimes++;
        }
    }
}
