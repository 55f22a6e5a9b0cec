/*
 * Applies an occupation pick. The index is read against one of three occupation lists, chosen by
 * the current income type text. The chosen label is shown, and its key from the job type
 * dictionary is saved.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.data.bean.DictionaryRec

internal class CreditWorkerActivityInitOccupationPickerPickerClosure1x1(private val activity: CreditWorkerActivity, private val data: DictionaryRec) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        // Text equal to incomeTypeArray[2] selects typeNoWork, text equal to [1] selects
        // typeWorkForMyself, and anything else selects typeOthers.
        val select = when (activity.binding.edtIncomeType.text) {
            activity.incomeTypeArray[2] -> {
                activity.typeNoWork[index]
            }
            activity.incomeTypeArray[1] -> {
                activity.typeWorkForMyself[index]
            }
            else -> {
                activity.typeOthers[index]
            }
        }
        activity.binding.edtOccupation.setText(
            select!!
        )
        // Store the dictionary key whose label matches the chosen occupation
        data.job_type?.takeMap()?.forEach {
            if (it.value == select)
                activity.creditWorkInfo.occupation = it.key
        }
    }

}
