/*
 * On a view click, opens a birth-day date picker. The picked date is formatted as day-month-year,
 * saved on the photo info and copied into the birthday field.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.view.View
import com.teltedor.danabersama.R
import com.teltedor.danabersama.util.formatDate2String
import com.teltedor.danabersama.util.picker.PickerHelper
import com.teltedor.danabersama.widget.CommonEditText

class CreditoPhotoActivityInitViewCallbackDataClosure2x3(private val activity: CreditoPhotoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        PickerHelper.creatTimePicker(
            activity, { date, textView ->
                activity.getPhotoInfo().birthday = formatDate2String(date, "dd-MM-yyyy")
                // The field is set from the stored string, so the view and the photo info hold the
                // same text, e.g. 5 March 1990 becomes 05-03-1990 in both.
                activity.findViewById<CommonEditText>(R.id.edtBirthday)
                    .setText(activity.getPhotoInfo().birthday)
            },
            PickerHelper.DATETYPE_BIRTH_DAY
        )
            // only year, month and day are selectable
            .m(booleanArrayOf(true, true, true, false, false, false))
            .f("", "", "", "", "", "")
            .a().u()
    }
}
