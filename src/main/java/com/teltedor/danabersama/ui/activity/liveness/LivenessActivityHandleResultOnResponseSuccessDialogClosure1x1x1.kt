/*
 * Bottom-sheet callback for leaving a successful face verification. It logs the click and posts a
 * LivenessSuccessEvent carrying the activity's faceType on the default EventBus. It then calls
 * setResultData(true). The dialog argument is not used.
 */
package com.teltedor.danabersama.ui.activity.liveness

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teltedor.danabersama.data.LivenessSuccessEvent
import com.teltedor.danabersama.extension.clickEvent
import org.greenrobot.eventbus.EventBus

internal class LivenessActivityHandleResultOnResponseSuccessDialogClosure1x1x1(
    private val activity: LivenessActivity
) : (BottomSheetDialog) -> Unit {
    override fun invoke(dialog: BottomSheetDialog) {
        activity.clickEvent("Kredito_APP_CLICK_FACIALVERIFY.SUCCESS_BACK", "facial verifying success back click")
        EventBus.getDefault().post(LivenessSuccessEvent(activity.faceType))
        activity.setResultData(true)
    }
}
