/*
 * Stores a picked current-status value on the student info and touches no view.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditStudentActivityInitUserPickCallbackDataClosure1x2(private val activity: CreditStudentActivity) :
    (String) -> Unit {
    override fun invoke(currentStatus: String) {
        activity.creditStudentInfo.currentStatus = currentStatus
    }
}
