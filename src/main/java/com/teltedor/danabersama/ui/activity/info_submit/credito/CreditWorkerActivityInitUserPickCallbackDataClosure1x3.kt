/*
 * Stores the picked string as the work info's onboard age; no view is updated here.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditWorkerActivityInitUserPickCallbackDataClosure1x3(
        private val activity: CreditWorkerActivity
        ) : (String) -> Unit {
        override fun invoke(it: String) {
                activity.creditWorkInfo.onboardAge = it
        }
}
