/*
 * Shows a repayment plan as one row per installment, each row giving the repayment date and the
 * total amount due, both formatted for display.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.TransactionRepaymentPlan
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoneyRp

class RepaymentPlanAdapter :
    BaseQuickAdapter<TransactionRepaymentPlan, BaseViewHolder>(R.layout.item_borrow_repayment_plan) {

    override fun convert(helper: BaseViewHolder, item: TransactionRepaymentPlan) {
        val tvTime: TextView = helper.getView(R.id.tvTime)
        val tvAmount: TextView = helper.getView(R.id.tvAmount)
        // Both formatters take strings, so the stored date and amount values are converted with
        // toString() first; the date becomes readable date text and the amount becomes rupiah
        // money text.
        tvTime.text = formatTimeMillis2Date(item.repaymentDate.toString())
        tvAmount.text = formatToMoneyRp(item.totalAmount.toString())
    }
}
