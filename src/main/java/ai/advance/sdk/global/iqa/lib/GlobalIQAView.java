/*
 * A FrameLayout that stacks a camera preview and an image view, both sized past its own edges by
 * padding ratios from JNI, and links camera frames to an ImageQualityDetector. startDetection must
 * run first: it stores the caller's callback, creates a main-looper Handler and the detector, and
 * opens the camera. The first surface texture update then copies crop parameters into the page
 * state and initializes the detector. Each YUV frame either completes a pending photo capture or
 * is handed to the detector. Detector callbacks are reposted through the Handler to the caller,
 * and are dropped before startDetection or after onDestroy clears the callback.
 */
package ai.advance.sdk.global.iqa.lib;

import ai.advance.common.IMediaPlayer;
import ai.advance.common.camera.GuardianCameraView;
import ai.advance.common.utils.CameraUtils;
import ai.advance.sdk.global.iqa.lib.code.ErrorCode;
import ai.advance.sdk.global.iqa.lib.code.ImageWarnCode;
import ai.advance.sdk.global.iqa.lib.impl.GetCardDataCallback;
import ai.advance.sdk.global.iqa.lib.impl.ImageQualityCallback;
import ai.advance.sdk.global.iqa.lib.impl.NativeBitmapCallback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

public class GlobalIQAView extends FrameLayout implements GuardianCameraView.CallBack, ImageQualityCallback {
    private ImageQualityCallback callback;
    private final CameraPreview cameraView;
    private final EventTracker eventTracker;
    /**
     * Set by requestPhotoCapture and cleared by the next onGetYuvData; volatile so the set is seen
     * by whichever thread delivers the next frame.
     */
    private volatile boolean captureRequested;
    private ImageQualityDetector engine;
    private final ImageView previewImage;
    /**
     * Time of the last completed camera switch, used by transformCamera to ignore switches less
     * than 500 ms apart.
     */
    private long lastTransformTime;
    private NativeBitmapCallback nativeBitmapCallback;
    private IQAPageState pageState;
    private IMediaPlayer mediaPlayer;
    /**
     * Non-null while a still image is shown over the camera; isOnPreview reports exactly this.
     */
    private Bitmap previewBitmap;
    private Handler mainHandler;
    private int voiceRawId;
    private OnSizeChangedListener sizeChangedListener;
    /**
     * Makes onSurfaceTextureUpdated initialize only once per camera start; restartDetection clears
     * it so the next surface update initializes again.
     */
    private volatile boolean surfaceInitialized;
    /**
     * While true, onGetYuvData skips handing frames to the detector.
     */
    private boolean transforming;
    /**
     * The frame captured by a photo request; getCardData falls back to it when the detector has no
     * best frame.
     */
    private volatile byte[] yuvData;

