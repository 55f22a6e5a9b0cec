/*
 * Applies a salary day pick: the dayArr entry at the chosen index is both shown in the salary date
 * field and saved in the work info.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditWorkerActivityInitSalaryDatePickerClosure(
    private val dayArr: ArrayList<String>,
    private val activity: CreditWorkerActivity
) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        val select =
            dayArr[index]
        activity.binding.edtSalaryDate.setText(
            select
        )
        activity.creditWorkInfo.salaryDate =
            select
    }

}
