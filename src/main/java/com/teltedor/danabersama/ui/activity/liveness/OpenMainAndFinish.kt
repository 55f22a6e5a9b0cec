/*
 * Bottom-sheet button action after a rejected liveness check: opens the main route, then finishes
 * LiveDetectionActivity.
 */
package com.teltedor.danabersama.ui.activity.liveness

import com.didi.drouter.api.DRouter
import com.google.android.material.bottomsheet.BottomSheetDialog

class OpenMainAndFinish(private val activity: LiveDetectionActivity) : Function1<BottomSheetDialog, Unit> {
    override fun invoke(it: BottomSheetDialog) {
        DRouter.build("/native/main").start()
        activity.finish()
    }
}
