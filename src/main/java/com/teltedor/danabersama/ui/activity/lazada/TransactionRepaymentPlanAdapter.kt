/*
 * Binds each repayment plan entry into a row showing its due date and its total amount as rupiah
 * text.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.TransactionRepaymentPlan
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoneyRp

class TransactionRepaymentPlanAdapter : BaseQuickAdapter<TransactionRepaymentPlan, BaseViewHolder>(R.layout.item_borrow_repayment_plan) {
    override fun convert(helper: BaseViewHolder, item: TransactionRepaymentPlan) {
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)
        // The date formatter takes milliseconds as text, so repaymentDate is passed in its string
        // form.
        tvTime.text = formatTimeMillis2Date(item.repaymentDate.toString())
        // The amount is also turned into a string first, because formatToMoneyRp is called here as
        // a string extension.
        tvAmount.text = item.totalAmount.toString().formatToMoneyRp()
    }

}
