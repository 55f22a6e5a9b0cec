/*
 * Handles the reply to saving the education form. Only a save started by a button click logs the
 * click event, keeps the returned credit order id and number on the activity, reports a scene and
 * routes to the contacts editor. A save without a click does nothing on success. Every reply ends
 * by hiding the loading indicator.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.data.bean.PersonalInfoRec
import com.teltedor.danabersama.extension.clickEvent
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import java.io.Serializable

class CreditStudentActivitySaveDataClosure internal constructor(private val isClickBtn: Boolean,
                       private val activity: CreditStudentActivity) :
    NetWorkCallBack<BaseResponseEntity<PersonalInfoRec>>() {

    override fun onResponseSuccess(response: BaseResponseEntity<PersonalInfoRec>) {
        if (isClickBtn) {
            activity.clickEvent("Kredito_APP_CLICK_EDUINFO.NEXT", "edu info submit")
            // Missing order data becomes empty strings, so the stored fields and the extras below
            // are never null.
            activity.creditOrderId = response.data?.creditOrderId ?: ""
            activity.creditOrderNumber = response.data?.creditOrderNumber ?: ""
            AntiHelper.reportScene(1006, activity.creditOrderNumber ?:"")
            // The next screen receives the order id and number, isWorker set to false, and the
            // activity's isReUpdata and rejectFields values.
            DRouter.build("/native/credito_contacts_edit")
                .putExtra(
                    "creditOrderId",
                    activity.creditOrderId
                )
                .putExtra(
                    "creditOrderNumber",
                    activity.creditOrderNumber
                )
                .putExtra("isWorker", false)
                .putExtra("isReUpdata", activity.isReUpdata)
                .putExtra("rejectFields", activity.rejectFields as Serializable).start()
        }
    }

    override fun onResponseError(response: BaseResponseEntity<PersonalInfoRec>) {
        super.onResponseError(response)
        if (isClickBtn) {
            // A failed click logs the same event name as success, with the server code and message
            // added.
            val dataMap: MutableMap<String, String?> = mutableMapOf(
                "errorCode" to response.code,
                "errorMsg" to response.msg
            )
            activity.clickEvent("Kredito_APP_CLICK_EDUINFO.NEXT", "edu info submit", dataMap = dataMap)
        }
    }

    override fun onNetWorkComplete(isError: Boolean) {
        super.onNetWorkComplete(isError)
        // This runs after both success and error, so the loading indicator is hidden on either
        // path.
        activity.hideLoading()
    }
}
