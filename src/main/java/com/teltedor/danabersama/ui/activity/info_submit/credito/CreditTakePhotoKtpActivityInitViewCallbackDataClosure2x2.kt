/*
 * Callback that stores the chosen string as photoSub.religion; it does not change any visible
 * field.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditTakePhotoKtpActivityInitViewCallbackDataClosure2x2(private val activity: CreditTakePhotoKtpActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        activity.photoSub.religion = it
    }
}
