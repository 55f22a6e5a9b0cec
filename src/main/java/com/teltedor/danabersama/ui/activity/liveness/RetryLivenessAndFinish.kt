/*
 * Bottom-sheet button action that restarts the flow: reopens the live_detection_open route with
 * the same faceType, then finishes the current liveness activity.
 */
package com.teltedor.danabersama.ui.activity.liveness

import com.didi.drouter.api.DRouter
import com.google.android.material.bottomsheet.BottomSheetDialog

class RetryLivenessAndFinish(private val activity: NewLivenessActivity) : Function1<BottomSheetDialog, Unit> {
    override fun invoke(it: BottomSheetDialog) {
        DRouter.build("/native/live_detection_open").putExtra("faceType", activity.faceType).start()
        activity.finish()
    }


}
