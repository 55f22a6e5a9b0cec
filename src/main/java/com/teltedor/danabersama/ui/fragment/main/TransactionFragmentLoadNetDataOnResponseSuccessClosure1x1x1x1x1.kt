/*
 * When invoked, closes the given TransactionFragment's loading dialog, if one is present.
 */
package com.teltedor.danabersama.ui.fragment.main

internal class TransactionFragmentLoadNetDataOnResponseSuccessClosure1x1x1x1x1(private val fragment: TransactionFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadingDialog?.dismiss()
    }
}
