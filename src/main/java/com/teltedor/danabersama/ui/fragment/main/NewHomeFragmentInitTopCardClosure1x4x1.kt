/*
 * Button action for the frozen sheet shown when hasRemainRepayment is 1: it dismisses, then posts
 * HomePageChange with repayment on the default EventBus.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teltedor.danabersama.data.HomePageChange

import org.greenrobot.eventbus.EventBus

internal object NewHomeFragmentInitTopCardClosure1x4x1 : (BottomSheetDialog) -> Unit {
    override fun invoke(sheetDialog: BottomSheetDialog) {
        sheetDialog.dismiss()
        EventBus.getDefault().post(HomePageChange("repayment"))
    }
}
