/*
 * Binds each RepayRecordItem into a repayment history row showing the order number, a success or
 * failure status, the formatted amount, the repayment time and an optional tag. Tapping the whole
 * row starts "/native/repayment_detail" with the item's id passed as billId.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.RepayRecordItem
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.visible

class RepaymentRecordAdapter : BaseQuickAdapter<RepayRecordItem, BaseViewHolder>(R.layout.item_repayment_record_new) {

    private fun openRepaymentDetail(item: RepayRecordItem, view: View) {
        DRouter.build("/native/repayment_detail").putExtra("billId", item.id).start()
    }

    override fun convert(
        helper: BaseViewHolder,
        item: RepayRecordItem
    ) {
        val tvOrder = helper.getView<TextView>(R.id.tvRepaymentId)
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
        val tvAmount = helper.getView<TextView>(R.id.tvRepaymentAmount)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvTag = helper.getView<TextView>(R.id.tvTag)
        tvOrder.text = item.orderNumber

        // Only isSuccess equal to 1 counts as success; 0, null or any other value gets the failure
        // text in the error color.
        if (item.isSuccess != 1) {
            tvStatus.setTextColor(res2Color(R.color.text_error_color))
            tvStatus.text = res2String(R.string.repayment_status_fail)
        } else {
            tvStatus.setTextColor(res2Color(R.color.text_suc_color))
            tvStatus.text = res2String(R.string.repayment_status_suc)
        }
        tvAmount.text = formatToMoneyRp(item.repaymentAmount)
        // The pattern gives a two-digit day and month, a four-digit year and 24-hour time with
        // seconds.
        tvTime.text = formatTimeMillis2Date(item.repaymentDate, "dd/MM/yyyy HH:mm:ss")
        helper.itemView.setOnClickListener {
            openRepaymentDetail(item, it)
        }

        // Both branches set the tag, so a recycled row never keeps the state of its previous item.
        // The match on "recharge_repayment" is exact and case-sensitive.
        if (item.repaymentType == "recharge_repayment") {
            tvTag.visible()
        } else {
            tvTag.gone()
        }

    }
}
