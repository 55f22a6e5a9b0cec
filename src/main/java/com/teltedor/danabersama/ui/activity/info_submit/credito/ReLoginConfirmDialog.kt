/*
 * On confirm, starts a new login through LoginService, then finishes the credit photo activity.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.dialog.DialogBtnClickListener

class ReLoginConfirmDialog(private val activity: CreditoPhotoActivity) : DialogBtnClickListener() {
    override fun onConfirm() {
        LoginService.reLogin()
        activity.finish()
    }
}
