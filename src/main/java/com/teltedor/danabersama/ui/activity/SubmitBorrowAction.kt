/*
 * A callable that runs submitBorrow on the given BorrowActivity each time it is invoked.
 */
package com.teltedor.danabersama.ui.activity

class SubmitBorrowAction(private val activity: BorrowActivity) : () -> Unit {
    override fun invoke() {
        activity.submitBorrow()
    }
}
