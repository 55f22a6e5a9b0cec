/*
 * Lets the user retake photos of an identity card front and a driver licence for an existing
 * credit order, then resubmit them. A tap on a photo view checks camera permission and opens the
 * camera with a request code (33 for the card front, 35 for the licence), keeping the target file
 * in pendingFiles under that code. When the camera returns, the file is uploaded to OSS under a
 * hashed name. A card-front upload must then pass an OCR check before updatePhotoSlot stores the
 * returned object key on its slot. The next-step button requires every mandatory slot to hold a
 * key, then posts all keys with the order id and routes to the result page.
 */
package com.teltedor.danabersama.ui.activity.info_submit

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.api.CreditApi
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.RouterCallback
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.OcrRec
import com.teltedor.danabersama.data.bean.OcrSub
import com.teltedor.danabersama.data.bean.PhotoInfoSub
import com.teltedor.danabersama.data.bean.SubPhoto
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.OssUpLoadFile
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.EncryptUtils
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.util.file.FileUtil
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.permission.PermissionsCallBack
import com.teltedor.danabersama.util.permission.PermissionsHelper
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.DialogBtnClickListener
import com.teltedor.danabersama.widget.dialog.MessageDialog
import com.teltedor.mainlibrary.widget.shape.RCImageView
import com.orhanobut.logger.Logger
import credit.route.CreditRouter
import credit.route.PhotoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/**
 * 修改此页面的证件照片
 */
@Router(uri = "/native/update_photo_info_submit")
class ReUploadKTPActivity : BaseActivity() {
    /**
     * Read from the "creditOrderId" extra and sent with both the OCR check and the final
     * submission; stays null if the extra is absent.
     */
    private var orderId: String? = null
    /**
     * Slots keyed by the field name sent to the server; null until initPhotoSlots runs, which is
     * why every lookup uses safe calls.
     */
    private var photoSlots: HashMap<String, PhotoViewModel>? = null

    /**
     * Set after a successful upload and cancelled in onDestroy, so post-upload work does not run
     * once the activity is gone.
     */
    var uploadJob: Job? = null

    /**
     * 按请求码保存的拍照文件
     */
    private val pendingFiles = HashMap<Int, File?>()

