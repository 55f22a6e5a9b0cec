/*
 * Dismisses a bottom sheet dialog once its sheet reaches the hidden state. Every other state and
 * all slide progress are ignored.
 */
package com.teltedor.danabersama.ui.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetHiddenCallback(
    private val dialog: BottomSheetDialog,
    private val behavior: BottomSheetBehavior<View>
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(sheet: View, state: Int) {
        if (state != BottomSheetBehavior.STATE_HIDDEN) {
            return
        }
        dialog.dismiss()
        // Sets the behavior back to collapsed after dismissing, so it does not keep the hidden
        // state.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onSlide(sheet: View, slideOffset: Float) = Unit
}
