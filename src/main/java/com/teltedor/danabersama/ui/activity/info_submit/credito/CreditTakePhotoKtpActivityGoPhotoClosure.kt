/*
 * Result handler for an activity started through DRouter: on a successful result it uploads the
 * prepared image file with activity.upPhotoToOss, tagged with the requestCode it was built with.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.app.Activity
import android.content.Intent
import com.didi.drouter.router.RouterCallback
import com.teltedor.danabersama.util.ToastUtils
import java.io.File

class CreditTakePhotoKtpActivityGoPhotoClosure(
    private val imageFile: File?,
    private val activity: CreditTakePhotoKtpActivity,
    private val requestCode: Int
) : RouterCallback.ActivityCallback() {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK is ignored, with no upload and no message.
        if (resultCode == Activity.RESULT_OK) {
            try {
                // A null file, or one that does not exist on disk, is skipped silently.
                imageFile?.let {
                    if (it.exists()) {
                        activity.upPhotoToOss(requestCode, it.absolutePath)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.showToast("error_code:3," + e.message)
                e.printStackTrace()
            }
        }
    }
}
