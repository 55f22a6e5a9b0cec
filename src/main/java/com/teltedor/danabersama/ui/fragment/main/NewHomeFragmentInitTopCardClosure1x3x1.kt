/*
 * Button action for the credit_success_overdue sheet in initTopCard: it dismisses the sheet, then
 * posts HomePageChange with repayment on the default EventBus.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teltedor.danabersama.data.HomePageChange

import org.greenrobot.eventbus.EventBus

internal object NewHomeFragmentInitTopCardClosure1x3x1 : (BottomSheetDialog) -> Unit {
    override fun invoke(sheetDialog: BottomSheetDialog) {
        sheetDialog.dismiss()
        EventBus.getDefault().post(HomePageChange("repayment"))
    }
}
