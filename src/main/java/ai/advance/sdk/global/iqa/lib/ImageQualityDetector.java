/*
 * Runs on-device image quality checks on camera frames in a two-stage pipeline. onFrameReceived
 * pushes YUV frames into a bounded frameQueue. A pool of FrameProcessorThread workers crops and
 * scales each frame, runs the native model and pushes a FrameData into a bounded resultQueue. One
 * ResultConsumerThread turns those results into warnings, keeps the best GOOD frame and applies
 * the scan timeout. The volatile running flag is shared by all stages and stops them. initialize
 * must run before frames are accepted, and release shuts everything down once and schedules the
 * log and risk uploads.
 */
package ai.advance.sdk.global.iqa.lib;

import ai.advance.common.entity.BaseResultEntity;
import ai.advance.common.utils.BitmapUtil;
import ai.advance.common.utils.JsonUtils;
import ai.advance.sdk.global.iqa.lib.code.ErrorCode;
import ai.advance.sdk.global.iqa.lib.code.ImageWarnCode;
import ai.advance.sdk.global.iqa.lib.enums.Mode;
import ai.advance.sdk.global.iqa.lib.impl.GetCardDataCallback;
import ai.advance.sdk.global.iqa.lib.impl.ImageQualityCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

class ImageQualityDetector {
    /**
     * Supplies the mode, crop parameters, card type and timeout read by every thread.
     */
    IQAPageState pageState;
    final IqaEventRecorder tracker;

    private ResultConsumerThread consumerThread;
    private ExecutorService executor;
    /**
     * Camera frames bounded by the native queue size; recreated by each startDetection, which
     * discards anything left from a previous run.
     */
    private LinkedBlockingQueue<byte[]> frameQueue;
    private LinkedBlockingQueue<FrameData> resultQueue;
    /**
     * The GOOD scan frame with the lowest qualityScore so far; null until the first GOOD frame
     * arrives, and reset by release.
     */
    volatile FrameData bestFrame;
    /**
     * qualityScore of bestFrame; reset to 1 when a consumer thread starts.
     */
    public float mMinQualityScore;
    /**
     * Time of the first GOOD frame. The hold-still countdown is measured from this, not from later
     * replacements of bestFrame.
     */
    private long goodFrameTimeMillis;
    private boolean released;
    /**
     * Stop flag shared by the producer, worker and consumer loops; once it is cleared, each loop
     * exits after its current poll.
     */
    private volatile boolean running;

    private ImageQualityCallback callback;

    /**
     * scanTimer counts consumed results, while modelTimer and compressTimer accumulate native
     * model and preprocessing costs; release reports all three.
     */
    private final EventTracker scanTimer;
    private EventTracker modelTimer;
    private EventTracker compressTimer;
    /**
     * yuvCount counts preprocessed frames, queueDropCount counts results evicted from a full
     * resultQueue, and the two empty counters count worker and consumer polls that timed out with
     * nothing to take.
     */
    private final AtomicInteger yuvCount;
    private final AtomicInteger queueDropCount;
    private final AtomicInteger frameEmptyCount;
    private final AtomicInteger resultEmptyCount;

    ImageQualityDetector(Context context, IQAPageState pageState,
                         ImageQualityCallback callback) {
        this.pageState = pageState;

        // The native library is initialised with the context before the tracker is created.
        JNI.init(context);

        tracker = new IqaEventRecorder(context.getApplicationContext());
        tracker.reportPageState(pageState);
        this.callback = callback;

        scanTimer = new EventTracker("scan_process");
        modelTimer = new EventTracker("model");
        compressTimer = new EventTracker("compress");
        yuvCount = new AtomicInteger(0);
        queueDropCount = new AtomicInteger(0);
        frameEmptyCount = new AtomicInteger(0);
        resultEmptyCount = new AtomicInteger(0);
    }

    void startDetection() {
        // Does nothing while a consumer exists and running is true, so repeated calls during
        // detection have no effect.
        if (consumerThread == null || !running) {
            running = true;
            frameQueue = new LinkedBlockingQueue<>(JNI.getYuvQueueMaxSize());
            resultQueue = new LinkedBlockingQueue<>(JNI.getPreProcessQueueMaxSize());
            consumerThread = new ResultConsumerThread();
            consumerThread.start();
            // The old executor is shut down before its replacement is created. Shutdown does not
            // interrupt its workers; they leave their loops only when running is false.
            shutdownExecutor();
            executor = Executors.newFixedThreadPool(JNI.getPreProcessThreadCount());
            try {
                for (int i = 0; i < JNI.getPreProcessThreadCount(); i++) {
                    // Each FrameProcessorThread runs as a task inside the pool, one per configured
                    // thread.
                    executor.submit(new FrameProcessorThread());
                }
            } catch (Exception e) {
                handleError(e);
            }
            if (callback != null)
                callback.onDetectionStart();
        }
    }

