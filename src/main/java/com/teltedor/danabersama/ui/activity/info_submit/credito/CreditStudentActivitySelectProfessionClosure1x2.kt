/*
 * On a profession field click, hides the keyboard and shows the given picker. With a null picker
 * the click only hides the keyboard.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.view.View
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.mainlibrary.widget.pickerview.view.OptionsPickerView

internal class CreditStudentActivitySelectProfessionClosure1x2(
    private val activity: CreditStudentActivity,
    private val picker: OptionsPickerView<String>?
) : (View) -> Unit {
    override fun invoke(view: View) {
        KeyboardUtil.hideKeyboard(activity, view)
        picker?.show()
    }
}