    override fun getContentLayoutId(): Int = R.layout.activity_reupload_ktp_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent != null) {
            orderId = intent.getStringExtra("creditOrderId")
        }
        StatusBarUtils.darkMode(this, false)
        // Reports the page-open event before the slots are built.
        upLoadAllMsg(this, "On_Trans_PostoneFoto")
        // Calls findViewById, so it depends on the content view already being in place at this
        // point.
        initPhotoSlots()
    }

    override fun onDestroy() {
        uploadJob?.cancel()
        super.onDestroy()
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)

        CreditRouter.applyTitle(false, titleBar, R.string.photo_info)
        titleBar.setClickListeners({ onBackPressed() })
    }

    /**
     * Turns the tapped view into a request code and reports a click event; any other view yields
     * 0.
     */
    private fun openPhotoCapture(view: View, activity: ReUploadKTPActivity) {
        val photoType = when (view.id) {
            R.id.driverLicenseIv -> {
                upLoadAllMsg(activity, "Click_Trans_Driverlicense")
                35
            }
            R.id.identityCardFrontIv -> {
                upLoadAllMsg(activity, "Click_Trans_PostoneKTP")
                33
            }
            else -> 0
        }
        activity.requestCapture(photoType)
    }

    /**
     * Opens the camera at once when permission is already held; otherwise it opens only from the
     * granted callback, and nothing here handles a denial.
     */
    fun onPhotoIvClick(v: View) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            openPhotoCapture(v, this)
        } else {
            PermissionsHelper(this).requestCamera(object : PermissionsCallBack() {
                override fun onGrantedAction(permissions: List<String>?) {
                    openPhotoCapture(v, this@ReUploadKTPActivity)
                }
            })
        }
    }

    fun onNextStepClick(v: View) {
        if (allPhotosFilled()) {
            submitPhotos()
        } else {
            ToastUtils.showToast(res2String(R.string.missing_photo_msg))
        }
    }

    /**
     * Returns false at the first mandatory (isMastOption) slot without a key, so optional slots
     * never block; a null map returns true.
     */
    private fun allPhotosFilled(): Boolean {
        photoSlots?.forEach { (_, slot) ->
            if (slot.isMastOption && slot.photoOssKey.isNullOrBlank()) {
                return false
            }
        }
        return true
    }

    /**
     * Adds a SubPhoto of key and field name for every slot holding a key, mandatory or not; for
     * example, with only the licence retaken the list has one entry under "driver_license_photo".
     */
    private fun collectFilledPhotos(): ArrayList<SubPhoto> {
        return arrayListOf<SubPhoto>().also { list ->
            photoSlots?.forEach { (key, slot) ->
                if (!slot.photoOssKey.isNullOrBlank()) {
                    list.add(SubPhoto(slot.photoOssKey, key))
                }
            }
        }
    }

    /**
     * 拍摄照片后的处理
     */
    private fun handleCapturedFile(requestCode: Int) {
        try {
            // Fetches the file requestCapture stored for this code; a missing or vanished file
            // shows error 2.
            val photoFile = pendingFiles[requestCode]
            if (photoFile == null || !photoFile.exists()) {
                ToastUtils.showToast("error_code:2")
            } else {
                val photoPath = photoFile.length().toLong()
                // A zero-length file, such as one left by a cancelled capture, is dropped without
                // any message.
                if (photoPath > 0) {
                    uploadPhotoToOss(requestCode)
                }
            }
        } catch (e: Exception) {
            // Any exception while checking the file is shown with its message as error 3.
            ToastUtils.showToast("error_code:3," + e.message)
            e.printStackTrace()
        }

    }

    /**
     * 验证KTP
     */
    private fun checkKtpPhoto(requestCode: Int, objectKey: String, upFile: File) {
        startNetwork(
            createApi(CreditApi::class.java).checkSaveOcr(OcrSub(objectKey, orderId)),
            object : NetWorkCallBack<BaseResponseEntity<OcrRec>>() {
                // Completion always closes the loading dialog, and a failed call also prompts a
                // retake.
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                    if (isError) {
                        showNotClearDialog()
                    }
                }

                override fun onResponseError(response: BaseResponseEntity<OcrRec>) {
                    super.onResponseError(response)
                    dismissDialogs()
                    showNotClearDialog()
                }

                // The photo passes only when OCR returns both a name and a nik and blurred is not
                // 1; for example, blurred == 1 with a full name still prompts a retake, and the
                // slot keeps its earlier key.
                override fun onResponseSuccess(response: BaseResponseEntity<OcrRec>) {
                    val name = response.data?.name
                    val nik = response.data?.nik
                    val blur = if (response.data?.blurred == 1) true else false
                    if (nik.isNullOrEmpty() || name.isNullOrEmpty() || blur) {
                        showNotClearDialog()
                    } else {
                        updatePhotoSlot(requestCode, objectKey, upFile)
                    }
                }
            })
    }

    /**
     * 调起相机传入 拍摄的照片类型[type]
     */
    fun requestCapture(type: Int) {
        // A new file is created for every capture. The callback runs handleCapturedFile whatever
        // resultCode is, so a cancelled capture is caught only by the existence and length checks
        // there.
        val photoFile = FileUtil.createImageFile(this)
        SystemFunctionUtil.openCamera(this, photoFile, type, false, true, callback = object : RouterCallback.ActivityCallback() {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                handleCapturedFile(type)
            }
        })
        // Replaces any earlier file for the same code, so only the latest capture of each slot is
        // uploaded.
        pendingFiles[type] = photoFile
    }

    /**
     * 初始化所有需要上传的图片信息
     */
    fun initPhotoSlots() {
        // Only the card-front slot starts with hasReUpdata set to true; the map keys below are the
        // field names submitted.
        val credit = PhotoViewModel(
            rejectFieldName = "credit_front",
            photoIv = findViewById<RCImageView>(R.id.identityCardFrontIv),
            bottomRemarkTextView = findViewById<AppCompatTextView>(R.id.identityCardRemindTv),
            hasReUpdata = true
        )

        val drivingLiense = PhotoViewModel(
            rejectFieldName = "driving_licence_pic",
            photoIv = findViewById<RCImageView>(R.id.driverLicenseIv),
            bottomRemarkTextView = findViewById<AppCompatTextView>(R.id.driverLicenseRemindTv)
        )

        // 所有可提交相片
        photoSlots = hashMapOf(
            "id_front" to credit,
            "driver_license_photo" to drivingLiense
        )
    }

    /**
     * 更新拍摄状态
     *
     * @param requestCode
     * @param objectKey
     * @param upFile
     */
    private fun updatePhotoSlot(requestCode: Int, objectKey: String, upFile: File) {

        // Maps the request code back to its slot: 33 gives the card front and 35 the licence.
        val slot = when (requestCode) {
            33 -> photoSlots?.get("id_front")
            35 -> photoSlots?.get("driver_license_photo")
            else -> null
        }
        // Storing the key is what allPhotosFilled and collectFilledPhotos later read; the remark
        // text is reset to the normal colour.
        slot?.photoOssKey = objectKey
        slot?.bottomRemarkTextView?.setTextColor(res2Color(R.color.text_black_common))
        slot?.hasReUpdata = true
        // Shows the local captured file rather than downloading the uploaded object.
        loadImage(this, slot?.photoIv!!, upFile)
    }

    /**
     * 提交照片信息到服务器
     */
    fun submitPhotos() {

        val subPhotos: ArrayList<SubPhoto> = collectFilledPhotos()
        // With no keys at all, it returns before any dialog or request.
        if (subPhotos.size == 0) {
            return
        }

        showLoadingDialog()

        val api = createApi(CreditApi::class.java)
        val subInfo = PhotoInfoSub(
            photos = subPhotos,
            creditOrderId = orderId
        )
        startNetwork(
            observable = api.savePhotoAgain(subInfo),
            callBack = object : NetWorkCallBack<BaseResponseEntity<Any>>() {

                // On success it reports the submit event, opens the result page, and finishes this
                // screen so Back does not return to it.
                override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                    dismissDialogs()
                    upLoadAllMsg(this@ReUploadKTPActivity, "On_Trans_PostoneFoto_Submit")
                    DRouter.build("/native/credit_apply_result").start()
                    finish()
                }
            }
        )
    }

    /**
     * 上传图片到服务器
     */
    private fun uploadPhotoToOss(type: Int) {
        showLoadingDialog()

        // The object name is the MD5 of the current time in milliseconds plus ".jpeg", so it is
        // unrelated to the slot and new for each upload.
        val currentTimeMillis = System.currentTimeMillis().toString()
        val encryptMD5ToString = EncryptUtils.encryptMD5ToString(currentTimeMillis)
        val ossName = "$encryptMD5ToString.jpeg"

        val startUploadImageTime = System.currentTimeMillis()
        // A missing file entry is passed on as an empty path.
        OssUpLoadFile.upLoadFile(pendingFiles[type]?.absolutePath
            ?: "", ossName) { isSuc, name, file ->
            runOnUiThread {
                if (isSuc) {
                    uploadJob = GlobalScope.launch(Dispatchers.Main) {
                        try {
                            val objectName = name ?: ""
                            // Only the card front goes through OCR, and its loading dialog stays
                            // open until the OCR callback closes it; the licence is accepted as
                            // soon as the upload succeeds.
                            if (type == 33) {
                                checkKtpPhoto(type, objectName, file!!)
                            } else {
                                dismissDialogs()
                                updatePhotoSlot(type, objectName, file!!)
                            }
                            logUploadResult(type, true, "", startUploadImageTime)
                        } catch (e: Exception) {
                            // Exceptions here are only logged, not shown to the user.
                            Logger.e(e, "save upImage fail")
                        }
                    }
                } else {
                    // A failed upload shows an error and closes the loading dialog; the slot keeps
                    // whatever key it had.
                    ToastUtils.showError(res2String(R.string.upload_pic_error))
                    logUploadResult(type, false, "", startUploadImageTime)
                    dismissDialogs()
                }
            }
        }
    }

    /**
     * 显示提示
     */
    private fun showNotClearDialog() {
        // Only the card-front OCR path reaches this dialog, so confirming always recaptures with
        // code 33.
        MessageDialog(
            context = this,
            title = res2String(R.string.ktp_not_clear_title),
            contant = res2String(R.string.ktp_not_clear_msg),
            btnText = res2String(R.string.ktp_not_clear_btn),
            listener = object : DialogBtnClickListener() {
                override fun onConfirm() {
                    requestCapture(33)
                }
            }
        ).show()
    }

    private fun logUploadResult(requestCode: Int, isSuc: Boolean, failMsg: String, upStartTime: Long) {
    }
}