    private void shutdownExecutor() {
        try {
            if (executor != null)
                executor.shutdown();
        } catch (Exception e) {
            handleError(e);
        }
    }

    void clearQueues() {
        if (frameQueue != null)
            frameQueue.clear();
        if (resultQueue != null)
            resultQueue.clear();
    }

    void setTrackerEnabled(boolean enabled) {
        tracker.recordFocus(enabled);
    }

    /**
     * Synchronized and guarded by released, so the teardown, statistics and uploads happen at most
     * once per detector.
     */
    synchronized void release() {
        if (released) {
            return;
        }
        bestFrame = null;
        released = true;

        JNI.release();

        shutdownExecutor();
        try {
            // The callback is cleared before the loops are stopped. join waits for the consumer to
            // finish, including its final step that places the model log images in
            // ImageLogUploader.cachedImages, before the event log upload is scheduled.
            callback = null;
            running = false;
            if (consumerThread != null)
                consumerThread.join();
        } catch (Exception e) {
            handleError(e);
        }

        if (!JNI.isOP()) {
            tracker.reportExtraInfo(scanTimer);
            tracker.reportExtraInfo(modelTimer);
            tracker.reportExtraInfo(compressTimer);
            tracker.reportFrameStats(yuvCount.get(), queueDropCount.get(), scanTimer.getFrameCount());
            tracker.reportWaitTimes(frameEmptyCount.get(), resultEmptyCount.get());
            tracker.reportSummary();
            // The built event log is handed to LogUploadScheduler, which uploads it together with
            // any cached images.
            LogUploadScheduler.scheduleUpload(tracker.create().toString());
            RiskInfoUploadScheduler.scheduleRiskUpload();
        }
    }

    void onActivityPause() {
        tracker.onRestart();
    }

    void onActivityStop() {
        // Only the loops and queues are stopped here. A later startDetection sees running false
        // and builds a fresh pipeline.
        tracker.onStop();
        stopCapture();
    }

    void initialize() {
        tracker.onAuthStart();

        tracker.addCameraAngleInfo(pageState.getCameraAngle());

        if (callback != null)
            callback.onInitStart();

        // When native auth already holds, detection starts before onInitComplete, so
        // onDetectionStart fires first. Otherwise the model is loaded, onInitComplete reports
        // SUCCESS or MODEL_ERROR, and detection starts afterwards only if loading succeeded.
        if (JNI.isAuthenticated()) {
            startDetection();
            tracker.onAuthFinish(true, "");
            if (callback != null)
                callback.onInitComplete(true, "SUCCESS", "");
        } else {
            tracker.onAuthFinish(true, "");
            boolean modelInitialized = JNI.initModel();
            if (callback != null) {
                if (modelInitialized) {
                    callback.onInitComplete(true, "SUCCESS", "");
                } else {
                    callback.onInitComplete(false, ErrorCode.MODEL_ERROR.name(), "Model error");
                }
            }
            if (modelInitialized) {
                startDetection();
            }
        }
    }

    void stopCapture() {
        // Pending frames are discarded. The workers and the consumer exit after their current
        // poll, which waits up to 30 ms and 200 ms respectively.
        clearQueues();
        running = false;
    }

    private boolean isScanMode() {
        return pageState != null && pageState.isScanMode();
    }

    void onTakePhotoCancelled(Bitmap bitmap) {
        tracker.incrementRetakeCount();
        JSONObject warnLog = new JSONObject();
        JsonUtils.putOpt(warnLog, "warnCode", "takePhotoCancel_" + tracker.retakeClickCount);
        JsonUtils.putOpt(warnLog, "base64FileString", IqaImageUtil.bitmapToBase64(bitmap));
        // Kept only if ImageLogUploader's cache has already been assigned; otherwise the entry is
        // dropped.
        ImageLogUploader.addImageLog(warnLog);
    }

    void handleError(Exception e) {
        if (tracker != null)
            tracker.reportException(e);
    }

