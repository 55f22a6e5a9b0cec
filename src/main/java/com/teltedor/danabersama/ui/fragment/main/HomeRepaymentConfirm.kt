/*
 * On confirm, posts a HomePageChange with page key "repayment" to the default EventBus, reaching
 * its subscribers.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.teltedor.danabersama.data.HomePageChange
import com.teltedor.danabersama.widget.dialog.ConfirmListener
import org.greenrobot.eventbus.EventBus

internal class HomeRepaymentConfirm : ConfirmListener() {
    override fun onConfirm() {
        EventBus.getDefault().post(HomePageChange(pageKey = "repayment"))
    }
}
