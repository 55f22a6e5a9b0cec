/*
 * Handles the reply to a work-info submit request. Dialogs close once the request completes, and a
 * successful reply can send the user on to the contacts edit page. The order id and number from
 * the reply are stored on the activity first, then read back for the scene report and the route
 * extras, so those steps must keep this order.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.bean.PersonalInfoRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack

/**
 * 提交工作信息的回调：成功且需要跳转时记录订单信息、上报场景并进入联系人编辑页。
 */
class SubmitResponseCallback(
    private val shouldNavigate: Boolean,
    private val activity: CreditoWorkInfoActivity,
) : NetWorkCallBack<BaseResponseEntity<PersonalInfoRec>>() {

    override fun onNetWorkComplete(isError: Boolean) {
        super.onNetWorkComplete(isError)
        // This runs after super on both success and error, so the dialogs close either way.
        activity.dismissDialogs()
    }

    override fun onResponseSuccess(
        response: BaseResponseEntity<PersonalInfoRec>
    ) {
        if (shouldNavigate) {
            // A reply without data still navigates, and passes empty strings for both order
            // values.
            activity.creditOrderId =
                response.data?.creditOrderId ?: ""
            activity.creditOrderNumber =
                response.data?.creditOrderNumber ?: ""
            AntiHelper.reportScene(
                1006, activity.creditOrderNumber ?: ""
            )
            DRouter.build("/native/credito_contacts_edit")
                .putExtra(
                    "creditOrderId",
                    activity.creditOrderId
                )
                .putExtra(
                    "creditOrderNumber",
                    activity.creditOrderNumber
                )
                .putExtra("isWorker", true)
                .putExtra(
                    "companyNum",
                    activity.workInfo.officeTel
                )
                .putExtra(
                    "isReUpdata", activity.isReUpdata
                )
                .putExtra(
                    "rejectFields",
                    activity.rejectFields
                )
                .start()
        }
    }
}
