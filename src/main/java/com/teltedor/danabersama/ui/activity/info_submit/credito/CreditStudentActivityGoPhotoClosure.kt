/*
 * Receives the result of a routed photo activity and, on RESULT_OK, passes the image file's
 * absolute path to the activity's upload along with the request code it was built with; any other
 * result code is ignored.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.app.Activity
import android.content.Intent
import com.didi.drouter.router.RouterCallback
import com.teltedor.danabersama.util.ToastUtils
import java.io.File

class CreditStudentActivityGoPhotoClosure internal constructor(
    private val imageFile: File?,
    private val activity: CreditStudentActivity,
    private val requestCode: Int
) : RouterCallback.ActivityCallback() {

    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                // A null or missing file means no image was saved, so no upload starts.
                if (imageFile?.exists() == true) {
                    val path = imageFile.absolutePath
                    activity.upPhotoToOss(requestCode, path)
                }
            } catch (e: Exception) {
                // Errors thrown while starting the upload are shown as a toast with the exception
                // message.
                ToastUtils.showToast("error_code:3," + e.message)
                e.printStackTrace()
            }
        }
    }
}
