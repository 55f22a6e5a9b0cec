/*
 * Builds option pickers over string lists with shared cancel and submit texts and colours, and
 * returns the view for the caller to show. Both overloads pass the selected indices to callBack
 * when the select listener of the picker fires. Both return null if building fails.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import com.teltedor.danabersama.R
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.mainlibrary.widget.pickerview.builder.OptionsPickerBuilder
import com.teltedor.mainlibrary.widget.pickerview.view.OptionsPickerView

object SinglePickHelper {
    /**
     * defaultPosition -1 means no preselection; any other value goes to setSelectOptions.
     * Exceptions are printed and yield null, so callers must handle a null result.
     */
    fun show(
        context: Context,
        list: MutableList<String>,
        defaultPosition: Int = -1,
        callBack: (position: Int) -> Unit
    ): OptionsPickerView<String>? {
        try {
            val builder = OptionsPickerBuilder(
                context
            ) { options1, _, _, _ -> callBack(options1) }
                .setTitleText("")
                .setCancelText(res2String(R.string.picker_cancel_btn_text))
                .setSubmitText(res2String(R.string.understood))
                .setCancelColor(res2Color(R.color.text_new_grey))
                .setSubmitColor(res2Color(R.color.text_black_common))

            if (defaultPosition != -1) {
                builder.setSelectOptions(defaultPosition)
            }

            // The list is set on the built view. callBack receives options1, the index into list,
            // not the string.
            val view = builder.build<String>()
            view.setPicker(list)
            return view
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Two-column variant: list and list2 go to setNPicker with null for a third column, and
     * callBack gets both indices. defaultPosition is passed only through the single-argument
     * setSelectOptions, and submit uses R.color.text_primary_common.
     */
    fun show(
        context: Context,
        list: MutableList<String>,
        list2: MutableList<String>,
        defaultPosition: Int = -1,
        callBack: (position: Int, position2: Int) -> Unit
    ): OptionsPickerView<String>? {
        try {
            val builder = OptionsPickerBuilder(
                context
            ) { options1, options2, _, _ -> callBack(options1, options2) }
                .setTitleText("")
                .setCancelText(res2String(R.string.picker_cancel_btn_text))
                .setSubmitText(res2String(R.string.understood))
                .setCancelColor(res2Color(R.color.text_new_grey))
                .setSubmitColor(res2Color(R.color.text_primary_common))

            if (defaultPosition != -1) {
                builder.setSelectOptions(defaultPosition)
            }

            val view = builder.build<String>()
            view.setNPicker(list, list2, null)
            return view
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
