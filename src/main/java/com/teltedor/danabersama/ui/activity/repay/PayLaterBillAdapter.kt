/*
 * Binds each pay-later transaction to an item row. The amount and fee are formatted through
 * formatToMoneyRp and the date through formatTimeMillis2DetailDate. The type label is filled later
 * by PayLaterTypeCallback once dictionary data arrives.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.PayLaterDetail
import com.teltedor.danabersama.util.formatTimeMillis2DetailDate
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.service.DictionaryService

class PayLaterBillAdapter : BaseQuickAdapter<PayLaterDetail, BaseViewHolder>(R.layout.item_paylater_bill) {

    override fun convert(helper: BaseViewHolder, item: PayLaterDetail) {
        val typeView = helper.getView<TextView>(R.id.tvType)
        val amountView = helper.getView<TextView>(R.id.tvAmount)
        val feeView = helper.getView<TextView>(R.id.tvFee)
        val timeView = helper.getView<TextView>(R.id.tvTime)
        val lineView = helper.getView<View>(R.id.lineView)

        //业务类型
        DictionaryService.takeDate(PayLaterTypeCallback(typeView, item))

        amountView.text = formatToMoneyRp(item.transactionAmount.toString())
        feeView.text = formatToMoneyRp(item.feeAmount.toString())
        timeView.text = formatTimeMillis2DetailDate(item.transactionDate)

        // The divider is hidden only on the last row. Setting it visible on other rows matters
        // because a recycled view may keep GONE from an earlier bind.
        if (helper.adapterPosition == data.size - 1) {
            lineView.visibility = View.GONE
        } else {
            lineView.visibility = View.VISIBLE
        }
    }
}
