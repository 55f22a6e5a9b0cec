/*
 * Handles the result of a photo-taking screen opened through the router. It hands the saved file's
 * absolute path to the activity for the given index.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.app.Activity
import android.content.Intent
import com.didi.drouter.router.RouterCallback
import com.teltedor.danabersama.util.ToastUtils
import java.io.File

class PhotoResultCallback(
    private val imageFile: File?,
    private val activity: CreditoPhotoActivity,
    private val index: Int
) : RouterCallback.ActivityCallback() {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        // A non-OK result, a null file or a file that does not exist is ignored without feedback.
        if (resultCode == Activity.RESULT_OK) {
            try {
                imageFile?.let {
                    if (it.exists()) {
                        val path = it.absolutePath
                        activity.onPhotoTaken(index, path)
                    }
                }
            } catch (e: Exception) {
                // An exception from the file check or from onPhotoTaken shows a toast with
                // error_code:3 and the message instead of crashing.
                ToastUtils.showToast("error_code:3,${e.message}")
                e.printStackTrace()
            }
        }
    }
}
