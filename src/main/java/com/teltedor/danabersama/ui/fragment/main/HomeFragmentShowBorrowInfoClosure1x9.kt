/*
 * Posts a new HomePageChange with page key "transaction" through the default EventBus on every
 * invocation.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.teltedor.danabersama.data.HomePageChange
import org.greenrobot.eventbus.EventBus

internal object HomeFragmentShowBorrowInfoClosure1x9 : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(HomePageChange(pageKey = "transaction"))
    }
}
