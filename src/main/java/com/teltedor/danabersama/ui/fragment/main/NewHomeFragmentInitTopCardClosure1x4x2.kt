/*
 * Button action for the frozen sheet without remaining repayment, which only dismisses it.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.google.android.material.bottomsheet.BottomSheetDialog

internal object NewHomeFragmentInitTopCardClosure1x4x2 : (BottomSheetDialog) -> Unit {
    override fun invoke(p1: BottomSheetDialog) {
        p1.dismiss()
    }
}
