/*
 * No-argument callback that, when invoked, calls the activity's changeBindPhone step.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditTakePhotoKtpActivityEventLiveSuccessClosure1x1(private val activity: CreditTakePhotoKtpActivity) :
    () -> Unit {
    override fun invoke() {
        activity.changeBindPhone()
    }
}
