/*
 * Callback that passes the string it receives straight to the activity's syncIncomeType.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditoWorkInfoActivitySetDataToViewCallbackDataClosure1x1(
    private val activity: CreditoWorkInfoActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.syncIncomeType(it)
    }
}
