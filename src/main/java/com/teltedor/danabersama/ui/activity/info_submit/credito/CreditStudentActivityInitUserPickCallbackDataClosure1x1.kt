/*
 * Stores a picked education value on the student info, then calls initEdit on the activity to
 * refresh the form.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditStudentActivityInitUserPickCallbackDataClosure1x1(private val activity: CreditStudentActivity) :
    (String) -> Unit {
    override fun invoke(education: String) {
        activity.creditStudentInfo.education = education
        activity.initEdit()
    }
}
