/*
 * Binds each repayment installment to a row that shows its due date and the amount to pay, and
 * strikes through the original amount when it differs. While hasHide is true, rows from adapter
 * position 4 onward collapse to zero size, so only the first four show; setting it to false and
 * rebinding lets every row lay out normally.
 */
package com.teltedor.danabersama.ui.activity

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.PlanList
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoneyRp

class BorrowRepaymentPlanAdapter :
    BaseQuickAdapter<PlanList, BaseViewHolder>(R.layout.item_borrow_repayment_plan) {

    /**
     * Read on every bind, so a change reaches only the rows bound after it.
     */
    var hasHide: Boolean = true

    override fun convert(helper: BaseViewHolder, item: PlanList) {

        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvDiscountAmount = helper.getView<TextView>(R.id.tvDiscountAmount)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)

        tvTime.text = formatTimeMillis2Date(item.repaymentDate.toString())

        tvAmount.text = formatToMoneyRp(item.actualRepaymentAmount.toString())

        // Nulls count as 0 on both sides, so a null original against an actual of 0 hides the old
        // amount; original 500000 against actual 450000 shows 500000 struck through.
        if ((item.originalRepaymentAmount ?: 0L) != (item.actualRepaymentAmount ?: 0L)) {
            tvDiscountAmount.visibility = View.VISIBLE
            tvDiscountAmount.text = formatToMoneyRp(item.originalRepaymentAmount.toString())
            tvDiscountAmount.paint.flags = tvDiscountAmount.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            tvDiscountAmount.visibility = View.GONE
        }

        //隐藏项
        val layoutParams = helper.itemView.layoutParams
        // Visibility alone would leave the row's space in the list, so height and width also go to
        // 0; the else branch restores both because a recycled holder keeps the zeroed params.
        if (helper.adapterPosition >= 4 && hasHide) {
            layoutParams.height = 0
            layoutParams.width = 0
            helper.itemView.layoutParams = layoutParams
            helper.itemView.visibility = View.GONE
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            helper.itemView.layoutParams = layoutParams
            helper.itemView.visibility = View.VISIBLE
        }
    }

}
