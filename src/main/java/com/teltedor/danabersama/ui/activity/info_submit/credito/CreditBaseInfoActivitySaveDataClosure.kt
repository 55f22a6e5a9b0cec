/*
 * Handles the reply to saving basic info. On success after a button press, it logs a click event,
 * stores the returned order id and number on the activity, reports scene 1006, and routes to the
 * work-info page for office workers or to the other info page otherwise. An error logs the same
 * event with the code and message, and onNetWorkComplete hides the activity's loading view.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.bean.PersonalInfoRec
import com.teltedor.danabersama.extension.clickEvent
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import java.io.Serializable

class CreditBaseInfoActivitySaveDataClosure(private val isClickBtn: Boolean, private val activity: CreditBaseInfoActivity) : NetWorkCallBack<BaseResponseEntity<PersonalInfoRec>>() {


    override fun onResponseSuccess(data: BaseResponseEntity<PersonalInfoRec>) {

        // A save not started by the button (isClickBtn false) stops here, with no event, no stored
        // ids and no navigation.
        if (!isClickBtn) return
        activity.clickEvent(
            "Kredito_APP_CLICK_BASICINFO.NEXT",
            "basic info page submit click"
        )
        // A missing body or field becomes an empty string, so the ids passed on as extras are
        // never null.
        activity.creditOrderId = data?.data?.creditOrderId ?: ""
        activity.creditOrderNumber = data?.data?.creditOrderNumber ?: ""
        AntiHelper.reportScene(1006,data?.data?.creditOrderNumber.orEmpty())
        // Only the exact value office_worker takes the work-info route; any other identity, or a
        // null creditBasicInfo, takes the else branch. isWorker is set before the route is built
        // so the extra carries it.
        if (activity.creditBasicInfo?.userIdentity == "office_worker") {
            activity.isWorker = true
            DRouter.build("/native/csta_work_info_edit")
                .putExtra("creditOrderId",activity.creditOrderId)
                .putExtra("creditOrderNumber",activity.creditOrderNumber)
                .putExtra("isReUpdata",activity.isReUpdata)
                .putExtra("rejectFields",activity.rejectFields as Serializable)
                .putExtra("isWorker",activity.isWorker)
                .start()
        } else {
            activity.isWorker = false
            DRouter.build("/native/cstu_info_submit")
                .putExtra("creditOrderId",activity.creditOrderId)
                .putExtra("creditOrderNumber",activity.creditOrderNumber)
                .putExtra("isReUpdata",activity.isReUpdata)
                .putExtra("rejectFields",activity.rejectFields as Serializable)
                .putExtra("isWorker",activity.isWorker)
                .start()
        }

    }

    /**
     * Logs the same event name as the success path, adding errorCode and errorMsg, and does not
     * check isClickBtn.
     */
    override fun onResponseError(data: BaseResponseEntity<PersonalInfoRec>) {
        super.onResponseError(data)
        val map: MutableMap<String, Any?> = mutableMapOf(
            "errorCode" to data.code,
            "errorMsg" to data.msg
        )
        activity.clickEvent(
            "Kredito_APP_CLICK_BASICINFO.NEXT",
            "basic info page submit click",
            properties = map
        )
    }

    override fun onNetWorkComplete(isError: Boolean) {
        super.onNetWorkComplete(isError)
        activity.hideLoading()
    }

}
