/*
 * Base activity for the IQA camera screens. It prepares the window and a page state, then runs the
 * camera-permission and device checks before handing off to the subclass's startIQAFlow. onCreate
 * keeps the screen on, requests a default orientation and builds pageState from the saved bundle
 * plus intent extras; pageState is parcelled again on save. Refused permission or an unsupported
 * device records an error code and message in GlobalIQAResult's static fields, then shows a
 * non-cancelable dialog whose button finishes the activity. finish always reports RESULT_OK, so
 * callers read the outcome from GlobalIQAResult rather than the result code.
 */
package ai.advance.sdk.global.iqa;

import ai.advance.common.utils.CameraUtils;
import ai.advance.common.utils.ScreenUtil;
import ai.advance.core.PermissionActivity;
import ai.advance.sdk.global.iqa.lib.GlobalIQAResult;
import ai.advance.sdk.global.iqa.lib.GlobalIQASDK;
import ai.advance.sdk.global.iqa.lib.IQAExtras;
import ai.advance.sdk.global.iqa.lib.IQAPageState;
import ai.advance.sdk.global.iqa.lib.UIExtras;
import ai.advance.sdk.global.iqa.lib.code.ErrorCode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import java.io.Serializable;

/**
 * base activity
 * 1. screen initialization
 * 2. common permission request
 */
abstract class BaseIQAActivity extends PermissionActivity {
    /**
     * onRequestPermissionsResult acts only on this code; results with any other code are passed to
     * super only.
     */
    private static final int permissionRequestCode = 199;
    private static final String PAGE_STATE_KEY = "instance_page_state";

    private AlertDialog permissionDeniedDialog;
    private AlertDialog deviceNotSupportDialog;
    /**
     * Holds UI extras, IQA extras, resolved orientation and camera angle, and survives activity
     * recreation through PAGE_STATE_KEY.
     */
    protected IQAPageState pageState;


