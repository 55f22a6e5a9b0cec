/*
 * Dialog confirm handler: confirming calls LoginService.reLogin() and then finishes the
 * CreditTakePhotoKtpActivity it was built with.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.dialog.DialogBtnClickListener

class CreditTakePhotoKtpActivityChangeBindPhoneOnResponseSuccessClosure1x1(private val activity: CreditTakePhotoKtpActivity)
    : DialogBtnClickListener() {

    override fun onConfirm() {
        LoginService.reLogin()
        activity.finish()
    }
}
