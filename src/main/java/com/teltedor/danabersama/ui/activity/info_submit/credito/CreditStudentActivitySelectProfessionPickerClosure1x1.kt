/*
 * Applies a picked profession index. The name at that index fills the field and the student info,
 * and the bean at the same index supplies the specialty id.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.data.bean.ProfessionBean

internal class CreditStudentActivitySelectProfessionPickerClosure1x1(
    private val activity: CreditStudentActivity,
    private val professionNameList: ArrayList<String>, private val professions: ArrayList<ProfessionBean>?
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.binding.edtProfessional.setText(professionNameList[index])
        activity.creditStudentInfo.specialtyName = professionNameList[index]
        // The index assumes both lists share the same order.
        activity.creditStudentInfo.specialtyInfoId =  professions!![index].id.toString()
    }
}
