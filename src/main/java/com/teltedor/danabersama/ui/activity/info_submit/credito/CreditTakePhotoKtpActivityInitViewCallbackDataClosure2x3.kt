/*
 * Click handler that opens a birthday date picker and writes the picked date into both
 * photoSub.birthday and the birthday field.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.view.View
import com.teltedor.danabersama.util.formatDate2String
import com.teltedor.danabersama.util.picker.PickerHelper

internal class CreditTakePhotoKtpActivityInitViewCallbackDataClosure2x3(private val activity: CreditTakePhotoKtpActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // setType enables only the first three picker columns, and setLabel blanks all six unit
        // labels.
        PickerHelper.creatTimePicker(
            activity,
            { date, _ ->
                activity.photoSub.birthday = formatDate2String(date!!, "dd-MM-yyyy")
                // The field reads back the stored formatted value, so 5 March 1990 appears as
                // 05-03-1990 in both places.
                activity.binding.layoutOrcInfoNew.edtBirthday.setText(activity.photoSub.birthday)
            },
            PickerHelper.DATETYPE_BIRTH_DAY
        ).setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "").build().show()
    }
}
