/*
 * Fills the KTP info form from an OCR result once dictionary data has loaded. rec supplies the
 * recognised values, and data supplies the gender and religion option lists passed to
 * showSelectData. Structured values go into activity.photoSub and visible values into the
 * binding's text fields. The uploaded photo is then shown, and the Next button state is
 * recomputed.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.OcrRec
import com.teltedor.danabersama.util.service.DictionaryCallBack
import java.io.File

class CreditTakePhotoKtpActivityGotoWorkOCROnResponseSuccessClosure1x1x1(
    private val activity: CreditTakePhotoKtpActivity,
    private val rec: OcrRec,
    private val requestCode: Int,
    private val objectKey: String,
    private val upFile: File
) : DictionaryCallBack {
    override fun callbackData(data: DictionaryRec) {
        // photoSub receives the values that are submitted; name, NIK, birth place and address are
        // only written to the edit texts here.
        activity.photoSub.apply {
            birthday = rec.birthday
            gender = rec.gender
            religion = rec.religion
            province = rec.province
            city = rec.city
            district = rec.district
            village = rec.village
        }
        activity.binding.layoutOrcInfoNew.edtName.setText(rec.name)
        activity.binding.layoutOrcInfoNew.edtKTP.setText(rec.nik)
        activity.binding.layoutOrcInfoNew.edtBirthPlace.setText(rec.birthPlace)
        activity.binding.layoutOrcInfoNew.edtAddress.setText(rec.address)
        activity.binding.layoutOrcInfoNew.edtBirthday.setText(rec.birthday)
        // Gender and religion are not set as raw text. They go through showSelectData with the
        // dictionary options, the re-upload flag and the rejected fields.
        showSelectData(
            rec.gender,
            data.gender,
            activity.binding.layoutOrcInfoNew.edtGender,
            "",
            activity.isReUpdata,
            activity.rejectFields
        )
        showSelectData(
            rec.religion,
            data.religion,
            activity.binding.layoutOrcInfoNew.edtReligion,
            "",
            activity.isReUpdata,
            activity.rejectFields
        )
        activity.showPhoto(requestCode, objectKey, upFile)
        // A null villageParentCode becomes an empty placeCode.
        activity.placeCode = rec.villageParentCode ?: ""
        // The region text is set only when province, city and district are all non-blank, joined
        // with commas (A, B, C becomes "A,B,C"). Otherwise the field keeps its previous text.
        if (!rec.province.isNullOrBlank() && !rec.city.isNullOrBlank() && !rec.district.isNullOrBlank()) {
            activity.binding.layoutOrcInfoNew.edtSelectPlace.setText(rec.province + "," + rec.city + "," + rec.district)
        }
        // The village is shown only when both villageParentCode and village are non-blank,
        // although photoSub.village was already set above regardless.
        if (!rec.villageParentCode.isNullOrBlank() && !rec.village.isNullOrBlank()) {
            activity.binding.layoutOrcInfoNew.edtPlaceStreet.setText(rec.village)
        }
        // This runs last so that isInputComplete sees every field filled above.
        activity.binding.btnNext.isEnabled = activity.isInputComplete()
    }
}
