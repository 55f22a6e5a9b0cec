/*
 * Binds each repayment plan installment row with its due date and total amount; both values are
 * converted to strings before formatting.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.TransactionRepaymentPlan
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoneyRp

class RepaymentPlanAdapter : BaseQuickAdapter<TransactionRepaymentPlan, BaseViewHolder>(R.layout.item_borrow_repayment_plan) {
    override fun convert(helper: BaseViewHolder, item: TransactionRepaymentPlan) {
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)
        // No pattern is passed here, so the date helper's default format applies, unlike the
        // explicit pattern in RepayRecordAdapter.
        tvTime.text = formatTimeMillis2Date(item.repaymentDate.toString())
        tvAmount.text = formatToMoneyRp(item.totalAmount.toString())
    }
}
