/*
 * On a school field click, hides the keyboard and opens a school dialog whose choice sets the
 * school field and student info, clears the old profession, then calls selectProfession.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.view.View
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.widget.dialog.showSelectSchoolDialog

internal class CreditStudentActivityInitUserPickCallbackDataClosure1x3(private val activity: CreditStudentActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        KeyboardUtil.hideKeyboard(activity, view)
        // A reply with both name and id blank counts as a cancel and changes nothing.
        showSelectSchoolDialog(activity) { schoolId, schoolName ->
            if (schoolName.isBlank() && schoolId.isBlank()) return@showSelectSchoolDialog
            // A typed-in school without an id lets the user type the profession as well
            if (schoolName.isNotBlank() && schoolId.isBlank()) {
                activity.binding.edtProfessional.changeToInput()
            } else {
                activity.binding.edtProfessional.changeToSelect()
            }
            activity.binding.edtSchool.setText(schoolName)
            activity.creditStudentInfo.schoolName = schoolName
            activity.creditStudentInfo.schoolInfoId = schoolId
            // The earlier profession belonged to the previous school, so its id, name and field
            // text are cleared before selectProfession runs.
            activity.creditStudentInfo.specialtyInfoId = ""
            activity.creditStudentInfo.specialtyName = ""
            activity.binding.edtProfessional.setText("")
            activity.selectProfession()
        }
    }
}
