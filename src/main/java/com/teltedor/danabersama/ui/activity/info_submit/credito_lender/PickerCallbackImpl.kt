/*
 * Opens the picker that matches whichever input field was tapped once dictionary data arrives,
 * then writes the choice back into LenderBaseInfoActivity. callbackData branches on the stored
 * view's id: seven fields get a single-choice picker built from one dictionary category's display
 * values, and the birthday field gets a date picker. Each pick handler takes the chosen index,
 * shows the matching display value in the field and stores the matching key from the same category
 * in activity.lenderInfo, so the form shows text while the model keeps keys.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito_lender

import android.view.View
import android.widget.EditText
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.util.formatDate2String
import com.teltedor.danabersama.util.picker.PickerHelper
import com.teltedor.danabersama.util.service.DictionaryCallBack
import java.util.Calendar
import java.util.Date

/**
 * 根据点击的输入框弹出对应的选择器
 */
class PickerCallbackImpl(private val view: View, private val activity: LenderBaseInfoActivity) :
    DictionaryCallBack {

    /**
     * Handles one dictionary result for the view this instance was built with; an id outside the
     * listed fields matches no branch, so no picker opens.
     */
    override fun callbackData(data: DictionaryRec) {
        when (view.id) {
            R.id.educationEdt -> { // 学历
                // Each single-choice branch follows one pattern: the selection lambda forwards the
                // first option index to a handler, and the list passed to A is that category's
                // display values, so index n in the picker is index n in the value list. A null
                // category passes null here.
                PickerHelper.creatSinglePicker(activity) { option1, option2, options3, v ->
                    onEducationPicked(activity, data, option1, option2, options3, v)
                }.a().apply {
                    A(data.education_status?.takeValueList())
                }.u()
            }
            R.id.occupationEdt -> { // 职业
                PickerHelper.creatSinglePicker(activity) { option1, option2, options3, v ->
                    onOccupationPicked(activity, data, option1, option2, options3, v)
                }.a().apply {
                    A(data.job_type?.takeValueList())
                }.u()
            }
            R.id.liveStatueEdt -> { // 居住状况
                PickerHelper.creatSinglePicker(activity) { option1, option2, options3, v ->
                    onResidenceStatusPicked(activity, data, option1, option2, options3, v)
                }.a().apply {
                    A(data.residence_status?.takeValueList())
                }.u()
            }
            R.id.marriageStatueEdt -> { // 婚姻状况
                PickerHelper.creatSinglePicker(activity) { option1, option2, options3, v ->
                    onMarriageStatusPicked(activity, data, option1, option2, options3, v)
                }.a().apply {
                    A(data.marriage_status?.takeValueList())
                }.u()
            }
            R.id.incomeEdt -> { // 收入
                PickerHelper.creatSinglePicker(activity) { option1, option2, options3, v ->
                    onIncomePicked(activity, data, option1, option2, options3, v)
                }.a().apply {
                    A(data.income_source?.takeValueList())
                }.u()
            }
            R.id.religionEt -> { // 宗教
                PickerHelper.creatSinglePicker(activity) { option1, option2, options3, v ->
                    onReligionPicked(activity, data, option1, option2, options3, v)
                }.a().apply {
                    A(data.religion?.takeValueList())
                }.u()
            }
            R.id.genderEdt-> { // 性别
                PickerHelper.creatSinglePicker(activity) { option1, option2, options3, v ->
                    onGenderPicked(activity, data, option1, option2, options3, v)
                }.a().apply {
                    A(data.gender?.takeValueList())
                }.u()
            }
            R.id.birthdayEt -> {//  出生日期
                // Birthday is the only branch that uses a date picker instead of a dictionary
                // list, so the incoming dictionary data is not read here.
                PickerHelper.creatTimePicker(
                    activity, { date, v ->
                        onBirthdaySet(activity, date, v)
                    }, PickerHelper.DATETYPE_COMPANY_START_DAY)
                    .f("", "", "", "", "", "")
                    .a().u()
            }
        }
    }

    /**
     * Formats the chosen date with formatDate2String and puts that same string into both the
     * birthday field and lenderInfo.birthday, so the shown text and the stored value match.
     */
    private fun onBirthdaySet(
        activity: LenderBaseInfoActivity,
        date: Date,
        v: View?,
    ) {
        val calendar = Calendar.getInstance();
        calendar.time = date
        val timeStr = formatDate2String(date)
        activity.findViewById<EditText>(id.birthdayEt).setText(timeStr)
        activity.lenderInfo.birthday = timeStr
    }

    /**
     * Reads the display text and the stored key at the same index option1, so the code relies on
     * takeValueList and takeKeyList of a category keeping matching order; for example, values [A,
     * B] with keys [k0, k1] and option1 = 1 show B and store k1.
     */
    private fun onGenderPicked(
        activity: LenderBaseInfoActivity,
        data: DictionaryRec,
        option1: Int,
        option2: Int,
        options3: Int,
        v: View?,
    ) {
        activity.findViewById<EditText>(id.genderEdt).setText(data.gender?.takeValueList()?.get(option1)?:"")
        // A null gender category yields an empty string for both the field and lenderInfo.gender.
        activity.lenderInfo.gender = data.gender?.takeKeyList()?.get(option1)?:""
    }

    private fun onReligionPicked(
        activity: LenderBaseInfoActivity,
        data: DictionaryRec,
        option1: Int,
        option2: Int,
        options3: Int,
        v: View?,
    ) {
        // Same index rule as gender, applied to the religion category and lenderInfo.religion.
        activity.findViewById<EditText>(id.religionEt).setText(data.religion?.takeValueList()?.get(option1)?:"")
        activity.lenderInfo.religion = data.religion?.takeKeyList()?.get(option1)?:""
    }

    private fun onIncomePicked(
        activity: LenderBaseInfoActivity,
        data: DictionaryRec,
        option1: Int,
        option2: Int,
        options3: Int,
        v: View?,
    ) {
        // Income entries come from the income_source category, and the key is stored as
        // incomeSource.
        activity.findViewById<EditText>(id.incomeEdt).setText(data.income_source?.takeValueList()?.get(option1)?:"")
        activity.lenderInfo.incomeSource =  data.income_source?.takeKeyList()?.get(option1)?:""
    }

    private fun onMarriageStatusPicked(
        activity: LenderBaseInfoActivity,
        data: DictionaryRec,
        option1: Int,
        option2: Int,
        options3: Int,
        v: View?,
    ) {
        activity.findViewById<EditText>(id.marriageStatueEdt).setText(data.marriage_status?.takeValueList()?.get(option1)?:"")
        activity.lenderInfo.marriageStatus = data.marriage_status?.takeKeyList()?.get(option1)?:""
    }

    private fun onResidenceStatusPicked(
        activity: LenderBaseInfoActivity,
        data: DictionaryRec,
        option1: Int,
        option2: Int,
        options3: Int,
        v: View?,
    ) {
        // The liveStatueEdt field is filled from the residence_status category, and its key goes
        // to residenceStatus.
        activity.findViewById<EditText>(id.liveStatueEdt).setText(data.residence_status?.takeValueList()?.get(option1)?:"")
        activity.lenderInfo.residenceStatus =  data.residence_status?.takeKeyList()?.get(option1)?:""
    }

    private fun onOccupationPicked(
        activity: LenderBaseInfoActivity,
        data: DictionaryRec,
        option1: Int,
        option2: Int,
        options3: Int,
        v: View?,
    ) {
        // The occupation field is filled from the job_type category, so its key goes to
        // lenderInfo.occupation.
        activity.findViewById<EditText>(id.occupationEdt).setText(data.job_type?.takeValueList()?.get(option1)?:"")
        activity.lenderInfo.occupation = data.job_type?.takeKeyList()?.get(option1)?:""
    }

    private fun onEducationPicked(
        activity: LenderBaseInfoActivity,
        data: DictionaryRec,
        option: Int,
        option2: Int,
        options3: Int,
        v: View?,
    ) {
        // Education keys come from the education_status category at the picked index, with an
        // empty string when that category is null.
        activity.lenderInfo.education = data.education_status?.takeKeyList()?.get(option)?:"" // 学历
        activity.findViewById<EditText>(id.educationEdt).setText(data.education_status?.takeValueList()?.get(option)?:"")
    }

}
