/*
 * Runs a face liveness check through the SDK's LivenessView, then uploads the captured face image,
 * submits the result to the backend and returns the outcome to the caller. launch passes faceType
 * in the intent. onCreate reads it, binds the views and configures the SDK with this activity as
 * its callback. SDK callbacks then drive the screen: frame warnings update the tips, each action
 * change plays its prompt and animation, and success triggers getLivenessData, then upLoadPic, the
 * file upload, handleResult, the submit call and a result dialog. Each ending path calls
 * setResultData, which sets the result and finishes. State is shared through the static
 * LivenessResult holder and the animation cache.
 */
package com.teltedor.danabersama.ui.activity.liveness

import aai.liveness.Detector
import aai.liveness.GuardianLivenessDetectionSDK
import aai.liveness.LivenessResult
import aai.liveness.LivenessView
import aai.liveness.http.entity.ResultEntity
import aai.liveness.impl.LivenessCallback
import aai.liveness.impl.LivenessGetFaceDataCallback
import ai.advance.common.utils.SystemUtil
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.CommonLiveSaveSub
import com.teltedor.danabersama.data.bean.LiveBodyInfoSub
import com.teltedor.danabersama.data.bean.LivenessSaveRec
import com.teltedor.danabersama.databinding.ActivityLivenessBinding
import com.teltedor.danabersama.extension.clickEvent
import com.teltedor.danabersama.extension.pageDialogDwellEvent
import com.teltedor.danabersama.extension.pageDwellEvent
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.OssUpLoadFile
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.network.api.CertificationInfoApi
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.ui.activity.base.BaseBindingActivity
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.eventReport
import com.teltedor.danabersama.util.file.StorageHelper
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.util.service.refreshTdBlackbox
import com.teltedor.danabersama.widget.dialog.showMessageBottomSheet as showCommonMessageDialog
import com.teltedor.mainlibrary.extension.startActivityForResult

