/*
 * Decides whether an action needs liveness detection first, either routing to the detection screen
 * or running the caller's callback directly.
 */
package com.teltedor.danabersama.ui.activity.liveness

import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.widget.dialog.LoadingDialog

/**
 * 1 如果taglist未设置 走人脸检测
 * 2 如果包含人脸检测tag 则走人脸检测
 * 3 如果未包含人脸检测tag 则执行callBack
 *
 */
fun openLiveDetection(faceType: String, dialog: LoadingDialog? = null, callBack: () -> Unit) {
    if (AppState.tagList == null || AppState.tagList?.contains(faceType) == true) {
        // Only the routing path dismisses the dialog; on the callback path the caller still owns
        // it.
        dialog?.dismiss()
        DRouter.build("/native/live_detection_open").putExtra("faceType", faceType).start()
        return
    }
    callBack()
}
