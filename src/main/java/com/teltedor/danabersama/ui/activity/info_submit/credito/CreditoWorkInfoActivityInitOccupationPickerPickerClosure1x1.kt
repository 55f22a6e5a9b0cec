package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.widget.CommonEditText

internal class CreditoWorkInfoActivityInitOccupationPickerPickerClosure1x1(
    private val activity: CreditoWorkInfoActivity,
    private val data: DictionaryRec,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        val incomeTypeString = activity.findViewById<CommonEditText>(R.id.edtIncomeType).text
        // The income type text decides which list the picked index belongs to. Entries 2 and 1 of
        // incomeTypeArray each have their own list, and any other text uses otherOccupations.
        val value = when (incomeTypeString) {
            activity.incomeTypeArray[2] -> activity.freelancerOccupations[it]

            activity.incomeTypeArray[1] -> activity.businessOwnerOccupations[it]

            else -> activity.otherOccupations[it]
        }
        activity.findViewById<CommonEditText>(R.id.edtOccupation).text = value
        // 没有 job_type 字典时与原逻辑一致地抛出空指针
        val iterator = data.job_type?.takeMap()?.entries?.iterator()
        // Every job_type entry is scanned. If several entries share the shown text, the key of the
        // last match is stored.
        while (iterator!!.hasNext()) {
            val entry = iterator.next()
            if (entry.value == value) {
                activity.workInfo.occupation = entry.key
            }
        }
    }
}
