/*
 * Stores the chosen education on the activity's studentInfo, then calls setupInputWatchers on the
 * activity again.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

/**
 * 学历选择确认回调
 */
class CreditoStudentInfoActivityInitUserPickCallbackDataClosure1x1(
    private val activity: CreditoStudentInfoActivity
) : (String) -> Unit {
    override fun invoke(result: String) {
        activity.studentInfo.education = result
        activity.setupInputWatchers()
    }
}
