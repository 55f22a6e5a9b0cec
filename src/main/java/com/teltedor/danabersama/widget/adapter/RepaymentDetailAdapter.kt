/*
 * Binds each instalment of a repayment schedule to one row showing its period label, its amount
 * and its repayment date. BaseQuickAdapter calls convert for every row it shows, and the repaid
 * flag picks one of two styles: value 1 draws the row greyed out, and any other value draws it in
 * the normal style.
 */
package com.teltedor.danabersama.widget.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.RepaymentDetailList
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String

class RepaymentDetailAdapter : BaseQuickAdapter<RepaymentDetailList, BaseViewHolder>(R.layout.item_repay_advance_detail) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: RepaymentDetailList) {
        val dotView = helper.getView<View>(R.id.dotView)
        val tvPeriod = helper.getView<TextView>(R.id.tvPeriod)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvMoney = helper.getView<TextView>(R.id.tvMoney)

        // A null current or total instalment is passed as an empty string, so the repay_period
        // format still gets both of its arguments.
        tvPeriod.text = res2String(R.string.repay_period, item.currentInstalment ?: "", item.totalInstalment ?: "")
        // The amount always gets the "Rp " prefix, with no sign in front.
        tvMoney.text = "Rp " + formatToMoney(item.shouldRepayAmount)
        //是否查出还款区分出不同背景
        when (item.repaid) {
            // Only the value 1 picks the greyed style: the grey dot and the disabled text colour
            // on both the period and the amount.
            1 -> {
                dotView.setBackgroundResource(R.drawable.grey_dot)
                tvTime.text = formatTimeMillis2Date(item.repaymentDate)
                tvPeriod.setTextColor(res2Color(R.color.btn_disable_color))
                tvMoney.setTextColor(res2Color(R.color.btn_disable_color))
            }
            else -> {
                dotView.setBackgroundResource(R.drawable.edt_blue_dot)
                tvTime.text = formatTimeMillis2Date(item.repaymentDate)
                tvPeriod.setTextColor(res2Color(R.color.text_black_common))
                tvMoney.setTextColor(res2Color(R.color.text_black_common))
            }
        }
    }
}
