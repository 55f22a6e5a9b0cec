/*
 * Handles the response to saving the KTP photo data. On success, and only when the save came from
 * the button, it stores the returned phone number. It then picks the next step from nikUsageType
 * and needReverifyOtp: a retrieve-KTP dialog, a verification bottom sheet, an OTP consent dialog,
 * or goSuc directly. Errors report the code and message, and a failed request hides the loading
 * state.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.PhotoSubmitRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.dialog.MessageDialog
import com.teltedor.danabersama.widget.dialog.showCreditVerificationBottomSheet

class CreditTakePhotoKtpActivitySaveDataClosure2(
    private val isClickBtn: Boolean,
    private val activity: CreditTakePhotoKtpActivity
) :
    NetWorkCallBack<BaseResponseEntity<PhotoSubmitRec>>() {

    override fun onResponseSuccess(response: BaseResponseEntity<PhotoSubmitRec>) {
        // When isClickBtn is false, a successful save does nothing here and leaves loading
        // untouched.
        if (isClickBtn) {
            // A null data payload is ignored the same way.
            response.data?.let {
                // This is stored before branching because the 07 branch passes it to the
                // verification sheet.
                activity.usageMobilePhone = it.usageMobilePhone ?: ""
                // Both 06 and 07 report success and hide loading after showing their UI; any other
                // value falls through to the OTP check.
                when (it.nikUsageType) {
                    "06" -> {//有verify类型，显示弹框
                        activity.reportCommitEvent(msg = "save data success")
                        activity.showRetrieveKtpDialog()
                        activity.hideLoading()
                    }
                    "07" -> {//有verify类型，显示弹框
                        activity.reportCommitEvent(msg = "save data success")
                        showCreditVerificationBottomSheet(
                            activity,
                            activity.usageMobilePhone
                        )
                        activity.hideLoading()
                    }
                    else -> {
                        // Only 1 shows the message dialog whose confirm opens the OTP sheet
                        // through OtpVerifyDialogListener. Any other value goes straight to goSuc
                        // without reporting the commit event here.
                        if (it.needReverifyOtp == 1) {//重新授信是否需要弹出授权文案
                            activity.reportCommitEvent(msg = "save data success")
                            activity.hideLoading()
                            MessageDialog(
                                activity,
                                message = res2String(R.string.dialog_verify_code_credit_msg),
                                listener = OtpVerifyDialogListener(activity)
                            ).show()
                        } else
                            activity.goSuc()
                    }
                }
            }
        }
    }

    /**
     * super runs first so the base completion handling is kept. Loading is hidden here only on
     * error, because the success branches hide it themselves.
     */
    override fun onNetWorkComplete(isError: Boolean) {
        super.onNetWorkComplete(isError)
        if (isError) {
            activity.hideLoading()
        }
    }

    /**
     * After the base error handling, the server's code and message are reported as the commit
     * event.
     */
    override fun onResponseError(response: BaseResponseEntity<PhotoSubmitRec>) {
        super.onResponseError(response)
        activity.reportCommitEvent(response.code, response.msg)
    }
}
