/*
 * Sets the profession field's mode from studentInfo: a null or blank schoolInfoId gives the field
 * edit focus for typing, and any other value makes it read-only.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.R
import com.teltedor.danabersama.widget.CommonEditText

/**
 * 根据院校ID切换专业输入框状态
 */
class CreditoStudentInfoActivitySetDataToViewCallbackDataClosure1x1(
    private val activity: CreditoStudentInfoActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.studentInfo.schoolInfoId.isNullOrBlank()) {
            activity.findViewById<CommonEditText>(R.id.edtProfessional).requestEditFocus()
        } else {
            activity.findViewById<CommonEditText>(R.id.edtProfessional).setReadOnlyMode()
        }
    }
}
