/*
 * Button action for the credit_success_last_audit_close sheet: it dismisses the sheet, then opens
 * /native/product_class through DRouter.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.didi.drouter.api.DRouter
import com.google.android.material.bottomsheet.BottomSheetDialog

internal object NewHomeFragmentInitTopCardClosure1x6x1 : (BottomSheetDialog) -> Unit {
    override fun invoke(sheetDialog: BottomSheetDialog) {
        sheetDialog.dismiss()
        DRouter.build("/native/product_class").start()
    }
}
