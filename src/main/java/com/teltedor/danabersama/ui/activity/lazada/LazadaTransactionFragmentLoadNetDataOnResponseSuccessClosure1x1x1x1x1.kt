/*
 * Function object that, when invoked, dismisses the LazadaTransactionFragment's loadingDialog and
 * does nothing if that dialog is null.
 */
package com.teltedor.danabersama.ui.activity.lazada

internal class LazadaTransactionFragmentLoadNetDataOnResponseSuccessClosure1x1x1x1x1(private val fragment: LazadaTransactionFragment) : () -> Unit{

    override fun invoke() {
        dismissLoadingDialog()
    }

    private fun dismissLoadingDialog() {
        val loadingDialog = fragment.loadingDialog
        loadingDialog?.dismiss()
    }
}
