/*
 * Handles the server reply to the basic-info submission made from CreditoBasicActivity. When the
 * request finishes, the activity's dialogs are closed. On success, and only when isUpdate is true,
 * the returned order id and number are stored on the activity, a scene is reported, and the next
 * screen opens with those values; the stored user identity decides which screen that is.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.bean.PersonalInfoRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack

// ==================== 提交成功回调 ====================
class BasicInfoSubmitCallback(
    private val isUpdate: Boolean,
    private val activity: CreditoBasicActivity
) : NetWorkCallBack<BaseResponseEntity<PersonalInfoRec>>() {

    /**
     * Dismisses dialogs whatever isError says, so a failed call also closes them.
     */
    override fun onNetWorkComplete(isError: Boolean) {
        super.onNetWorkComplete(isError)
        activity.dismissDialogs()
    }

    override fun onResponseSuccess(response: BaseResponseEntity<PersonalInfoRec>) {
        if (isUpdate) {
            // A missing data body leaves both fields as empty strings rather than null.
            activity.creditOrderId = response.data?.creditOrderId ?: ""
            activity.creditOrderNumber = response.data?.creditOrderNumber ?: ""
            // Only the exact value office_worker leads to the work-info edit route; any other
            // identity, including an empty one, leads to the other route.
            val route = if (activity.getBasicInfo().userIdentity == "office_worker")
                "/native/csta_work_info_edit" else "/native/cstu_info_submit"
            AntiHelper.reportScene(1006, response.data?.creditOrderNumber ?: "")
            DRouter.build(route)
                .putExtra("creditOrderId", activity.creditOrderId)
                .putExtra("creditOrderNumber", activity.creditOrderNumber)
                .putExtra("isReUpdata", activity.isReUpdate)
                .putExtra("rejectFields", activity.rejectFields)
                .start()
        }
    }
}
