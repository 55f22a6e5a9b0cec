/*
 * Handles the response to a borrow submission made from a bottom sheet. BorrowActivity's dialogs
 * are dismissed on every completion, failed or not.
 */
package com.teltedor.danabersama.ui.activity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack

class BorrowSubmitCallBack(
    private val dialog: BottomSheetDialog,
    private val activity: BorrowActivity
) : NetWorkCallBack<BaseResponseEntity<Any>>() {

    override fun onNetWorkComplete(isError: Boolean) {
        super.onNetWorkComplete(isError)
        activity.dismissDialogs()
    }

    /**
     * On success, the sheet closes and the signature and OTP flags are cleared before the liveness
     * check starts.
     */
    override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
        super.onResponseSuccess(response)
        dialog.dismiss()
        activity.isNeedSetPicSignature = false
        activity.isNeedReverifyOtp = false
        activity.checkLiveness()
    }
}
