/*
 * Runs a card image quality check. It starts detection on a GlobalIQAView and turns the detection
 * callbacks into GlobalIQAActivityUi presenter updates. When the scan timer reaches zero it
 * retries, finishes, or moves to a take-photo flow after an optional countdown. A Handler carries
 * the countdown ticks and delayed restarts, and onDestroy clears it. After a scan-mode capture, or
 * on continue, a progress dialog covers the card data fetch and the activity then finishes.
 */
package ai.advance.sdk.global.iqa;

import ai.advance.sdk.global.iqa.lib.GlobalIQAResult;
import ai.advance.sdk.global.iqa.lib.GlobalIQAView;
import ai.advance.sdk.global.iqa.lib.ModelResultData;
import ai.advance.sdk.global.iqa.lib.PageStage;
import ai.advance.sdk.global.iqa.lib.code.ErrorCode;
import ai.advance.sdk.global.iqa.lib.code.ImageWarnCode;
import ai.advance.sdk.global.iqa.lib.enums.Mode;
import ai.advance.sdk.global.iqa.lib.impl.GetCardDataCallback;
import ai.advance.sdk.global.iqa.lib.impl.ImageQualityCallback;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

public class GlobalIQAActivity extends BaseIQAActivity implements ImageQualityCallback, IqaActionCallback {

