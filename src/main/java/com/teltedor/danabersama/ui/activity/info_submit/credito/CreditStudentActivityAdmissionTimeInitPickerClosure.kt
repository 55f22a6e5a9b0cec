/*
 * Turns a term-and-year picker choice into a field label and a start-of-term timestamp on the
 * student info.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.util.dateToMillsTime

internal class CreditStudentActivityAdmissionTimeInitPickerClosure(
    private val yearArr: ArrayList<String>,
    private val activity: CreditStudentActivity,
    private val schoolTerm: ArrayList<String>
) : (Int, Int) -> Unit {
    override fun invoke(termIndex: Int, yearIndex: Int) {
        val yearStr = yearArr[yearIndex]
        // Term index 0 gives January and any other index gives July, so year "2020" with index 1
        // becomes "2020-07-01 00:00:00".
        val dateStr = "$yearStr-${if (termIndex == 0) "01" else "07"}-01 00:00:00"
        activity.binding.edtAdmissionTime.setText("${schoolTerm[termIndex]} $yearStr")
        activity.creditStudentInfo.admissionTime = dateToMillsTime(dateStr).toString()
    }
}
