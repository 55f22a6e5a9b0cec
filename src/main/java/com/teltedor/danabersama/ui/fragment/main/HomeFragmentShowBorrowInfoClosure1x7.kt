/*
 * Starts DRouter navigation to the native product_class route when invoked.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.didi.drouter.api.DRouter

internal object HomeFragmentShowBorrowInfoClosure1x7 : () -> Unit {
    override fun invoke() {
        DRouter.build("/native/product_class").start()
    }
}
