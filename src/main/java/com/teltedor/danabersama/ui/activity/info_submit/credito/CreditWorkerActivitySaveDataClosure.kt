/*
 * Receives the result of saving the work info form. On success after a button press, it logs the
 * submit click and keeps the returned credit order id and number on the activity. It then reports
 * scene 1006 and opens the contacts edit screen with the order data and form state. On error after
 * a button press, it logs the same click event with the error code and message. Whatever the
 * outcome, the loading indicator is hidden once the request completes.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.bean.PersonalInfoRec
import com.teltedor.danabersama.extension.clickEvent
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack

class CreditWorkerActivitySaveDataClosure(private val isClickBtn: Boolean, private val activity: CreditWorkerActivity) :
    NetWorkCallBack<BaseResponseEntity<PersonalInfoRec>>() {
    override fun onResponseSuccess(response: BaseResponseEntity<PersonalInfoRec>) {
        // When the save was not started by the button (isClickBtn false), nothing happens here,
        // and only the loading indicator is hidden.
        if (isClickBtn) {
            activity.clickEvent(
                "Kredito_APP_CLICK_WORKINFO.NEXT", "work info page submit click"
            )
            activity.creditOrderId = response.data?.creditOrderId ?: ""
            activity.creditOrderNumber = response.data?.creditOrderNumber ?: ""
            AntiHelper.reportScene(1006, activity.creditOrderNumber?:"")
            DRouter.build("/native/credito_contacts_edit")
                .putExtra("creditOrderId", activity.creditOrderId)
                .putExtra("creditOrderNumber", activity.creditOrderNumber)
                .putExtra("isWorker", true)
                .putExtra("companyNum", activity.creditWorkInfo.officeTel)
                .putExtra("isReUpdata", activity.isReUpdata)
                .putExtra("rejectFields", activity.rejectFields)
                .start()
        }

    }

    override fun onResponseError(response: BaseResponseEntity<PersonalInfoRec>) {
        super.onResponseError(response)
        if (isClickBtn) {
            val map = mutableMapOf<String, Any>()
            map["errorCode"] = response.code
            map["errorMsg"] = response.msg
            activity.clickEvent(
                "Kredito_APP_CLICK_WORKINFO.NEXT",
                "work info page submit click", mapData = map
            )
        }
    }

    override fun onNetWorkComplete(isError: Boolean) {
        super.onNetWorkComplete(isError)
        activity.hideLoading()
    }
}