    @SuppressLint("WrongConstant")
    void initPageState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Even when state is restored, the intent extras below are applied again and replace
            // its UI and IQA extras.
            pageState = savedInstanceState.getParcelable(PAGE_STATE_KEY);
        }

        // state is null. i.e. the activity has not been rebuilt
        if (pageState == null) {
            pageState = new IQAPageState();
        }

        // get ui extras
        Serializable uiExtrasSerializable = getIntent().getSerializableExtra("uiExtras");
        if (uiExtrasSerializable != null) {
            pageState.setUIExtras((UIExtras) uiExtrasSerializable);

            // if ScreenOrientation is set by uiExtras, override the requested orientation
            Integer so = ((UIExtras) uiExtrasSerializable).getScreenOrientation();
            if (so != null) {
                // This overrides the FULL_SENSOR request made earlier in onCreate by
                // setDefaultOrientation.
                setRequestedOrientation(so);
            }

        }

        // [Global iqa only] get SpannableStringBuilder about spannableTextAboveCamera
        CharSequence spannableTextAboveCamera = getIntent().getCharSequenceExtra("spannableTextAboveCamera");
        if (spannableTextAboveCamera != null) {
            // An empty UIExtras is built only when none exists, so each of the three texts merges
            // into the intent's UIExtras instead of replacing it.
            if (pageState.uiExtras == null) {
                pageState.setUIExtras(new UIExtras.Builder().build());
            }

            pageState.uiExtras.setSpannableTextAboveCamera(spannableTextAboveCamera);
        }

        // [Global iqa only] get SpannableStringBuilder about spannableTipTextOfTakePhoto
        CharSequence spannableTipTextOfTakePhoto = getIntent().getCharSequenceExtra("spannableTipTextOfTakePhoto");
        if (spannableTipTextOfTakePhoto != null) {
            if (pageState.uiExtras == null) {
                pageState.setUIExtras(new UIExtras.Builder().build());
            }

            pageState.uiExtras.setSpannableTipTextOfTakePhoto(spannableTipTextOfTakePhoto);
        }

        // [Global iqa only] get SpannableStringBuilder about SpannablePreviewTipOfTakePhoto
        CharSequence spannableTextOfPreview = getIntent().getCharSequenceExtra("spannablePreviewTipOfTakePhoto");
        if (spannableTextOfPreview != null) {
            if (pageState.uiExtras == null) {
                pageState.setUIExtras(new UIExtras.Builder().build());
            }

            pageState.uiExtras.setSpannablePreviewTipOfTakePhoto(spannableTextOfPreview);
        }

        // IQAExtras must not be null
        IQAExtras iqaExtras = (IQAExtras) getIntent().getSerializableExtra("iqaExtras");
        if (iqaExtras == null) {
            // A missing iqaExtras aborts onCreate with this exception.
            throw new NullPointerException("IQAExtras can't be null");
        }
        pageState.setIQAExtras(iqaExtras);
        // This runs after any orientation request above, so a PORTRAIT or LANDSCAPE value from
        // UIExtras is reported as is.
        pageState.setScreenOrientation(getScreenOrientation());
        pageState.setCameraAngle(CameraUtils.getCameraAngle(GlobalIQASDK.getCameraId(), this));
    }

    public int getScreenOrientation() {
        int orientation = getRequestedOrientation();
        // Only the exact PORTRAIT and LANDSCAPE constants are kept; any other value, such as
        // FULL_SENSOR or LOCKED, is resolved from the display size. For example, 1080x1920 gives
        // portrait, while a square display gives landscape.
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && orientation !=
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            @SuppressWarnings("deprecation")
            Display display = getWindowManager().getDefaultDisplay();
            @SuppressWarnings("deprecation")
            boolean standard = display.getWidth() < display.getHeight();
            orientation = standard ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }

        return orientation;
    }

    /**
     * lock the screen orientation while initializing
     */
    @SuppressLint("SourceLockedOrientationActivity")
    void lockOrientation() {
        // LOCKED keeps whatever orientation the screen currently has.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    /**
     * start common IQA flow
     */
    abstract void startIQAFlow();

    @Override
    public void finish() {
        // RESULT_OK is set even when an error was recorded.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected String[] getRequiredPermissions() {
        return new String[]{Manifest.permission.CAMERA};
    }

    void setDefaultOrientation() {
        // onCreate calls this before initPageState, when pageState is still null, so the first
        // call always requests FULL_SENSOR.
        if (pageState == null || pageState.uiExtras == null || pageState.uiExtras.getScreenOrientation() == null) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // keep screen on while the activity is on
        getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // set default android:screenOrientation
        setDefaultOrientation();

        // Window flags and the requested orientation are set before super.onCreate so they are in
        // place when the activity starts.
        super.onCreate(savedInstanceState);

        ScreenUtil.init(this);
        // initPageState needs ScreenUtil initialised first and may throw if the iqaExtras extra is
        // absent.
        initPageState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Showing dialogs are dismissed before the activity is destroyed so their windows do not
        // outlive it.
        if (permissionDeniedDialog != null && permissionDeniedDialog.isShowing()) {
            permissionDeniedDialog.dismiss();
        }

        if (deviceNotSupportDialog != null && deviceNotSupportDialog.isShowing()) {
            deviceNotSupportDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    protected void onPermissionGranted() {
        // check the compatibility of testing device with IQA
        boolean isDeviceIQACompatible = GlobalIQASDK.isDeviceSupportIQA();
        if (isDeviceIQACompatible) {
            // start IQA flow
            startIQAFlow();
        } else {
            // inform user of incompatible device with IQA
            GlobalIQAResult.setErrorCode(ErrorCode.DEVICE_NOT_SUPPORT);
            GlobalIQAResult.setErrorMsg(getString(R.string.device_not_support));

            // Device is not supported
            deviceNotSupportDialog = new AlertDialog.Builder(BaseIQAActivity.this).setMessage
                    (getString(R.string.device_not_support)).setPositiveButton(getString(R.string
                    .iqa_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The user's only way out is this button, because the dialog is not
                            // cancelable; it ends the activity with RESULT_OK.
                            finish();
                        }
                    }).setCancelable(false).create();

            deviceNotSupportDialog.show();
        }
    }

    @Override
    protected void onPermissionRefused() {
        GlobalIQAResult.setErrorCode(ErrorCode.CAMERA_PERMISSION_DENIED);
        GlobalIQAResult.setErrorMsg(getString(R.string.iqa_no_camera_permission));

        permissionDeniedDialog = new AlertDialog.Builder(BaseIQAActivity.this).setMessage
                (getString(R.string.iqa_no_camera_permission)).setPositiveButton(getString(R.string
                .iqa_confirm), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setCancelable(false).create();

        permissionDeniedDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[]
            permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            if (allPermissionsGranted()) {
                onPermissionGranted();
            } else if (permissions.length > 0) {
                onPermissionRefused();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // A null pageState is stored as null; initPageState then creates a fresh one on restore.
        outState.putParcelable(PAGE_STATE_KEY, pageState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void requestPermissions() {
        // When the permission is already granted, the system prompt is skipped and
        // onPermissionGranted runs synchronously.
        if (allPermissionsGranted()) {
            onPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(this, getRequiredPermissions(),
                    permissionRequestCode);
        }
    }
}
