/*
 * Starts DRouter navigation to the native email verification route when invoked.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.didi.drouter.api.DRouter

internal object HomeFragmentGetTaskListClosure1x1x5 : () -> Unit {
    override fun invoke() {
        DRouter.build("/native/email_verification").start()
    }
}
