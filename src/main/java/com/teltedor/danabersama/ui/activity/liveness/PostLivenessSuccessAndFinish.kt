/*
 * Bottom-sheet button action after a successful liveness run: posts a LivenessSuccessEvent
 * carrying the activity's faceType to the default EventBus, then finishes the activity.
 */
package com.teltedor.danabersama.ui.activity.liveness

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teltedor.danabersama.data.LivenessSuccessEvent
import org.greenrobot.eventbus.EventBus

class PostLivenessSuccessAndFinish(private val activity: NewLivenessActivity) : Function1<BottomSheetDialog, Unit> {
    override fun invoke(it: BottomSheetDialog) {

        EventBus.getDefault().post(LivenessSuccessEvent(activity.faceType))

        activity.finish()
    }
}