    public GlobalIQAView(Context context, AttributeSet attrs) {
        super(context, attrs);

        cameraView = new CameraPreview(context);
        this.addView(cameraView);

        previewImage = new ImageView(context);
        this.addView(previewImage);

        this.eventTracker = new EventTracker("camera");
        this.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                autoFocus(true);
            }
        });

    }

    /**
     * Takes the first supported size, then replaces it with any size at least as wide as the view
     * whose width is closer. With width 1080 and sizes 640, 1280, 1920: 640 is taken, 1280
     * replaces it (200 off versus 440), 1920 does not (840 off). If the first size is already
     * wide, a narrower size never replaces it.
     */
    private Camera.Size choosePreviewSize(Camera.Parameters parameters) {
        int width = getMeasuredWidth();
        Camera.Size result = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (result == null || size.width >= width && Math.abs(result.width - width) > Math.abs(size.width - width)) {
                result = size;
            }
        }
        return result;
    }

    /**
     * Runs only when no focus is in progress and more time than the JNI interval has passed since
     * the last focus. A tap passes true; blur or missing-card warnings pass false, which goes to
     * setTrackerEnabled.
     */
    public void autoFocus(boolean enableNotify) {
        long now = System.currentTimeMillis();
        long duration = now - cameraView.lastFocusTime;
        if (!cameraView.focusing && duration > JNI.getAutoFocusInterval()) {
            engine.clearQueues();
            cameraView.focusing = true;
            engine.setTrackerEnabled(enableNotify);
            cameraView.autoFocusOnce();
        }
    }

    public void closeCamera() {
        cameraView.focusing = false;
        cameraView.closeCamera();
    }

    /**
     * Uses the detector's best frame if there is one, otherwise the captured YUV frame cropped to
     * the JNI output minimum size. When no bitmap can be made, false is reported at once on the
     * calling thread; otherwise the bitmap is recycled after Base64 encoding and the fetch result
     * is posted to the main thread, or dropped when there is no Handler.
     */
    public void getCardData(final GetCardDataCallback callback) {
        Bitmap clipped;
        if (engine.bestFrame == null) {
            clipped = IqaImageUtil.yuvToScaledCroppedBitmap(yuvData, JNI.getOutputPictureMinSize(), pageState);
        } else
            clipped = engine.bestFrame.toBitmap();
        if (clipped == null) {
            if (callback != null) {
                callback.onGetCardDataResult(false);
            }
            return;
        }
        String base64 = IqaImageUtil.bitmapToBase64(clipped);
        clipped.recycle();
        engine.fetchCardData(base64, new GetCardDataCallback() {
            @Override
            public void onGetCardDataResult(final boolean success) {
                if (mainHandler != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onGetCardDataResult(success);
                            }
                        }
                    });
                }
            }
        });
    }

    public Bitmap getPreviewBitmap() {
        return previewBitmap;
    }

    public boolean isFrontCamera() {
        return cameraView.isFrontCamera();
    }

    public boolean isLightOpened() {
        return cameraView.isLightOpened();
    }

    public boolean isOnPreview() {
        return previewBitmap != null;
    }

    public boolean isSupportLight() {
        return cameraView.isSupportLight();
    }


    /**
     * Records USER_GIVE_UP as the global error code whether or not detection is paused.
     */
    public void onBackPressed(boolean pause) {
        engine.setPaused(pause);
        GlobalIQAResult.setErrorCode(ErrorCode.USER_GIVE_UP);
    }

    /**
     * Calls the callback directly on the current thread, unlike the other callbacks, which are
     * posted.
     */
    public void onCameraOpenFailed() {
        callback.onDetectionFailed(ErrorCode.CAMERA_OPEN_FAILED);
    }

    public void onCaptureComplete(final Bitmap bitmap) {
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                public void run() {
                    if (callback != null) {
                        callback.onCaptureComplete(bitmap);
                    }
                }
            });
        }
    }

    /**
     * With no best frame this asks for a live capture through takePhoto; otherwise it converts the
     * best frame now and posts start and complete together.
     */
    public void onCaptureStart() {
        if (engine.bestFrame == null) {
            takePhoto();
        } else {
            final Bitmap bitmap = engine.bestFrame.toBitmap();
            if (mainHandler != null) {
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (callback != null) {
                            callback.onCaptureStart();
                            callback.onCaptureComplete(bitmap);
                        }
                    }
                });
            }
        }
    }

    /**
     * Closes the camera before releasing the detector. Preview frame count and camera info are
     * recorded only when a preview size was set, and pending posts are removed so none reach the
     * callback after this.
     */
    public void onDestroy() {
        closeCamera();
        if (engine != null) {
            engine.tracker.recordFps(eventTracker.getFps());
            if (cameraView.getPreviewSize() != null) {
                engine.tracker.recordPreviewFrameCount(cameraView.previewFrameCount);
                engine.tracker.addCameraEventInfo(cameraView.getPreviewSize());
            }
            engine.release();
        }
        if (mainHandler != null)
            mainHandler.removeCallbacksAndMessages(null);
        yuvData = null;
        callback = null;

    }

    public void onDetectionFailed(final ErrorCode errorCode) {
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                public void run() {
                    if (callback != null) {
                        callback.onDetectionFailed(errorCode);
                    }
                }
            });
        }
    }

    public void onDetectionStart() {
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                public void run() {
                    if (callback != null) {
                        callback.onDetectionStart();
                    }
                }
            });
        }
    }

    /**
     * A blurred image or missing card triggers a refocus, still rate-limited by autoFocus.
     * Warnings reach the callback only in scan mode.
     */
    public void onDetectionWarn(final ImageWarnCode warnCode, final ModelResultData modelResultData) {
        if ((modelResultData.isBlur() || modelResultData.cardNotExists)) {
            autoFocus(false);
        }
        if (mainHandler != null && pageState.isScanMode()) {
            mainHandler.post(new Runnable() {
                public void run() {
                    // sound
                    if (mediaPlayer != null && mediaPlayer.player != null &&
                            pageState.mSoundPlayEnable && !mediaPlayer.player.isPlaying()) {
                        // The voice plays only for NO_CARD, only when sound is enabled and nothing
                        // is already playing.
                        if (warnCode == ImageWarnCode.NO_CARD) {
                            mediaPlayer.doPlay(voiceRawId, false, 0);
                        }
                    }
                    if (callback != null) {
                        callback.onDetectionWarn(warnCode, modelResultData);
                    }
                }
            });
        }
    }

    public void onFinish() {
        if (engine != null) {
            engine.tracker.recordFinish();
        }
    }

    /**
     * A pending capture consumes this frame: it is kept for getCardData, the camera is closed and
     * the frame becomes a rotated, cropped bitmap for onCaptureComplete. Other frames are counted
     * for fps, checked for a 180 degree page turn and passed to the detector.
     */
    public void onGetYuvData(final byte[] yuv, Camera.Size size) {
        if (this.captureRequested) {
            this.yuvData = yuv;
            this.captureRequested = false;
            closeCamera();
            Bitmap resultBmp = IqaImageUtil.yuvToRotatedBitmap(yuv,  cameraView.isPortrait(), cameraView.isFrontCamera(),
                    cameraView.getCameraAngle(), pageState.cropParams);
            onCaptureComplete(resultBmp);
        } else {
            this.eventTracker.countFrame();
            checkCameraRotation();
            if (!transforming) {
                engine.onFrameReceived(yuv);
            }
        }

        // The native bitmap callback gets every frame, capture or not, scaled to the JNI compress
        // size.
        if (nativeBitmapCallback != null) {
            Bitmap bitmap = IqaImageUtil.yuvToScaledCroppedBitmap(yuv, JNI.getCompressSize(), pageState);
            nativeBitmapCallback.onNativeBitmapCall(bitmap);
        }
    }

    public void onInitComplete(final boolean success, final String moduleVer, final String description) {
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                public void run() {
                    if (callback != null) {
                        if (!JNI.isOP() && JNI.isTestAccount()) {
                            Toast.makeText(getContext(), "This is a test account for development and debugging only!", Toast.LENGTH_LONG).show();
                        }
                        callback.onInitComplete(success, moduleVer, description);
                    }
                }
            });
        }
    }

    public void onInitStart() {
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                public void run() {
                    if (callback != null) {
                        callback.onInitStart();
                    }
                }
            });
        }
    }

    /**
     * Places both children offset by the padding ratio on each side, so they overhang the view
     * equally. A view 1000 wide with ratio 0.1 gives an offset of 100 and a child spanning -100 to
     * 1100.
     */
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CameraPreview) {
                CameraPreview frame = (CameraPreview) child;
                int offsetX = (int) ((right - left) * JNI.getEdgeLRPaddingRatio());
                int offsetY = (int) ((bottom - top) * JNI.getEdgeTBPaddingRatio());
                frame.layout(-offsetX, -offsetY, getMeasuredWidth() + offsetX, getMeasuredHeight() + offsetY);
            }

            if (child instanceof ImageView) {
                ImageView frame = (ImageView) child;
                int offsetX = (int) ((right - left) * JNI.getEdgeLRPaddingRatio());
                int offsetY = (int) ((bottom - top) * JNI.getEdgeTBPaddingRatio());
                frame.layout(-offsetX, -offsetY, getMeasuredWidth() + offsetX, getMeasuredHeight() + offsetY);
            }

        }
    }

    /**
     * Measures both children at size times (1 + 2 * ratio) to match onLayout; 1000 with ratio 0.1
     * gives 1200. The compound multiply truncates the result back to int.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CameraPreview) {
                View view = child;
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = MeasureSpec.getSize(heightMeasureSpec);
                width *= JNI.getEdgeLRPaddingRatio() * 2.0 + 1.0;
                height *= JNI.getEdgeTBPaddingRatio() * 2.0 + 1.0;
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
            if (child instanceof ImageView) {
                View view = child;
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = MeasureSpec.getSize(heightMeasureSpec);
                width *= JNI.getEdgeLRPaddingRatio() * 2.0 + 1.0;
                height *= JNI.getEdgeTBPaddingRatio() * 2.0 + 1.0;
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    public void onPageRotate180(final int angle) {
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                public void run() {
                    if (callback != null)
                        callback.onPageRotate180(angle);
                }
            });
        }
    }

    public void onPause() {
        if (engine != null) {
            engine.tracker.recordPause();
        }
    }

    public void onRemainingSecondsChanged(final int seconds) {
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                public void run() {
                    if (callback != null) {
                        callback.onRemainingSecondsChanged(seconds);
                    }
                }
            });
        }
    }

    /**
     * If the camera is not enabled, restartDetection clears surfaceInitialized so the detector is
     * initialized again when the new surface updates.
     */
    public void onRestart() {
        if (engine != null) {
            engine.onActivityPause();
        }
        if (!cameraView.cameraEnable()) {
            restartDetection();
        }
    }

    public void onResume() {
        if (engine != null) {
            engine.tracker.recordResume();
        }
    }

    public void onRetakeClick(Bitmap bitmap) {
        engine.onTakePhotoCancelled(bitmap);
    }

    public void onSaveBundle() {
        if (engine != null) {
            engine.tracker.recordSaveBundle();
        }
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.sizeChangedListener != null) {
            this.sizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    /**
     * The camera is closed and the detector stopped only when the camera is enabled; the media
     * player is released in every case.
     */
    public void onStop() {
        if (cameraView.cameraEnable()) {
            closeCamera();
            if (engine != null) {
                engine.onActivityStop();
            }
        }
        releaseMediaPlayer();
    }

    /**
     * Synchronized with the flag so two surface updates cannot both initialize. Crop parameters
     * are read from the preview before the detector initializes, and a media player is created
     * only when sound is enabled.
     */
    public synchronized void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (this.surfaceInitialized) {
            return;
        }
        this.surfaceInitialized = true;
        pageState.cropParams = cameraView.getCropParams();
        this.engine.initialize();
        if (pageState.mSoundPlayEnable) {
            mediaPlayer = new IMediaPlayer(getContext());
        }

    }

    /**
     * Passing null clears the shown image and makes isOnPreview false.
     */
    public void preview(Bitmap bitmap) {
        this.previewBitmap = bitmap;
        this.previewImage.setImageBitmap(bitmap);
    }

    public void recordTakePhotoStart() {
        engine.tracker.recordTakePhotoStart();
        updatePageStage(PageStage.TAKE_PHOTO);
    }

    public void restartClockAndDetection() {
        engine.startDetection();
    }

    public void restartDetection() {
        surfaceInitialized = false;
        cameraView.restartCamera();
    }

    public void setNativeBitmapCallback(NativeBitmapCallback cb) {
        this.nativeBitmapCallback = cb;
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.sizeChangedListener = listener;
    }

    public void setPageState(IQAPageState state) {
        this.pageState = state;
        this.cameraView.pageState = pageState;
    }

    public void setVoiceRawId(int voiceRawId) {
        this.voiceRawId = voiceRawId;
    }

    /**
     * Only the first call has an effect; later calls keep the first callback. The detector gets
     * the application context.
     */
    public synchronized void startDetection(ImageQualityCallback callback) {
        if (engine == null) {
            this.callback = callback;
            this.mainHandler = new Handler(Looper.getMainLooper());
            this.engine = new ImageQualityDetector(getContext().getApplicationContext(), this.pageState, this);
            cameraView.openCamera(pageState.getCameraId(), this);
        }
    }

    /**
     * Records the event, switches the page stage to TAKE_PHOTO, then restarts detection on the
     * detector.
     */
    public void startTakePhotoDetection() {
        engine.tracker.recordTakePhotoDetection();
        recordTakePhotoStart();
        restartClockAndDetection();
    }

    /**
     * The capture request and the onCaptureStart post happen only after startDetection has created
     * the Handler.
     */
    public void takePhoto() {
        if (engine != null)
            engine.tracker.recordTakePhoto();
        if (mainHandler != null) {
            requestPhotoCapture();
            mainHandler.post(new Runnable() {
                public void run() {
                    if (callback != null) {
                        callback.onCaptureStart();
                    }
                }
            });
        }
    }

    public synchronized void toggleLight() {
        cameraView.toggleLight();
    }

    /**
     * Ignored when called within 500 ms of the last switch. While the switch runs, frames skip the
     * detector and its queues are cleared; the new camera id is then stored in the page state.
     */
    public synchronized void transformCamera() {
        long now = System.currentTimeMillis();
        if (now - lastTransformTime < 500)
            return;
        transforming = true;
        cameraView.switching = false;
        engine.clearQueues();
        cameraView.transformCamera();
        pageState.setCameraId(cameraView.getCameraId());
        lastTransformTime = System.currentTimeMillis();
        this.transforming = false;
    }

    public void updatePageStage(String stage) {
        if (engine != null)
            engine.tracker.updatePageStage(stage);
    }

    private void releaseMediaPlayer() {
        if (pageState.mSoundPlayEnable && mediaPlayer != null) {
            mediaPlayer.close();
        }
    }

    /**
     * Works only when the context is an Activity. Only a difference of exactly 180 degrees is
     * reported, with its sign: a page angle of 90 and real angle of 270 reports 180 and sets the
     * page to 270. A 90 degree difference is ignored.
     */
    private void checkCameraRotation() {
        Context context = this.getContext();
        if (context instanceof Activity) {
            int angleReal = CameraUtils.getCameraAngle(GlobalIQASDK.getCameraId(), (Activity) context);
            final int angleOfPage = pageState.getCameraAngle();
            if (Math.abs(angleOfPage - angleReal) == 180) {
                onPageRotate180(angleReal - angleOfPage);
                pageState.setCameraAngle(angleReal);
            }
        }
    }

    /**
     * Sets the flag before stopping the detector's capture, so the next delivered frame is taken
     * as the photo.
     */
    synchronized void requestPhotoCapture() {
        this.captureRequested = true;
        if (engine != null)
            engine.stopCapture();
    }

    /**
     * Receives every size change that onSizeChanged forwards.
     */
    public interface OnSizeChangedListener {
        void onSizeChanged(int width, int height, int oldWidth, int oldHeight);
    }
}
