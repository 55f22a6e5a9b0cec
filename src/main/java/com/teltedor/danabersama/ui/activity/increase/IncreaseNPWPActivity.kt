/*
 * Runs a screen where the user photographs or picks an image of an NPWP or BPJS card, has the
 * server read the number from it, then confirms or edits that number and submits it. An image from
 * the camera or the gallery goes to uploadImage, which stores it in OSS and passes the uploaded
 * URL to checkDocument. checkDocument checks the server's remaining OCR quota and, if allowed,
 * calls fillOcrResult, which fills the input field. The user then presses Next, which opens a
 * confirm dialog and calls submitNpwp. The isNpwp flag, fixed in onCreate, picks the endpoint,
 * title, input length and validation for every step.
 */
package com.teltedor.danabersama.ui.activity.increase

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import app.api.IncreaseLimitApi
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.RouterCallback
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.IncreaseOcrRec
import com.teltedor.danabersama.data.bean.OcrCheckRec
import com.teltedor.danabersama.data.bean.OcrSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.OssUpLoadFile
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.checkNPWP
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.visible
import com.teltedor.danabersama.util.file.FileUtil
import com.teltedor.danabersama.util.file.StorageHelper
import com.teltedor.danabersama.util.permission.PermissionsCallBack
import com.teltedor.danabersama.util.permission.PermissionsHelper
import com.teltedor.danabersama.widget.dialog.ImagePickerDialog
import com.teltedor.danabersama.widget.dialog.showNpwpConfirm
import com.teltedor.danabersama.widget.dialog.showSkippableBottomSheet
import kotlinx.android.synthetic.main.activity_increase_npwp.*
import watcher.SimpleTextWatcher
import java.util.regex.Pattern

@Router(uri = "/native/increase_amount_npwp")
class IncreaseNPWPActivity : BaseActivity() {

    /**
     * Selects NPWP mode when true and BPJS mode when false. onCreate overwrites it from the
     * "isNPWP" extra before initView runs, so the initial true never reaches the UI.
     */
    private var isNpwp = true

