/*
 * Takes the school chooser's result, sets the profession field's mode, writes the school name and
 * id into the form and studentInfo, clears the earlier profession and calls selectProfession.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.content.Intent
import com.didi.drouter.router.RouterCallback
import com.teltedor.danabersama.R
import com.teltedor.danabersama.widget.CommonEditText

/**
 * 院校选择回调
 */
class SchoolPickCallback(
    private val activity: CreditoStudentInfoActivity
) : RouterCallback.ActivityCallback() {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        val schoolName = data?.getStringExtra("schoolName") ?: ""
        val schoolId = data?.getStringExtra("schoolId") ?: ""

        // Nothing changes when both extras are missing or blank; resultCode is never checked.
        if (schoolName.isBlank() && schoolId.isBlank()) {
            return
        } else if (schoolName.isNotBlank() && schoolId.isBlank()) {
            // A name without an id leaves the profession editable, and any id makes it read-only,
            // even when the name is blank.
            activity.findViewById<CommonEditText>(R.id.edtProfessional).requestEditFocus()
        } else {
            activity.findViewById<CommonEditText>(R.id.edtProfessional).setReadOnlyMode()
        }

        activity.findViewById<CommonEditText>(R.id.edtSchool).setText(schoolName)
        activity.studentInfo.schoolName = schoolName
        activity.studentInfo.schoolInfoId = schoolId
        // The previous profession belonged to the old school, so its id, name and text are cleared
        // before selectProfession runs.
        activity.studentInfo.specialtyInfoId = ""
        activity.studentInfo.specialtyName = ""
        activity.findViewById<CommonEditText>(R.id.edtProfessional).setText("")
        activity.selectProfession()
    }
}
