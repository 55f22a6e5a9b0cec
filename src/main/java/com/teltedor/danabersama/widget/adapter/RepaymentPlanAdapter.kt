/*
 * Binds repayment plan entries to rows showing the due date, the total amount and an optional
 * discount line. A discount that is null, empty or exactly "0" hides the discount view. Any other
 * discount value is shown with a leading minus before the "Rp" prefix.
 */
package com.teltedor.danabersama.widget.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.UserFinanceRepaymentPlan
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney

class RepaymentPlanAdapter :
    BaseQuickAdapter<UserFinanceRepaymentPlan, BaseViewHolder>(R.layout.item_loan_repayment_plan) {

    override fun convert(helper: BaseViewHolder, item: UserFinanceRepaymentPlan?) {
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)
        val tvDiscountAmount = helper.getView<TextView>(R.id.tvDiscountAmount)
        // Items must be non-null here, because the !! throws on a null entry.
        tvTime.text = item!!.repaymentDate.formatTimeMillis2Date()
        tvAmount.text = ("Rp "+item.totalAmount.formatToMoney())
        // Only the exact text "0" counts as no discount, so a value such as "5000" is shown as "-
        // Rp " followed by its formatted amount.
        if (item.discountAmount.isNullOrEmpty() || item.discountAmount=="0") {
            // Once hidden, the view is made visible again when it is reused for a row with a
            // discount.
            tvDiscountAmount.visibility = View.GONE
        } else {
            tvDiscountAmount.visibility = View.VISIBLE
            tvDiscountAmount.text = ("- Rp "+item.discountAmount.formatToMoney())
        }
    }
}
