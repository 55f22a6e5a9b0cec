/*
 * Stores the picked string as the work info's organization type; no view is updated here.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditWorkerActivityInitUserPickCallbackDataClosure1x2(
        private val activity: CreditWorkerActivity
        ) : (String) -> Unit {
        override fun invoke(it: String) {
                activity.creditWorkInfo.organizationType = it
        }
}
