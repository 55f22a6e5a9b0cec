/*
 * Bottom-sheet callback for a face verification retake: logs the retake click, then calls
 * setResultData() without arguments on the held activity, ignoring the dialog.
 */
package com.teltedor.danabersama.ui.activity.liveness

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teltedor.danabersama.extension.clickEvent

internal class LivenessActivityHandleResultOnResponseSuccessClosure1x1x1(
    private val activity: LivenessActivity
) : (BottomSheetDialog) -> Unit {
    override fun invoke(dialog: BottomSheetDialog) {
        activity.clickEvent("Kredito_APP_CLICK_FACIALVERIFY_RETAKE", "facial verifying retake click")
        activity.setResultData()
    }
}
