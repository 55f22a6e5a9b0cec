/*
 * Stores the chosen current-status string on studentInfo; no other view or watcher is refreshed.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

/**
 * 当前状态选择确认回调
 */
class CreditoStudentInfoActivityInitUserPickCallbackDataClosure1x2(
    private val activity: CreditoStudentInfoActivity
) : (String) -> Unit {
    override fun invoke(result: String) {
        activity.studentInfo.currentStatus = result
    }
}
