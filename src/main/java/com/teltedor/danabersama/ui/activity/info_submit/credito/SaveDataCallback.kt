package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.PhotoSubmitRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.dialog.MessageDialog
import com.teltedor.danabersama.widget.dialog.showCreditVerificationBottomSheet as showNikUsageDialog

class SaveDataCallback(
    private val updateUsagePhone: Boolean,
    private val activity: CreditoPhotoActivity
) : NetWorkCallBack<BaseResponseEntity<PhotoSubmitRec>>() {
    /**
     * A failed request closes the loading dialog; on success each branch below closes it.
     */
    override fun onNetWorkComplete(isError: Boolean) {
        super.onNetWorkComplete(isError)
        if (isError) {
            activity.dismissDialogs()
        }
    }

    override fun onResponseSuccess(response: BaseResponseEntity<PhotoSubmitRec>) {
        // Without the flag, a successful save triggers nothing here.
        if (updateUsagePhone) {
            activity.setUsageMobilePhone(response.data?.usageMobilePhone.orEmpty())
            // 06 and 07 both close the loading dialog, with a dialog shown first; any other or
            // missing type goes on to the OTP check.
            when (response.data?.nikUsageType) {
                // reject dialog that leads back to the home page
                "06" -> {
                    MessageDialog(
                        activity,
                        contant = res2String(R.string.msg_credit_reject),
                        listener = HomeNavigateConfirmDialog()
                    )
                        .cancelEnable(false)
                        .show()
                    activity.dismissDialogs()
                }
                "07" -> {
                    activity.showNikUsageDialog(activity.getNikUsageInfo())
                    activity.dismissDialogs()
                }
                else -> {
                    // an OTP reverification is asked for before going on
                    val needReverifyOtp = response.data?.needReverifyOtp?.let { it == 1 } ?: false
                    if (needReverifyOtp) {
                        activity.dismissDialogs()
                        MessageDialog(
                            activity,
                            contant = res2String(R.string.dialog_verify_code_credit_msg),
                            listener = ReverifyConfirmDialog(activity)
                        ).show()
                    }else{
                        activity.toNextPage()
                    }
                }
            }
        }
    }
}
