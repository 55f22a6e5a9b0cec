/*
 * Shows a single-choice list of repayment day options, each row with a checkbox. Tapping a row
 * stores its position in checkIndex and reports the row's shown text and position through the
 * callback. It then redraws all rows, so that only the checkbox matching checkIndex stays checked.
 */
package com.teltedor.danabersama.widget.adapter

import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.util.res2String

class RepaymentDaySelectAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_repayment_day_select) {
    var callBack: ItemClickCallBack? = null

    /***
     * selected index
     */
    var checkIndex = 0

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val tvSelectMsg = helper.getView<TextView>(R.id.tvSelectMsg)
        val rootLin = helper.getView<LinearLayout>(R.id.rootLin)
        val selectCheckBox = helper.getView<CheckBox>(R.id.selectCheckBox)
        // Because checkIndex starts at 0, the first row shows as checked until a tap changes it.
        selectCheckBox.isChecked = checkIndex == helper.layoutPosition

        rootLin.setOnClickListener {
            checkIndex = helper.layoutPosition
            // The callback gets the text as displayed, which for a non-String item is the
            // formatted day string, not the raw item.
            callBack?.callback(tvSelectMsg.text.toString(), helper.layoutPosition)
            notifyDataSetChanged()
        }
        // String items are shown as given; any other item, such as the number 15, is formatted
        // through day_of_month with "15" as its argument.
        if (item is String) {
            tvSelectMsg.text = item
        } else {
            tvSelectMsg.text = res2String(R.string.day_of_month, "$item")
        }
    }

    fun setItemClickCallBacK(callBack: ItemClickCallBack) {
        this.callBack = callBack
    }
}
