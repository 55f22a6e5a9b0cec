/*
 * Callback that stores the string it receives as workInfo.onboardAge and updates no view.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditoWorkInfoActivityInitUserPickCallbackDataClosure1x3(
    private val activity: CreditoWorkInfoActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.workInfo.onboardAge = it
    }
}
