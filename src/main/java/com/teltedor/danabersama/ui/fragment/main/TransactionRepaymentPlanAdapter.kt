/*
 * Binds each repayment-plan entry to a row that shows its due date and total amount.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.TransactionRepaymentPlan
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoneyRp

class TransactionRepaymentPlanAdapter :
    BaseQuickAdapter<TransactionRepaymentPlan, BaseViewHolder>(R.layout.item_borrow_repayment_plan) {
    override fun convert(helper: BaseViewHolder, item: TransactionRepaymentPlan) {
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)

        // Both values are turned into strings before formatting, so the date and money helpers
        // work on their text form.
        tvTime.text = item.repaymentDate.toString().formatTimeMillis2Date()
        tvAmount.text = item.totalAmount.toString().formatToMoneyRp()
    }

}
