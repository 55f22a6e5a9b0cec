/*
 * A dialog button listener whose confirm routes to the native main screen with pageKey set to
 * home.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.widget.dialog.DialogBtnClickListener

class HomeNavigateConfirmDialog : DialogBtnClickListener() {
    override fun onConfirm() {
        DRouter.build("/native/main").putExtra("pageKey", "home")
            .start()
    }
}
