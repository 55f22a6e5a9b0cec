/*
 * Starts DRouter navigation to the native partial payment route when invoked.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.didi.drouter.api.DRouter

internal object HomeFragmentGetTaskListClosure1x1x6 : () -> Unit {
    override fun invoke() {
        DRouter.build("/native/partial_payment").start()
    }
}
