/*
 * Dismisses the bottom sheet dialog passed to it, and keeps no state of its own.
 */
package com.teltedor.danabersama.ui.fragment.main

import com.google.android.material.bottomsheet.BottomSheetDialog

internal object HomeFragmentGetTaskListClosure1x1x3 : (BottomSheetDialog) -> Unit {
    override fun invoke(it: BottomSheetDialog) {
        it.dismiss()
    }
}
