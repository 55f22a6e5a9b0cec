/*
 * Builds option pickers with one or two columns from string lists and passes the chosen indices to
 * a Kotlin callback. Both builders share one configuration chain. They differ only in how many
 * indices reach the callback and in how the lists are handed over. The other public functions are
 * aliases for one of the two. Any exception while building is printed and turns into a null
 * result, so callers must handle null.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.view.View
import app.picker.builder.a_2
import com.kredito.fintek.R
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import g0.b_2

object OptionsPickerHelper {


    fun createSinglePicker(context: Context, list: List<String>, defaultPosition: Int= -1, onSelect: (Int) -> Unit): b_2<String?>? {
        return try {
            // The builder's callback delivers three indices and a view, and only the first index
            // reaches onSelect.
            val builder = a_2(context) { options1: Int, _: Int, _: Int, _: View? ->
                onSelect(options1)
            }
                .k("")
                .d(res2String(R.string.picker_cancel_btn_text))
                .h(res2String(R.string.understood))
                .c(res2Color(R.color.text_primary_common))
                .g(res2Color(R.color.text_primary_common))

            // -1 means no preselected row, so f is called only with a real position.
            if (defaultPosition != -1) {
                builder.f(defaultPosition)
            }
            val pvOptions = builder.a<String?>()
            // The single list is handed to the object that was returned, after building.
            pvOptions.A(list)
            pvOptions

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Behaves exactly like createSinglePicker with the same defaults, as does showOptionsPicker
     * below.
     */
    fun createPicker(context: Context, list: List<String>, defaultPosition: Int = -1, onOptionSelected: (Int) -> Unit) =
        createSinglePicker(context, list, defaultPosition, onOptionSelected)

    fun showOptionsPicker(context: Context, list: List<String>, defaultPosition: Int = -1, callBack: (Int) -> Unit) =
        createSinglePicker(context, list, defaultPosition, callBack)

    fun createDoublePicker(context: Context, list: List<String>, list2: List<String>, defaultPosition: Int = -1, callBack: (Int, Int) -> Unit) =
        createLinkedPicker(context, list, list2, defaultPosition, callBack)

    fun createLinkedPicker(context: Context, list: List<String>, list2: List<String>, defaultPosition: Int= -1, callBack: (Int, Int) -> Unit): b_2<String?>? {
        return try {
            // Only the first two indices are forwarded; the third index and the view are dropped.
            val builder = a_2(context) { options1: Int, option2: Int, _: Int, _: View? ->
                callBack(options1, option2)
            }
                .k("")
                .d(res2String(R.string.picker_cancel_btn_text))
                .h(res2String(R.string.understood))
                .c(res2Color(R.color.text_primary_common))
                .g(res2Color(R.color.text_primary_common))

            if (defaultPosition != -1){
                builder.f(defaultPosition)
            }
            val pvOptions = builder.a<String?>()
            // Both lists go in one call, with null as the third argument.
            pvOptions.z(list,list2,null)
            pvOptions

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
