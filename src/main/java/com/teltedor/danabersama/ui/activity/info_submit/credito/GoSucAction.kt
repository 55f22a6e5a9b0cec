/*
 * No-argument action that calls activity.goSuc(); OtpVerifyDialogListener hands it to the OTP
 * sheet.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class GoSucAction(private val activity: CreditTakePhotoKtpActivity) : () -> Unit {
    override fun invoke() {
        activity.goSuc()
    }
}
