/*
 * Runs a face liveness check and submits its result. The activity reads `faceType` from the
 * intent, wires up the views, and registers itself as the `LivenessView` callback with a fixed
 * action order. The liveness SDK then calls back through detector init, per-frame warnings, action
 * changes, and finally success or failure. On success the captured bitmap is saved to the private
 * cache and uploaded to object storage. The upload's object key, the SDK result and `faceType` are
 * then submitted to the backend, whose result flag picks the outcome bottom sheet. Failure
 * messages are stored in `LivenessBitmapCache` rather than shown in a dialog.
 */
package com.teltedor.danabersama.ui.activity.liveness

import ai.advance.common.IMediaPlayer
import ai.advance.common.utils.SystemUtil
import ai.advance.liveness.lib.Detector
import ai.advance.liveness.lib.Detector.DetectionFailedType
import ai.advance.liveness.lib.Detector.DetectionType
import ai.advance.liveness.lib.Detector.WarnCode
import ai.advance.liveness.lib.GuardianLivenessDetectionSDK
import ai.advance.liveness.lib.LivenessBitmapCache
import ai.advance.liveness.lib.LivenessView
import ai.advance.liveness.lib.http.entity.ResultEntity
import ai.advance.liveness.lib.impl.LivenessCallback
import ai.advance.liveness.lib.impl.LivenessGetFaceDataCallback
import ai.advance.sdk.GuardianSDK

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.CommonLiveSaveSub
import com.teltedor.danabersama.data.bean.LiveBodyInfoSub
import com.teltedor.danabersama.data.bean.LivenessSaveRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.OssUpLoadFile
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.util.file.StorageHelper
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.showMessageBottomSheet

import app.api.LivenessApi

import org.json.JSONObject

import java.io.File

@Router(uri = "/native/apath_liveness")
class NewLivenessActivity : BaseActivity(), LivenessCallback {

    /**
     * Read from the "faceType" intent extra, or empty when the extra is missing, and sent
     * unchanged inside `CommonLiveSaveSub` when the result is submitted; only the activity itself
     * can change it.
     */
    var faceType: String = ""
        private set

    /**
     * Dialog shown while the detector initialises; it is replaced on each init start and dismissed
     * on init completion and in `onPause`, so at most one is tracked at a time.
     */
    private var progressDialog: ProgressDialog? = null

    private var testImageView: ImageView? = null

    /**
     * Keyed by drawable resource id, so each action animation is inflated once and the same
     * `AnimationDrawable` is reused when that action comes up again; it is created in
     * `initLiveness`, and `getActionAnimation` dereferences it with `!!`.
     */
    private var animationCache: SparseArray<AnimationDrawable>? = null

    private var maskView: ImageView? = null//头像轮廓
    private var livenessView: LivenessView? = null//视频框
    private var tipImageView: ImageView? = null//动作提示动画
    private var tipTextView: TextView? = null//视频上面的文字
    private var timerTextView: TextView? = null//右上角倒计时
    private var progressLayout: View? = null
    private var voiceCheckBox: CheckBox? = null

    override fun getContentLayoutId() = R.layout.activity_liveness_new

