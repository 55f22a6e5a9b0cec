/*
 * Handles the reply to the contacts submission from CreditoContactsActivity. Dialogs are dismissed
 * when the request ends. On success with isUpdate true, the returned order id and number are
 * copied onto the activity and a scene is reported. The photo edit screen then opens with those
 * values, the worker flag, the re-update flag and the rejected fields.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.bean.PersonalInfoRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack

class ContactsSubmitCallback(
    private val isUpdate: Boolean,
    private val activity: CreditoContactsActivity
) : NetWorkCallBack<BaseResponseEntity<PersonalInfoRec>>() {

    override fun onNetWorkComplete(isError: Boolean) {
        super.onNetWorkComplete(isError)
        activity.dismissDialogs()
    }

    override fun onResponseSuccess(response: BaseResponseEntity<PersonalInfoRec>) {
        if (isUpdate) {
            activity.creditOrderId = response.data?.creditOrderId ?: ""
            activity.creditOrderNumber = response.data?.creditOrderNumber ?: ""
            // Reads the number that was just stored, so a missing body reports an empty string.
            AntiHelper.reportScene(1006, activity.creditOrderNumber ?: "")
            DRouter.build("/native/credito_photo_edit")
                .putExtra("creditOrderId", activity.creditOrderId)
                .putExtra("creditOrderNumber", activity.creditOrderNumber)
                .putExtra("isWorker", activity.isWorker)
                .putExtra("isReUpdata", activity.isReUpdate)
                .putExtra("rejectFields", activity.rejectFields)
                .start()
        }
    }
}
