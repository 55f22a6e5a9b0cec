/*
 * Posts a LivenessSuccessEvent tagged with the RETRIEVE_KTP face type on the default EventBus
 * whenever this function object is invoked.
 */
package com.teltedor.danabersama.widget.dialog

import com.teltedor.danabersama.data.LivenessSuccessEvent
import com.teltedor.danabersama.ui.activity.liveness.FaceType
import org.greenrobot.eventbus.EventBus

object RetrieveKtpLivenessAction:()->Unit {
    override fun invoke() {
        EventBus.getDefault().post(LivenessSuccessEvent(FaceType.RETRIEVE_KTP.type))
    }
}
