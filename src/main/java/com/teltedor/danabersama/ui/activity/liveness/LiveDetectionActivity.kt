/*
 * Entry screen of the liveness flow, opened by the live_detection_open route with a faceType
 * extra. Tapping next asks the server, through checkBiopsy, whether this faceType may be
 * inspected. An allowed result leads to a camera permission request handled by
 * LivenessPermissionCallback. Any other result shows a bottom sheet whose button returns to the
 * main screen through OpenMainAndFinish.
 */
package com.teltedor.danabersama.ui.activity.liveness

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.LiveVerifyEnableStatueRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.permission.PermissionsHelper
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.showMessageBottomSheet
import app.api.LivenessApi

@Router(uri = "/native/live_detection_open")
class LiveDetectionActivity : BaseActivity() {

    /**
     * Read from the intent in onCreate and null when the extra is absent, in which case
     * checkBiopsy receives an empty string; the permission callback forwards it to the next
     * liveness route.
     */
    var faceType: String? = ""
        private set

    override fun getContentLayoutId(): Int = R.layout.activity_live_detection

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            faceType = it.getStringExtra("faceType")
        }
        findViewById<TitleBar>(R.id.baseTitleBar).setTitleText(R.string.liveness_title)
    }

    private var submitEnabled = true
    fun onNextStepClick(v: View) {
        // Blocks duplicate checkBiopsy requests from repeated taps; onNetWorkComplete re-enables
        // it whether the call failed or succeeded.
        if (!submitEnabled) return
        submitEnabled = false

        showLoadingDialog()
        startNetwork(createApi(LivenessApi::class.java).checkBiopsy(faceType ?: ""), object : NetWorkCallBack<BaseResponseEntity<LiveVerifyEnableStatueRec>>() {

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                submitEnabled = true
            }

            override fun onResponseSuccess(response: BaseResponseEntity<LiveVerifyEnableStatueRec>) {
                super.onResponseSuccess(response)
                dismissDialogs()

                // Only "00" goes on to the camera permission request, returning early so no bottom
                // sheet appears; "01" and every other value, including null data or a null
                // canInspect, pick one of two rejection messages.
                val fnText = when(val canInspect = response.data?.canInspect){
                    "00" -> {
                        PermissionsHelper(this@LiveDetectionActivity).requestCamera(LivenessPermissionCallback(this@LiveDetectionActivity))
                        return
                    }
                    "01" -> res2String(R.string.liveness_reject_msg1)
                    else -> res2String(R.string.liveness_reject_msg2)
                }


                showMessageBottomSheet(this@LiveDetectionActivity, R.mipmap.img_mood_next_time,
                        fnText, res2String(R.string.understood), OpenMainAndFinish(this@LiveDetectionActivity))

            }

        })

    }
}
