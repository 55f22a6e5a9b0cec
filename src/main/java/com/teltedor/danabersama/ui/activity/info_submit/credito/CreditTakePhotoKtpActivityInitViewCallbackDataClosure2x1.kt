/*
 * Callback that stores the chosen string as photoSub.gender; it does not change any visible field.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditTakePhotoKtpActivityInitViewCallbackDataClosure2x1(private val activity: CreditTakePhotoKtpActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        activity.photoSub.gender = it
    }
}
