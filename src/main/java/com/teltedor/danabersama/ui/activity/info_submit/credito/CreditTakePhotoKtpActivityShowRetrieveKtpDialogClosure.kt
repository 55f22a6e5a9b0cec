/*
 * Dialog confirm handler that routes through DRouter to /native/main, with the extra pageKey set
 * to home.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.widget.dialog.DialogBtnClickListener

class CreditTakePhotoKtpActivityShowRetrieveKtpDialogClosure
    : DialogBtnClickListener() {

    override fun onConfirm() {
        DRouter.build("/native/main")
            .putExtra("pageKey", "home")
            .start()
    }
}
