/*
 * Confirm handler for the OTP consent dialog. It opens the OTP bottom sheet tagged
 * credit_submit_page_reverification and hands it GoSucAction, which calls activity.goSuc().
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.widget.dialog.DialogBtnClickListener
import com.teltedor.danabersama.widget.dialog.showOtpBottomDialog

class OtpVerifyDialogListener(private val activity: CreditTakePhotoKtpActivity)
    : DialogBtnClickListener() {

    override fun onConfirm() {
        showOtpBottomDialog(
            activity,
            "credit_submit_page_reverification",
            GoSucAction(activity)
        )
    }
}
