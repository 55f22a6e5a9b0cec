/*
 * Drives the views of the image-quality capture page. It looks up the widgets on the hosting
 * activity, restyles them from the optional UI extras on the shared page state, and switches among
 * scan, take-photo and confirm layouts. The activity calls in with scan status, timeout ticks,
 * warning codes and preview bitmaps, and these are turned into tip text, countdown, scan animation
 * and button visibility. Taps are sent back through the action callback. The constructor must run
 * findViews before bindClickListeners and applyUiExtras, because both use the views it fills;
 * onDestroyView releases the camera view and drops the activity and callback references.
 */
package ai.advance.sdk.global.iqa;

import ai.advance.sdk.global.iqa.lib.GlobalIQAView;
import ai.advance.sdk.global.iqa.lib.IQAPageState;
import ai.advance.sdk.global.iqa.lib.PageStage;
import ai.advance.sdk.global.iqa.lib.TipViewUIElements;
import ai.advance.sdk.global.iqa.lib.UIExtras;
import ai.advance.sdk.global.iqa.lib.code.ImageWarnCode;
import ai.advance.sdk.global.iqa.lib.widgets.ImageQualityRootLayout;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Serves as the shared click listener for the back, take-photo, retake, continue and root views;
 * the light and flip buttons get their own anonymous listeners in bindLightAndFlipViews.
 */
class GlobalIQAActivityUi implements View.OnClickListener {
    /**
     * Camera widget that handles preview, light, camera switching, focus, page stage and the
     * captured preview bitmap for this class.
     */
    GlobalIQAView cameraView;
    private ImageQualityRootLayout rootLayout;
    private TextView tipView;
    private ImageView scanView;
    private TextView countdownView;
    private ImageView takePhotoView;
    /**
     * May be absent from the layout, so every use checks it for null first.
     */
    private TextView takePhotoTipView;
    private TextView retakeView;
    private TextView continueView;
    private TextView cardSideDescView;
    private ImageView lightView;
    private View flipCameraView;
    private TextView titleView;
    private ImageView fullBgView;
    /**
     * May be absent from the layout, so every use checks it for null.
     */
    View frameForAndroid19View;
    private ImageView titleBgView;
    private final Resources resources;
    /**
     * Same object the activity holds. Orientation, retry, scan mode and UI extras are read from it
     * on each call, so the activity's later changes take effect on the next call.
     */
    private final IQAPageState pageState;
    /**
     * Set to the activity here and cleared in onDestroyView.
     */
    private IqaActionCallback callback;
    private GlobalIQAActivity activity;
    /**
     * Set by the first landscape call to showAuthChecking so the margin shift happens once per
     * instance.
     */
    private boolean authTipMarginApplied;

    // IQA页面ui元素
    public GlobalIQAActivityUi(GlobalIQAActivity activity) {
        this.activity = activity;
        this.resources = activity.getResources();
        // pageState must be assigned before findViews, which reads it for orientation and retry.
        this.pageState = activity.pageState;
        this.callback = activity;
        // findViews fills every view field that the click binding and the extras styling use, so
        // it must run first.
        findViews();
        bindClickListeners();
        applyUiExtras();
    }

    /**
     * 获得拍照提示文本
     */
    private CharSequence getTakePhotoTipText() {
        final UIExtras uiExtras = pageState.uiExtras;
        // Returns null when there are no extras, and callers then fall back to the default tip
        // string.
        return uiExtras == null ? null : uiExtras.getSpannableTipTextOfTakePhoto();
    }

