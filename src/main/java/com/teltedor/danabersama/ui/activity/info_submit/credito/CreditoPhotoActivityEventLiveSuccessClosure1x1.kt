/*
 * Wraps the activity's onLiveSuccess call as a no-argument function value.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

class CreditoPhotoActivityEventLiveSuccessClosure1x1(private val activity: CreditoPhotoActivity) : () -> Unit {
    override fun invoke() {
        activity.onLiveSuccess()
    }
}
