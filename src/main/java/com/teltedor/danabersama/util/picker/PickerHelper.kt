/*
 * Builds preconfigured single-option and date pickers that share the app's cancel and confirm
 * texts, colors and common font. creatTimePicker chooses the default selection and the selectable
 * range from the dataType constants. The birthday type defaults to a fixed early date and every
 * other type to the current moment. The range runs from a fixed early year up to now, unless the
 * transaction type narrows it to a three-calendar-year window.
 */
package com.teltedor.danabersama.util.picker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import pickerbuilder.OptionsPickerBuilder
import pickerbuilder.TimePickerBuilder
import com.kredito.fintek.R
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import pickerlistener.OnOptionsSelectListener
import pickerlistener.OnTimeSelectListener
import java.util.Calendar

object PickerHelper {

    //出生日期
    var DATETYPE_BIRTH_DAY = 1

    //公司成立日期
    var DATETYPE_COMPANY_START_DAY = 2

    //入职日期
    var DATETYPE_ENTRY_COMPANY = 3

    /**
     * Matched in creatTimePicker to limit the range to the start of the year two years back
     * through the end of the current year.
     */
    var DATETYPE_ENTRY_TRANSACTION = 4



    /**
     * RestrictedApi is suppressed because TypefaceCompat.createFromResourcesFontFile is a
     * library-restricted API.
     */
    @SuppressLint("RestrictedApi")
    fun creatSinglePicker(context: Context, onOptionsSelectListener: OnOptionsSelectListener): OptionsPickerBuilder {
        // The loaded typeface is nullable and is handed to the builder as is.
        val tfCommon: Typeface? = TypefaceCompat.createFromResourcesFontFile(context, context.resources, R.font.common_font, "", Typeface.NORMAL)
        return OptionsPickerBuilder(context, onOptionsSelectListener)
        .d(res2String(R.string.picker_cancel_btn_text))                //设置取消按钮内容
                .h(res2String(R.string.understood))                //设置确定按钮内容
                .e(1.8f)                      //设置选项的间距
                .j(res2Color(R.color.text_primary_common))            //设置确定按钮文字颜色, text_primary_common
                .g(res2Color(R.color.text_primary_common))            //设置取消按钮文字颜色
                .c(res2Color(R.color.text_primary_common))            //设置标题文字颜色
                .i(res2Color(R.color.gray_text_bg))      //设置确定和取消下方布局边距颜色
                .b(res2Color(R.color.white_bg))     //设置标题下方布局颜色
                .l(tfCommon)                       //设置字体
    }


    @SuppressLint("RestrictedApi")
    fun creatTimePicker(context: Context, onTimeSelectListener: OnTimeSelectListener, dataType: Int): TimePickerBuilder {
            //默认选中时间
            val selectedDate = Calendar.getInstance()
            //设置时间选择最小时间
            val startDate = Calendar.getInstance()
            //设置时间选择最大时间
            val endDate = Calendar.getInstance()

            // Only the birthday type gets a fixed default selection; company and entry dates
            // default to now like the rest.
            if (dataType == DATETYPE_BIRTH_DAY) {
                selectedDate.set(1970, 0, 1)                    //设置默认选中时间
            } else {
                selectedDate.timeInMillis = System.currentTimeMillis()
            }
            startDate.set(1900, 0, 1)      //设置时间选择最小时间(月份从0开始)
            endDate.timeInMillis = System.currentTimeMillis()  //设置时间选择最大时间(时间戳)

            if (dataType == DATETYPE_ENTRY_TRANSACTION) {   //可选范围为两年前的1月1日至今年12月31日
                // Indexed assignment calls Calendar.set(year, month, date) with month 12 and day
                // 0. Lenient rollover turns month 12 into January of the next year and day 0 into
                // the day before, so for year Y the range ends on the last day of Y, keeping the
                // current time of day.
                endDate[endDate[Calendar.YEAR],12] = 0
                // The year is read after the line above has run, so for year Y the start becomes
                // the first day of Y-2, replacing the earlier start.
                startDate[endDate[Calendar.YEAR]-2,0] = 1
            }

            return TimePickerBuilder(context, onTimeSelectListener)
                    .d(res2String(R.string.picker_cancel_btn_text))                //设置取消按钮内容
                    .j(res2String(R.string.understood))                //设置确定按钮内容
                    .g(1.8f)                      //设置选项的间距
                    .l(res2Color(R.color.text_primary_common))            //设置确定按钮文字颜色, text_primary_common
                    .i(res2Color(R.color.text_primary_common))            //设置取消按钮文字颜色
                    .c(res2Color(R.color.text_primary_common))            //设置标题文字颜色
                    .k(res2Color(R.color.gray_text_bg))      //设置确定和取消下方布局边距颜色
                    .b(res2Color(R.color.white_bg))     //设置标题下方布局颜色
                    .e(selectedDate)                          //控制默认选中时间
                    .h(startDate, endDate)                    //设置可选时间范围
                    .f("year", "month", "day", "hour", "min", "sec")       //设置显示 年月日
    }



}
