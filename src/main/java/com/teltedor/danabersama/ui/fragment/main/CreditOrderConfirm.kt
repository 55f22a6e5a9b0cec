/*
 * Forwards credit order fields from the home page data to CreditRouter.openInfoEdit when
 * confirmed.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.teltedor.danabersama.data.bean.NewHomePageData
import com.teltedor.danabersama.widget.dialog.ConfirmListener
import credit.route.CreditRouter

internal class CreditOrderConfirm(
    private val data: NewHomePageData,
) : ConfirmListener() {
    override fun onConfirm() {
        // Null fields become 0 or empty strings before the call.
        CreditRouter.openInfoEdit(
            data.requestProgress ?: 0,
            data.userIdentity ?: "",
            data.creditOrderId ?: "",
            data.creditOrderNumber ?: "",
        )
    }
}