    // 倒计时
    private static final int MSG_COUNTDOWN = 1;
    public static final String EXTRA_SPANNABLE_ABOVE_CAMERA = "spannableTextAboveCamera";
    public static final String EXTRA_SPANNABLE_PREVIEW_TIP_OF_TAKE_PHOTO = "spannablePreviewTipOfTakePhoto";
    public static final String EXTRA_SPANNABLE_TIP_TEXT_OF_TAKE_PHOTO = "spannableTipTextOfTakePhoto";
    public static final String EXTRA_IQA_EXTRAS = "iqaExtras";
    public static final String EXTRA_UI_EXTRAS = "uiExtras";
    static {
        // Add vector drawable support
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * Posted one second after a scan attempt times out while retries remain.
     */
    private static final int MSG_RESTART_DETECTION = 2;
    /**
     * Shared by the init and card-data checks; releaseResources sets it to null, so callbacks must
     * null-check it.
     */
    ProgressDialog    progressDialog;
    protected GlobalIQAView view;
    private GlobalIQAActivityUi presenter;
    /**
     * Holds only the most recent detection-failure dialog, which is the one releaseResources
     * dismisses.
     */
    private AlertDialog errorDialog;
    @SuppressLint("HandlerLeak")
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_COUNTDOWN) {
                // The countdown rides in msg.obj as a boxed Integer, and each tick reposts itself
                // one lower after 1000 ms. Starting at 3, the presenter sees 3, 2, 1, 0 and the
                // take-photo flow starts at 0.
                int countdown = (int) msg.obj;
                presenter.onTimeoutTick(countdown);
                if (countdown == 0) {
                    startTakePhotoFlow();
                } else {
                    Message tick = Message.obtain();
                    tick.what = MSG_COUNTDOWN;
                    tick.obj = --countdown;
                    uiHandler.sendMessageDelayed(tick, 1000);
                }
            } else if (msg.what == MSG_RESTART_DETECTION) {
                // Returns to a fresh scan attempt and restores the orientation that was locked
                // when the timer hit zero.
                presenter.dismissTips();
                view.updatePageStage(PageStage.SCAN);
                view.restartClockAndDetection();
                setDefaultOrientation();
            }
        }
    };

    /**
     * Touches outside the dialog don't dismiss it, and orientation stays locked during the fetch;
     * the activity finishes whatever isSuccess is.
     */
    private void checkCardData() {
        progressDialog = new ProgressDialog(GlobalIQAActivity.this);
        progressDialog.setMessage(getString(R.string.iqa_auth_check));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        lockOrientation();
        view.getCardData(new GetCardDataCallback() {
            @Override
            public void onGetCardDataResult(boolean isSuccess) {
                // The dialog may already be null if onStop released resources before the fetch
                // returned.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                GlobalIQAActivity.this.finish();
            }
        });
    }

    private void startTakePhotoFlow() {
        setDefaultOrientation();
        view.startTakePhotoDetection();
    }



    /**
     * Passes false to the view, where the system back key passes true, so the view can tell the
     * two apart.
     */
    @Override
    public void onBack() {
        view.onBackPressed(false);
        super.onBackPressed();
    }

    @Override
    public void onTakePhoto() {
        view.takePhoto();
    }

    @Override
    public void finish() {
        // Every finishing path (card check, failed init, scan-only timeout) reaches view.onFinish
        // here.
        super.finish();
        view.onFinish();
    }

    @Override
    void startIQAFlow() {
        view.setVisibility(View.VISIBLE);
        view.startDetection(this);
    }

    /**
     * Restart detection
     */
    public void restartDetection() {
        view.restartDetection();
    }


    public void releaseResources() {
        // Runs on every stop; it closes both dialogs if showing, drops the progress dialog
        // reference and stops the view.
        presenter.releaseMediaPlayer();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        view.onStop();
    }

    @Override
    public void onBackPressed() {
        view.onBackPressed(true);
        super.onBackPressed();
    }

    @Override
    public void onCaptureComplete(Bitmap bitmap) {
        // The preview always shows, but only scan mode goes straight to card verification; other
        // modes wait for onContinue or onRetake.
        presenter.showPreview(bitmap);
        if (pageState.isScanMode()) {
            checkCardData();
        }
    }

    @Override
    public void onCaptureStart() {
        // Orientation is locked from capture start so the preview and card check keep a fixed
        // layout.
        lockOrientation();
        if (pageState.isScanMode()) {
            presenter.showScanSuccess();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_iqa);
        // Clears results cached by an earlier session before this one can store any.
        GlobalIQAResult.clearCache();
        presenter = new GlobalIQAActivityUi(this);
        view = presenter.activity;
        requestPermissions();
    }


    @Override
    protected void onDestroy() {
        // Drops pending countdown and restart messages so none reaches the presenter or view after
        // teardown.
        uiHandler.removeCallbacksAndMessages(null);
        presenter.onDestroyView();
        super.onDestroy();
    }

    @Override
    public void onDetectionFailed(ErrorCode errorCode) {
        // The message is the ErrorCode constant's name, and the button only dismisses the dialog,
        // so the activity stays open.
        errorDialog = new AlertDialog.Builder(this).setMessage(errorCode.name())
                .setPositiveButton(R.string.iqa_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }).setCancelable(false).create();
        errorDialog.show();
    }

    @Override
    public void onDetectionStart() {
        if (pageState.isScanMode()) {
            presenter.startScanAnimation();
        }
    }

    @Override
    public void onDetectionWarn(ImageWarnCode imageWarnCode, ModelResultData modelResultData) {
        // The background updates for every code, GOOD shows the hold-phone hint, each listed
        // warning gets its text, and any other code hides the tip.
        presenter.showWarnTipBackground(imageWarnCode);
        switch (imageWarnCode) {
            case GOOD:
                presenter.showHoldPhone();
                break;
            case CARD_POOR_QUALITY:
                presenter.showErrorTip(getString(R.string.iqa_card_poor_quality));
                break;
            case TOO_SMALL_CARD:
                presenter.showErrorTip(getString(R.string.too_small_card));
                break;
            case EDGE_CROSS:
                presenter.showErrorTip(getString(R.string.iqa_min_gap_ratio));
                break;
            case NO_CARD:
                presenter.showErrorTip(getString(R.string.no_card));
                break;
            default:
                presenter.hideTip();
        }
    }

    @Override
    public void onInitComplete(boolean success, String msg, String fullResult) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // On failure fullResult is stored as the error message, and any dismissal of the dialog,
        // by button or otherwise, finishes the activity.
        if (success) {
            presenter.onPageShown();
        } else {
            GlobalIQAResult.setErrorMsg(fullResult);
            new AlertDialog.Builder(this)
                    .setMessage(fullResult)
                    .setPositiveButton(R.string.iqa_confirm, null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            GlobalIQAActivity.this.finish();
                        }
                    })
                    .create().show();
        }
    }

    @Override
    public void onInitStart() {
        presenter.showAuthChecking();
        // Any dialog still showing is closed before its reference is replaced, so no shown window
        // is left unreachable.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(GlobalIQAActivity.this);
        progressDialog.setMessage(getString(R.string.iqa_auth_check));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void onPageRotate180(int rotateAngle) {
        // Any 180-degree page turn restarts detection; rotateAngle itself is not read.
        view.restartDetection();
    }

    @Override
    protected void onPause() {
        super.onPause();
        view.onPause();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onRemainingSecondsChanged(int remainingSeconds) {
        // Every value is forwarded, but only 0 ends an attempt: one try is used up, then the code
        // retries, finishes in SCAN mode, or moves to take-photo.
        presenter.onScanStatusChanged(remainingSeconds);
        if (remainingSeconds == 0) {
            lockOrientation();
            pageState.costOneTime();
            if (pageState.canRetry()) {
                uiHandler.sendEmptyMessageDelayed(MSG_RESTART_DETECTION, 1000);
            } else if(pageState.getGivenMode()==Mode.SCAN){
                finish();
            } else{
                // Without uiExtras the countdown is 0 and take-photo starts at once. With 3, ticks
                // 3, 2, 1, 0 arrive a second apart.
                int countdownSeconds=pageState.uiExtras!=null?pageState.uiExtras.getTakePhotoTipDialogShowSeconds():0;
                if (countdownSeconds == 0) {
                    // Reports a zero tick so the presenter ends in the same state as after a full
                    // countdown.
                    presenter.onTimeoutTick(0);
                    startTakePhotoFlow();
                } else {// show countdown
                    Message countDown = Message.obtain();
                    countDown.what = MSG_COUNTDOWN;
                    countDown.obj = countdownSeconds;
                    // Sent without delay so the first tick shows the full count immediately.
                    uiHandler.sendMessage(countDown);
                    presenter.hideCountdown();
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Detection resumes only with permissions granted and no captured preview on screen, so a
        // shown preview isn't replaced by the camera.
        if (allPermissionsGranted() && !presenter.isOnPreview()) {
            view.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        view.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view keeps its own state; outState gains nothing beyond what the superclass writes.
        view.onSaveBundle();
    }

    @Override
    protected void onStop() {
        super.onStop();
        releaseResources();
    }

    @Override
    public void onContinue() {
        // Accepting the preview runs the card check, which ends the activity.
        checkCardData();
    }

    @Override
    public void onRetake() {
        // Hands the preview bitmap back to the view before detection restarts.
        view.onRetakeClick(presenter.getPreviewBitmap());
        view.restartDetection();
    }
}
