/*
 * Binds the instalment rows of a repayment schedule, showing the period as current of total, the
 * amount due and the repayment date. Rows whose repaid flag converts to 1 are drawn with a grey
 * dot and the disabled text color. All other rows, including those with a null flag, get a blue
 * dot and the common black text color.
 */
package com.teltedor.danabersama.widget.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.RepaymentDetailList
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String

class RepayAdvanceDetailAdapter :
    BaseQuickAdapter<RepaymentDetailList, BaseViewHolder>(R.layout.item_repay_advance_detail) {
    override fun convert(helper: BaseViewHolder, item: RepaymentDetailList) {
        val dotView = helper.getView<View>(R.id.dotView)
        val tvPeriod = helper.getView<TextView>(R.id.tvPeriod)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvMoney = helper.getView<TextView>(R.id.tvMoney)
        // Missing instalment numbers are passed to the period string as empty strings rather than
        // null.
        tvPeriod.text = res2String(R.string.repay_period,item.currentInstalment?:"",item.totalInstalment?:"")
        tvMoney.text = "Rp ${item.shouldRepayAmount.formatToMoney()}"

        // Both branches set the dot and both text colors, so a recycled row never keeps the
        // styling of a previous item.
        if (item.repaid?.toInt()==1) {
            dotView.setBackgroundResource(R.drawable.grey_dot)
            // The date text is the same in both branches; only the dot and the colors depend on
            // the repaid state.
            tvTime.text =item.repaymentDate.formatTimeMillis2Date()
            tvPeriod.setTextColor(res2Color(R.color.btn_disable_color))
            tvMoney.setTextColor(res2Color(R.color.btn_disable_color))
        }else{
            dotView.setBackgroundResource(R.drawable.edt_blue_dot)
            tvTime.text =item.repaymentDate.formatTimeMillis2Date()
            tvPeriod.setTextColor(res2Color(R.color.text_black_common))
            tvMoney.setTextColor(res2Color(R.color.text_black_common))
        }
    }
}
