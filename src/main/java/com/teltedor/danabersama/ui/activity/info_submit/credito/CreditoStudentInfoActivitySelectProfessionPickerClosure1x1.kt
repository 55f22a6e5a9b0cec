/*
 * Applies the picker's chosen index by writing that name into the profession field and into
 * studentInfo, together with the matching bean's id.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.ProfessionBean
import com.teltedor.danabersama.widget.CommonEditText

/**
 * 专业选择回调
 */
class CreditoStudentInfoActivitySelectProfessionPickerClosure1x1(
    private val activity: CreditoStudentInfoActivity,
    private val professionNameList: ArrayList<String>,
    private val professionList: ArrayList<ProfessionBean>?
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.findViewById<CommonEditText>(R.id.edtProfessional)
            .setText(professionNameList[index])
        activity.studentInfo.specialtyName = professionNameList[index]
        // The same index reads both lists, so they must share order and length, and a null
        // professionList throws here.
        activity.studentInfo.specialtyInfoId =
            professionList!![index].id.toString()
    }
}
