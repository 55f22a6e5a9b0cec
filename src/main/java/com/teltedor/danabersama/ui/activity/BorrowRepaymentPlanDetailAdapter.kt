/*
 * Binds each installment to a fee-breakdown row: due date, interest plus handling fee, coupon
 * discount, amount to pay and principal, all formatted as rupiah. Colour flags a reduction, green
 * when the value was cut and black otherwise. The original fee appears, grey and struck through,
 * only when it differs from the charged fee.
 */
package com.teltedor.danabersama.ui.activity

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.PlanList
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.res2Color
import com.teltedor.mainlibrary.extension.gone
import com.teltedor.mainlibrary.extension.visible

class BorrowRepaymentPlanDetailAdapter :
    BaseQuickAdapter<PlanList, BaseViewHolder>(R.layout.item_borrow_fee) {

    override fun convert(helper: BaseViewHolder, item: PlanList) {
        val tvDueDate = helper.getView<TextView>(R.id.tvDueDate)
        val tvTotalFee = helper.getView<TextView>(R.id.tvTotalFee)
        val tvOldTotalFee = helper.getView<TextView>(R.id.tvOldTotalFee)
        val tvDiscount = helper.getView<TextView>(R.id.tvDiscount)
        val tvTotalAmount = helper.getView<TextView>(R.id.tvTotalAmount)
        val tvPrincipal = helper.getView<TextView>(R.id.tvPrincipal)


        tvDueDate.text = formatTimeMillis2Date(item.repaymentDate.toString())

        //利息和手续费  展示逻辑
        if (item.totalFeeAmount != item.totalOriginalFeeAmount) {
            // Compared directly, so a null on only one side counts as a difference; an original of
            // 30000 against a charged 25000 shows 30000 struck in grey and 25000 in green.
            tvOldTotalFee.visible()

            tvOldTotalFee.text = formatToMoneyRp(item.totalOriginalFeeAmount.toString())
            tvOldTotalFee.setTextColor(res2Color(R.color.text_new_grey))
            // invalidate() redraws the text with the strike-through.
            tvOldTotalFee.paint.flags = tvOldTotalFee.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            tvOldTotalFee.invalidate()

            tvTotalFee.text = formatToMoneyRp(item.totalFeeAmount.toString())
            tvTotalFee.setTextColor(res2Color(R.color.bg_card_green))
        } else {
            tvTotalFee.text = formatToMoneyRp(item.totalFeeAmount.toString())
            tvTotalFee.setTextColor(res2Color(R.color.text_black_common))
            // The black colour is set again and the old fee hidden, since a recycled row may still
            // carry the green colour and struck value of an earlier item.
            tvOldTotalFee.gone()
        }

        //优惠金额 展示逻辑
        if (item.couponDiscountAmount == null || (item.couponDiscountAmount ?: 0L) <= 0L) {
            // A null, zero or negative coupon shows a minus before a formatted zero in black, so
            // the row is never blank; a positive one, such as 10000, shows its formatted value in
            // green.
            tvDiscount.text = "- ${formatToMoneyRp("0")}"
            tvDiscount.setTextColor(res2Color(R.color.text_black_common))
        } else {
            tvDiscount.text = "- ${formatToMoneyRp(item.couponDiscountAmount.toString())}"
            tvDiscount.setTextColor(res2Color(R.color.bg_card_green))
        }

        //待还金额 展示逻辑
        tvTotalAmount.text = formatToMoneyRp(item.actualRepaymentAmount.toString())

        // Like the amount to pay above, the principal is set on every bind with no condition, so a
        // recycled row keeps no stale value.
        tvPrincipal.text = formatToMoneyRp(item.principleAmount.toString())
    }
}
