/*
 * Button action for the not_credit_success_last_audit_close sheet. It is a class rather than an
 * object because it keeps the NotCreditSuccessResponse. It dismisses the sheet, then calls
 * goCredito with progress defaulting to 0 and identity and order id defaulting to empty strings,
 * matching the direct initial and draft buttons.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teltedor.danabersama.data.bean.NotCreditSuccessResponse
import com.teltedor.danabersama.ui.activity.info_submit.controller.InfoSubmitController

internal class NewHomeFragmentInitTopCardClosure2x4x1(private val response: NotCreditSuccessResponse): (BottomSheetDialog) -> Unit {
    override fun invoke(p1: BottomSheetDialog) {
        p1.dismiss()
        val requestProgress = response.requestProgress ?: 0
        val userIdentity = response.userIdentity ?: ""
        val creditOrderId = response.creditOrderId ?: ""
        InfoSubmitController.goCredito(requestProgress, userIdentity, creditOrderId, "")
    }

}
