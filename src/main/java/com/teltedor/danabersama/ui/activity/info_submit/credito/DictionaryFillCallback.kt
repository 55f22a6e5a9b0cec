/*
 * Once dictionary data arrives, fills the credit photo form from an OCR result. It copies
 * birthday, gender and religion onto the photo info and writes the recognised text into the input
 * fields. It binds gender and religion against the dictionary lists, then records the photo and
 * refreshes the next button.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.widget.Button
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.OcrRec
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.widget.CommonEditText
import java.io.File

class DictionaryFillCallback(
    private val activity: CreditoPhotoActivity,
    private val rec: OcrRec,
    private val index: Int,
    private val tag: String,
    private val file: File
) : DictionaryCallBack {
    override fun callbackData(data: DictionaryRec) {
        // Photo info takes the raw OCR values, while the gender and religion fields are set
        // through the binder below rather than with setText.
        activity.getPhotoInfo().birthday = rec.birthday
        activity.getPhotoInfo().gender = rec.gender
        activity.getPhotoInfo().religion = rec.religion

        activity.findViewById<CommonEditText>(R.id.edtName).setText(rec.name)
        activity.findViewById<CommonEditText>(R.id.edtKTP).setText(rec.nik)
        activity.findViewById<CommonEditText>(R.id.edtBirthPlace).setText(rec.birthPlace)
        activity.findViewById<CommonEditText>(R.id.edtAddress).setText(rec.address)
        activity.findViewById<CommonEditText>(R.id.edtBirthday).setText(rec.birthday)

        // The OCR value is matched against the dictionary's gender list, and the activity's host
        // and listener are passed through.
        CreditoEditBinder.bindDictionaryText(
            rec.gender,
            data.gender,
            activity.findViewById(R.id.edtGender),
            "",
            activity.getDictionaryHost(),
            activity.getDictionaryListener()
        )

        CreditoEditBinder.bindDictionaryText(
            rec.religion,
            data.religion,
            activity.findViewById(R.id.edtReligion),
            "",
            activity.getDictionaryHost(),
            activity.getDictionaryListener()
        )
        // The photo is stored only after the fields are filled, and only on this dictionary
        // callback.
        activity.setPhoto(index, tag, file)
        // The button state is computed last, after photo info, fields and photo have all been set.
        activity.findViewById<Button>(R.id.btnNext).isEnabled = activity.isInputComplete()
    }
}
