/*
 * Starts DRouter navigation to the native my_bank_card route each time it is invoked.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.didi.drouter.api.DRouter

internal object HomeFragmentShowBorrowInfoClosure1x13 : () -> Unit {
    override fun invoke() {
        DRouter.build("/native/my_bank_card").start()
    }
}