    /**
     * `initViews` must run before `initLiveness`, because `initLiveness` dereferences
     * `livenessView` with `!!` to register the callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            faceType = it.getStringExtra("faceType") ?: ""
        }
        SystemUtil.changeActivityBrightness(this, 255)
        initViews()
        initLiveness()

    }

    /**
     * 初始化控件
     */
    private fun initViews() {
        // The casts are nullable, so a missing id leaves the field null here; the later `!!` uses
        // are where it would fail.
        maskView = findViewById<View>(R.id.mask_view) as ImageView?
        livenessView = findViewById<View>(R.id.liveness_view) as LivenessView?
        tipImageView = findViewById<View>(R.id.tip_image_view) as ImageView?
        tipTextView = findViewById<View>(R.id.tip_text_view) as TextView?
        timerTextView = findViewById<View>(R.id.timer_text_view_camera_activity) as TextView?
        progressLayout = findViewById(R.id.progress_layout)
        voiceCheckBox = findViewById<View>(R.id.voice_check_box) as CheckBox?
        testImageView = findViewById<View>(R.id.testImg) as ImageView?
        //设置声音按钮
        voiceCheckBox?.setChecked(IMediaPlayer.isPlayEnable())
        // Turning sound on also replays the clip for the current action immediately, so the user
        // hears the instruction without waiting for the next action change.
        voiceCheckBox?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                livenessView?.setSoundPlayEnable(isChecked)
                if (isChecked) {
                    playActionSound()
                }
            }
        })
        // The title bar id comes from the `com.teltedor.danabersama` R class, while the title string
        // comes from the imported `com.kredito.fintek` R.
        findViewById<TitleBar>(com.teltedor.danabersama.R.id.baseTitleBar).setTitleText(R.string.liveness_title)
    }

    /**
     * 初始化活体
     * 获取活体普通动作捕捉
     */
    private fun initLiveness() {
        animationCache = SparseArray<AnimationDrawable>()
        // Registers this activity as the `LivenessCallback`; every detection event handled below
        // arrives through this registration.
        livenessView!!.setLivenssCallback(this)//监听livenessView的回调
        //设置动作顺序
        GuardianLivenessDetectionSDK.setActionSequence(
            true,
            Detector.DetectionType.POS_YAW,
            Detector.DetectionType.MOUTH,
            Detector.DetectionType.BLINK
        )
        //设置用户唯一标识
        val info = LoginService.takeUserInfo()!!
        GuardianSDK.bindUser(info.userId)
    }

    /**
     * Reveals the sound checkbox, which `resetViews` hides until the first action starts, and then
     * plays the raw clip that matches the current action.
     */
    private fun playActionSound() {
        if (voiceCheckBox!!.visibility != View.VISIBLE) {
            voiceCheckBox!!.visibility = View.VISIBLE
        }

        //选择声音本地raw方法
        val currentDetectionType = livenessView!!.currentDetectionType
        // Stays -1 when the current action is none of the three types in the sequence.
        var currentAction = -1
        if (currentDetectionType == Detector.DetectionType.POS_YAW)
            currentAction = R.raw.action_turn_head//转头

        if (currentDetectionType == Detector.DetectionType.MOUTH)
            currentAction = R.raw.action_open_mouth//张嘴
        if (currentDetectionType == Detector.DetectionType.BLINK)
            currentAction = R.raw.action_blink//眨眼
        //播放声音

        livenessView!!.playSound(currentAction, true, 1500L)
    }

    /**
     * All prompt text goes through here, so warnings, action tips and light failures overwrite one
     * another in the same `TextView`.
     */
    private fun setTipText(strResId: Int) {
        tipTextView!!.setText(strResId)
    }

    /**
     * Used from the anonymous face-data callback in `onDetectionSuccess` to hide the face outline.
     */
    protected fun getMaskView(): ImageView? {
        return maskView
    }

    /**
     * 展示当前动作的提示语和动效
     *
     */
    private fun showActionTip() {
        // Nothing changes while the SDK reports no current action. Otherwise the matching text and
        // cached animation are shown; for example, BLINK shows `liveness_blink` and starts
        // `anim_frame_blink`.
        val currentDetectionType = livenessView!!.currentDetectionType

        if (currentDetectionType != null) {
            val tipTextResId: Int
            when (currentDetectionType) {
                Detector.DetectionType.POS_YAW -> tipTextResId = R.string.liveness_pos_raw
                Detector.DetectionType.BLINK -> tipTextResId = R.string.liveness_blink
                Detector.DetectionType.MOUTH -> tipTextResId = R.string.liveness_mouse
                else -> tipTextResId = 0
            }

            // A value of 0 can only come from the else branch, for a type outside the configured
            // sequence.
            setTipText(tipTextResId)

            //获取活体动图
            val faceTxtDynamicImage = getActionAnimation(currentDetectionType)
            tipImageView!!.setImageDrawable(faceTxtDynamicImage)//设置活体动图
            // The drawable comes from the cache, so `start()` resumes the same instance that was
            // used the last time this action ran.
            faceTxtDynamicImage.start()//启动动画
        }
    }

    /**
     * @param warnCode 警告码
     * 展示前置摄像头画面里警告信息的提示语
     */
    private fun showWarnTip(warnCode: WarnCode?) {

        // Orientation is checked first: when the phone is not vertical, every warning is replaced
        // by the hold-vertical prompt. A null `warnCode`, as passed from `onDetectorInitComplete`,
        // leaves the text unchanged in portrait.
        if (livenessView!!.isVertical()) {
            if (warnCode != null) {
                when (warnCode) {
                    WarnCode.FACEMISSING -> setTipText(R.string.liveness_no_people_face)//没有头像
                    WarnCode.FACECAPTURE, WarnCode.FACENOTSTILL -> setTipText(R.string.liveness_still)//保持不动
                    WarnCode.FACESMALL -> setTipText(R.string.liveness_tip_move_closer)//靠近
                    WarnCode.FACELARGE -> setTipText(R.string.liveness_tip_move_furthre)//远
                    WarnCode.FACENOTCENTER -> setTipText(R.string.liveness_move_face_center)//中间
                    WarnCode.FACENOTFRONTAL -> setTipText(R.string.liveness_frontal)//正面
                    // Restores the action prompt and animation instead of showing a warning text.
                    WarnCode.FACEINACTION -> showActionTip()
                    WarnCode.WARN_MOUTH_OCCLUSION -> setTipText(R.string.liveness_face_occ)//遮挡

                    else -> {
                    }
                }
            }
        } else {
            setTipText(R.string.liveness_hold_phone_vertical)
        }
    }

    /**
     * 得到动作动画，已加载过的从缓存中取
     */
    fun getActionAnimation(detectionType: DetectionType?): AnimationDrawable {
        val animationRes: Int
        // Maps the action type to its frame-animation drawable; this id is also the cache key.
        when (detectionType) {
            Detector.DetectionType.POS_YAW -> animationRes = R.drawable.anim_frame_turn_head
            Detector.DetectionType.MOUTH -> animationRes = R.drawable.anim_frame_open_mouse
            Detector.DetectionType.BLINK -> animationRes = R.drawable.anim_frame_blink
            else -> animationRes = -1
        }

        // `SparseArray.get` returns null on a miss, so the first request for an action loads the
        // drawable from resources and stores it; later requests reuse that instance.
        var ad: AnimationDrawable? = animationCache!!.get(animationRes)
        if (ad == null) {
            ad = resources.getDrawable(animationRes) as AnimationDrawable
            animationCache!!.put(animationRes, ad)
        }
        return ad
    }

    /**
     * 动作计时回调
     *
     * @param remainingTimeMills 距离动作超时剩余时间(ms)
     */
    @SuppressLint("SetTextI18n")
    override fun onActionRemainingTimeChanged(remainingTimeMills: Long) {
        //右上角的倒计时
        val ms = (remainingTimeMills / 1000).toInt()
        timerTextView!!.text = "${ms}s"
    }

    /**
     * 动作改变回调
     */
    override fun onDetectionActionChanged() {
        //播放声音
        playActionSound()

        //动作提示
        showActionTip()
        //右上角的倒计时

        timerTextView!!.setBackgroundResource(R.drawable.liveness_shape_right_timer)
    }

    /**
     * 检测失败
     *
     * @param failedType    失败原因
     * @param detectionType 活体类型
     */
    override fun onDetectionFailed(
        failedType: DetectionFailedType,
        detectionType: DetectionType
    ) {
        // Light problems only update the on-screen tip and return early, so nothing is stored for
        // them. The other cases store a message in `LivenessBitmapCache`; unmatched types store
        // null. For example, TIMEOUT during BLINK stores the timeout string.
        var tipMessage: String? = null
        when (failedType) {
            Detector.DetectionFailedType.WEAKLIGHT -> {
                setTipText(R.string.liveness_weak_light)
                return
            }
            Detector.DetectionFailedType.STRONGLIGHT -> {
                setTipText(R.string.liveness_too_light)
                return
            }
            // A missing face is reported with a different text for the head turn than for the
            // mouth and blink actions.
            Detector.DetectionFailedType.FACEMISSING -> when (detectionType) {
                Detector.DetectionType.POS_YAW -> tipMessage =
                    getString(R.string.liveness_failed_reason_facemissing_pos_yaw)
                Detector.DetectionType.MOUTH, Detector.DetectionType.BLINK -> tipMessage =
                    getString(R.string.liveness_failed_reason_facemissing_blink_mouth)
                else -> {
                }
            }
            Detector.DetectionFailedType.TIMEOUT -> tipMessage =
                getString(R.string.liveness_failed_reason_timeout)
            Detector.DetectionFailedType.MULTIPLEFACE -> tipMessage =
                getString(R.string.liveness_failed_reason_multipleface)

            //动作连续 就是太快的晃动
            Detector.DetectionFailedType.MUCHMOTION -> tipMessage =
                getString(R.string.liveness_failed_reason_muchaction)

            else -> {
            }
        }
        // Reached for every type except the two light cases, so this also overwrites any message
        // stored earlier.
        LivenessBitmapCache.setErrorMsg(tipMessage)
        setResult(Activity.RESULT_OK)
        finish()
    }


    /**
     * 检测过程(在视频流获取过程中)中各种状态的回调。配合 showWarnTip() 使用
     *
     * @param warnCode 警告码
     * @see .showWarnTip
     */
    override fun onDetectionFrameStateChanged(warnCode: WarnCode) {
        // Per-frame warnings are forwarded as they arrive, so the tip text follows the latest
        // frame state.
        showWarnTip(warnCode)
    }

    /**
     * 活体检测完成回调
     */
    override fun onDetectionSuccess() {
        // Requests the captured liveness data from the view. The start callback swaps the camera
        // UI for the progress layout, success uploads only when a bitmap is cached, and failure
        // records a network message only for a "NO_RESPONSE" result.
        livenessView!!.getLivenessData(object : LivenessGetFaceDataCallback {
            override fun onGetFaceDataStart() {
                // Every capture view is hidden here; `resetViews` makes them visible again on the
                // next `onResume`.
                progressLayout!!.visibility = View.VISIBLE
                //右上角倒计时
                timerTextView!!.visibility = View.INVISIBLE
                //前置摄像头
                livenessView!!.visibility = View.INVISIBLE
                //声音开关
                voiceCheckBox!!.visibility = View.INVISIBLE
                tipImageView!!.visibility = View.INVISIBLE
                tipTextView!!.visibility = View.INVISIBLE
                val maskview = getMaskView()
                maskview!!.visibility = View.INVISIBLE
            }


            override fun onGetFaceDataSuccess(entity: ResultEntity, livenessId: String) {
                // The upload reads the bitmap from `LivenessBitmapCache` again, so it starts only
                // when that cache holds one.
                if (LivenessBitmapCache.getLivenessBitmap() != null) {

                    uploadLivenessPic(entity)
                }
            }

            override fun onGetFaceDataFailed(entity: ResultEntity) {
                // Only an unsuccessful "NO_RESPONSE" result is translated into the bad-network
                // text; other failures leave the stored message unchanged.
                if (!entity.success && "NO_RESPONSE" == entity.code) {
                    LivenessBitmapCache.setErrorMsg(
                        getString(R.string.liveness_failed_reason_bad_network)
                    )
                }
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

    }

    /**
     * 初始化检测器回调
     */
    override fun onDetectorInitStart() {
        // The previous dialog is dismissed before its reference is replaced, so it cannot stay on
        // screen with no way left to dismiss it.
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }

        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(getString(R.string.liveness_auth_check))
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.show()
    }

    /**
     * 初始化检测器回调
     */
    override fun onDetectorInitComplete(
        isValid: Boolean,
        errorCode: String,
        message: String
    ) {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
        // On a valid init, `showWarnTip(null)` only performs the orientation check and may show
        // the hold-vertical prompt.
        if (isValid) {
            showWarnTip(null)
        } else {
            val errMsg: String
            // A "NO_RESPONSE" error shows the localized auth-failed text; any other error shows
            // the SDK's message as-is.
            if ("NO_RESPONSE" == errorCode) {
                errMsg = getString(R.string.liveness_failed_reason_auth_failed)
            } else {
                errMsg = message
            }
            val alert: AlertDialog
            alert = AlertDialog.Builder(this).setMessage(errMsg)
                .setPositiveButton(
                    R.string.liveness_perform
                ) { dialog, which ->
                    LivenessBitmapCache.setErrorMsg(errMsg)
                    dialog.dismiss()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                .create()
            alert.show()
        }
    }

    /**
     * 执行活体照片上传相关工作
     */
    private fun uploadLivenessPic(
        result: ResultEntity?
    ) {
        // Runs only for a successful result. The bitmap is written to a local file, the file is
        // uploaded, and on upload success `handleResult` submits the returned URL as the object
        // key.
        if (result != null && result.success) {
            try {
                val bmp = LivenessBitmapCache.getLivenessBitmap()
                // The local name and the remote name below come from separate `currentTimeMillis`
                // calls, so their timestamps can differ.
                val faceFileName = "${System.currentTimeMillis()}.jpeg"
                val faceFile: File? =
                    StorageHelper.saveBitmapToPrivateCacheDir(bmp, faceFileName, this)
                // If saving fails or the file is missing, the upload error is shown and the
                // screen closes.
                if (faceFile != null && faceFile.exists()) {
                    val fileName = "face_${System.currentTimeMillis()}.jpeg"
                    OssUpLoadFile.upLoadFile(faceFile.absolutePath ?: "", fileName) { state, url, file ->
                        runOnUiThread {
                            if (state && file != null) {
                                // A null URL is submitted as an empty object key.
                                handleResult(result, objectKey = url ?: "")
                            } else {
                                ToastUtils.showToast(res2String(R.string.upload_pic_error))
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(res2String(R.string.upload_pic_error))
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast(res2String(R.string.liveness_fail_toast))
                finish()
            }
        }
    }

    /**
     * 处理成功用户结果
     */
    private fun handleResult(
        result: ResultEntity?, objectKey: String
    ) {
        // Parses `result.data` as JSON for "livenessId". A parse failure lands in the catch block,
        // which shows the failure toast and finishes, just like an unsuccessful result.
        if (result == null) {
            return
        }
        try {
            if (result.success) {
                val liveId = JSONObject(result.data).optString("livenessId")
                // The argument values are passed through to the request bean as given; the full
                // `ResultEntity` travels along with the extracted id and the object key.
                val liveBdInfo = LiveBodyInfoSub("", liveId, "advance", 1, result, objectKey)

                val liveInfo = CommonLiveSaveSub(liveBdInfo, faceType)

                startNetwork(
                    createApi(LivenessApi::class.java).submitBiopsy(liveInfo),
                    object :  NetWorkCallBack<BaseResponseEntity<LivenessSaveRec>>() {

                        // A network or server error closes the screen after a toast; no retry is
                        // offered on this path.
                        override fun onNetWorkComplete(isError: Boolean) {
                            super.onNetWorkComplete(isError)
                            //提交给后台发生错误之后的处理
                            if (isError) {
                                ToastUtils.showToast(res2String(R.string.liveness_fail_toast))
                                finish()
                            }
                        }

                        override fun onResponseSuccess(response: BaseResponseEntity<LivenessSaveRec>) {
                            super.onResponseSuccess(response)
                            // Guards against showing UI on an activity that is already finishing
                            // by the time the response arrives.
                            if (this@NewLivenessActivity.isFinishing) {
                                return
                            }
                            // This event is reported for any successful response, before the
                            // result flag is checked.
                            upLoadAllMsg(this@NewLivenessActivity,"On_Face_Recognize_Y")
                            if (response.data == null) {
                                ToastUtils.showToast(res2String(R.string.liveness_fail_toast))
                                finish()
                                return
                            }
                           response.data?.let {
                               // "00" and "01" show a success sheet whose Back button posts the
                               // success event and finishes the activity. Every other flag shows a
                               // failure sheet that starts the check again, and "05" and "07" get
                               // their own text and icon.
                               when (it.biopsyResultFlag) {
                                   "00", "01" -> {
                                       val recoDesInfo: String
                                       val iconRes: Int
                                       if (it.biopsyResultFlag == "00") {
                                           recoDesInfo = res2String(R.string.liveness_complete)
                                           iconRes = R.mipmap.img_mood_verification_complete
                                       } else {
                                           recoDesInfo = res2String(R.string.liveness_success)
                                           iconRes = R.mipmap.img_mood_verification_successful
                                       }

                                       showMessageBottomSheet(
                                           this@NewLivenessActivity,
                                           iconRes,
                                           recoDesInfo,
                                           res2String(R.string.back_text),
                                           PostLivenessSuccessAndFinish(this@NewLivenessActivity)
                                       )
                                   }
                                   else -> {
                                       var tip = ""
                                       var iconRes = R.mipmap.img_mood_verification_failed
                                       when {
                                           it.biopsyResultFlag == "05" -> {
                                               tip = res2String(R.string.liveness_verify_identify_error)
                                               iconRes = R.mipmap.img_mood_portrait_error
                                           }
                                           it.biopsyResultFlag == "07" -> { //人脸识别服务异常
                                                tip = res2String(R.string.liveness_service_error)
                                                iconRes = R.mipmap.img_mood_service_error
                                           }
                                           else -> { //人脸识别验证失败
                                                tip = res2String(R.string.liveness_verify_error)
                                                iconRes = R.mipmap.img_mood_verification_failed
                                           }
                                       }
                                       showMessageBottomSheet(
                                           this@NewLivenessActivity,
                                           iconRes,
                                           tip,
                                           res2String(R.string.liveness_verify_again),
                                           RetryLivenessAndFinish(this@NewLivenessActivity)
                                       )
                                   }
                               }
                           }
                        }
                    }
                )


            } else {
                ToastUtils.showToast(res2String(R.string.liveness_fail_toast))
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(res2String(R.string.liveness_fail_toast))
            finish()
        }

    }

    /**
     * The init dialog is dismissed before pausing so it does not outlive the visible screen, and
     * the camera view is paused before `super.onPause`.
     */
    override fun onPause() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
        livenessView!!.onPause()
        super.onPause()
    }

    override fun onResume() {
        // Views are reset before the liveness view resumes, so returning to the screen undoes the
        // hiding done in `onGetFaceDataStart`.
        resetViews()
        livenessView!!.onResume()
        super.onResume()
    }

    /**
     * Restores the capture UI. It clears the timer text and background, which are set again on the
     * next action change, and hides the sound checkbox until `playActionSound` reveals it. It also
     * removes any tip animation and hides the progress layout.
     */
    private fun resetViews() {
        livenessView!!.visibility = View.VISIBLE
        tipTextView!!.visibility = View.VISIBLE
        tipImageView!!.visibility = View.VISIBLE
        maskView!!.visibility = View.VISIBLE
        //右上角倒计时
        timerTextView!!.text = ""
        timerTextView!!.setBackgroundResource(0)
        timerTextView!!.visibility = View.VISIBLE
        //声音开关
        voiceCheckBox!!.visibility = View.INVISIBLE
        tipImageView!!.setImageDrawable(null)
        progressLayout!!.visibility = View.INVISIBLE
    }

    override fun onDestroy() {
        // The liveness view is destroyed before `super.onDestroy`, mirroring the order used in
        // `onPause`.
        livenessView!!.onDestroy()
        super.onDestroy()
    }

}
