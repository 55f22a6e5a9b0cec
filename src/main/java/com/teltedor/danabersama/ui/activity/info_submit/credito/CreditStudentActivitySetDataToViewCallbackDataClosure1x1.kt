/*
 * Sets the profession field mode from the stored student info: select mode when a school id is
 * saved, otherwise input mode.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditStudentActivitySetDataToViewCallbackDataClosure1x1(
    private val activity: CreditStudentActivity
) :
    () -> Unit {
    override fun invoke() {
        if (!activity.creditStudentInfo.schoolInfoId.isNullOrBlank()) {
            activity.binding.edtProfessional.changeToSelect()
        } else {
            activity.binding.edtProfessional.changeToInput()
        }
    }
}
