/*
 * On a tap of the profession field, hides the keyboard and shows the given options picker.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.view.View
import com.teltedor.danabersama.util.KeyboardUtil
import picker.OptionsPicker

/**
 * 专业点击回调
 */
class CreditoStudentInfoActivitySelectProfessionClosure1x2(
    private val activity: CreditoStudentInfoActivity,
    private val picker: OptionsPicker<String?>?
) : (View) -> Unit {
    override fun invoke(it: View) {
        KeyboardUtil.hideKeyboard(activity, it)
        // With a null picker, the tap only hides the keyboard.
        picker?.show()
    }
}
