/*
 * Button action for the credit_success_in_violation sheet, which only dismisses it.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.google.android.material.bottomsheet.BottomSheetDialog

internal object NewHomeFragmentInitTopCardClosure1x5x1 : (BottomSheetDialog) -> Unit {
    override fun invoke(p1: BottomSheetDialog) {
        p1.dismiss()
    }
}
