/*
 * Closes a bottom-sheet dialog once its sheet reaches the hidden state, for example after a swipe
 * down. It then sets the behavior back to collapsed, so the behavior is not left hidden when the
 * dialog is shown again.
 */
package com.teltedor.danabersama.ui.activity.info_submit

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetCollapseCallback(
    private val dialog: BottomSheetDialog,
    private val behavior: BottomSheetBehavior<View>
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss()
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
