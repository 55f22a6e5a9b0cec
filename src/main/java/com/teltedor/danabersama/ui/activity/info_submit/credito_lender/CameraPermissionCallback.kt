/*
 * Starts the camera capture for the tapped photo view once camera permission is granted.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito_lender

import android.view.View
import com.teltedor.danabersama.util.permission.PermissionsCallBack

class CameraPermissionCallback(
    private val view: View,
    private val activity: LenderPhotoInfoActivity
) :
    PermissionsCallBack() {

    override fun onGrantedAction(permissions: List<String>?) {
        // Reuses the activity's normal capture path.
        activity.launchCapture(view, activity)
    }

}
