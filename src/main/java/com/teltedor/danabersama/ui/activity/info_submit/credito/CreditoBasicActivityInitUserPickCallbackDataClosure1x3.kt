/*
 * Pick callback that writes the chosen string into the basic info as the children number value.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditoBasicActivityInitUserPickCallbackDataClosure1x3(
    private val activity: CreditoBasicActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.getBasicInfo().childrenNumber = it
    }
}
