/*
 * Pick callback that writes the chosen string into the activity's basic info as the contact time
 * value.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditoBasicActivityInitUserPickCallbackDataClosure1x5(
    private val activity: CreditoBasicActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.getBasicInfo().contactTime = it
    }
}
