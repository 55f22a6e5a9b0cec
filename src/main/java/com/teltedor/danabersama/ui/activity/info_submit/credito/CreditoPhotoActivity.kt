/*
 * Photo step of a credit order: the KTP front, a selfie and, when the server asks for it, a work or
 * student card. Each photo is taken with the camera, uploaded to object storage and kept as its
 * object key; the KTP front also goes through the OCR check, whose result fills the identity
 * fields. The Next button opens a confirm sheet, then saves the photos with the fields
 * (SaveDataCallback), confirms the order and opens the result page.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.api.CreditApi
import app.api.VerificationApi
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.LivenessSuccessEvent
import com.teltedor.danabersama.data.bean.ChangeMobile2Sub
import com.teltedor.danabersama.data.bean.CreditOrderConfirmSub
import com.teltedor.danabersama.data.bean.CreditSubmitRec
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.OcrRec
import com.teltedor.danabersama.data.bean.OcrSub
import com.teltedor.danabersama.data.bean.PhotoGetRec
import com.teltedor.danabersama.data.bean.PhotoGetRecV2
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.OssUpLoadFile
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.ui.activity.info_submit.controller.PhotoViewModel
import com.teltedor.danabersama.ui.activity.liveness.FaceType
import com.teltedor.danabersama.util.EncryptUtils
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.file.FileUtil
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.permission.PermissionsCallBack
import com.teltedor.danabersama.util.permission.PermissionsHelper
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.DialogBtnClickListener
import com.teltedor.danabersama.widget.dialog.MessageDialog
import com.teltedor.danabersama.widget.dialog.showPhotoSubConfirm
import credit.route.CreditRouter
import kotlinx.android.synthetic.main.activity_credito_photo.*
import kotlinx.android.synthetic.main.layout_orc_info.*
import watcher.SimpleTextWatcher
import java.io.File

@Router(uri = "/native/credito_photo_edit")
class CreditoPhotoActivity : BaseActivity() {
    var creditOrderId: String? = null
    var creditOrderNumber: String? = null
    var isWorker: Boolean = true
    var isReUpdate: Boolean = false
    var rejectFields: ArrayList<String>? = null

    /**
     * Loaded from the server, filled by the pickers and the OCR result, and sent as the save body.
     */
    private var photoInfo = PhotoGetRecV2()

    /** The phone number the save reports the NIK as used with; shown in the verification sheet. */
    private var usageMobilePhone: String = ""

    /** Set while the no-network view is shown, so back does not save what never loaded. */
    private var networkErrorShown = false

    /**
     * Photo slots by index: 0 KTP front, 1 selfie, 2 work or student card. The rejectFieldName of
     * each slot is the pictureType sent to the server.
     */
    private val photoSlots = arrayListOf<PhotoViewModel>()

    /** Camera request code of each slot index. */
    private val requestCodes = intArrayOf(33, 51, 37)

    override fun getContentLayoutId(): Int = R.layout.activity_credito_photo

    // Read here, before the title bar is set up, so the title sees the re-update flag.
    override fun onIntentReceived(intent: Intent?) {
        super.onIntentReceived(intent)
        intent?.let {
            creditOrderId = it.getStringExtra("creditOrderId")
            creditOrderNumber = it.getStringExtra("creditOrderNumber")
            isWorker = it.getBooleanExtra("isWorker", true)
            isReUpdate = it.getBooleanExtra("isReUpdata", false)
            rejectFields = it.getStringArrayListExtra("rejectFields")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.darkMode(this, false)
        initView()
        loadPhotoInfo()
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        CreditRouter.applyTitle(isReUpdate, titleBar, R.string.photo_info)
    }

    override fun onBackPressed() {
        // Saves the entries as a draft before leaving, except in re-update mode or on the error
        // screen.
        if (!isReUpdate && !networkErrorShown) {
            submitData(false)
        }
        super.onBackPressed()
    }

    // The retrieve answers of the verification sheet run liveness; its success rebinds the phone.
    override fun eventLiveSuccess(event: LivenessSuccessEvent) {
        super.eventLiveSuccess(event)
        if (event.faceType == FaceType.RETRIEVE_PHONE.type || event.faceType == FaceType.RETRIEVE_KTP.type) {
            CreditoPhotoActivityEventLiveSuccessClosure1x1(this).invoke()
        }
    }

    private fun initView() {
        photoSlots.add(PhotoViewModel("id_front", identityCardFrontIv, identityCardRemindTv, isMastOption = true))
        photoSlots.add(PhotoViewModel("promotion_snapshot", selfPhotoIv, selfPhotoRemindTv, isMastOption = true))
        photoSlots.add(PhotoViewModel(if (isWorker) "career_photo" else "student_card", careerPhotoIv, careerPhotoRemindTv))
        photoSlots.forEachIndexed { index, slot ->
            slot.photoIv.setOnClickListener { capturePhoto(index) }
        }

        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                edtGender.setDictPicker(data.gender, CreditoPhotoActivityInitViewCallbackDataClosure2x1(this@CreditoPhotoActivity))
                edtReligion.setDictPicker(data.religion, CreditoPhotoActivityInitViewCallbackDataClosure2x2(this@CreditoPhotoActivity))
            }
        })
        edtBirthday.setOnClickListener(CreditoPhotoActivityInitViewCallbackDataClosure2x3(this))

        val watcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                btnNext.isEnabled = isInputComplete()
            }
        }
        inputViews().forEach { it.addTextWatcher(watcher) }

        // The confirm sheet shows the name and NIK once more; its OK submits with the button flag.
        btnNext.setOnClickListener {
            if (isInputComplete()) {
                showPhotoSubConfirm(edtName.text, edtKTP.text, CreditoPhotoActivityInitViewClosure6x1(this))
            } else {
                ToastUtils.showToast(res2String(R.string.missing_photo_msg))
            }
        }
        btnNext.isEnabled = false
    }

    private fun inputViews() = listOf(edtName, edtKTP, edtBirthPlace, edtBirthday, edtGender, edtReligion, edtAddress)

    private fun loadPhotoInfo() {
        showLoadingDialog()
        startNetwork(createApi(CreditApi::class.java).getPhotoInfo(creditOrderId ?: ""), object : NetWorkCallBack<BaseResponseEntity<PhotoGetRecV2>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
                if (isError) {
                    showNetworkError()
                } else {
                    networkErrorShown = false
                    emptyContainer.visibility = View.GONE
                }
            }

            override fun onResponseSuccess(response: BaseResponseEntity<PhotoGetRecV2>) {
                super.onResponseSuccess(response)
                response.data?.let {
                    photoInfo = it
                    setDataToView()
                }
            }
        }, false)
    }

    private fun setDataToView() {
        // The third slot is shown only when the server asks for it, and is optional when it says so.
        val showCareer = photoInfo.whetherShowCareerPhoto == 1
        careerPhotoLin.visibility = if (showCareer) View.VISIBLE else View.GONE
        photoSlots[2].isMastOption = showCareer && photoInfo.whetherCareerPhotoOptional != 1

        photoInfo.photoList?.forEach { photo ->
            photoSlots.firstOrNull { it.rejectFieldName == photo.pictureType }?.let { slot ->
                if (!photo.file.isNullOrBlank()) {
                    slot.photoOssKey = photo.file
                    slot.isRejected = rejectFields?.contains(slot.rejectFieldName) == true
                    loadImage(this, slot.photoIv, photo.fileUrl, photo.fileThumbnailUrl)
                }
            }
        }

        CreditoEditBinder.bindText(photoInfo.name, edtName, "name", isReUpdate, rejectFields)
        CreditoEditBinder.bindText(photoInfo.nik, edtKTP, "nik", isReUpdate, rejectFields)
        CreditoEditBinder.bindText(photoInfo.birthPlace, edtBirthPlace, "birth_place", isReUpdate, rejectFields)
        CreditoEditBinder.bindText(photoInfo.birthday, edtBirthday, "birthday", isReUpdate, rejectFields)
        CreditoEditBinder.bindText(photoInfo.address, edtAddress, "address", isReUpdate, rejectFields)
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                CreditoEditBinder.bindDictionaryText(photoInfo.gender, data.gender, edtGender, "gender", isReUpdate, rejectFields)
                CreditoEditBinder.bindDictionaryText(photoInfo.religion, data.religion, edtReligion, "religion", isReUpdate, rejectFields)
                btnNext.isEnabled = isInputComplete()
            }
        })
    }

    private fun showNetworkError() {
        networkErrorShown = true
        val emptyView = EmptyView(this@CreditoPhotoActivity)
        emptyContainer.addView(emptyView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        emptyView.setEmptyContent(R.mipmap.no_network_icon, res2String(R.string.no_network_available), res2String(R.string.text_net_retry)) {
            loadPhotoInfo()
        }
        emptyContainer.visibility = View.VISIBLE
    }

    /**
     * Every field filled and every mandatory photo uploaded.
     */
    fun isInputComplete(): Boolean =
        inputViews().all { it.text.isNotBlank() } &&
            photoSlots.none { it.isMastOption && it.photoOssKey.isNullOrBlank() }

    private fun capturePhoto(index: Int) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera(index)
        } else {
            PermissionsHelper(this).requestCamera(object : PermissionsCallBack() {
                override fun onGrantedAction(permissions: List<String>?) {
                    openCamera(index)
                }
            })
        }
    }

    // The selfie uses the front camera.
    private fun openCamera(index: Int) {
        val imageFile = FileUtil.createImageFile(this)
        SystemFunctionUtil.openCamera(this, imageFile, requestCodes[index], index == 1, callback = PhotoResultCallback(imageFile, this, index))
    }

    /**
     * Uploads the taken photo; the KTP front goes on to the OCR check, the others are stored at
     * once.
     */
    fun onPhotoTaken(index: Int, path: String) {
        showLoadingDialog()
        val ossName = EncryptUtils.encryptMD5ToString(System.currentTimeMillis().toString()) + ".jpeg"
        OssUpLoadFile.upLoadFile(path, ossName) { isSuc, objectKey, file ->
            runOnUiThread {
                if (!isSuc) {
                    dismissDialogs()
                    ToastUtils.showError(res2String(R.string.upload_pic_error))
                } else if (index == 0) {
                    checkKtpPhoto(index, objectKey ?: "", file!!)
                } else {
                    dismissDialogs()
                    setPhoto(index, objectKey ?: "", file!!)
                    btnNext.isEnabled = isInputComplete()
                }
            }
        }
    }

    // A photo passes only when OCR reads a name and a NIK and does not find it blurred.
    private fun checkKtpPhoto(index: Int, objectKey: String, file: File) {
        startNetwork(createApi(CreditApi::class.java).checkSaveOcr(OcrSub(objectKey, creditOrderId)), object : NetWorkCallBack<BaseResponseEntity<OcrRec>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<OcrRec>) {
                val rec = response.data
                if (rec == null || rec.name.isNullOrEmpty() || rec.nik.isNullOrEmpty() || rec.blurred == 1) {
                    showNotClearDialog()
                } else {
                    DictionaryService.takeDate(DictionaryFillCallback(this@CreditoPhotoActivity, rec, index, objectKey, file))
                }
            }
        })
    }

    private fun showNotClearDialog() {
        MessageDialog(
            this,
            title = res2String(R.string.ktp_not_clear_title),
            contant = res2String(R.string.ktp_not_clear_msg),
            listener = object : DialogBtnClickListener() {
                override fun onConfirm() {
                    capturePhoto(0)
                }
            }
        ).show()
    }

    /**
     * Stores the uploaded object key [tag] on slot [index] and shows the local file.
     */
    fun setPhoto(index: Int, tag: String, file: File) {
        val slot = photoSlots[index]
        slot.photoOssKey = tag
        slot.hasReUpdata = true
        slot.bottomRemarkTextView?.setTextColor(res2Color(R.color.text_black_common))
        loadImage(this, slot.photoIv, file)
    }

    fun getPhotoInfo(): PhotoGetRecV2 = photoInfo

    // The dictionary binders of the OCR fill take the re-update flag and the rejected fields.
    fun getDictionaryHost(): Boolean = isReUpdate

    fun getDictionaryListener(): ArrayList<String>? = rejectFields

    fun setUsageMobilePhone(phone: String) {
        usageMobilePhone = phone
    }

    fun getNikUsageInfo(): String = usageMobilePhone

    /**
     * [updateUsagePhone] true is the Next-button save, answered by SaveDataCallback; false is the
     * silent back-press draft.
     */
    fun submitData(updateUsagePhone: Boolean) {
        photoInfo.apply {
            name = edtName.text
            nik = edtKTP.text
            birthPlace = edtBirthPlace.text
            birthday = edtBirthday.text
            address = edtAddress.text
            photoList = photoSlots.filter { !it.photoOssKey.isNullOrBlank() }
                .mapTo(arrayListOf()) { PhotoGetRec(file = it.photoOssKey, pictureType = it.rejectFieldName) }
            whetherClick = if (updateUsagePhone) 1 else 0
            creditOrderId = this@CreditoPhotoActivity.creditOrderId
        }
        if (updateUsagePhone) {
            showLoadingDialog()
        }
        startNetwork(createApi(CreditApi::class.java).savePhotoInfo(photoInfo), SaveDataCallback(updateUsagePhone, this), updateUsagePhone)
    }

    /**
     * Confirms the order, then opens the result page in place of this one.
     */
    fun toNextPage() {
        showLoadingDialog()
        startNetwork(createApi(CreditApi::class.java).confirmCredit(CreditOrderConfirmSub(creditOrderId)), object : NetWorkCallBack<BaseResponseEntity<CreditSubmitRec>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<CreditSubmitRec>) {
                DRouter.build("/native/credit_apply_result").start(this@CreditoPhotoActivity)
                finish()
            }
        })
    }

    /**
     * After the retrieve liveness, the NIK is bound to this account's phone; the user then logs in
     * again.
     */
    fun onLiveSuccess() {
        showLoadingDialog()
        startNetwork(createApi(VerificationApi::class.java).retrieveMobile(ChangeMobile2Sub(rsaEncrypt(usageMobilePhone))), object : NetWorkCallBack<BaseResponseEntity<Any>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                MessageDialog(
                    this@CreditoPhotoActivity,
                    contant = res2String(R.string.login_prompt_type_change_phone_success),
                    listener = ReLoginConfirmDialog(this@CreditoPhotoActivity)
                )
                    .cancelEnable(false)
                    .show()
            }
        })
    }
}
