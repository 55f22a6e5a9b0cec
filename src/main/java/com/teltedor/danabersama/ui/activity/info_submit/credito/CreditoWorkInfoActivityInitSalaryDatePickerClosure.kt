/*
 * Picker callback that turns the chosen index into a day string from dayArr, shows it in the
 * salary-date field and stores the same string in workInfo.salaryDate.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.R
import com.teltedor.danabersama.widget.CommonEditText

internal class CreditoWorkInfoActivityInitSalaryDatePickerClosure(
    private val dayArr: ArrayList<String>,
    private val activity: CreditoWorkInfoActivity,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        val clickSalaryDate = dayArr[it]
        activity.findViewById<CommonEditText>(R.id.edtSalaryDate).text = clickSalaryDate
        activity.workInfo.salaryDate = clickSalaryDate
    }
}
