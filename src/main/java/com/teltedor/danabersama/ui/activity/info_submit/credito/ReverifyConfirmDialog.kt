/*
 * On confirm, shows the OTP bottom sheet with the credit reverification key. When the sheet
 * invokes its callback, the activity moves on to its next page.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.widget.dialog.DialogBtnClickListener
import com.teltedor.danabersama.widget.dialog.showOtpBottomDialog as showOtpBottomSheet

class ReverifyConfirmDialog(private val activity: CreditoPhotoActivity) : DialogBtnClickListener() {
    override fun onConfirm() {
        activity.showOtpBottomSheet("credit_submit_page_reverification") {
            activity.toNextPage()
        }
    }
}
