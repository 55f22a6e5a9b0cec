/*
 * Starts DRouter navigation to the native partial payment route when invoked.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.didi.drouter.api.DRouter

internal object HomeFragmentShowBorrowInfoClosure1x4 : () -> Unit {
    override fun invoke() {
        DRouter.build("/native/partial_payment").start()
    }
}
