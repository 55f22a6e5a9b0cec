/*
 * Binds each pay-later transaction row. The amount, fee and date are formatted straight from the
 * item. The type label is filled by PayLaterTypeCallback once DictionaryService hands it the
 * dictionary. The row divider is hidden only on the final row.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.PayLaterDetail
import com.teltedor.danabersama.util.formatTimeMillis2DetailDate
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.service.DictionaryService

class PayLaterBillAdapter : BaseQuickAdapter<PayLaterDetail,BaseViewHolder>(R.layout.item_paylater_bill) {
    override fun convert(helper: BaseViewHolder, item: PayLaterDetail) {
        val tvType = helper.getView<TextView>(R.id.tvType)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)
        val tvFee = helper.getView<TextView>(R.id.tvFee)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val lineView = helper.getView<View>(R.id.lineView)
        // The type text is not set here; the callback writes into tvType the label it looks up by
        // the item's orderType.
        DictionaryService.takeDate(PayLaterTypeCallback(tvType, item))
        tvAmount.text = formatToMoneyRp(item.transactionAmount.toString())
        tvFee.text = formatToMoneyRp(item.feeAmount.toString())
        tvTime.text = formatTimeMillis2DetailDate(item.transactionDate)
        // Both branches are set because rows are recycled; with three items, position 2 hides the
        // divider and positions 0 and 1 show it.
        if (helper.adapterPosition == data.size - 1) {
            lineView.visibility = View.GONE
        } else {
            lineView.visibility = View.VISIBLE
        }
    }
}
