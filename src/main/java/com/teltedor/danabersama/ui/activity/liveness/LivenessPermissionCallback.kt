/*
 * Continues the liveness flow once camera permission is granted. After a 100 ms delay it
 * initialises the liveness SDK. Only a Boolean true result routes to the apath_liveness screen
 * with the same faceType and closes LiveDetectionActivity.
 */
package com.teltedor.danabersama.ui.activity.liveness

import android.widget.Button
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.controller.sdk.AdvanceLivenessHelper
import com.teltedor.danabersama.network.DataCallback
import com.teltedor.danabersama.util.permission.PermissionsCallBack

class LivenessPermissionCallback(private val activity: LiveDetectionActivity) : PermissionsCallBack() {

    override fun onGrantedAction(permissions: List<String>?) {
        activity.findViewById<Button>(R.id.submitBtn).postDelayed({ initLivenessSdkAndStart(activity) }, 100)

    }

    private fun initLivenessSdkAndStart(activity: LiveDetectionActivity) {
        activity.showLoadingDialog()
        AdvanceLivenessHelper.initSDK("liveness_license", object : DataCallback<Any> {
            override fun onDataBack(data: Any) {
                activity.dismissDialogs()
                // Any other result, including null or false, only dismisses the loading dialog and
                // leaves the user on the detection screen.
                if (data is Boolean && data == true) {
                    DRouter.build("/native/apath_liveness")
                            .putExtra("faceType", activity.faceType).start()
                    activity.finish()
                }
            }
        })

    }


}
