/*
 * Forwards each callback string unchanged to the activity's checkOccupation.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditWorkerActivitySetDataToViewCallbackDataClosure1x1(private val activity: CreditWorkerActivity) :
    (String) -> Unit {
    override fun invoke(str: String) {
        activity.checkOccupation(str)
    }

}
