/*
 * Handles the reply to the credit personal-info submission: it closes the activity's dialogs
 * whenever the request finishes, and on success with shouldNavigate set, it saves the returned
 * order values on the activity and opens the contacts edit page.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.bean.PersonalInfoRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack

/**
 * 信用认证个人信息提交 NetWorkCallBack
 */
class CreditSubmitCallback(
    private val shouldNavigate: Boolean,
    private val activity: CreditoStudentInfoActivity
) : NetWorkCallBack<BaseResponseEntity<PersonalInfoRec>>() {

    override fun onNetWorkComplete(isError: Boolean) {
        // This runs after both success and error, so the dialogs close on either outcome.
        super.onNetWorkComplete(isError)
        activity.dismissDialogs()
    }

    override fun onResponseSuccess(response: BaseResponseEntity<PersonalInfoRec>) {
        if (shouldNavigate) {
            // A missing data object or field becomes an empty string, so the fields and extras
            // below are never null on this path.
            activity.creditOrderId = response.data?.creditOrderId ?: ""
            activity.creditOrderNumber = response.data?.creditOrderNumber ?: ""
            AntiHelper.reportScene(1006, activity.creditOrderNumber ?: "")
            DRouter.build("/native/credito_contacts_edit")
                .putExtra("creditOrderId", activity.creditOrderId)
                .putExtra("creditOrderNumber", activity.creditOrderNumber)
                .putExtra("isWorker", false)
                .putExtra("isReUpdata", activity.isReUpdate)
                .putExtra("rejectFields", activity.rejectFields)
                .start()
        }
    }
}
