/*
 * Wraps the activity's submitData call, with true, as a no-argument function value.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

class CreditoPhotoActivityInitViewClosure6x1(private val activity: CreditoPhotoActivity) : () -> Unit {
    override fun invoke() {
        activity.submitData(true)
    }
}
