/*
 * Collects two photos for a lender application, an identity card front and a self photo, uploads
 * each to object storage, then submits their object keys with the lender details passed in.
 * Tapping a photo view checks the camera permission, opens the camera into a new image file
 * remembered by request code, and uploads that file when the camera returns. Each upload result
 * writes its object key into the PhotoViewModel for that slot. The submit button is then enabled
 * only when every mandatory slot has a key. Submitting parses the incoming JSON, adds both keys,
 * saves them and moves on to email verification.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito_lender

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.RouterCallback
import com.google.gson.Gson
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.LenderInfoEntity
import com.teltedor.danabersama.data.bean.SubPhoto
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.OssUpLoadFile
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.EncryptUtils
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.file.FileUtil
import com.teltedor.danabersama.util.permission.PermissionsHelper
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.mainlibrary.widget.shape.RCImageView
import com.orhanobut.logger.Logger
import app.api.CreditApi
import credit.route.PhotoViewModel
import java.io.File

@Router(uri = "/native/lender_photo_info")
class LenderPhotoInfoActivity : BaseActivity() {

    /**
     * JSON text of the lender details from the launching intent; it is parsed into
     * LenderInfoEntity only at submit time, and when it is null nothing is submitted.
     */
    private var lenderInfo: String? = null
    /**
     * Photo slots keyed by "id_front" and "self_photo"; the upload handler and the submit step
     * look slots up by these exact keys.
     */
    var photoItems: HashMap<String, PhotoViewModel>? = null
        private set
    /**
     * Latest capture file per request code (33 or 51); a retake replaces the entry, so the upload
     * reads the newest file for that slot.
     */
    private var photoFiles: HashMap<Int, File> = HashMap()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_lender_photo_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            lenderInfo = it.getStringExtra("lenderInfo")
        }
        StatusBarUtils.darkMode(this, false)
        // Builds the photo slots and sets the submit button's starting enabled state.
        initPhotoItems()
    }

    fun onPhotoIvClick(v: View) {
        // With camera permission already held, the capture starts now; otherwise
        // CameraPermissionCallback starts it once permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startCapture(v, this)
        } else {
            PermissionsHelper(this).requestCamera(CameraPermissionCallback(v, this))
        }
    }

    fun onNextStepClick(v: View) {
        // updateSubmitButton both refreshes the button and returns the check, so a tap does
        // nothing until all mandatory photos are uploaded.
        if (updateSubmitButton()) {
            submitLenderInfo(true)
        }
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        titleBar.setHeadBackground(R.color.text_blue_home)
            .applyLightStyle()
            .setClickListeners({ onBackClick(it) })
        titleBar.setTitleText(R.string.apply_for_lender)
    }


    private fun allPhotosFilled(activity: LenderPhotoInfoActivity): Boolean {
        // Only slots flagged isMastOption need a non-blank key; optional slots, and a null map,
        // never block submission.
        activity.photoItems?.forEach { (_, photo) ->
            if (photo.isMastOption && (photo.photoOssKey.isNullOrBlank())) {
                return false
            }
        }

        return true
    }

    private fun handlePhotoResult(requestCode: Int) {
        try {
            // A file that exists but is empty is skipped without a message; a missing file shows
            // error_code:2, and any exception shows error_code:3 with its message.
            if (photoFiles[requestCode]?.exists()!!) {
                if (photoFiles[requestCode]?.length()!! > 0) {
                    uploadPhoto(requestCode)
                }
            } else {
                ToastUtils.showToast("error_code:2")
            }
        } catch (e: Exception) {
            ToastUtils.showToast("error_code:3," + e.message)
            e.printStackTrace()
        }
    }

    private fun collectSubPhotos(): ArrayList<SubPhoto> {
        val list = ArrayList<SubPhoto>()

        // Only slots with an uploaded key are sent, each paired with its map key, so with two
        // slots a list of size 2 means both uploads succeeded.
        photoItems?.forEach { (key, photo) ->
            if (!photo.photoOssKey.isNullOrBlank()) {
                list.add(SubPhoto(photo.photoOssKey, key))
            }
        }

        return list
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun startCapture(view: View, activity: LenderPhotoInfoActivity) {
        // 33: identity card front, 51: self photo
        val requestCode = when (view.id) {
            R.id.identityCardFrontIv -> 33
            R.id.selfPhotoIv -> 51
            else -> {
                0
            }
        }

        // Only the self photo (51) asks for the front camera; the card front uses the default.
        val isFront = (requestCode==51)
        val currentPhotoFile: File = FileUtil.createImageFile(activity)

        SystemFunctionUtil.openCamera(activity,
            currentPhotoFile,
            requestCode,
            isFront,
            callback = object : RouterCallback.ActivityCallback() {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    activity.handlePhotoResult(requestCode)
                }
            })
        // The result callback reads this entry by request code when the camera returns.
        photoFiles[requestCode] = currentPhotoFile
    }

    /**
     * Public entry point so CameraPermissionCallback can start a capture, since startCapture is
     * private.
     */
    fun launchCapture(view: View, activity: LenderPhotoInfoActivity) {
        startCapture(view, activity)
    }

    private fun uploadPhoto(requestCode: Int) {
        showLoadingDialog()
        // The storage name is the MD5 of the current millisecond time plus .jpeg, so each upload
        // gets a fresh name; a retake one second later produces a different key.
        val keySaveLocal =
            EncryptUtils.encryptMD5ToString(System.currentTimeMillis().toString()) + ".jpeg"

        OssUpLoadFile.upLoadFile(
            photoFiles[requestCode]?.absolutePath ?: "",
            keySaveLocal
        ) { success, objectKey, data ->
            runOnUiThread {
                handleUploadResult(success, this@LenderPhotoInfoActivity, objectKey, requestCode, data)
            }
        }
    }

    private fun handleUploadResult(
        z: Boolean,
        activity: LenderPhotoInfoActivity,
        s: String?,
        i: Int,
        file: File?
    ) {
        if (z) {
            activity.dismissDialogs()
            Logger.d("upImage to oss success lender_photo: objectKey $s")
            try {
                // The request code maps back to its slot: 33 to "id_front" and 51 to "self_photo".
                var photoViewModel: PhotoViewModel? = when (i) {
                    33 -> activity.photoItems?.get("id_front")
                    51 -> activity.photoItems?.get("self_photo")
                    else -> null
                }
                photoViewModel?.photoOssKey = s
                photoViewModel?.bottomRemarkTextView?.setTextColor(res2Color(R.color.text_black_common))
                photoViewModel?.hasReUpdata = true

                // Recomputed after the key is stored, so the button enables as soon as the last
                // mandatory photo arrives.
                activity.updateSubmitButton()

                val photoIv = photoViewModel?.photoIv
                // The preview is loaded from the file returned by the upload, not from photoFiles.
                loadImage(activity, photoIv!!, file!!)
            } catch (e: Exception) {
                Logger.e(e, "save upImage fail")
            }
        } else {
            ToastUtils.showError(res2String(R.string.upload_pic_error))
            // Logs the local path, whether the file exists and its size for the failed slot.
            Logger.e(
                "oss上传失败 ：图片本地地址：" + activity.photoFiles[i] + " ,是否存在： " + activity.photoFiles[i]?.exists() + " 大小：" + activity.photoFiles[i]?.length()
            )
            activity.dismissDialogs()
        }
    }

    /**
     * Single place that ties the submit button to allPhotosFilled; it is called at init, after
     * each upload and on next-step taps.
     */
    fun updateSubmitButton(): Boolean{
        val ret = allPhotosFilled(this@LenderPhotoInfoActivity)
        val submitBtn = findViewById<Button>(com.teltedor.danabersama.R.id.submitBtn)
        submitBtn.isEnabled = ret

        return ret
    }

    fun initPhotoItems() {
        val photoRootView1 = findViewById<RCImageView>(com.teltedor.danabersama.R.id.identityCardFrontIv)
        val bottomRemarkTextView1 =
            findViewById<AppCompatTextView>(com.teltedor.danabersama.R.id.identityCardRemindTv)
        val photoViewModel1 = PhotoViewModel(
            "credit_front",
            photoRootView1,
            bottomRemarkTextView1,
            isMastOption = true
        )

        val photoRootView2 = findViewById<RCImageView>(com.teltedor.danabersama.R.id.selfPhotoIv)
        val bottomRemarkTextView2 =
            findViewById<AppCompatTextView>(com.teltedor.danabersama.R.id.selfPhotoRemindTv)
        val photoViewModel2 = PhotoViewModel(
            "self_photo",
            photoRootView2,
            bottomRemarkTextView2,
            isMastOption = true
        )

        // handleUploadResult and submitLenderInfo look slots up by these map keys, not by the type
        // strings passed to PhotoViewModel.
        photoItems = hashMapOf(
            "id_front" to photoViewModel1,
            "self_photo" to photoViewModel2
        )

        updateSubmitButton()
    }


    fun submitLenderInfo(isClickBtn: Boolean) {
        val subPhotoList = collectSubPhotos()
        // Returns quietly unless both slots hold an uploaded key.
        if (subPhotoList.size < 2) {
            return
        }

        lenderInfo?.let {
            val lenderInfoEntity = Gson().fromJson<LenderInfoEntity>(
                it,
                LenderInfoEntity::class.java
            )

            // The self photo goes into idEvidence and the card front goes into idFront.
            lenderInfoEntity?.idEvidence = photoItems?.get("self_photo")?.photoOssKey
            lenderInfoEntity?.idFront = photoItems?.get("id_front")?.photoOssKey

            showLoadingDialog()
            val creditApi = createApi(CreditApi::class.java)
            val observable = creditApi.saveLenderInfo(lenderInfoEntity)
            val netWorkCallBack: NetWorkCallBack<BaseResponseEntity<Any>> =
                object : NetWorkCallBack<BaseResponseEntity<Any>>() {
                    override fun onNetWorkComplete(isError: Boolean) {
                        super.onNetWorkComplete(isError)
                        // Runs on both success and error, so the loading dialog always closes.
                        dismissDialogs()
                    }

                    override fun onResponseError(response: BaseResponseEntity<Any>) {
                        super.onResponseError(response)
                        ToastUtils.showToast(response.msg)
                    }

                    override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                        super.onResponseSuccess(response)
                        dismissDialogs()
                        // Opens email verification and finishes this screen, so going back does
                        // not return to the photo step.
                        DRouter.build("/native/loan_email_verify").start(this@LenderPhotoInfoActivity)
                        finish()
                    }
                }
            startNetwork(observable, netWorkCallBack)
        }
    }
}
