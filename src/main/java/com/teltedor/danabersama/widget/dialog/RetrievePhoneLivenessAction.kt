/*
 * Posts a LivenessSuccessEvent carrying the RETRIEVE_PHONE face type to the default EventBus each
 * time it is invoked.
 */
package com.teltedor.danabersama.widget.dialog

import com.teltedor.danabersama.data.LivenessSuccessEvent
import com.teltedor.danabersama.ui.activity.liveness.FaceType
import org.greenrobot.eventbus.EventBus

object RetrievePhoneLivenessAction:()->Unit {
    override fun invoke() {
        EventBus.getDefault().post(LivenessSuccessEvent(FaceType.RETRIEVE_PHONE.type))
    }
}
