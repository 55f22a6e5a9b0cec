/*
 * Handles the reply to saving contacts. After a button-started save, it logs the contacts click
 * event, stores the returned order id and number, reports scene 1006, and opens the photo page
 * with the flow's extras. An error logs the same event with the code and message, and
 * onNetWorkComplete hides loading.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.bean.PersonalInfoRec
import com.teltedor.danabersama.extension.clickEvent
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import java.io.Serializable

class CreditContactsActivitySaveDataClosure(private val isClickBtn: Boolean, private val activity: CreditContactsActivity) :
    NetWorkCallBack<BaseResponseEntity<PersonalInfoRec>>() {

    override fun onResponseSuccess(data: BaseResponseEntity<PersonalInfoRec>) {
        // Saves not started by the button (isClickBtn false) end here, with no event, no stored
        // ids and no navigation.
        if (!isClickBtn) return
        activity.clickEvent(
            "Kredito_APP_CLICK_CONTACTINFO.NEXT",
            "contact info next"
        )
        activity.creditOrderId = data.data?.creditOrderId ?: ""
        activity.creditOrderNumber = data.data?.creditOrderNumber ?: ""
        // Reads the number just stored on the activity, so the reported value matches the
        // creditOrderNumber extra.
        AntiHelper.reportScene(1006,activity.creditOrderNumber ?: "")
        DRouter.build("/native/credito_photo_edit")
            .putExtra("creditOrderId",activity.creditOrderId)
            .putExtra("creditOrderNumber",activity.creditOrderNumber)
            .putExtra("isWorker",activity.isWorker)
            .putExtra("isReUpdata",activity.isReUpdata)
            .putExtra("rejectFields",activity.rejectFields as Serializable)
            .start()
    }

    override fun onResponseError(data: BaseResponseEntity<PersonalInfoRec>) {
        super.onResponseError(data)
        val map: MutableMap<String, Any?> = mutableMapOf(
            "errorCode" to data.code,
            "errorMsg" to data.msg
        )
        activity.clickEvent(
            "Kredito_APP_CLICK_CONTACTINFO.NEXT",
            "contact info next",
            properties = map
        )
    }

    override fun onNetWorkComplete(isError: Boolean) {
        super.onNetWorkComplete(isError)
        activity.hideLoading()
    }


}