    /**
     * Holds the local file path of the last successfully uploaded image, not an OSS key.
     * fillOcrResult reads it to show the preview.
     */
    var ossKey = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_increase_npwp
    }

    /**
     * The parameter is the OSS URL from the upload. The server allows another OCR attempt only
     * when check == 1; any other value ends in the limit dialog. A response with null data does
     * nothing in the success branch.
     */
    private fun checkDocument(ossKey:String) {
        val observable = if (isNpwp) {
            createApi(IncreaseLimitApi::class.java).checkNpwpOcrCount()
        } else {
            createApi(IncreaseLimitApi::class.java).checkBpjsOcrCount()
        }
        startNetwork(observable, object : NetWorkCallBack<BaseResponseEntity<OcrCheckRec>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                if (isError) {
                    showFailedDialog()
                    dismissDialogs()
                }
            }

            override fun onResponseNotSuccess() {
                super.onResponseNotSuccess()
                dismissDialogs()
                showFailedDialog()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<OcrCheckRec>) {
                super.onResponseSuccess(response)
                response.data?.let {
                    if (it.check != 1) {
                        dismissDialogs()
                        showLimitDialog()
                    } else {
                        fillOcrResult(ossKey)
                    }
                }
            }
        }, false)
    }

    private fun formatNpwp(npwp: String): String {
        var formattedNpwp = ""
        var count = 0
        for (char in npwp) {
            if (count == 2 || count == 5 || count == 8 || count == 12) {
                formattedNpwp += "."
            }
            if(count == 9){
                formattedNpwp += "-"
            }
            formattedNpwp += char
            count++
        }
        return formattedNpwp
    }

    /**
     * Sends the field's current text, which in NPWP mode still contains the dots and dash from
     * formatNpwp. The activity closes only on a successful response, and the loading dialog is
     * dismissed either way.
     */
    private fun submitNpwp(){
        val text = edtNPWP.getText()
        val request = if(isNpwp) IncreaseOcrRec(npwp = text) else IncreaseOcrRec(bpjsId = text)
        val observable = if (isNpwp) {
            createApi(IncreaseLimitApi::class.java).increaseNpwpLimit(request)
        } else {
            createApi(IncreaseLimitApi::class.java).increaseBpjsLimit(request)
        }
        startNetwork(observable, object : NetWorkCallBack<BaseResponseEntity<Any>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                super.onResponseSuccess(response)
                finish()
            }
        })
    }

    /**
     * Wraps the uploaded URL in OcrSub for the mode's OCR endpoint. On success it reveals the
     * field, which a failed upload hides, and writes the recognized number into it.
     */
    private fun fillOcrResult(ossKey: String) {
        val observable = if (isNpwp) {
            createApi(IncreaseLimitApi::class.java).submitNpwpOcr(OcrSub(ossKey))
        } else {
            createApi(IncreaseLimitApi::class.java).submitBpjsOcr(OcrSub(ossKey))
        }
        startNetwork(observable, object : NetWorkCallBack<BaseResponseEntity<IncreaseOcrRec>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                if (isError) {
                    showFailedDialog()
                }
                dismissDialogs()
            }

            override fun onResponseNotSuccess() {
                super.onResponseNotSuccess()
                dismissDialogs()
                showFailedDialog()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<IncreaseOcrRec>) {
                super.onResponseSuccess(response)
                response.data?.let {
                    edtNPWP.visible()
                    // Shows the locally saved photo, not the uploaded key
                    loadImage(this@IncreaseNPWPActivity, identityCardFrontIv, this@IncreaseNPWPActivity.ossKey)
                    // Setting the text fires the mode's text watcher, so an NPWP result is
                    // reformatted and the Next button is re-validated right away.
                    edtNPWP.setText(if (isNpwp) it.npwp else it.bpjsId)
                }
            }
        }, false)
    }

    /**
     * The camera screen writes into the file created here. Only a RESULT_OK return with an
     * existing file leads to an upload. Any exception becomes a toast that shows its message.
     */
    private fun takePhoto() {
        val photoFile = FileUtil.createImageFile(this)
        DRouter.build("/native/take_photo")
            .putExtra("isCameraFront", false)
            .putExtra("photoFile", photoFile?.absolutePath)
            .putExtra("requestCode", 32)
            .start(this, object : RouterCallback.ActivityCallback() {
                override fun onActivityResult(resultCode: Int, intent: Intent?) {
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            photoFile?.let {
                                if (it.exists()) {
                                    uploadImage(it.absolutePath)
                                }
                            }
                        } catch (e: Exception) {
                            ToastUtils.showToast("error_code:3,${e.message}")
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    /**
     * The watcher attached here is chosen once from isNpwp, so the mode must already be set before
     * this runs.
     */
    private fun initView() {
        npwpView.setOnClickListener {
            showPickerDialog()
        }
        edtNPWP.setEndIconRes(R.mipmap.icon_edit)
        if (isNpwp) {
            baseTitleBar.setTitle(R.string.increase_by_npwp)
            edtNPWP.setHint(R.string.increase_by_npwp.res2String())
            imgTemp.setBackgroundResource(R.mipmap.img_card_npwp)
            edtNPWP.setMaxLength(20)
            edtNPWP.addTextWatcher(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    val amountString = s.toString()
                    // The text is rebuilt from its digits alone each time, so the separators
                    // formatNpwp inserted earlier are stripped and never pile up.
                    val cleanString = Pattern.compile("[^0-9]").matcher(amountString).replaceAll("")
                    val trimmedString = cleanString.trim()

                    val formattedNpwp = formatNpwp(trimmedString)

                    // Detach the watcher while rewriting the text so the change doesn't retrigger it
                    edtNPWP.removeTextWatcher(this)
                    edtNPWP.setText(formattedNpwp)
                    // Moves the cursor to the end, since replacing the text would otherwise leave
                    // it misplaced.
                    edtNPWP.inputView?.setSelection(formattedNpwp.length)
                    edtNPWP.addTextWatcher(this)
                    // Next is enabled only while the formatted text passes checkNPWP; otherwise
                    // the error message is shown.
                    if(checkNPWP(formattedNpwp)){
                        btnNext.isEnabled = true
                        edtNPWP.setErrorMsg("")
                    }else{
                        btnNext.isEnabled = false
                        edtNPWP.setErrorMsg(R.string.npwp_input_error_msg.res2String())
                    }

                }
            })
        } else {
            baseTitleBar.setTitle(R.string.increase_by_bpjs)
            edtNPWP.setHint(R.string.increase_by_bpjs.res2String())
            imgTemp.setBackgroundResource(R.mipmap.img_card_bpjs)
            edtNPWP.setMaxLength(13)
            edtNPWP.addTextWatcher(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    // BPJS input is not reformatted and is valid only at exactly 13 characters,
                    // which is also its max length.
                    if(edtNPWP.getText()?.length == 13){
                        btnNext.isEnabled = true
                        edtNPWP.setErrorMsg("")
                    }else{
                        btnNext.isEnabled = false
                        edtNPWP.setErrorMsg(R.string.bpjs_input_error_msg.res2String())
                    }
                }
            })
        }
        // Nothing is submitted until the user accepts the confirm dialog, which shows the mode
        // title and the entered text.
        btnNext.setOnClickListener {
            val title = if(isNpwp) R.string.increase_by_npwp.res2String() else R.string.increase_by_bpjs.res2String()
            val text = if(isNpwp) edtNPWP.getText() else edtNPWP.getText()
            showNpwpConfirm("$title : $text" ){
                submitNpwp()
            }
        }
    }

    private fun showPickerDialog() {
        val dialog = ImagePickerDialog(this)
        dialog.show()
        // The camera is opened only after the permission is granted; if it is denied, nothing
        // happens.
        dialog.setCameraCallBack {
            dialog.dismiss()
            PermissionsHelper(this@IncreaseNPWPActivity
            ).requestCamera(object : PermissionsCallBack() {
                override fun onGrantedAction(permissions: List<String>?) {
                    takePhoto()
                }
            })
        }

        // The gallery result returns through onActivityResult below.
        dialog.setGalleryCallBack {
            dialog.dismiss()
            SystemFunctionUtil.openPhotoAlbumFromAlbum(this@IncreaseNPWPActivity)
        }
    }


    private fun uploadImage(filePath: String) {
        // A blank path returns before the loading dialog is shown, so no dialog is left open.
        if (filePath.isBlank()) return
        showLoadingDialog()
        // The object name is "npwp_" or "bpjs_" plus the current time in milliseconds and ".jpeg",
        // which gives each upload its own name.
        val oosPath = "${if(isNpwp) "npwp_" else "bpjs_"}${System.currentTimeMillis()}.jpeg"
        OssUpLoadFile.upLoadFile(
            filePath,
            oosPath
        ) { success, url, _ ->
            runOnUiThread {
                if (success) {
                    ossKey = filePath
                    // Clears any earlier number before OCR runs, so a stale value is never shown
                    // next to the new image.
                    edtNPWP.inputView?.setText("")
                    checkDocument(url ?: "")
                } else {
                    dismissDialogs()
                    // On failure the field is hidden and cleared, and fillOcrResult shows it again
                    // after a later success.
                    edtNPWP.gone()
                    edtNPWP.inputView?.setText("")
                }
            }
        }
    }

    /**
     * Only dismisses itself, so the user stays on the screen and can pick another image.
     */
    fun showFailedDialog() {
        showSkippableBottomSheet(
            this,
            title = R.string.increase_ocr_limit_title.res2String(),
            imgRes = R.mipmap.img_mood_unrecognized,
            content = "",
            subTitle = R.string.increase_ocr_failed_msg.res2String(),
            btnStr = R.string.increase_ocr_btn_try_again.res2String(),
            canSkip = false
        ) { it.dismiss() }
    }

    /**
     * Unlike the failed dialog, confirming here closes the activity, because no OCR attempts
     * remain.
     */
    fun showLimitDialog() {
        showSkippableBottomSheet(
            this,
            title = R.string.increase_ocr_limit_title.res2String(),
            imgRes = R.mipmap.img_mood_try_again,
            content = "",
            subTitle = R.string.increase_ocr_limit_msg.res2String(),
            btnStr = R.string.understood.res2String(),
            canSkip = false
        ) {
            finish()
            it.dismiss()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // A result under request code 48 carries an image URI in intent.data. It is decoded to
            // a bitmap, saved as a JPEG in the private cache and then uploaded the same way as a
            // camera photo.
            48 -> intent?.let {
                val bitmap = contentResolver.openInputStream(it.data!!).use { stream -> BitmapFactory.decodeStream(stream) }
                val savedBitmapFile = StorageHelper.saveBitmapToPrivateCacheDir(bitmap, "${System.currentTimeMillis()}.jpeg",this)
                savedBitmapFile?.let { file->
                    uploadImage(file.absolutePath)
                }
                //上传到OSS
            }

        }
    }

    /**
     * The mode is read before initView because initView branches on it. A missing extra gives
     * false, which is BPJS mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            isNpwp = intent!!.getBooleanExtra("isNPWP", false)
        }
        initView()
    }
}
