/*
 * Fills the shared left-right row layout for each partial repayment bill: the bill number goes in
 * the left text and applyAmount, passed through formatToMoneyRp, in the right.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.PartialRepaymentBills
import com.teltedor.danabersama.util.formatToMoneyRp

class PartialBillAdapter :
    BaseQuickAdapter<PartialRepaymentBills, BaseViewHolder>(R.layout.view_common_left_right) {
    /**
     * BaseQuickAdapter calls this for each bound row, and both TextViews are found by id in that
     * row's layout.
     */
    override fun convert(helper: BaseViewHolder, item: PartialRepaymentBills) {
        val left = helper.getView<TextView>(R.id.tvLeft)
        val right = helper.getView<TextView>(R.id.tvRight)
        left.text = item.billNumber
        right.text = formatToMoneyRp(item.applyAmount)
    }
}