    /**
     * Runs the server request on a new thread, so onGetCardDataResult is called off the caller's
     * thread. The result is stored in GlobalIQAResult before that callback. On success the image,
     * capture mode and IDVID are recorded; otherwise the server's code and message become the
     * error. The callback parameter hides the detector's own callback field.
     */
    void fetchCardData(final String base64Image, final GetCardDataCallback callback) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                tracker.onCardDataStart();
                BaseResultEntity result = CardDataRequester.requestCardData(base64Image, pageState.isReturnEmpty(),
                        pageState.getRegion(), pageState.getInputCardSide().name(),
                        pageState.getInputCardType().name(), pageState.isScanMode() ? "SCAN" : "TAKE_PHOTO");
                tracker.onServerResult(result);
                GlobalIQAResult.setResultEntity(result);
                if (result.success) {
                    GlobalIQAResult.setImageAndType(pageState.isScanMode() ? "scan" : "takePhoto", base64Image);
                    tracker.reportIdvId(GlobalIQAResult.getIDVID());
                } else {
                    GlobalIQAResult.setErrorCode(result.code);
                    GlobalIQAResult.setErrorMsg(result.message);
                }
                if (callback != null)
                    callback.onGetCardDataResult(result.success);
            }
        }.start();
    }

    void setPaused(boolean paused) {
        tracker.recordBackPress(paused);
    }

    void onFrameReceived(byte[] yuvData) {
        // Frames are ignored until startDetection has created the queue, and again whenever
        // running is false.
        if (frameQueue == null || !running) {
            return;
        }

        // Drop the oldest frame when the queue is full
        if (frameQueue.size() == JNI.getYuvQueueMaxSize()) {
            // For example, with capacity 3 holding f1, f2 and f3, f1 is removed and f4 appended,
            // leaving f2, f3 and f4.
            frameQueue.poll();
            tracker.incrementCameraDiscardCount();
        }

        frameQueue.offer(yuvData);
        tracker.incrementCameraFrameCount();
    }

    /**
     * Single consumer of resultQueue. Each pass checks the scan timeout, waits up to 200 ms for a
     * result, applies it, then records timings and warn counts.
     */
    class ResultConsumerThread extends Thread {
        /**
         * currentWarn is the code last delivered to the callback. lastWarn and warnRepeatCount
         * hold the candidate code and the length of its consecutive run.
         */
        private ImageWarnCode lastWarn;
        private ImageWarnCode currentWarn;
        private int warnRepeatCount;
        ModelLogRecorder recorder = new ModelLogRecorder();
        /**
         * Set when the thread starts; the scan countdown and the model log time offsets are
         * measured from it.
         */
        long startTime;

        private void checkTimeout() {
            if (isScanMode()) {
                long now = System.currentTimeMillis();
                tracker.reportScanModeDuration(System.currentTimeMillis() - startTime);
                // Example: a 30 s timeout with 31.5 s elapsed gives 30 - 31 = -1, which is clamped
                // to 0. At 0 with a bestFrame, capture start is signalled. At 0 without one, the
                // loop stops. Otherwise the remaining seconds are reported on every pass.
                int remainingSeconds = pageState.getTimeoutSeconds() - (int) ((now - startTime) / 1000);
                remainingSeconds = Math.max(0, remainingSeconds);

                if (remainingSeconds == 0 && bestFrame != null) {
                    if (callback != null) {
                        callback.onCaptureStart();
                        running = false;
                    }
                } else {
                    if (callback != null)
                        callback.onRemainingSecondsChanged(remainingSeconds);

                    if (remainingSeconds == 0) {
                        running = false;
                        // The countdown runs whenever the page is in scan mode, but SCAN_TIMEOUT
                        // is recorded as the error only when the requested mode was SCAN.
                        if (pageState.getGivenMode() == Mode.SCAN) {
                            GlobalIQAResult.setErrorCode("SCAN_TIMEOUT");
                            GlobalIQAResult.setErrorMsg("Scan timeout.");
                            tracker.addEventInfo("failed_reason", "SCAN_TIMEOUT");
                        }
                    }
                }
            } else {
                tracker.reportTakePhotoModeDuration();
            }
        }

        @Override
        public void run() {
            // Resets the frame selection state so that each consumer start begins a fresh scan and
            // countdown.
            running = true;
            bestFrame = null;
            mMinQualityScore = 1F;
            goodFrameTimeMillis = 0L;
            startTime = System.currentTimeMillis();

            while (running) {
                try {
                    checkTimeout();

                    // checkTimeout may have ended the scan; breaking here means no further result
                    // is applied.
                    if (!running) {
                        break;
                    }

                    // The timeout lets the loop recheck the countdown and the running flag while
                    // no results arrive.
                    FrameData frameData = resultQueue.poll(200, TimeUnit.MILLISECONDS);
                    if (frameData == null) {
                        resultEmptyCount.incrementAndGet();
                        continue;
                    }

                    long poolResultTime = System.currentTimeMillis();
                    processFrame(frameData);
                    // Only frames given a Base64 image by saveFrameLog, which are non-GOOD scan
                    // frames with model logging on, are recorded with their offset from startTime.
                    if (frameData.base64Image != null)
                        recorder.addLog(frameData.modelResult, frameData.base64Image, poolResultTime - startTime);

                    scanTimer.increaseFrameCount();
                    long frameCount = scanTimer.getFrameCount();
                    tracker.recordPreProcessCost(frameData.totalTimeMillis, frameCount);
                    tracker.countImageWarn(frameData.modelResult.getWarnCode());
                    tracker.incrementDetectionFrameCount();
                    // Covers processFrame and the log recording, measured from the moment the
                    // result was taken.
                    int processCost = (int) (System.currentTimeMillis() - poolResultTime);
                    tracker.recordModelCost(frameData.modelTimeMillis, frameCount, processCost);
                } catch (Exception e) {
                    handleError(e);
                }
            }

            try {
                // Runs once the loop ends. The recorded model logs go to the tracker, and the
                // recorded images become the image uploader's cache.
                if (isScanMode() && JNI.isRecordModelLog()) {
                    Pair modelsLogs = recorder.getLogs();
                    recorder.clear();

                    tracker.reportModelLogs((JSONArray) modelsLogs.first);
                    ImageLogUploader.cachedImages = (JSONArray) modelsLogs.second;
                }
            } catch (Exception e) {
                handleError(e);
            }
        }

        // A non-GOOD warn code replaces the current one only after repeating enough times in a row
        private void reportWarn(ImageWarnCode warnCode, ModelResultData modelResultData) {
            // Example with a threshold of 3 after GOOD was delivered: A, A, A sets the run to 1,
            // 2, 3 and delivers A on the third frame. A, B, A never delivers, because each change
            // resets the run to 1. The first code and GOOD are delivered at once. When the
            // callback is null, currentWarn is left unchanged, so delivery is retried on later
            // frames.
            if (warnCode == currentWarn)
                return;

            if (currentWarn == null || warnCode == ImageWarnCode.GOOD) {
                this.lastWarn = warnCode;
                if (callback != null) {
                    currentWarn = warnCode;
                    callback.onDetectionWarn(warnCode, modelResultData);
                }
                return;
            }

            if (warnCode == lastWarn) {
                this.warnRepeatCount++;

                if (this.warnRepeatCount >= JNI.getContinuousWarnCodeCount()) {
                    if (callback != null) {
                        currentWarn = lastWarn;
                        callback.onDetectionWarn(warnCode, modelResultData);
                    }
                }
            } else {
                this.warnRepeatCount = 1;
                this.lastWarn = warnCode;
            }
        }

        /**
         * Before the first GOOD scan frame, every code goes through reportWarn. After it, warnings
         * stop, a GOOD frame with a lower score replaces bestFrame, and the loop ends once the
         * hold-still time has passed. Non-scan frames only raise CARD_POOR_QUALITY, without
         * debouncing, when the model reports blur or no card.
         */
        private void processFrame(FrameData frameData) {
            ModelResultData modelResultData = frameData.modelResult;
            if (frameData.isScanFrame) {
                ImageWarnCode warnCode = modelResultData.getWarnCode();
                if (bestFrame == null) {
                    if (warnCode == ImageWarnCode.GOOD) {
                        mMinQualityScore = modelResultData.qualityScore;
                        bestFrame = frameData;
                        goodFrameTimeMillis = System.currentTimeMillis();
                    }
                    reportWarn(warnCode, modelResultData);
                    return;
                }

                if (warnCode == ImageWarnCode.GOOD && modelResultData.qualityScore < mMinQualityScore) {
                    bestFrame = frameData;
                    mMinQualityScore = modelResultData.qualityScore;
                }

                // Example: with a hold-still time of 1000 ms and the first GOOD frame at t=5000, a
                // frame at 5400 keeps waiting and one at 6100 stops the loop, whatever its own
                // result.
                boolean countDown = System.currentTimeMillis() - goodFrameTimeMillis >= JNI.getHoldStillTimeMills();
                if (countDown) {
                    running = false;
                    if (callback != null)
                        callback.onCaptureStart();
                }
            } else if (modelResultData.isBlur() || modelResultData.cardNotExists) {
                if (callback != null)
                    callback.onDetectionWarn(ImageWarnCode.CARD_POOR_QUALITY, modelResultData);
            }
        }
    }

    /**
     * Worker loop run inside the executor. It takes a YUV frame, crops and scales it to a bitmap,
     * copies the ARGB pixels, runs the native quality model on them and queues the parsed result.
     * An exception in one frame is reported and the loop continues.
     */
    class FrameProcessorThread extends Thread {
        @Override
        public void run() {
            super.run();

            while (running) {
                try {
                    byte[] frameBuffer = frameQueue.poll(30, TimeUnit.MILLISECONDS);
                    if (frameBuffer == null) {
                        frameEmptyCount.incrementAndGet();
                        continue;
                    }
                    // Without crop parameters, the polled frame is consumed and lost rather than
                    // requeued.
                    if (pageState.cropParams == null) {
                        continue;
                    }
                    // Both times start at the same instant. poolResultTime spans the whole frame
                    // for totalTimeMillis, while startTime is reused to time each stage.
                    long poolResultTime = System.currentTimeMillis();
                    long startTime = System.currentTimeMillis();
                    Bitmap originBitmap = IqaImageUtil.yuvToScaledCroppedBitmap(frameBuffer, JNI.getOutputPictureMinSize(), pageState);
                    if (originBitmap == null) {
                        continue;
                    }
                    byte[] argbBuffer = BitmapUtil.getPixelsARGB(originBitmap);
                    int preProcessTimeMillis = (int) (System.currentTimeMillis() - startTime);
                    int yuvCountVal = yuvCount.incrementAndGet();
                    tracker.recordCompressCost(preProcessTimeMillis, yuvCountVal);

                    FrameData frameData = new FrameData(originBitmap.getWidth(), originBitmap.getHeight(), isScanMode());
                    // The bitmap is recycled right after its size is read; from here on only the
                    // copied pixel array is used.
                    originBitmap.recycle();
                    frameData.preProcessTimeMillis = preProcessTimeMillis;
                    compressTimer.addCost(frameData.preProcessTimeMillis);

                    startTime = System.currentTimeMillis();
                    String result = JNI.imageQualityDetection(argbBuffer, frameData.width, frameData.height, pageState.getInputCardType());
                    int costTime = (int) (System.currentTimeMillis() - startTime);
                    frameData.modelTimeMillis = costTime;
                    modelTimer.addCost(costTime);

                    ModelResultData modelResult = IqaImageUtil.parseModelResult(result);
                    frameData.modelResult = modelResult;
                    // In scan mode, non-GOOD frames may get a Base64 snapshot for the model log.
                    // Only GOOD frames keep their pixel array, because only they can become
                    // bestFrame.
                    if (isScanMode()) {
                        saveFrameLog(frameData, argbBuffer);
                        if (frameData.modelResult.getWarnCode() == ImageWarnCode.GOOD) {
                            frameData.setArgbImage(argbBuffer);
                        }
                    }

                    // As with the camera queue, a full result queue evicts its oldest entry so the
                    // consumer sees the newest results.
                    if (resultQueue.size() == JNI.getPreProcessQueueMaxSize()) {
                        queueDropCount.incrementAndGet();
                        resultQueue.poll();
                    }

                    costTime = (int) (System.currentTimeMillis() - poolResultTime);
                    // Set before the offer, so the consumer reads totalTimeMillis once it is
                    // written.
                    frameData.totalTimeMillis = costTime;

                    resultQueue.offer(frameData);
                } catch (Exception e) {
                    handleError(e);
                }
            }
        }

        /**
         * Encodes a snapshot only when model logging is on and the frame is not GOOD. A failure is
         * reported, but the frame is still queued.
         */
        private void saveFrameLog(FrameData frameData, byte[] argbBuffer) {
            try {
                if (JNI.isRecordModelLog() && frameData.modelResult.getWarnCode() != ImageWarnCode.GOOD) {
                    frameData.base64Image = IqaImageUtil.bitmapToBase64(frameData.toBitmap(argbBuffer));
                }
            } catch (Exception e) {
                handleError(e);
            }
        }
    }
}
