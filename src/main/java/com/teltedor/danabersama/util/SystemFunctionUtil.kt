package com.teltedor.danabersama.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.RouterCallback
import com.kredito.fintek.R
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.constant.REQUEST_CODE_OPEN_ALBUM
import java.io.File

object SystemFunctionUtil {
    /**
     * Opens the app's camera screen (/native/take_photo, or /native/take_photo_old when
     * useOldCamera), which writes the photo to the given file and reports through the callback.
     */
    fun openCamera(
        activity: Activity,
        file: File?,
        requestCode: Int,
        isCameraFront: Boolean,
        useOldCamera: Boolean = false,
        callback: RouterCallback.ActivityCallback
    ) {
        DRouter.build(if (useOldCamera) "/native/take_photo_old" else "/native/take_photo")
            .putExtra("isCameraFront", isCameraFront)
            .putExtra("photoFile", file?.absolutePath)
            .putExtra("requestCode", requestCode)
            .start(activity, callback)
    }

    fun newOpenCamera(
        activity: Activity,
        file: File?,
        requestCode: Int,
        isCameraFront: Boolean,
        callback: RouterCallback.ActivityCallback
    ) = openCamera(activity, file, requestCode, isCameraFront, false, callback)

    /** Lets the user pick an image; the result comes back under REQUEST_CODE_OPEN_ALBUM (48). */
    fun openPhotoAlbumFromAlbum(activity: Activity) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        activity.startActivityForResult(intent, REQUEST_CODE_OPEN_ALBUM)
    }

    fun callNormerPhone(context: Context, phoneNum: String) {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNum"))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Shares the text to the given app, or through the system chooser when the package is blank. */
    fun openShareApp(activity: Activity, packageName: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        if (packageName.isNotBlank()) intent.setPackage(packageName)
        try {
            activity.startActivity(if (packageName.isBlank()) Intent.createChooser(intent, null) else intent)
        } catch (e: Exception) {
            activity.startActivity(Intent.createChooser(intent.setPackage(null), null))
        }
    }

    /** Copies the text; with isShowToast a toast says so (toastMsg, else "Copied"). */
    fun copyText2ClipBoard(text: String, isShowToast: Boolean = true, toastMsg: String? = null) {
        val manager = AppState.myApp.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        manager?.setPrimaryClip(ClipData.newPlainText("text", text))
        if (isShowToast) {
            ToastUtils.showToast(if (toastMsg.isNullOrBlank()) res2String(R.string.faspay_detail_toast) else toastMsg)
        }
    }
}