class LivenessActivity:BaseBindingActivity<ActivityLivenessBinding>(ActivityLivenessBinding::inflate),
    LivenessCallback {
    /**
     * The view references are lateinit and are only assigned in findViews, so any method that
     * touches them must run after findViews in onCreate.
     */
    private lateinit var  mMaskImageView:ImageView
    private  lateinit var mLivenessView:LivenessView
    private lateinit var   mTipImageView:ImageView
    private lateinit var   mTimerView:TextView
    private  lateinit var  mTipTextView:TextView
    private lateinit var   mProgressLayout: View
    private lateinit var   mVoiceCheckBox:CheckBox

    /**
     * Keyed by drawable resource id, so each action animation is inflated at most once per
     * activity; onDestroy empties it.
     */
    private val mDrawableCache: SparseArray<AnimationDrawable> by lazy {
        SparseArray<AnimationDrawable>()
    }

    companion object{
        /**
         * Result extras read by the caller. setResultData always writes EXTRA_RESULT, and it
         * writes EXTRA_LIVENESS_ID only on success.
         */
        const val EXTRA_RESULT = "result"
        const val EXTRA_LIVENESS_ID = "livenessId"

        /**
         * faceType is read back in onCreate and forwarded unchanged in the submit request.
         * setResultData reports RESULT_OK on every outcome, so the callback must check
         * EXTRA_RESULT to tell success from failure.
         */
        fun launch(activity: AppCompatActivity,faceType:String,callback: ActivityResultCallback<ActivityResult>) {
            val intent = Intent(activity, LivenessActivity::class.java)
            intent.putExtra("faceType", faceType)
            activity.startActivityForResult(intent,callback)

        }
    }


    /**
     * Shown while the detector initialises. It is replaced on each init start and dismissed on
     * init complete and in onPause.
     */
    private var mInitProgressDialog: ProgressDialog? = null

    /**
     * Stays empty when the launching intent has no faceType extra.
     */
    private var faceType:String = ""

    /**
     * findViews must run before initData, because initData calls mLivenessView, which is only
     * assigned in findViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageInfo("/native/apath_liveness", "Kredito_APP_EXPOSURE_FACIAL.ACTION")
        pageDwellEvent("Kredito_APP_EXPOSURE_FACIAL.ACTION", "facial action page")
        faceType =  intent?.getStringExtra("faceType")?:""
        // 将屏幕亮度调到最大，提升初始亮度
        SystemUtil.changeActivityBrightness(this, 255)
        findViews()
        initData()
    }

    private fun initData() {
        // 绑定视频帧回调数据
        mLivenessView.setLivenssCallback(this)
        // 配置活体动作序列（顺序检测）
        GuardianLivenessDetectionSDK.setActionSequence(
            true,
            Detector.DetectionType.POS_YAW,
            Detector.DetectionType.MOUTH,
            Detector.DetectionType.BLINK
        )
        // 绑定当前用户 id
        val userInfo = LoginService.takeUserInfo()
        // With no logged-in user, an empty string is bound as the user id.
        GuardianLivenessDetectionSDK.bindUser(userInfo?.userId?:"")
    }

    private fun findViews() {
        mMaskImageView = findViewById(R.id.mask_view)
        mLivenessView = findViewById(R.id.liveness_view)
        mTipImageView = findViewById(R.id.tip_image_view)
        mTipTextView = findViewById(R.id.tip_text_view)
        mTimerView = findViewById(R.id.timer_text_view_camera_activity)
        mProgressLayout = findViewById(R.id.progress_layout)
        mVoiceCheckBox = findViewById(R.id.voice_check_box)

        // The back view and the title bar button both go through onBackPressed, so the back click
        // is reported and a failed result is set before the activity closes.
        findViewById<View>(R.id.back_view_camera_activity).setOnClickListener { onBackPressed() }
        // The checkbox starts from the view's current sound setting rather than from a fixed
        // default.
        mVoiceCheckBox.isChecked = mLivenessView.isSoundPlayEnable()
        mVoiceCheckBox.setOnCheckedChangeListener { _, isChecked ->
            mLivenessView.setSoundPlayEnable(isChecked)
            // Turning sound back on replays the prompt for the current action straight away.
            if (isChecked) {
                playSound()
            }
        }

        getBaseTitleBar().setTitleText(R.string.liveness_title)
        getBaseTitleBar().setBtnListener {
            onBackPressed()
        }
    }

    /**
     * 播放语音
     */
    private fun playSound() {
        // uiReset hides the checkbox, so it first becomes visible when the first action prompt
        // plays.
        if (View.VISIBLE != mVoiceCheckBox.visibility) {
            mVoiceCheckBox.visibility = View.VISIBLE
        }
        // Maps the current action to its voice clip. Any other type, or no current type, gives -1.
        val soundId = when (mLivenessView.getCurrentDetectionType()) {
            Detector.DetectionType.POS_YAW -> R.raw.action_turn_head
            Detector.DetectionType.MOUTH -> R.raw.action_open_mouth
            Detector.DetectionType.BLINK -> R.raw.action_blink
            else -> -1
        }
        mLivenessView.playSound(soundId, true, 1500)
    }

    /**
     * 更新动作提示上的文案内容
     */
    private fun changeTipTextView(strResId: Int) {
        mTipTextView.setText(strResId)
    }

    /**
     * 返回键监听
     */
    override fun onBackPressed() {
        clickEvent("Kredito_APP_CLICK_FACIALVERIFY_BACK", "facial verifying back click")
        setResultData()
        super.onBackPressed()
    }

    /**
     * 根据当前检测状态更新动作提示信息
     *
     * @param warnCode 当前帧的检测状态
     */
    private fun updateTipUIView(warnCode: Detector.WarnCode?) {
        // Tips are only refined while the phone is upright. Otherwise the hold-vertical message
        // replaces every warning. A null warnCode, as passed after init, matches no branch and
        // leaves the text as it was.
        if (mLivenessView.isVertical) {
            when (warnCode) {
                Detector.WarnCode.FACEMISSING -> changeTipTextView(R.string.liveness_no_people_face)
                Detector.WarnCode.FACESMALL -> changeTipTextView(R.string.liveness_tip_move_closer)
                Detector.WarnCode.FACELARGE -> changeTipTextView(R.string.liveness_tip_move_furthre)
                Detector.WarnCode.FACENOTCENTER -> changeTipTextView(R.string.liveness_move_face_center)
                Detector.WarnCode.FACENOTFRONTAL -> changeTipTextView(R.string.liveness_frontal)
                Detector.WarnCode.FACENOTSTILL, Detector.WarnCode.FACECAPTURE -> changeTipTextView(
                    R.string.liveness_still
                )
                Detector.WarnCode.WARN_EYE_OCCLUSION -> changeTipTextView(R.string.liveness_open_eyes)
                Detector.WarnCode.WARN_MOUTH_OCCLUSION -> changeTipTextView(R.string.liveness_face_occ)
                Detector.WarnCode.WARN_WEAKLIGHT -> changeTipTextView(R.string.liveness_weak_light)
                Detector.WarnCode.WARN_TOOLIGHT -> changeTipTextView(R.string.liveness_too_light)
                Detector.WarnCode.WARN_FACE_BIAS_BOTTOM -> changeTipTextView(R.string.liveness_face_move_upper) // 请脸部上移
                Detector.WarnCode.WARN_FACE_BIAS_UP -> changeTipTextView(R.string.liveness_face_move_down) // 请脸部下移
                Detector.WarnCode.WARN_FACE_BIAS_RIGHT -> changeTipTextView(R.string.liveness_face_move_left) // 请脸部左移
                Detector.WarnCode.WARN_FACE_BIAS_LEFT -> changeTipTextView(R.string.liveness_face_move_right) // 请脸部右移
                // FACEINACTION means the face is positioned well enough for the action, so the tip
                // switches to the action instruction and its animation.
                Detector.WarnCode.FACEINACTION -> showActionTipUIView()
                else -> {
                }
            }
        } else {
            changeTipTextView(R.string.liveness_hold_phone_vertical)
        }
    }

    /**
     * 检测成功的情况下更新动作提示信息
     */
    private fun showActionTipUIView(){
        // With no current action there is nothing to show, so the existing tip and image stay as
        // they are.
        val detectionType: Detector.DetectionType? = mLivenessView.getCurrentDetectionType()
        if (detectionType == null) {
            return
        }
        val resId = when (detectionType) {
            Detector.DetectionType.POS_YAW -> R.string.liveness_pos_raw
            Detector.DetectionType.MOUTH -> R.string.liveness_mouse
            Detector.DetectionType.BLINK -> R.string.liveness_blink
            else -> 0
        }
        // An action type outside the three configured ones gives resource id 0.
        changeTipTextView(resId)
        val drawableAnim = getDrawRes(detectionType)
        mTipImageView.setImageDrawable(drawableAnim)
        // The drawable comes from the shared cache, so start restarts the same instance that was
        // shown for this action earlier.
        drawableAnim.start()
    }

    /**
     * 算法初始化加载准备状态
     */
    override fun onDetectorInitStart() {
        // Any earlier dialog is dismissed before a new one is made, so repeated init starts do not
        // stack dialogs.
        if (mInitProgressDialog != null) {
            mInitProgressDialog!!.dismiss()
        }
        mInitProgressDialog = ProgressDialog(this)
        mInitProgressDialog?.setMessage(getString(R.string.liveness_auth_check))
        // Touching outside the dialog cannot close it; only init complete or onPause dismisses it.
        mInitProgressDialog?.setCanceledOnTouchOutside(false)
        mInitProgressDialog?.show()
    }

    /**
     * 算法初始化状态返回,如初始化错误提示信息
     */
    override fun onDetectorInitComplete(isValid: Boolean, errorCode: String, message: String) {
        if (mInitProgressDialog != null) {
            mInitProgressDialog?.dismiss()
        }
        // On a valid init, updateTipUIView(null) only shows the hold-vertical tip when the phone
        // is not upright.
        if (isValid) {
            updateTipUIView(null)
        } else {
            var errorMessage: String = message
            // NO_RESPONSE replaces the SDK message with the auth-failed text. Any other code shows
            // the SDK message as given.
            if ("NO_RESPONSE" == errorCode) {
                errorMessage = getString(R.string.liveness_failed_reason_auth_failed)
            }
            // Pressing the button stores the message in LivenessResult for the caller, then
            // finishes with a failed result.
            val closeDialog: DialogInterface.OnClickListener? =
                DialogInterface.OnClickListener { dialog, which ->
                    LivenessResult.setErrorMsg(errorMessage)
                    dialog.dismiss()
                    setResultData()
                }
            AlertDialog.Builder(this)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.liveness_perform, closeDialog).create().show()
        }
    }

    /**
     * 获取动作对应的动画
     */
    fun getDrawRes(detectionType: Detector.DetectionType?): AnimationDrawable {
        var resId = -1
        when (detectionType) {
            Detector.DetectionType.POS_YAW -> resId = R.drawable.anim_frame_turn_head
            Detector.DetectionType.MOUTH -> resId = R.drawable.anim_frame_open_mouse
            Detector.DetectionType.BLINK -> resId = R.drawable.anim_frame_blink
            else -> {
            }
        }
        // SparseArray returns null for a missing key, which triggers inflation and caching on
        // first use.
        var drawable: AnimationDrawable? = mDrawableCache[resId]
        if (drawable == null) {
            drawable = resources.getDrawable(resId) as AnimationDrawable
            mDrawableCache.put(resId, drawable)
        }
        return drawable
    }

    /**
     * 过程监听
     */
    override fun onDetectionActionChanged() {
        // Runs once per new action in the sequence: voice prompt, tip text and animation, then the
        // timer background that uiReset cleared.
        playSound()
        showActionTipUIView()
        mTimerView.setBackgroundResource(R.drawable.liveness_shape_right_timer)
    }

    /**
     * 数据监听回调
     */
    override fun onDetectionSuccess() {
        // After all actions pass, the face data is fetched. Its three callbacks lead to the upload
        // or to a failed result.
        mLivenessView.getLivenessData(object : LivenessGetFaceDataCallback{
            override fun onGetFaceDataStart() {
                // The detection UI is hidden and the progress layout shown while the data is
                // fetched. uiReset reverses this on the next resume.
                mProgressLayout.visibility = View.VISIBLE
                mTimerView.visibility = View.INVISIBLE
                mLivenessView.visibility = View.INVISIBLE
                mVoiceCheckBox.visibility = View.INVISIBLE
                mTipImageView.visibility = View.INVISIBLE
                mTipTextView.visibility = View.INVISIBLE
                mMaskImageView.visibility = View.INVISIBLE
            }

            override fun onGetFaceDataSuccess(entity: ResultEntity, livenessId: String) {
                //数据传输成功，可以将图片本地化
                if(LivenessResult.getLivenessBitmap() != null){
                    upLoadPic(entity)
                }else{
                    eventReport("LIVENESS_CATCH_FAILD", "onGetFaceDataSuccess,bitmap==null")
                    ToastUtils.showToast(res2String(R.string.liveness_fail_toast))
                    setResultData()
                }
            }
            override fun onGetFaceDataFailed(entity: ResultEntity) {
                // An error message for the caller is recorded only for an unsuccessful NO_RESPONSE
                // entity. Every failure still toasts and finishes with a failed result.
                if (!entity.success) {
                    if ("NO_RESPONSE" == entity.code) {
                        LivenessResult.setErrorMsg(getString(R.string.liveness_failed_reason_bad_network))
                        eventReport("LIVENESS_CATCH_FAILD", "onGetFaceDataFailed")
                    }
                }
                ToastUtils.showToast(res2String(R.string.liveness_fail_toast))
                setResultData()

            }
        })
    }

    /**
     * 上传图片到 oss
     */
    private fun upLoadPic(entity: ResultEntity?){
        // Returns without setting a result when there is no successful entity to submit.
        if (entity == null || !entity.success) {
            return
        }
        try {
            val bitmap = LivenessResult.getLivenessBitmap()
            // The bitmap is first written to the app's private cache under a millisecond timestamp
            // name, and that file is what gets uploaded.
            val compressedFile = StorageHelper.saveBitmapToPrivateCacheDir(bitmap,
                "${System.currentTimeMillis()}.jpeg", this)
            if (compressedFile != null) {
                val fileExists = compressedFile.exists()
                if (fileExists) {
                    val name = "face_${System.currentTimeMillis()}.jpeg"
                    // The remote name is "face_" plus the current milliseconds, taken separately
                    // from the cache file name.
                    OssUpLoadFile.upLoadFile(compressedFile.absolutePath?:"", name) { result, path, file ->
                        runOnUiThread {
                            if (result && file != null) {
                                handleResult(entity,path?:"")
                            }else{
                                ToastUtils.showToast(res2String(R.string.upload_pic_error))
                                setResultData()
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(res2String(R.string.upload_pic_error))
                    setResultData()
                }
            } else {
                ToastUtils.showToast(res2String(R.string.upload_pic_error))
                setResultData()
            }
        }catch (e:Exception){
            e.printStackTrace()
            ToastUtils.showToast(res2String(R.string.liveness_fail_toast))
            setResultData()
        }
    }

    /**
     * Builds the liveness record from the SDK entity, the liveness id held in LivenessResult and
     * the uploaded image path. It wraps the record with faceType and submits it, then turns the
     * server's biopsyResultFlag into a result dialog.
     */
    private fun handleResult(entity: ResultEntity?,strrul:String) {
        entity?.let {
            try {
                if (entity.success) {
                    // Called only on the success branch, before the record is built and sent.
                    refreshTdBlackbox()

                    val liveBodyInfoSub = LiveBodyInfoSub(
                        "",
                        LivenessResult.getLivenessId(),
                        "advance",
                        1,
                        entity,
                        strrul,
                    )

                    val commonLiveSaveSub = CommonLiveSaveSub(liveBodyInfoSub,faceType)
                    val commonLiveSaveObservable = createApi(CertificationInfoApi::class.java).submitLiveBodyInfo(
                        commonLiveSaveSub)
                    startNetwork(commonLiveSaveObservable,object:NetWorkCallBack<BaseResponseEntity<LivenessSaveRec>>(){
                        override fun onResponseSuccess(response: BaseResponseEntity<LivenessSaveRec>) {
                            super.onResponseSuccess(response)
                            // 判断acitvity是否已经关闭，自然也不用弹窗
                            if (isFinishing) {
                                return
                            }
                            // The recognise event is sent for any successful response, before the
                            // flag is checked.
                            upLoadAllMsg(this@LivenessActivity, "On_Face_Recognize_Y")

                            // A successful call without data counts as a failed check.
                            if (response.data == null) {
                                ToastUtils.showToast(res2String(R.string.liveness_fail_toast))
                                setResultData()
                                return
                            }

                            response.data?.let {
                                // "00" and "01" both count as success and differ only in text and
                                // image. Any other flag is a failure. For example, "05" shows the
                                // portrait error, "07" the service error, and any other value the
                                // generic verify error.
                                when(it.biopsyResultFlag){
                                    "00","01"->{
                                        val key = if (it.biopsyResultFlag == "00") {
                                            Pair(
                                                res2String(R.string.liveness_complete),
                                                R.mipmap.img_mood_verification_complete
                                            )
                                        } else {
                                            Pair(
                                                res2String(R.string.liveness_success),
                                                R.mipmap.img_mood_verification_successful
                                            )
                                        }
                                        val dialog = showCommonMessageDialog(this@LivenessActivity,
                                            key.second,
                                            key.first,
                                            res2String(R.string.back_text)
                                        ) {
                                            // Only the success dialog's button returns a positive
                                            // result carrying the liveness id.
                                            setResultData(true)
                                        }
                                        // The dwell event is attached to the success dialog only.
                                        pageDialogDwellEvent(
                                            dialog,
                                            "Kredito_APP_EXPOSURE_FACIAL.RESULT",
                                            "facial result page", null,
                                            "Kredito_APP_EXPOSURE_FACIAL.RESULT",
                                        )
                                    }
                                    else->{
                                        val key = when (it.biopsyResultFlag){
                                            "05"->{
                                                Pair(
                                                    res2String(R.string.liveness_verify_identify_error),
                                                    R.mipmap.img_mood_portrait_error
                                                )
                                            }
                                            "07" ->{
                                                Pair(
                                                    res2String(R.string.liveness_service_error),
                                                    R.mipmap.img_mood_service_error
                                                )
                                            }
                                            else ->{
                                                Pair(
                                                    res2String(R.string.liveness_verify_error),
                                                    R.mipmap.img_mood_verification_failed
                                                )
                                            }
                                        }
                                        showCommonMessageDialog(
                                            this@LivenessActivity,
                                            key.second,
                                            key.first,
                                            res2String(R.string.liveness_verify_again)) {
                                            // Failure dialogs show the verify-again text, but
                                            // their button still finishes with a failed result.
                                            setResultData()
                                        }

                                    }
                                }
                            }

                        }

                        override fun onNetWorkComplete(isError: Boolean) {
                            super.onNetWorkComplete(isError)
                            // Errors are handled here rather than in onResponseSuccess: they are
                            // reported, toasted and end with a failed result.
                            if(isError){
                                eventReport("LIVENESS_CATCH_FAILD", "biopsy/submit")
                                ToastUtils.showToast(res2String(R.string.liveness_fail_toast))
                                setResultData()
                            }
                        }
                    })

                } else {
                    eventReport("LIVENESS_CATCH_FAILD", "entity.success==false")
                    ToastUtils.showToast(res2String(R.string.liveness_fail_toast))
                    setResultData()
                }
            }catch (e:Exception){
                eventReport("LIVENESS_CATCH_FAILD", "entity==null")
                e.printStackTrace()
                ToastUtils.showToast(res2String(R.string.liveness_fail_toast))
                setResultData()
            }
        }
    }

    /**
     * 实时关键信息提示
     */
    override fun onDetectionFrameStateChanged(warnCode: Detector.WarnCode) {
        updateTipUIView(warnCode)
    }

    /**
     * 当前活体动作剩余时间回调
     */
    override fun onActionRemainingTimeChanged(remainingTimeMills: Long) {
        // Integer division truncates, so 2999 ms shows as "2s" and anything under 1000 ms shows as
        // "0s".
        val timerDisplay = (remainingTimeMills / 1000).toInt()
        mTimerView.text = "${timerDisplay}s"
    }

    /**
     * 检测失败回调
     */
    override fun onDetectionFailed(
        failedType: Detector.DetectionFailedType,
        detectionType: Detector.DetectionType,
    ) {
        // Weak and strong light only change the tip, and detection continues. Every other failure
        // type ends the activity.
        when(failedType){
            Detector.DetectionFailedType.WEAKLIGHT-> changeTipTextView(R.string.liveness_weak_light)
            Detector.DetectionFailedType.STRONGLIGHT->changeTipTextView(R.string.liveness_too_light)
            else->{
                var tip: String? = null
                // Unmatched combinations leave tip null; for example, FACEMISSING during an action
                // other than the three listed. The null is still stored in LivenessResult.
                when (failedType) {
                    Detector.DetectionFailedType.FACEMISSING -> {
                        when (detectionType) {
                            Detector.DetectionType.POS_YAW -> tip =  getString(R.string.liveness_failed_reason_facemissing_pos_yaw)
                            Detector.DetectionType.MOUTH, Detector.DetectionType.BLINK -> tip =
                                getString(R.string.liveness_failed_reason_facemissing_blink_mouth)
                            else -> {}
                        }
                    }
                    Detector.DetectionFailedType.TIMEOUT -> tip = getString(R.string.liveness_failed_reason_timeout)
                    Detector.DetectionFailedType.MULTIPLEFACE -> tip = getString(R.string.liveness_failed_reason_multipleface)
                    Detector.DetectionFailedType.MUCHMOTION -> tip = getString(R.string.liveness_failed_reason_muchaction)
                    else -> {}
                }
                //弱光、强光不需要展示toast
                LivenessResult.setErrorMsg(tip)
                ToastUtils.showToast(res2String(R.string.liveness_fail_toast))
                setResultData()
            }
        }
    }

    override fun onResume() {
        // The screen is reset before the view resumes, so returning from the background starts
        // from the detection layout, with the timer and checkbox cleared.
        uiReset()
        mLivenessView.onResume()
        super.onResume()
    }

    override fun onPause() {
        // The init dialog is dismissed while paused; a new one is created if init starts again.
        if (mInitProgressDialog != null) {
            mInitProgressDialog!!.dismiss()
        }
        mLivenessView.onPause()
        super.onPause()
    }

    /**
     * Reverses the hiding done in onGetFaceDataStart. The timer background stays cleared until
     * onDetectionActionChanged sets it again.
     */
    private fun uiReset() {
        mLivenessView.visibility = View.VISIBLE
        mTipTextView.visibility = View.VISIBLE
        mTipImageView.visibility = View.VISIBLE
        mMaskImageView.visibility = View.VISIBLE
        mTimerView.text = ""
        mTimerView.setBackgroundResource(0)
        mTimerView.visibility = View.VISIBLE
        mVoiceCheckBox.visibility = View.INVISIBLE
        mTipImageView.setImageDrawable(null)
        mProgressLayout.visibility = View.INVISIBLE
    }

    override fun onDestroy() {
        // The SDK view is released before the cached animations are dropped.
        mLivenessView.onDestroy()
        mDrawableCache.clear()
        super.onDestroy()
    }


    /**
     * Ends the activity with RESULT_OK on every outcome. EXTRA_RESULT is written false first and
     * overwritten with true only on success. For example, setResultData(true) yields result=true
     * plus the id from LivenessResult, while setResultData() yields result=false with no id.
     */
    fun setResultData(result: Boolean = false) {
        val data = Intent().apply {
            putExtra(EXTRA_RESULT, false)
            if (result) {
                putExtra(EXTRA_RESULT, true)
                putExtra(EXTRA_LIVENESS_ID, LivenessResult.getLivenessId())
            }
        }
        setResult(RESULT_OK, data)
        finish()
    }

}
