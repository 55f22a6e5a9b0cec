/*
 * Shows DictionEntry rows as a checkbox and label. The row at selectedPosition is drawn checked,
 * bold and black, and every other row unchecked and gray.
 */
package com.teltedor.danabersama.widget.dialog

import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.DictionEntry
import com.teltedor.danabersama.util.res2Color

class FeedbackAdapter(private val blueButton :Boolean = false) :
    BaseQuickAdapter<DictionEntry, BaseViewHolder>(R.layout.feed_back_list_item) {



    /**
     * 记录选中的position -1为默认无选择
     */
    var selectedPosition = -1


    /**
     * Selection is read again on every bind, so whoever changes selectedPosition must notify the
     * affected rows for the styling to follow.
     */
    override fun convert(helper: BaseViewHolder, item: DictionEntry) {
        val cb = helper.getView<CheckBox>(R.id.selectCheckBox)
        val msg = helper.getView<TextView>(R.id.tvMsg)
        // blueButton is fixed at construction. True gives the circle drawable; the default false
        // gives the small yellow one.
        if (blueButton) {
            cb.setButtonDrawable(R.drawable.chect_box_circle_selector)
        } else {
            cb.setButtonDrawable(R.drawable.check_box_yellow_small_selector)
        }
        if (selectedPosition == helper.adapterPosition) {
            cb.isChecked = true
            msg.paint.isFakeBoldText = true
            msg.setTextColor(res2Color(R.color.text_black_common))
        } else {
            cb.isChecked = false
            msg.paint.isFakeBoldText = false
            msg.setTextColor(res2Color(R.color.text_gray_deep))
        }

        msg.text = item.value


    }


}