    /**
     * 更新扫描提示文本内容
     */
    private void updateCardSideDesc() {
        TextView textView = activity.findViewById(R.id.card_side_desc_iqa_activity);
        if (pageState.isPortrait()) {
            // In portrait the first line names the current card side and the second holds the
            // general description.
            String frontDesc = resources.getString(pageState.isFrontCardSide() ? R.string.iqa_front_side_of_document : R.string.iqa_back_side_of_document);
            String backDesc = resources.getString(R.string.iqa_top_desc);
            String text = frontDesc + "\n" + backDesc;
            SpannableString ss = new SpannableString(text);
            // Both spans cover only the first line. With a first line of five characters, end is 5
            // and the bold and 1.5x size apply to characters 0 to 4.
            int end = text.indexOf("\n");
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.5f), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
        } else {
            textView.setText(R.string.iqa_top_desc);
        }
    }

    /**
     * 绑定 "闪光灯" 、 "翻转相机" 相关控件
     */
    private void bindLightAndFlipViews() {
        lightView = activity.findViewById(R.id.light_view_iqa_activity);
        lightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the state after the toggle: an opened light shows the
                // off drawable and a closed one shows the on drawable.
                cameraView.toggleLight();
                lightView.setImageResource(cameraView.isLightOpened() ? R.drawable.iqa_light_off : R.drawable.iqa_light_on);
            }
        });
        // Hidden when the camera has no light or the page starts on the front camera;
        // setLightVisibility can still force it to GONE through the extras.
        setLightVisibility(cameraView.isSupportLight()&&!pageState.isFrontCamera() ? View.VISIBLE : View.GONE);

        // 切换摄像头
        flipCameraView = activity.findViewById(R.id.flip_camera_view_iqa_activity);
        flipCameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After switching, visibility is taken from cameraView.isFrontCamera rather than
                // the page state, because the active camera has just changed.
                cameraView.transformCamera();
                // 开启/关闭 闪光灯按钮（前置摄像头不支持闪光灯）
                GlobalIQAActivityUi.this.setLightVisibility(cameraView.isSupportLight()&&!cameraView.isFrontCamera() ? View.VISIBLE : View.GONE);
                // 同步闪光灯图标与闪光灯状态
                lightView.setImageResource(cameraView.isLightOpened() ? R.drawable.iqa_light_off : R.drawable.iqa_light_on);
            }
        });
    }

    private void findViews() {
        cameraView = activity.findViewById(R.id.camera_view_iqa_activity);
        rootLayout = activity.findViewById(R.id.root_view_iqa_activity);
        tipView = activity.findViewById(R.id.tip_view_iqa_activity);
        scanView = activity.findViewById(R.id.scan_view_iqa_activity);
        countdownView = activity.findViewById(R.id.countdown_iqa_activity);
        takePhotoView = activity.findViewById(R.id.take_photo_view_iqa_activity);
        takePhotoTipView = activity.findViewById(R.id.take_photo_tip_view_iqa_activity);
        retakeView = activity.findViewById(R.id.retake_view_iqa_activity);
        continueView = activity.findViewById(R.id.continue_view_iqa_activity);
        cardSideDescView = activity.findViewById(R.id.card_side_desc_iqa_activity);

        cameraView.setVoiceRawId(R.raw.global_iqa_voice);
        fullBgView = activity.findViewById(R.id.full_bg_iqa_view_activity);
        titleView = activity.findViewById(R.id.title_view_iqa_activity);
        titleBgView = activity.findViewById(R.id.title_bg_view_iqa_activity);
        frameForAndroid19View = activity.findViewById(R.id.frame_for_android19_iqa_activity);

        // When retry is not allowed, the page opens with the manual capture button and its tip
        // already shown.
        if (!pageState.canRetry()) {
            takePhotoView.setVisibility(View.VISIBLE);
            if (takePhotoTipView != null) {
                takePhotoTipView.setVisibility(View.VISIBLE);
            }
        }

        if (!pageState.isPortrait()) {
            // Landscape uses its own top icons for the confirm and retake buttons.
            continueView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.iqa_land_confirm, 0, 0);
            retakeView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.iqa_land_retake, 0, 0);
        }

        // The camera view gets the page state before the light and flip buttons are bound.
        cameraView.setPageState(pageState);

        // 绑定 "闪光灯" 、 "翻转相机" 相关控件
        bindLightAndFlipViews();

        // Writes the default card description; applyUiExtras runs later and can replace it with
        // the custom text above the camera.
        updateCardSideDesc();
    }

    private boolean shouldShowTipLeftIcon() {
        // With no extras the left icon is shown by default.
        return pageState.uiExtras == null || pageState.uiExtras.isTakePhotoTipViewLeftIconVisible();
    }

    /**
     * Runs only when extras exist, and each attribute is applied only when it is non-null, so the
     * layout defaults stay for anything left unset.
     */
    private void applyUiExtras() {
        if (pageState.uiExtras != null) {
            flipCameraView.setVisibility(pageState.uiExtras.isFlipCameraBtnVisible() ? View.VISIBLE : View.GONE);

            // 设置扫面边框线颜色和圆角
            Integer frameRectColor = pageState.uiExtras.getFrameRectColor();
            if (frameRectColor != null) {
                rootLayout.setLineColor(frameRectColor);
            }
            Integer frameRectCornerRadius = pageState.uiExtras.getFrameRectCornerRadius();
            if (frameRectCornerRadius != null) {
                rootLayout.setCornerRadius(frameRectCornerRadius);
            }

            Integer pageColor = pageState.uiExtras.getPageColor();
            if (pageColor != null) {
                // This page background view is made visible only when a page color is supplied.
                View frameBg = activity.findViewById(R.id.bg_iqa_view_activity);
                frameBg.setVisibility(View.VISIBLE);
                frameBg.setBackgroundColor(pageColor);
                if (frameForAndroid19View != null) {
                    frameForAndroid19View.setBackgroundColor(pageColor);
                }
            }

            Integer titleTextColor =  pageState.uiExtras.getTitleTextColor();
            if (titleTextColor != null) {
                titleView.setTextColor(titleTextColor);
            }

            Integer primaryTextColor = pageState.uiExtras.getPrimaryTextColor();
            if (primaryTextColor != null) {
                cardSideDescView.setTextColor(primaryTextColor);
                countdownView.setTextColor(primaryTextColor);
                // The countdown background must be a GradientDrawable, or this cast throws.
                GradientDrawable gd = (GradientDrawable) countdownView.getBackground();
                // mutate gives this view its own drawable state, so the stroke color change does
                // not spread to other views that share the same resource.
                gd.mutate();
                gd.setStroke(gd.getIntrinsicWidth(), primaryTextColor);
                tipView.setTextColor(primaryTextColor);
            }

            CharSequence spannableTextAboveCamera = pageState.uiExtras.getSpannableTextAboveCamera();
            if (spannableTextAboveCamera != null) {
                cardSideDescView.setText(spannableTextAboveCamera);
            }

            Integer takePhotoViewIcon = pageState.uiExtras.getTakePhotoViewIcon();
            if (takePhotoViewIcon != null) {
                takePhotoView.setImageResource(takePhotoViewIcon);
            }

            // resId is reused below for the title background.
            Integer resId = pageState.isPortrait() ? pageState.uiExtras.getPagePortraitBackgroundResource() : pageState.uiExtras.getPageLandscapeBackgroundResource();
            if (resId != null) {
                fullBgView.setImageResource(resId);
                if (frameForAndroid19View != null) {
                    // Once a full-page image is set, the Android 19 frame becomes fully
                    // transparent.
                    frameForAndroid19View.setAlpha(0);
                }
            }

            if (!pageState.uiExtras.isCountdownTimerVisible()) {
                // updateCountdown returns early in the same case, so the countdown stays hidden
                // for the whole page.
                hideCountdown();
            }

            // 设置重在拍一张按钮文字颜色
            Integer retakeBtnTextColor = pageState.uiExtras.getRetakeBtnTextColor();
            if (retakeBtnTextColor != null) {
                retakeView.setTextColor(retakeBtnTextColor);
            }
            // 设置确认按钮文字颜色
            Integer continueBtnTextColor = pageState.uiExtras.getContinueBtnTextColor();
            if (continueBtnTextColor != null) {
                continueView.setTextColor(continueBtnTextColor);
            }

            // 竖屏时，调整相机预览框宽度占屏幕宽度的比例
            if (pageState.isPortrait()) {
                Float widthRatio = pageState.uiExtras.getCameraWidthPercentInPortraitState();
                if (widthRatio != null) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cameraView.getLayoutParams();
                    // A ratio such as 0.8 makes the preview 80 percent as wide as its constraints.
                    params.matchConstraintPercentWidth = widthRatio;
                    cameraView.setLayoutParams(params);
                }
            } else {
                Float heightRatio = pageState.uiExtras.getCameraHeightPercentInLandscapeState();
                if (heightRatio != null) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cameraView.getLayoutParams();
                    // A ratio such as 0.5 makes the preview half as tall as its constraints in
                    // landscape.
                    params.matchConstraintPercentHeight = heightRatio;
                    cameraView.setLayoutParams(params);
                }
            }

            // 设置topBar背景图片
            resId = pageState.isPortrait() ? pageState.uiExtras.getPagePortraitTitleBgResource() : pageState.uiExtras.getPageLandscapeTitleBgResource();
            if (resId != null) {
                titleBgView.setVisibility(View.VISIBLE);
                // The title background can take both an image and a color; the color goes on the
                // view background behind the image.
                titleBgView.setImageResource(resId);
            }

            Integer titleBgColor =  pageState.uiExtras.getTitleBgColor();
            if(titleBgColor != null){
                titleBgView.setVisibility(View.VISIBLE);
                titleBgView.setBackgroundColor(titleBgColor);
            }

            // The listener is registered only inside this extras block, so applyTipSize can read
            // uiExtras without a null check.
            cameraView.setOnSizeChangedListener((w, h, oldw, oldh) -> {
                applyTipSize(w, h, oldw, oldh);
            });
        }
    }

    private void bindClickListeners() {
        // The back view is looked up only to bind it and is not kept as a field.
        activity.findViewById(R.id.back_view_iqa_activity).setOnClickListener(this);
        takePhotoView.setOnClickListener(this);
        retakeView.setOnClickListener(this);
        continueView.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
    }

    /* 扫描状态 */
    private void showScanState() {
        setLightVisibility(View.VISIBLE);
        setFlipCameraVisibility(View.VISIBLE);
        cardSideDescView.setVisibility(View.VISIBLE);
        if (takePhotoTipView != null) {
            takePhotoTipView.setVisibility(View.GONE);
        }
        takePhotoView.setVisibility(View.GONE);
        retakeView.setVisibility(View.GONE);
        continueView.setVisibility(View.GONE);
    }

    /* 确认状态 */
    private void showConfirmState() {
        // Confirm layout hides the camera controls and the card description while the captured
        // image is reviewed.
        setLightVisibility(View.GONE);
        setFlipCameraVisibility(View.GONE);
        cardSideDescView.setVisibility(View.GONE);

        // A custom preview tip from the extras, or null, in which case the default confirmation
        // string is used below.
        CharSequence tipText = pageState.uiExtras == null ? null : pageState.uiExtras.getSpannablePreviewTipOfTakePhoto();

        final boolean shouldShowTipLeftIcon = shouldShowTipLeftIcon();

        if (takePhotoTipView != null) {
            takePhotoTipView.setVisibility(View.VISIBLE);
            if (tipText == null) {
                takePhotoTipView.setText(R.string.iqa_take_photo_ensure);
            } else {
                takePhotoTipView.setText(tipText);
            }
            // The confirm state uses the info icon, while showTakePhotoTips uses the take-photo
            // icon.
            takePhotoTipView.setCompoundDrawablesWithIntrinsicBounds(shouldShowTipLeftIcon ? R.drawable.iqa_icon_info_normal : 0, 0, 0, 0);
        }
        // In landscape the same tip is also written to tipView on the black tips background.
        if (!pageState.isPortrait()) {
            if (tipText == null) {
                tipView.setText(R.string.iqa_take_photo_ensure);
            } else {
                tipView.setText(tipText);
            }
            tipView.setBackgroundResource(R.drawable.iqa_land_black_tips);
            tipView.setCompoundDrawablesWithIntrinsicBounds(shouldShowTipLeftIcon ? R.drawable.iqa_icon_info_normal : 0, 0, 0, 0);
        }
        takePhotoView.setVisibility(View.GONE);
        retakeView.setVisibility(View.VISIBLE);
        continueView.setVisibility(View.VISIBLE);
    }

    void hideCountdown() {
        // INVISIBLE keeps the countdown's layout space, so neighbouring views do not shift.
        countdownView.setVisibility(View.INVISIBLE);
    }

    void hideTakePhotoButton() {
        takePhotoView.setVisibility(View.GONE);
        if (takePhotoTipView != null) {
            takePhotoTipView.setVisibility(View.GONE);
        }
    }

    void dismissTips() {
        rootLayout.dismissTips();
    }

    Bitmap getPreviewBitmap() {
        return cameraView.getPreviewBitmap();
    }

    boolean isOnPreview() {
        return cameraView.isOnPreview();
    }

    public void onDestroyView() {
        // The camera is released and tip windows are dismissed before the activity and callback
        // references are dropped.
        cameraView.onDestroy();
        rootLayout.dismissTips();
        activity = null;
        callback = null;
    }

    void onPageShown() {
        // Portrait hides the tip. Landscape take-photo mode starts recording and shows the capture
        // tips. Landscape scan mode changes nothing here.
        if (pageState.isPortrait()) {
            hideTip();
        } else if (!pageState.isScanMode()) {
            startTakePhotoRecording();
            showTakePhotoTips();
        }
    }

    void startTakePhotoRecording() {
        cameraView.recordTakePhotoStart();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_view_iqa_activity) {
            callback.onBack();
        } else if (id == R.id.take_photo_view_iqa_activity) {
            // The button and its tip are hidden before the activity is asked to capture.
            hideTakePhotoButton();
            callback.onTakePhoto();
        } else if (id == R.id.retake_view_iqa_activity) {
            callback.onRetake();
            // After the activity handles the retake, the take-photo layout is restored.
            showTakePhotoTips();
        } else if (id == R.id.continue_view_iqa_activity) {
            callback.onContinue();
        } else if (id == R.id.root_view_iqa_activity) {
            // A tap anywhere on the root layout asks the camera to focus.
            cameraView.autoFocus(true);
        }
    }

    void showTakePhotoTips() {
        cameraView.preview(null); // 关闭预览
        setFlipCameraVisibility(View.VISIBLE);
        cardSideDescView.setVisibility(View.VISIBLE);
        if(takePhotoTipView != null){
            takePhotoTipView.setVisibility(View.VISIBLE);
            CharSequence tipText = getTakePhotoTipText();
            if(tipText == null){
                takePhotoTipView.setText(R.string.iqa_take_photo_tips);
            } else {
                takePhotoTipView.setText(tipText);
            }
            // The background color is applied only when the extras set one; otherwise the layout's
            // background stays.
            if(pageState.uiExtras != null && pageState.uiExtras.getTakePhotoTipViewBackgroundColor() != null){
                takePhotoTipView.setBackgroundColor(pageState.uiExtras.getTakePhotoTipViewBackgroundColor());
            }

            takePhotoTipView.setCompoundDrawablesWithIntrinsicBounds(shouldShowTipLeftIcon() ? R.drawable.iqa_take_photo_tip : 0, 0, 0, 0);
        }
        if (!pageState.isPortrait()) {
            tipView.setVisibility(View.VISIBLE);
            CharSequence tipText = getTakePhotoTipText();
            if(tipText == null){
                tipView.setText(R.string.iqa_take_photo_tips);
            } else {
                tipView.setText(tipText);
            }
            if(pageState.uiExtras != null && pageState.uiExtras.getTakePhotoTipViewBackgroundColor() != null){
                tipView.setBackgroundColor(pageState.uiExtras.getTakePhotoTipViewBackgroundColor());
            }

            tipView.setCompoundDrawablesWithIntrinsicBounds(shouldShowTipLeftIcon() ? R.drawable.iqa_take_photo_tip : 0, 0, 0, 0);
        }
        takePhotoView.setVisibility(View.VISIBLE);
        retakeView.setVisibility(View.GONE);
        continueView.setVisibility(View.GONE);
        // The countdown does not apply in manual take-photo mode.
        hideCountdown();
    }

    // 显示校验中提示
    void showAuthChecking() {
        tipView.setVisibility(View.VISIBLE);
        tipView.setText(resources.getString(R.string.iqa_auth_check));
        // Portrait shows no top icon; landscape uses the black tips background.
        setTipIcon(0, R.drawable.iqa_land_black_tips);
        if (!pageState.isPortrait()) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tipView.getLayoutParams();
            // The name says top margin, but the value is the bottom margin. Only the first call
            // adds iqa_dp10, so repeated checks leave the tip where it is. The equality test
            // also skips the update when that dimension is 0.
            int topMargin = params.bottomMargin;
            int newTopMargin = topMargin + resources.getDimensionPixelOffset(R.dimen.iqa_dp10);
            if (!authTipMarginApplied && topMargin != newTopMargin) {
                authTipMarginApplied = true;
                params.bottomMargin = newTopMargin;
                tipView.setLayoutParams(params);
            }
        }
    }

    void showScanSuccess() {
        tipView.setVisibility(View.VISIBLE);
        tipView.setText(resources.getString(R.string.iqa_scan_successfully));
        setTipIcon(R.drawable.iqa_scan_successfully, R.drawable.iqa_land_green_tips);
    }

    void showHoldPhone() {
        tipView.setVisibility(View.VISIBLE);
        tipView.setText(resources.getString(R.string.hold_phone));
        setTipIcon(R.drawable.iqa_scan_processing, R.drawable.iqa_land_black_tips);
    }

    void startScanAnimation() {
        scanView.setVisibility(View.VISIBLE);
        // The bar slides from just left of the camera to its right edge. With a 100 px bar and a
        // 1000 px camera, translationX runs from -100 to 1000 every 4 s. Widths are 0 before
        // measurement.
        ObjectAnimator scanAnimator = ObjectAnimator.ofFloat(scanView, "translationX", -scanView.getMeasuredWidth(), cameraView.getMeasuredWidth());
        scanAnimator.setDuration(4000);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.start();
        // The animator is kept in the tag so stopScanAnimation can cancel it; each start creates a
        // new one and overwrites the tag.
        scanView.setTag(scanAnimator);
    }

    void stopScanAnimation() {
        scanView.setVisibility(View.INVISIBLE);
        Object animator = scanView.getTag();
        // The instanceof check also covers a null tag when the animation was never started.
        if (animator instanceof ObjectAnimator) {
            ((ObjectAnimator) animator).cancel();
        }
    }

    private void setFlipCameraVisibility(int visibility) {
        // Extras that disable the button keep it GONE whatever visibility is requested.
        if (pageState.uiExtras == null || pageState.uiExtras.isFlipCameraBtnVisible()) {
            flipCameraView.setVisibility(visibility);
        } else {
            flipCameraView.setVisibility(View.GONE);
        }
    }

    private void setLightVisibility(int visibility) {
        if (pageState.uiExtras == null || pageState.uiExtras.isLightBtnVisible()) {
            lightView.setVisibility(visibility);
        } else {
            lightView.setVisibility(View.GONE);
        }
    }

    void onScanStatusChanged(int scanStatus) {
        // The scan status is shown as the remaining seconds, and 0 means the scan countdown has
        // ended.
        updateCountdown(scanStatus);
        // 倒计时结束
        if (scanStatus == 0) {
            stopScanAnimation();
            hideTip();
            // 重试
            if (pageState.canRetry()) {
                // The retry tip appears only without extras or when the dialog seconds are above
                // 0; with 0 seconds the stage is left unchanged and no dialog opens.
                if (pageState.uiExtras == null || pageState.uiExtras.getTakePhotoTipDialogShowSeconds()>0) {
                    cameraView.updatePageStage(PageStage.SCAN_TIP);
                    showTipWindow(resources.getString(R.string.iqa_retry_tips), R.drawable.advance_iqa_tip_warning);
                }
            } else {
                // Without retry the page moves to the take-photo tip stage and shows the capture
                // dialog with no text.
                cameraView.updatePageStage(PageStage.TAKE_PHOTO_TIP);
                hideCountdown();
                showTipWindow(null, R.drawable.advance_iqa_tip_capture);
            }
        } else {
            // Each nonzero status re-asserts the SCAN stage.
            cameraView.updatePageStage(PageStage.SCAN);
        }
    }

    void onTimeoutTick(int seconds) {
        // At 0 the page switches to the take-photo layout and closes the tip window.
        if (seconds == 0) {
            showTakePhotoTips();
            dismissTips();
        } else {
            final String timeoutSuffix = " " + seconds + "s";
            String tip = resources.getString(R.string.iqa_time_out_tips) + timeoutSuffix;
            SpannableString spannable = new SpannableString(tip);
            // For 5 seconds the text ends in " 5s". The span starts at the last space, so the
            // space and "5s" are colored green.
            spannable.setSpan(new ForegroundColorSpan(resources.getColor(R.color.iqa_round_green)), tip.lastIndexOf(" "), tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            rootLayout.changeTipText(spannable);
        }
    }

    /**
     * Maps a warning code to a drawable from the extras. A null code or a code with no case gives
     * null, which the caller turns into a cleared background.
     */
    private static Integer getWarnDrawableRes(TipViewUIElements tipViewUIElements, ImageWarnCode warnCode) {
        if (warnCode == null) {
            return null;
        }

        switch (warnCode) {
            case GOOD:
                return tipViewUIElements.getHoldSteadilyDrawableResId();
            case NO_CARD:
                return tipViewUIElements.getNoCardDrawableResId();
            case CARD_POOR_QUALITY:
                return tipViewUIElements.getCardPoorQualityDrawableResId();
            case EDGE_CROSS:
                return tipViewUIElements.getCardIncompleteDrawableResId();
            case TOO_SMALL_CARD:
                return tipViewUIElements.getCardTooSmallDrawableResId();
        }
        return null;
    }

    void hideTip() {
        tipView.setVisibility(View.INVISIBLE);
        // Passing 0 clears the portrait icon; in landscape it sets background resource 0, which
        // removes the background.
        setTipIcon(0, 0);
    }

    @SuppressLint("SetTextI18n")
    void updateCountdown(int scanStatus) {
        // 判断是否需要关闭扫描倒计时
        if ((pageState.uiExtras != null && !pageState.uiExtras.isCountdownTimerVisible())) {
            return;
        }
        if (countdownView.getVisibility() != View.VISIBLE) {
            // Makes the countdown visible again after hideCountdown. A status of 3 shows "3 s".
            countdownView.setVisibility(View.VISIBLE);
        }
        if (countdownView.getVisibility() == View.VISIBLE) {
            countdownView.setText(scanStatus + " s");
        }
    }

    /**
     * Portrait puts the icon on top unless the extras hide it. Landscape never shows an icon and
     * uses the drawable as the background instead.
     */
    private void setTipIcon(int portrait, int landscape) {
        if (pageState.isPortrait()) {
            if (pageState.uiExtras == null || pageState.uiExtras.isTipIconVisible()) {
                tipView.setCompoundDrawablesWithIntrinsicBounds(0, portrait, 0, 0);
            } else {
                tipView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            tipView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tipView.setBackgroundResource(landscape);
        }
    }

    private void applyTipSize(int w, int h, int oldw, int oldh) {
        // Registered only when extras exist, so uiExtras is non-null here.
        TipViewUIElements tipViewUIElements = pageState.isPortrait() ? pageState.uiExtras.getPortraitTipViewBackgrounds() : pageState.uiExtras.getLandscapeTipViewBackgrounds();

        if (tipViewUIElements != null) {

            Float widthPercent = tipViewUIElements.getViewWidthPercentRelativeToCameraView();
            if (widthPercent != null) {
                // Width is the percent times the camera width, and height is that width times the
                // aspect ratio. With w 1000, percent 0.6 and ratio 0.25, the tip becomes 600 by
                // 150 px.
                this.tipView.setWidth((int) (widthPercent * w));
                this.tipView.setHeight((int) (widthPercent * w * tipViewUIElements.getAspectRatio()));
            }
        }


    }

    void showWarnTipBackground(ImageWarnCode imageWarnCode) {
        // Without extras or a code, the current background is kept.
        if (pageState.uiExtras == null || imageWarnCode == null) {
            return;
        }

        TipViewUIElements tipViewUIElements = pageState.isPortrait() ? pageState.uiExtras.getPortraitTipViewBackgrounds() : pageState.uiExtras.getLandscapeTipViewBackgrounds();

        if (tipViewUIElements == null) {
            return;
        }

        Integer warnDrawableRes = getWarnDrawableRes(tipViewUIElements, imageWarnCode);
        if (warnDrawableRes == null) {
            // A null drawable clears any earlier warning background.
            tipView.setBackground(null);
        } else {
            tipView.setBackgroundResource(warnDrawableRes);
        }
    }

    /**
     * Controls and countdown are hidden, the bitmap is frozen in the camera view and scanning
     * stops; only take-photo mode then enters the confirm layout.
     */
    void showPreview(Bitmap bitmap) {
        setLightVisibility(View.INVISIBLE);
        setFlipCameraVisibility(View.INVISIBLE);
        hideCountdown();
        cameraView.preview(bitmap);
        stopScanAnimation();
        if (!pageState.isScanMode()) {
            showConfirmState();
        }
    }

    void showTipWindow(CharSequence tip, int stubId) {
        // stubId is passed as a drawable resource such as the warning or capture tip image.
        rootLayout.showTipWindow(tip, stubId);
    }

    void showErrorTip(String error) {
        tipView.setVisibility(View.VISIBLE);
        tipView.setText(error);
        // Portrait shows a warning icon; landscape shows the red tips background.
        setTipIcon(R.drawable.iqa_scan_warning, R.drawable.iqa_land_red_tips);
    }

}
